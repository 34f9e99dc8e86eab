/*
 * Routes reads and writes of an ActivityOption's label and value through the reactivity helpers,
 * while the data stays in the wrapped object __v_raw. Getters hand the key, current value and
 * readonly and shallow flags to _tRG. Setters check __v_canSet, update __v_raw and report old and
 * new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ActivityOptionReactiveObject(__v_raw:  ActivityOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityOption(__v_raw.label, __v_raw.value), IUTSReactive<ActivityOption> {
    override var __v_raw:  ActivityOption;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityOptionReactiveObject {
        // Reuses __v_raw, so clones with other flags still edit the same option.
        return ActivityOptionReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var label: String
        get() {
            return _tRG(this.__v_raw, "label", this.__v_raw.label, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("label")) {
                return;
            }
            val oldValue = this.__v_raw.label;
            this.__v_raw.label = value;
            _tRS(this.__v_raw, "label", oldValue, value);
        }
    override var value: Number
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key leaves __v_raw.value unchanged and sends nothing to _tRS.
            if (!this.__v_canSet("value")) {
                return;
            }
            val oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS(this.__v_raw, "value", oldValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
