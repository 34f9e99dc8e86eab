/*
 * Wraps a CommunityListQueryType so that all six properties read from and write to the raw object
 * in __v_raw instead of the superclass fields, which hold only a construction-time copy. Each
 * getter returns what _tRG yields for the key, the current raw value and the readonly and shallow
 * flags. Each setter first checks __v_canSet, then stores into the raw object and passes the old
 * and new values to _tRS, in that order. Clones share one raw object, so writes through any clone
 * reach the same query object.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CommunityListQueryTypeReactiveObject (__v_raw: CommunityListQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CommunityListQueryType(__v_raw.page, __v_raw.limit, __v_raw.keyword, __v_raw.star, __v_raw.type, __v_raw.video_uid), IUTSReactive<CommunityListQueryType> {
    override var __v_raw: CommunityListQueryType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * Only the flags differ in the clone; it keeps this wrapper's __v_raw rather than building a
     * new raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommunityListQueryTypeReactiveObject {
        return CommunityListQueryTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var page: Number
        get() = _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        set(value) {
            // Example: setting page from 1 to 2 stores 2 in the raw object and then calls _tRS
            // with oldValue 1 and value 2; if __v_canSet rejects "page", the raw page stays 1 and
            // _tRS is not called.
            if (!__v_canSet("page")) return
            val rawValue = __v_raw!!
            // The old value must be read before the assignment below, otherwise _tRS would receive
            // the new value twice.
            val oldValue = rawValue.page
            rawValue.page = value
            _tRS(rawValue, "page", oldValue, value)
        }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var limit: Number
        get() = _tRG(__v_raw, "limit", __v_raw.limit, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("limit")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.limit
            rawValue.limit = value
            _tRS(rawValue, "limit", oldValue, value)
        }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var keyword: String
        get() = _tRG(__v_raw, "keyword", __v_raw.keyword, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("keyword")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.keyword
            rawValue.keyword = value
            _tRS(rawValue, "keyword", oldValue, value)
        }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var star: Number
        get() = _tRG(__v_raw, "star", __v_raw.star, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("star")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.star
            rawValue.star = value
            _tRS(rawValue, "star", oldValue, value)
        }
    /**
     * type and video_uid accept null, and a null write goes through the same check, store and _tRS
     * steps as any other value.
     */
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var type: Number?
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("type")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.type
            rawValue.type = value
            _tRS(rawValue, "type", oldValue, value)
        }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var video_uid: String?
        get() = _tRG(__v_raw, "video_uid", __v_raw.video_uid, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("video_uid")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.video_uid
            rawValue.video_uid = value
            _tRS(rawValue, "video_uid", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
