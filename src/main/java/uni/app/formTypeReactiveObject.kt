/*
 * Wraps a formType so that reads and writes of text1 through text6 go to the wrapped raw instance.
 * Every getter passes the key, the raw value and the readonly and shallow flags to _tRG and
 * returns its result. Every setter returns early when __v_canSet refuses the key; otherwise it
 * writes the raw field and sends the key, old value and new value to _tRS. Clones share the raw
 * object, so all wrappers of one formType see the same text.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw texts are copied into the superclass only because its six parameters are required; all
 * accessors below go through __v_raw instead.
 */
class formTypeReactiveObject(__v_raw: formType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): formType(_text1 = __v_raw.text1, _text2 = __v_raw.text2, _text3 = __v_raw.text3, _text4 = __v_raw.text4, _text5 = __v_raw.text5, _text6 = __v_raw.text6), IUTSReactive<formType> {
    override var __v_raw: formType
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    override var __v_skip: Boolean
    /**
     * The new wrapper differs only in its flags and shares this one's raw formType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): formTypeReactiveObject {
        return formTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text1: String
        get() {
           return _tRG(this.__v_raw, "text1", this.__v_raw.text1, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // All six setters keep this guard, write and notify order, and a new field needs the
            // same getter and setter pair with its own key string.
            if (!__v_canSet("text1")) {
                return
            }
            // Captured before the write so that _tRS gets the previous text; for example, setting
            // text1 from "a" to "b" reports old "a" and new "b".
            val oldValue = this.__v_raw.text1
            this.__v_raw.text1 = value
            _tRS(this.__v_raw, "text1", oldValue, value)
        }
    override var text2: String
        get() {
           return _tRG(this.__v_raw, "text2", this.__v_raw.text2, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text2")) {
                return
            }
            val oldValue = this.__v_raw.text2
            this.__v_raw.text2 = value
            _tRS(this.__v_raw, "text2", oldValue, value)
        }
    override var text3: String
        get() {
           return _tRG(this.__v_raw, "text3", this.__v_raw.text3, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text3")) {
                return
            }
            val oldValue = this.__v_raw.text3
            this.__v_raw.text3 = value
            _tRS(this.__v_raw, "text3", oldValue, value)
        }
    override var text4: String
        get() {
           return _tRG(this.__v_raw, "text4", this.__v_raw.text4, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text4")) {
                return
            }
            val oldValue = this.__v_raw.text4
            this.__v_raw.text4 = value
            _tRS(this.__v_raw, "text4", oldValue, value)
        }
    override var text5: String
        get() {
           return _tRG(this.__v_raw, "text5", this.__v_raw.text5, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text5")) {
                return
            }
            val oldValue = this.__v_raw.text5
            this.__v_raw.text5 = value
            _tRS(this.__v_raw, "text5", oldValue, value)
        }
    override var text6: String
        get() {
           return _tRG(this.__v_raw, "text6", this.__v_raw.text6, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text6")) {
                return
            }
            val oldValue = this.__v_raw.text6
            this.__v_raw.text6 = value
            _tRS(this.__v_raw, "text6", oldValue, value)
        }
    /**
     * Fills the four overrides declared without initializers; the parameters share their names, so
     * the properties must be reached through this.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
        this.__v_skip = __v_skip
    }
}
