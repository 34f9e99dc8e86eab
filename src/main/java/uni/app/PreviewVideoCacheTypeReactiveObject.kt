/*
 * Wraps one PreviewVideoCacheType in the same way as the query-parameter wrapper. Each of the five
 * field properties reads through _tRG and, once __v_canSet accepts the key, writes through _tRS
 * against the object in __v_raw. __v_clone and the init block follow the same shared-raw and flag
 * rules.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives the raw object's current values, but the overrides below never read
 * those copies.
 */
class PreviewVideoCacheTypeReactiveObject(
    __v_raw: PreviewVideoCacheType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PreviewVideoCacheType(__v_raw.videoList, __v_raw.videoId, __v_raw.queryParams, __v_raw.total, __v_raw.type), IUTSReactive<PreviewVideoCacheType> {
    override var __v_raw: PreviewVideoCacheType = __v_raw
        get() = field
        set(newValue) {
            field = newValue
        }
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreviewVideoCacheTypeReactiveObject {
        return PreviewVideoCacheTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var videoList: UTSArray<CommunityVideoItemType>
        get() {
            // Forwards the UTSArray instance held in __v_raw to _tRG along with the readonly and
            // shallow flags, and returns its result unchanged.
            return _tRG<UTSArray<CommunityVideoItemType>>(__v_raw, "videoList", __v_raw.videoList, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("videoList")) {
                return
            }
            // oldValue keeps the previous array reference, so _tRS receives both arrays; the old
            // one is neither cleared nor copied here.
            var oldValue = __v_raw.videoList
            __v_raw.videoList = newValue
            _tRS<UTSArray<CommunityVideoItemType>>(__v_raw, "videoList", oldValue, newValue)
        }
    override var videoId: Number
        get() {
            return _tRG<Number>(__v_raw, "videoId", __v_raw.videoId, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("videoId")) {
                return
            }
            var oldValue = __v_raw.videoId
            __v_raw.videoId = newValue
            _tRS<Number>(__v_raw, "videoId", oldValue, newValue)
        }
    override var queryParams: PreviewQueryParamsCacheType
        get() {
            // queryParams is itself a PreviewQueryParamsCacheType with its own wrapper class; this
            // getter only forwards it to _tRG and does not build that wrapper.
            return _tRG<PreviewQueryParamsCacheType>(__v_raw, "queryParams", __v_raw.queryParams, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("queryParams")) {
                return
            }
            var oldValue = __v_raw.queryParams
            __v_raw.queryParams = newValue
            _tRS<PreviewQueryParamsCacheType>(__v_raw, "queryParams", oldValue, newValue)
        }
    override var total: Number
        get() {
            return _tRG<Number>(__v_raw, "total", __v_raw.total, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            if (!__v_canSet("total")) {
                return
            }
            var oldValue = __v_raw.total
            __v_raw.total = newValue
            _tRS<Number>(__v_raw, "total", oldValue, newValue)
        }
    override var type: String
        get() {
            return _tRG<String>(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
            // A rejected write leaves __v_raw.type unchanged without an error, so the setter alone
            // doesn't show whether it took effect.
            if (!__v_canSet("type")) {
                return
            }
            var oldValue = __v_raw.type
            __v_raw.type = newValue
            _tRS<String>(__v_raw, "type", oldValue, newValue)
        }
    init {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
