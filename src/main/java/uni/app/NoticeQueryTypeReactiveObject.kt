/*
 * Wraps a NoticeQueryType with the same accessor pattern as the notice record wrapper. Each of the
 * four overridden properties reads through _tRG. Each write goes through a __v_canSet check, a
 * store on __v_raw and a _tRS call with the old and new values.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass constructor are only a starting copy. The accessors below
 * read and write __v_raw, so the query object that created this wrapper is what actually changes.
 */
class NoticeQueryTypeReactiveObject(override var __v_raw: NoticeQueryType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : NoticeQueryType(page=__v_raw.page,limit=__v_raw.limit,type=__v_raw.type,uid=__v_raw.uid), IUTSReactive<NoticeQueryType> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeQueryTypeReactiveObject {
        return NoticeQueryTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key drops the assignment, so page keeps its previous value and no error is
            // raised.
            if (!__v_canSet("page")) {
                return
            }
            val old = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", old, value)
        }
    override var limit: Number
        get() {
            return _tRG(__v_raw, "limit", __v_raw.limit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limit")) {
                return
            }
            val old = __v_raw.limit
            __v_raw.limit = value
            _tRS(__v_raw, "limit", old, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", old, value)
        }
    /**
     * uid is the only nullable field here; setting it to null is stored on __v_raw and reported to
     * _tRS like any other value.
     */
    override var uid: String?
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            val old = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", old, value)
        }
}
