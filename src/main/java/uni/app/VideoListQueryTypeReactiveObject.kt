/*
 * Puts the reactive runtime between callers and a VideoListQueryType's is_shequ, page, limit and
 * type fields. Each getter hands the raw field and the readonly and shallow flags to _tRG and
 * returns its result. Each setter asks __v_canSet, assigns the raw field, then reports the old and
 * new value to _tRS. The overridden accessors use only __v_raw, so that object holds all the
 * state.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoListQueryTypeReactiveObject: VideoListQueryType, IUTSReactive<VideoListQueryType> {
    /**
     * Clones made by __v_clone share this object, so a write through one wrapper is seen by all
     * wrappers of it.
     */
    override var __v_raw: VideoListQueryType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    open override var is_shequ: Number
        get() {
            return _tRG(__v_raw, "is_shequ", __v_raw.is_shequ, __v_isReadonly, __v_isShallow)
        }
        set(value) {
        // A refused key makes the setter return early, with no write and no _tRS call.
        if (!__v_canSet("is_shequ")) {
            return
        }
        // Read before the assignment so _tRS gets both values, e.g. old 1 and new 2 when moving to
        // page 2.
        val old = __v_raw.is_shequ
        __v_raw.is_shequ = value
        _tRS(__v_raw, "is_shequ", old, value)
    }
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
     * Raw values go to the superclass only to satisfy its constructor; the accessors above never
     * read those copies.
     */
    constructor(__v_raw: VideoListQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.is_shequ, __v_raw.page, __v_raw.limit, __v_raw.type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoListQueryTypeReactiveObject {
        return VideoListQueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
