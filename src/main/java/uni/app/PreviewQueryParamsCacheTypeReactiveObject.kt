/*
 * Wraps one PreviewQueryParamsCacheType held in __v_raw. Each of the nine field properties reads
 * through _tRG and writes through _tRS, always against that raw object and never against the
 * wrapper's own fields. Every read gets the readonly and shallow flags set at construction. Each
 * setter first asks __v_canSet, then saves the old value, stores the new one in __v_raw and
 * reports old and new to _tRS, in that order.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values copied into the superclass constructor are never read through the overridden
 * accessors below, since each of them goes to __v_raw instead.
 */
class PreviewQueryParamsCacheTypeReactiveObject(
    __v_raw: PreviewQueryParamsCacheType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PreviewQueryParamsCacheType(__v_raw.page, __v_raw.limit, __v_raw.type, __v_raw.keyword, __v_raw.star, __v_raw.is_shequ, __v_raw.video_uid, __v_raw.activity_id, __v_raw.comment_count), IUTSReactive<PreviewQueryParamsCacheType> {
    /**
     * All field accessors delegate to this object, so reassigning it switches every later read and
     * write to the new object without copying any values across.
     */
    override var __v_raw: PreviewQueryParamsCacheType = __v_raw
        get() = field
        set(newValue) {
            field = newValue
        }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw with this wrapper, so a write through either one changes the same
     * underlying fields; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreviewQueryParamsCacheTypeReactiveObject {
        return PreviewQueryParamsCacheTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var page: Number
        get() {
            // Returns whatever _tRG gives back for the key "page" and the raw value, together with
            // this wrapper's readonly and shallow flags; __v_skip is not passed.
            return _tRG<Number>(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // When __v_canSet refuses the key, the write is dropped silently: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("page")) {
                return
            }
            // Read before the assignment so that _tRS gets the previous value; for example,
            // setting page from 1 to 2 calls _tRS(__v_raw, "page", 1, 2), while reading it
            // afterwards would pass 2 twice.
            var oldValue = __v_raw.page
            __v_raw.page = newValue
            _tRS<Number>(__v_raw, "page", oldValue, newValue)
        }
    override var limit: Number
        get() {
            return _tRG<Number>(__v_raw, "limit", __v_raw.limit, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("limit")) {
                return
            }
            var oldValue = __v_raw.limit
            __v_raw.limit = newValue
            _tRS<Number>(__v_raw, "limit", oldValue, newValue)
        }
    override var type: Number?
        get() {
            return _tRG<Number?>(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("type")) {
                return
            }
            var oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS<Number?>(__v_raw, "type", oldValue, newValue)
        }
    override var keyword: String?
        get() {
            return _tRG<String?>(__v_raw, "keyword", __v_raw.keyword, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("keyword")) {
                return
            }
            var oldValue = __v_raw.keyword
            __v_raw.keyword = newValue
            _tRS<String?>(__v_raw, "keyword", oldValue, newValue)
        }
    override var star: Number?
        get() {
            return _tRG<Number?>(__v_raw, "star", __v_raw.star, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("star")) {
                return
            }
            var oldValue = __v_raw.star
            __v_raw.star = newValue
            _tRS<Number?>(__v_raw, "star", oldValue, newValue)
        }
    override var is_shequ: Number?
        get() {
            return _tRG<Number?>(__v_raw, "is_shequ", __v_raw.is_shequ, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("is_shequ")) {
                return
            }
            var oldValue = __v_raw.is_shequ
            __v_raw.is_shequ = newValue
            _tRS<Number?>(__v_raw, "is_shequ", oldValue, newValue)
        }
    override var video_uid: String?
        get() {
            return _tRG<String?>(__v_raw, "video_uid", __v_raw.video_uid, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("video_uid")) {
                return
            }
            var oldValue = __v_raw.video_uid
            __v_raw.video_uid = newValue
            _tRS<String?>(__v_raw, "video_uid", oldValue, newValue)
        }
    override var activity_id: String?
        get() {
            return _tRG<String?>(__v_raw, "activity_id", __v_raw.activity_id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("activity_id")) {
                return
            }
            var oldValue = __v_raw.activity_id
            __v_raw.activity_id = newValue
            _tRS<String?>(__v_raw, "activity_id", oldValue, newValue)
        }
    override var comment_count: Number?
        get() {
            return _tRG<Number?>(__v_raw, "comment_count", __v_raw.comment_count, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("comment_count")) {
                return
            }
            var oldValue = __v_raw.comment_count
            __v_raw.comment_count = newValue
            _tRS<Number?>(__v_raw, "comment_count", oldValue, newValue)
        }
    /**
     * The three flags are declared without initializers and get their values here, after __v_raw
     * has already been set from the constructor argument.
     */
    init {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
