/*
 * Record of seven required string fields that can be made reactive: __v_create wraps this same
 * instance in a MessageItemTypeReactiveObject, so writes through that wrapper land in these
 * fields.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MessageItemType(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var thinkContent: String,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var created_at: String,
    @JsonNotNull
    open var status: String
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
