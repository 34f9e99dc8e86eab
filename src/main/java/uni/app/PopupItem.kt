/*
 * Describes one popup entry with an icon, a title, a callback and an optional size. When the
 * reactive layer asks for a wrapped form, __v_create wraps this instance in a
 * PopupItemReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PopupItem : UTSReactiveObject {
    @JsonNotNull
    open lateinit var icon: String
    @JsonNotNull
    open lateinit var title: String
    open lateinit var callback: () -> Any?
    open var width: Number? = null
    open var height: Number? = null
    /**
     * width and height default to null when omitted.
     */
    constructor(icon: String, title: String, callback: () -> Any?, width: Number? = null, height: Number? = null): super() {
        this.icon = icon
        this.title = title
        this.callback = callback
        this.width = width
        this.height = height
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PopupItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
