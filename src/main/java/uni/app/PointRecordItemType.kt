/*
 * Holds one point record with an id, a credit amount, a numeric state, an email and a
 * creation-time string. Calling __v_create wraps this instance in
 * PointRecordItemTypeReactiveObject and carries over the readonly, shallow and skip flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PointRecordItemType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var credit_amount: String,
    @JsonNotNull
    open var state: Number,
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var created_at: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PointRecordItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
