/*
 * Reactive wrapper for FormDataType whose email, code, type and points accessors all follow one
 * pattern. Reads go through _tRG. Writes first pass __v_canSet, then update __v_raw and report to
 * _tRS with the previous value. The __v_isReadonly and __v_isShallow flags are passed into every
 * read, so different wrappers can view the same raw object with different behaviour.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The arguments to the FormDataType constructor only satisfy its required parameters; the
 * overrides below never read those copies.
 */
class FormDataTypeReactiveObject (__v_raw: FormDataType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormDataType(__v_raw.email, __v_raw.code, __v_raw.type, __v_raw.points), IUTSReactive<FormDataType> {
    override var __v_raw: FormDataType = __v_raw
        get() = field
        set(value) {
            field = value
        }
    override var email: String
    get() = _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("email")) {
            return
        }
        // Capturing oldEmail first keeps the previous value available for _tRS after the raw field
        // is overwritten.
        val oldEmail = __v_raw.email
        __v_raw.email = value
        _tRS(__v_raw, "email", oldEmail, value)
    }
    override var code: String
    get() = _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("code")) {
            return
        }
        val oldCode = __v_raw.code
        __v_raw.code = value
        _tRS(__v_raw, "code", oldCode, value)
    }
    override var type: String
    get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("type")) {
            return
        }
        val oldType = __v_raw.type
        __v_raw.type = value
        _tRS(__v_raw, "type", oldType, value)
    }
    override var points: String
    get() = _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("points")) {
            return
        }
        val oldPoints = __v_raw.points
        __v_raw.points = value
        _tRS(__v_raw, "points", oldPoints, value)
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
     * Returns a new wrapper over the same raw FormDataType with the given flags; no field values
     * are copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormDataTypeReactiveObject {
        return FormDataTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
