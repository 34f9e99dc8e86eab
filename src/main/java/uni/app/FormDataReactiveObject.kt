/*
 * Reactive view over a FormData. Reads pass the raw object, the key, the current value and the
 * readonly and shallow flags to _tRG. Permitted writes land on __v_raw before _tRS is given the
 * old and new value. Values copied into the superclass at construction are never used by the
 * overridden properties.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FormDataReactiveObject (__v_raw: FormData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormData(__v_raw.userName, __v_raw.password), IUTSReactive<FormData> {
    override var __v_raw: FormData = __v_raw
        get() = field
        set(value) {
            field = value
        }
    override var userName: String
    get() = _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
    set(value) {
        // A write refused by __v_canSet returns quietly, leaving the raw field unchanged and
        // skipping _tRS.
        if (!__v_canSet("userName")) {
            return
        }
        val oldUserName = __v_raw.userName
        __v_raw.userName = value
        _tRS(__v_raw, "userName", oldUserName, value)
    }
    override var password: String
    get() = _tRG(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
    set(value) {
        if (!__v_canSet("password")) {
            return
        }
        val oldPassword = __v_raw.password
        __v_raw.password = value
        _tRS(__v_raw, "password", oldPassword, value)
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
     * The copy points at the same FormData, so changes made through it also show up in this
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormDataReactiveObject {
        return FormDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
