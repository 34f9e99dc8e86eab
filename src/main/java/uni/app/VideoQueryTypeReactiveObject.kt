/*
 * Gives a VideoQueryType reactive page, limit, type and id accessors backed by the wrapped raw
 * instance. Each getter forwards the raw value plus the readonly and shallow flags to _tRG. Each
 * setter asks __v_canSet, assigns the raw field and passes the old and new values to _tRS.
 * Construction copies the raw fields into the superclass only to satisfy its constructor; the
 * overridden accessors use only __v_raw.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoQueryTypeReactiveObject: VideoQueryType, IUTSReactive<VideoQueryType> {
    /**
     * Every getter and setter targets this object, and clones share it.
     */
    override var __v_raw: VideoQueryType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    open override var page: Number
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
        if (!__v_canSet("page")) {
            return
        }
        val old = __v_raw.page
        __v_raw.page = value
        _tRS(__v_raw, "page", old, value)
    }
    open override var limit: Number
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
    open override var type: Number?
        get() {
            // A null raw type still goes to _tRG; nothing here substitutes a default.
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
    open override var id: Number?
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
        // Writes to id, including setting it back to null, are dropped when __v_canSet refuses the
        // key.
        if (!__v_canSet("id")) {
            return
        }
        // The prior id is captured so _tRS sees the change, e.g. null to 5.
        val old = __v_raw.id
        __v_raw.id = value
        _tRS(__v_raw, "id", old, value)
    }
    constructor(__v_raw: VideoQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.page, __v_raw.limit, __v_raw.type, __v_raw.id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper with the given flags over the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoQueryTypeReactiveObject {
        return VideoQueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
