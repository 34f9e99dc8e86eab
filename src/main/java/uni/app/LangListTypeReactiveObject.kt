/*
 * Wraps a LangListType so its name and value are read and written on the wrapped raw object
 * through the uni-app reactivity helpers. Getters give _tRG the raw object, the key, the raw value
 * and the readonly and shallow flags, and return its result. Setters check __v_canSet, write the
 * raw field, then call _tRS with the old and new values.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LangListTypeReactiveObject : LangListType, IUTSReactive<LangListType> {
    open override var __v_raw: LangListType;
    open override var __v_isReadonly: Boolean;
    open override var __v_isShallow: Boolean;
    open override var __v_skip: Boolean = false;

    /**
     * name and value go to the base constructor only because it requires them; the overridden
     * accessors below never read those copies.
     */
    constructor(__v_raw: LangListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.value) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LangListTypeReactiveObject {
        return LangListTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently: the raw object keeps
            // its value and _tRS is not called.
            if (!this.__v_canSet("name")) {
                return;
            }
            var oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return;
            }
            var oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS(this.__v_raw, "value", oldValue, value);
        }
}
