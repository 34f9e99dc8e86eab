/*
 * Wraps a QueryType so that reads and writes of page and limit go through the reactive hooks. Each
 * getter hands the key, the raw value and the readonly and shallow flags to _tRG. Each setter
 * checks __v_canSet, writes the raw object and then calls _tRS. All state lives in __v_raw, so
 * clones and the wrapped object see the same page and limit.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class QueryTypeReactiveObject: QueryType, IUTSReactive<QueryType> {
    override var __v_raw: QueryType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The page and limit passed to super are never read back here, since both properties are
     * overridden to use __v_raw.
     */
    constructor(__v_raw: QueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.page, __v_raw.limit) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    @Suppress("USELESS_CAST")
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): QueryTypeReactiveObject {
        // The clone wraps the same __v_raw, so a write through it changes the original object too.
        return QueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    override var page: Number
        get() {
            return _tRG(this.__v_raw, "page", this.__v_raw.page, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = this.__v_raw.page;
            this.__v_raw.page = value
            _tRS(this.__v_raw, "page", oldValue, value);
        }
    override var limit: Number
        get() {
            return _tRG(this.__v_raw, "limit", this.__v_raw.limit, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limit")) {
                return
            }
            val oldValue = this.__v_raw.limit;
            this.__v_raw.limit = value
            _tRS(this.__v_raw, "limit", oldValue, value);
        }
}
