/*
 * Reactive view of a LanguageStateType that reads langList through _tRG and writes it through _tRS
 * on the wrapped raw object. Only replacing the whole array passes through the setter below; this
 * class's code sees no changes made inside the array.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class LanguageStateTypeReactiveObject : LanguageStateType, IUTSReactive<LanguageStateType> {
    open override var __v_raw: LanguageStateType;
    open override var __v_isReadonly: Boolean;
    open override var __v_isShallow: Boolean;
    open override var __v_skip: Boolean = false;

    constructor(__v_raw: LanguageStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.langList) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * The clone shares __v_raw with this wrapper, so a readonly or shallow clone still sees every
     * write made through the original.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LanguageStateTypeReactiveObject {
        return LanguageStateTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var langList: UTSArray<LangListType>
        get() {
            return _tRG(this.__v_raw, "langList", this.__v_raw.langList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("langList")) {
                return;
            }
            // oldValue is read before the raw field is overwritten so _tRS gets the previous
            // array; read afterwards, it would equal the new one.
            var oldValue = this.__v_raw.langList;
            this.__v_raw.langList = value;
            _tRS(this.__v_raw, "langList", oldValue, value);
        }
}
