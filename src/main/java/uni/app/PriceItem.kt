/*
 * Holds one price entry. The id, amount with its pay_currency, credits and state are required, and
 * price_id is nullable with a null default.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PriceItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var amount: Number,
    @JsonNotNull
    open var pay_currency: String,
    @JsonNotNull
    open var credits: Number,
    @JsonNotNull
    open var state: Number,
    open var price_id: String? = null
) : UTSReactiveObject() {
    /**
     * Hands this instance itself, with the three flags, to PriceItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PriceItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
