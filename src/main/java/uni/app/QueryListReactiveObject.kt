/*
 * Reactive front for a QueryList that forwards page and limit to the raw object. Reads pass
 * through _tRG with the wrapper's readonly and shallow flags. Writes are checked by __v_canSet,
 * applied to __v_raw and reported to _tRS with the previous value.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The page and limit copied into the superclass are never read by the overrides below.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class QueryListReactiveObject(override var __v_raw: QueryList, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): QueryList(__v_raw.page, __v_raw.limit), IUTSReactive<QueryList> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): QueryListReactiveObject {
        return QueryListReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.page
            _ctx.page = _res
            _tRS(__v_raw, "page", _old, _res)
        }
    override var limit: Number
        get() {
            return _tRG(__v_raw, "limit", __v_raw.limit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is ignored silently; when it goes through, changing limit from 10 to
            // 20 hands old 10 and new 20 to _tRS.
            if (!__v_canSet("limit")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.limit
            _ctx.limit = _res
            _tRS(__v_raw, "limit", _old, _res)
        }
}
