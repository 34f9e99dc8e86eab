/*
 * Reactive view over a NotesQueryType: the page, limit and type accessors read and write the
 * wrapped object, not this instance's own state. Reads pass through _tRG with the readonly and
 * shallow flags; writes are gated by __v_canSet, then stored on the wrapped object and reported to
 * _tRS with the old and new values.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class NotesQueryTypeReactiveObject : NotesQueryType, IUTSReactive<NotesQueryType> {
    /**
     * The wrapped query object; every accessor below reads from it and writes to it.
     */
    override var __v_raw: NotesQueryType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: NotesQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.page, __v_raw.limit, __v_raw.type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the setter return silently, so the write is lost with no signal
            // to the caller.
            if (!__v_canSet("page")) {
                return
            }
            // Captured before the assignment; after it, __v_raw.page would already hold the new
            // value.
            val oldValue = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", oldValue, value)
        }
    override var limit: Number
        get() {
            return _tRG(__v_raw, "limit", __v_raw.limit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("limit")) {
                return
            }
            val oldValue = __v_raw.limit
            __v_raw.limit = value
            _tRS(__v_raw, "limit", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    /**
     * The clone shares the same raw object, so changing page through either wrapper changes it for
     * both; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NotesQueryTypeReactiveObject {
        return NotesQueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
