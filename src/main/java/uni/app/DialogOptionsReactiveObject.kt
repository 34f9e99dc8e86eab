/*
 * Wraps a DialogOptions object so that every property access goes through the uni-app reactivity
 * helpers instead of touching fields directly. Each of the fourteen overridden properties reads
 * from the shared __v_raw instance via _tRG, passing the key name, the current raw value and this
 * wrapper's readonly and shallow flags. Each setter first asks __v_canSet whether the key may be
 * written. It then captures the previous value, stores the new one on __v_raw and reports key, old
 * value and new value to _tRS. Wrappers made by __v_clone share one raw object, so a write through
 * any of them shows through all.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The base constructor receives the raw object's values by position, so their order must match the
 * DialogOptions parameter list. Several neighbouring arguments share the type Boolean? or String?,
 * so a reordering there would swap values silently instead of failing to compile. The copied
 * values sit in the base fields, but the overriding accessors below never read them.
 */
class DialogOptionsReactiveObject(__v_raw: DialogOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DialogOptions(__v_raw.actions, __v_raw.buttonLayout, __v_raw.cancelBtn, __v_raw.closeBtn, __v_raw.closeOnClickOverlay, __v_raw.confirmBtn, __v_raw.content, __v_raw.overlayStyle, __v_raw.preventScrollThrough, __v_raw.overlay, __v_raw.title, __v_raw.visible, __v_raw.zIndex, __v_raw.lStyle), IUTSReactive<DialogOptions> {
    /**
     * The wrapped instance that holds the real data; every getter and setter in this class reads
     * or writes it rather than this object's inherited fields.
     */
    override var __v_raw: DialogOptions = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper over the same __v_raw with new flags, for example a readonly view of
     * an existing wrapper; nothing is copied, so both wrappers see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DialogOptionsReactiveObject {
        return DialogOptionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter hands the raw value, the key and the readonly and shallow flags to _tRG and
     * returns whatever it gives back; every property below repeats this pattern.
     */
    override var actions: UTSArray<UTSJSONObject>?
        get() {
            return _tRG(__v_raw, "actions", __v_raw.actions, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw object keeps
            // its value, _tRS is not called, and the caller gets no error.
            if (!__v_canSet("actions")) {
                return
            }
            // The old value must be read before the write below; after it, __v_raw.actions already
            // holds the new value and _tRS would receive that value twice.
            val __v_old = __v_raw.actions
            __v_raw.actions = value
            // _tRS runs only after the raw field is updated, so anything it runs that reads
            // __v_raw.actions finds the new value.
            _tRS(__v_raw, "actions", __v_old, value)
        }
    override var buttonLayout: String?
        get() {
            return _tRG(__v_raw, "buttonLayout", __v_raw.buttonLayout, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buttonLayout")) {
                return
            }
            val __v_old = __v_raw.buttonLayout
            __v_raw.buttonLayout = value
            _tRS(__v_raw, "buttonLayout", __v_old, value)
        }
    /**
     * cancelBtn is typed Any?, so its getter returns an untyped value that callers must cast
     * themselves.
     */
    override var cancelBtn: Any?
        get() {
            return _tRG(__v_raw, "cancelBtn", __v_raw.cancelBtn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cancelBtn")) {
                return
            }
            val __v_old = __v_raw.cancelBtn
            __v_raw.cancelBtn = value
            _tRS(__v_raw, "cancelBtn", __v_old, value)
        }
    override var closeBtn: Boolean?
        get() {
            return _tRG(__v_raw, "closeBtn", __v_raw.closeBtn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("closeBtn")) {
                return
            }
            val __v_old = __v_raw.closeBtn
            __v_raw.closeBtn = value
            _tRS(__v_raw, "closeBtn", __v_old, value)
        }
    override var closeOnClickOverlay: Boolean?
        get() {
            return _tRG(__v_raw, "closeOnClickOverlay", __v_raw.closeOnClickOverlay, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("closeOnClickOverlay")) {
                return
            }
            val __v_old = __v_raw.closeOnClickOverlay
            __v_raw.closeOnClickOverlay = value
            _tRS(__v_raw, "closeOnClickOverlay", __v_old, value)
        }
    override var confirmBtn: Any?
        get() {
            return _tRG(__v_raw, "confirmBtn", __v_raw.confirmBtn, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("confirmBtn")) {
                return
            }
            val __v_old = __v_raw.confirmBtn
            __v_raw.confirmBtn = value
            _tRS(__v_raw, "confirmBtn", __v_old, value)
        }
    override var content: String?
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val __v_old = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", __v_old, value)
        }
    override var overlayStyle: String?
        get() {
            return _tRG(__v_raw, "overlayStyle", __v_raw.overlayStyle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("overlayStyle")) {
                return
            }
            val __v_old = __v_raw.overlayStyle
            __v_raw.overlayStyle = value
            _tRS(__v_raw, "overlayStyle", __v_old, value)
        }
    override var preventScrollThrough: Boolean?
        get() {
            return _tRG(__v_raw, "preventScrollThrough", __v_raw.preventScrollThrough, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("preventScrollThrough")) {
                return
            }
            val __v_old = __v_raw.preventScrollThrough
            __v_raw.preventScrollThrough = value
            _tRS(__v_raw, "preventScrollThrough", __v_old, value)
        }
    override var overlay: Boolean?
        get() {
            return _tRG(__v_raw, "overlay", __v_raw.overlay, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("overlay")) {
                return
            }
            val __v_old = __v_raw.overlay
            __v_raw.overlay = value
            _tRS(__v_raw, "overlay", __v_old, value)
        }
    override var title: String?
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_old, value)
        }
    override var visible: Boolean?
        get() {
            return _tRG(__v_raw, "visible", __v_raw.visible, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("visible")) {
                return
            }
            val __v_old = __v_raw.visible
            __v_raw.visible = value
            _tRS(__v_raw, "visible", __v_old, value)
        }
    /**
     * Setting null here stores null on the raw object like any other write; no default value is
     * substituted.
     */
    override var zIndex: Number?
        get() {
            return _tRG(__v_raw, "zIndex", __v_raw.zIndex, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("zIndex")) {
                return
            }
            val __v_old = __v_raw.zIndex
            __v_raw.zIndex = value
            _tRS(__v_raw, "zIndex", __v_old, value)
        }
    /**
     * lStyle matches the last argument passed to the base constructor. A new DialogOptions field
     * would need both that argument and an accessor pair like this one before it is routed through
     * __v_raw.
     */
    override var lStyle: String?
        get() {
            return _tRG(__v_raw, "lStyle", __v_raw.lStyle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lStyle")) {
                return
            }
            val __v_old = __v_raw.lStyle
            __v_raw.lStyle = value
            _tRS(__v_raw, "lStyle", __v_old, value)
        }
}
