/*
 * Wraps a RankingListQueryType so that type, page and limit are read and written on __v_raw
 * through _tRG and _tRS, in the same way as the ranking item wrapper. A setter that __v_canSet
 * refuses returns without touching __v_raw or calling _tRS. Otherwise it saves the old value,
 * writes the new one, then passes both to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RankingListQueryTypeReactiveObject: RankingListQueryType, IUTSReactive<RankingListQueryType> {
    override var __v_raw: RankingListQueryType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The arguments to super are not read back, because all three properties are overridden to use
     * __v_raw.
     */
    constructor(__v_raw: RankingListQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.type, __v_raw.page, __v_raw.limit) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    @Suppress("USELESS_CAST")
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RankingListQueryTypeReactiveObject {
        // A new wrapper over the same __v_raw, so paging changes made through the clone show up in
        // the original query.
        return RankingListQueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            // The old value must be taken before the assignment; reading it after would give the
            // new value.
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value);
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
