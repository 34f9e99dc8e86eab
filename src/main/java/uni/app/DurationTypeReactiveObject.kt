/*
 * Wraps a DurationType so that every property read goes through _tRG and every accepted write
 * updates the wrapped object and is reported to _tRS. The wrapper keeps no field values of its
 * own. The values passed to the superclass constructor are never read, because each overridden
 * property reads and writes __v_raw.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DurationTypeReactiveObject (__v_raw: DurationType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DurationType(__v_raw.text, __v_raw.value, __v_raw.activeText), IUTSReactive<DurationType> {
    override var __v_raw: DurationType = __v_raw
        get() = field
        set(value) {
            field = value
        }
    override var text: String
    get() = _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
    set(value) {
        // When __v_canSet refuses, the write is dropped silently: no error is raised, the raw
        // field keeps its value and _tRS is not called.
        if (!__v_canSet("text")) {
            return
        }
        // The old value is read before the assignment so that _tRS receives both the old and the
        // new value; swapping these lines would pass the new value twice.
        val oldText = __v_raw.text
        __v_raw.text = value
        _tRS(__v_raw, "text", oldText, value)
    }
    override var value: Number
    get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("value")) {
            return
        }
        val oldValue = __v_raw.value
        __v_raw.value = value
        _tRS(__v_raw, "value", oldValue, value)
    }
    override var activeText: String
    get() = _tRG(__v_raw, "activeText", __v_raw.activeText, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("activeText")) {
            return
        }
        val oldActiveText = __v_raw.activeText
        __v_raw.activeText = value
        _tRS(__v_raw, "activeText", oldActiveText, value)
    }
    override var __v_isReadonly: Boolean = __v_isReadonly
        get() = field
        set(value) {
            field = value
        }
    override var __v_isShallow: Boolean = __v_isShallow
        get() = field
        set(value) {
            field = value
        }
    override var __v_skip: Boolean = __v_skip
        get() = field
        set(value) {
            field = value
        }
    /**
     * The clone shares the same raw object, so a write through either wrapper is seen by both;
     * only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DurationTypeReactiveObject {
        return DurationTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
