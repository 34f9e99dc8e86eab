/*
 * Routes reads and writes of a VideoQuantityType's text, value and activeText through the reactive
 * runtime. Reads pass the raw field with the readonly and shallow flags to _tRG and return what it
 * gives back. Writes are gated by __v_canSet, stored on the raw object, then reported to _tRS with
 * the old and new values. Only __v_raw carries state for these three fields.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoQuantityTypeReactiveObject: VideoQuantityType, IUTSReactive<VideoQuantityType> {
    /**
     * Shared with clones from __v_clone, so every wrapper of one object sees the same values.
     */
    override var __v_raw: VideoQuantityType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    open override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
        if (!__v_canSet("text")) {
            return
        }
        val old = __v_raw.text
        __v_raw.text = value
        _tRS(__v_raw, "text", old, value)
    }
    open override var value: Number
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
        // If the key is refused the setter returns early: nothing is written and _tRS is not
        // called.
        if (!__v_canSet("value")) {
            return
        }
        val old = __v_raw.value
        // Here value is the setter parameter, which shadows the property name; the assignment
        // targets the raw object's field.
        __v_raw.value = value
        _tRS(__v_raw, "value", old, value)
    }
    open override var activeText: String
        get() {
            return _tRG(__v_raw, "activeText", __v_raw.activeText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
        if (!__v_canSet("activeText")) {
            return
        }
        val old = __v_raw.activeText
        __v_raw.activeText = value
        _tRS(__v_raw, "activeText", old, value)
    }
    constructor(__v_raw: VideoQuantityType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.text, __v_raw.value, __v_raw.activeText) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change; the raw object is shared, not duplicated.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoQuantityTypeReactiveObject {
        return VideoQuantityTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
