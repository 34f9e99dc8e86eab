/*
 * Holds an id string and an array of MessageItemType as a reactive object; __v_create hands back a
 * MessageTypeReactiveObject wrapping this very instance, so writes through it land here.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MessageType(
    id: String,
    list: UTSArray<MessageItemType>
) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var list: UTSArray<MessageItemType>
    init {
        this.id = id
        this.list = list
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
