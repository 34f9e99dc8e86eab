/*
 * Wraps a proflieQueryType so that page, limit and type are read through _tRG and written through
 * _tRS on the wrapped __v_raw object. Getters pass the raw value plus the readonly and shallow
 * flags and cast the result. Setters check __v_canSet, keep the old value, store the new one and
 * report both. Clones share the same raw object.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class proflieQueryTypeReactiveObject(__v_raw: proflieQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
:proflieQueryType(__v_raw.page, __v_raw.limit, __v_raw.type), IUTSReactive<proflieQueryType> {
    override var __v_raw: proflieQueryType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone over the same raw query: setting page through either wrapper changes the one shared
     * proflieQueryType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): proflieQueryTypeReactiveObject {
        return proflieQueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            // Captured before the write so _tRS gets both values; moving page from 1 to 2 reports
            // old 1 and new 2.
            val __v_raw_value = __v_raw.page;
            __v_raw.page = value;
            _tRS(__v_raw, "page", __v_raw_value, value);
        }
    override var limit: Number
        get() {
            return _tRG(__v_raw, "limit", __v_raw.limit, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("limit")) {
                return
            }
            val __v_raw_value = __v_raw.limit;
            __v_raw.limit = value;
            _tRS(__v_raw, "limit", __v_raw_value, value);
        }
    /**
     * type defaults to null in proflieQueryType and is cast to Number?, so a null passes the
     * getter and the setter forwards null to _tRS.
     */
    override var type: Number?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val __v_raw_value = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", __v_raw_value, value);
        }
}
