/*
 * Wraps a PreviewMyVideoCacheType so that all four fields are read through _tRG with the wrapper's
 * readonly and shallow flags. A field is written to the raw cache only when __v_canSet allows it,
 * and the old and new values are then reported to _tRS. The raw cache is the only storage the
 * accessors use, and __v_clone shares it between wrappers.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PreviewMyVideoCacheTypeReactiveObject : PreviewMyVideoCacheType, IUTSReactive<PreviewMyVideoCacheType> {
    override var __v_raw: PreviewMyVideoCacheType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to the superclass constructor only because it requires them; the overrides
     * below never read those copies.
     */
    constructor(__v_raw: PreviewMyVideoCacheType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.videoList, __v_raw.videoId, __v_raw.queryParams, __v_raw.total) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Only the flags change; the raw cache is passed by reference.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreviewMyVideoCacheTypeReactiveObject {
        return PreviewMyVideoCacheTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var videoList: UTSArray<VideoItemType>
        get() {
            // For videoList and queryParams, the getter passes the raw object itself, not a copy,
            // into _tRG along with the shallow flag.
            return _tRG(this.__v_raw, "videoList", this.__v_raw.videoList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A blocked write returns early, so an attempt to replace the list is silently
            // ignored.
            if (!this.__v_canSet("videoList")) {
                return
            }
            // The previous list reference is kept so that _tRS can be told what was replaced.
            val rawValue = this.__v_raw.videoList
            this.__v_raw.videoList = value
            _tRS(this.__v_raw, "videoList", rawValue, value)
        }
    override var videoId: Number
        get() {
            return _tRG(this.__v_raw, "videoId", this.__v_raw.videoId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("videoId")) {
                return
            }
            val rawValue = this.__v_raw.videoId
            this.__v_raw.videoId = value
            _tRS(this.__v_raw, "videoId", rawValue, value)
        }
    override var queryParams: PreviewQueryParamsCacheType
        get() {
            return _tRG(this.__v_raw, "queryParams", this.__v_raw.queryParams, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("queryParams")) {
                return
            }
            val rawValue = this.__v_raw.queryParams
            this.__v_raw.queryParams = value
            _tRS(this.__v_raw, "queryParams", rawValue, value)
        }
    override var total: Number
        get() {
            return _tRG(this.__v_raw, "total", this.__v_raw.total, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("total")) {
                return
            }
            val rawValue = this.__v_raw.total
            this.__v_raw.total = value
            _tRS(this.__v_raw, "total", rawValue, value)
        }
}
