/*
 * Wraps a PixelType so that reads and writes of text, value and activeText go through the uni-app
 * Vue reactive helpers. Getters pass the raw object, key, current value and the readonly and
 * shallow flags to _tRG. Setters check __v_canSet, update the wrapped object, then report the old
 * and new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PixelTypeReactiveObject (__v_raw: PixelType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PixelType(__v_raw.text, __v_raw.value, __v_raw.activeText), IUTSReactive<PixelType> {
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var __v_raw: PixelType = __v_raw
    /**
     * Builds a new wrapper with the given flags over the same __v_raw, so writes through either
     * wrapper change one shared PixelType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PixelTypeReactiveObject {
        return PixelTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("text")) {
                return
            }
            val old = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", old, value)
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val old = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", old, value)
        }
    override var activeText: String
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
}
