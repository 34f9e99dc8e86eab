/*
 * A chat message that Vue can observe: content, status and an id defaulting to 0; __v_create
 * supplies its reactive wrapper.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject

open class ChatMessageType (
    open var content: String?,
    open var status: String?,
    open var id: Number? = 0
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatMessageTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
