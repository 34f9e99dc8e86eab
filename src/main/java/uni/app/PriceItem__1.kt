/*
 * Price record whose five @JsonNotNull fields must be given, while price_id and iap_product_id
 * default to null; __v_create wraps this same instance, not a copy, in PriceItem__1ReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PriceItem__1 constructor(@JsonNotNull open var id: Number, @JsonNotNull open var amount: Number, @JsonNotNull open var pay_currency: String, @JsonNotNull open var credits: Number, @JsonNotNull open var state: Number, open var price_id: String? = null, open var iap_product_id: String? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PriceItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
