/*
 * Wraps a SizeType record so that reads of its four string fields go through _tRG and writes go
 * through __v_canSet and _tRS. The data itself stays in __v_raw. The getters return _tRG's result
 * for the raw value under the wrapper's readonly and shallow flags. The setters skip the write
 * when __v_canSet refuses. Otherwise they store the new string and report the old and new values.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SizeTypeReactiveObject : SizeType, IUTSReactive<SizeType> {
    override var __v_raw: SizeType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor receives the raw strings only to satisfy its parameters; the overrides
     * read from __v_raw instead.
     */
    constructor(__v_raw: SizeType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(text = __v_raw.text, value = __v_raw.value, activeText = __v_raw.activeText, img = __v_raw.img) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Gives a view of the same raw object with new flags, and no field data is copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SizeTypeReactiveObject {
        return SizeTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = this.__v_raw.text
            this.__v_raw.text = value
            _tRS(this.__v_raw, "text", oldValue, value)
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // Inside this setter, value means the parameter, so the next lines read and write the
            // raw object's value field, not the setter argument.
            if (!this.__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", oldValue, value)
        }
    override var activeText: String
        get() {
            return _tRG(this.__v_raw, "activeText", this.__v_raw.activeText, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activeText")) {
                return
            }
            val oldValue = this.__v_raw.activeText
            this.__v_raw.activeText = value
            _tRS(this.__v_raw, "activeText", oldValue, value)
        }
    override var img: String
        get() {
            return _tRG(this.__v_raw, "img", this.__v_raw.img, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // Refused writes leave img unchanged and trigger no _tRS call.
            if (!this.__v_canSet("img")) {
                return
            }
            val oldValue = this.__v_raw.img
            this.__v_raw.img = value
            _tRS(this.__v_raw, "img", oldValue, value)
        }
}
