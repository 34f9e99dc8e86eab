/*
 * Bundles a dialog's optional settings as reactive, nullable open properties: actions, button
 * layout, cancel and confirm buttons, close behaviour, overlay, content, title, visibility,
 * z-index and lStyle.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * cancelBtn and confirmBtn are typed Any?, so callers may pass values of any type. Every property
 * is open, so a subclass can override it.
 */
open class DialogOptions (
    open var actions: UTSArray<UTSJSONObject>? = null,
    open var buttonLayout: String? = null,
    open var cancelBtn: Any? = null,
    open var closeBtn: Boolean? = null,
    open var closeOnClickOverlay: Boolean? = null,
    open var confirmBtn: Any? = null,
    open var content: String? = null,
    open var overlayStyle: String? = null,
    open var preventScrollThrough: Boolean? = null,
    open var overlay: Boolean? = null,
    open var title: String? = null,
    open var visible: Boolean? = null,
    open var zIndex: Number? = null,
    open var lStyle: String? = null
) : UTSReactiveObject() {
    /**
     * Passes this instance as the raw object, together with the caller's readonly, shallow and
     * skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DialogOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
