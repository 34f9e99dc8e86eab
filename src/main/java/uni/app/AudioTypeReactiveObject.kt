/*
 * Gives an AudioType reactive access. Reads of text, value and activeText go through _tRG with the
 * wrapped object, key, current value and the readonly and shallow flags. Each write is gated by
 * __v_canSet, stored into __v_raw and then reported to _tRS with its old and new value. The
 * accessors take field values only from __v_raw.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Superclass arguments are copied from __v_raw only to satisfy the constructor; the overriding
 * accessors never read those inherited fields.
 */
class AudioTypeReactiveObject(__v_raw:  AudioType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AudioType(__v_raw.text, __v_raw.value, __v_raw.activeText), IUTSReactive<AudioType> {
    override var __v_raw:  AudioType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AudioTypeReactiveObject {
        // Same __v_raw with new flags, so e.g. a readonly clone and a writable one both view one
        // AudioType.
        return AudioTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var text: String
        get() {
            return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return;
            }
            val oldValue = this.__v_raw.text;
            this.__v_raw.text = value;
            _tRS(this.__v_raw, "text", oldValue, value);
        }
    override var value: Number
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return;
            }
            val oldValue = this.__v_raw.value;
            this.__v_raw.value = value;
            _tRS(this.__v_raw, "value", oldValue, value);
        }
    override var activeText: String
        get() {
            return _tRG(this.__v_raw, "activeText", this.__v_raw.activeText, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("activeText")) {
                return;
            }
            // Captured before assignment so _tRS sees the change, e.g. old value A and new value
            // B.
            val oldValue = this.__v_raw.activeText;
            this.__v_raw.activeText = value;
            _tRS(this.__v_raw, "activeText", oldValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
