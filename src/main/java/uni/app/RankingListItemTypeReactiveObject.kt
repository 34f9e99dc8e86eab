/*
 * Wraps a RankingListItemType so that each of its five properties is read and written through
 * __v_raw with reactive hooks. A getter passes the key, the raw value and the readonly and shallow
 * flags to _tRG and returns its result. A setter returns early when __v_canSet refuses the key;
 * otherwise it records the old raw value, assigns the new one and calls _tRS with both. The
 * wrapper keeps no property values of its own, so it and every clone share one raw object.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RankingListItemTypeReactiveObject: RankingListItemType, IUTSReactive<RankingListItemType> {
    override var __v_raw: RankingListItemType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The five values handed to super are only constructor arguments; the overridden accessors
     * ignore them and use __v_raw.
     */
    constructor(__v_raw: RankingListItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.uid, __v_raw.count, __v_raw.nickname, __v_raw.avatar, __v_raw.rank) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    @Suppress("USELESS_CAST")
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RankingListItemTypeReactiveObject {
        // Keeps the same __v_raw and changes only the flags, so writes through the clone reach the
        // original entry.
        return RankingListItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    override var uid: Number
        get() {
            return _tRG(this.__v_raw, "uid", this.__v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            // Read before assigning, since afterwards __v_raw.uid already holds value and _tRS
            // could not get the previous one.
            val oldValue = this.__v_raw.uid;
            this.__v_raw.uid = value
            _tRS(this.__v_raw, "uid", oldValue, value);
        }
    override var count: Number
        get() {
            return _tRG(this.__v_raw, "count", this.__v_raw.count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("count")) {
                return
            }
            val oldValue = this.__v_raw.count;
            this.__v_raw.count = value
            _tRS(this.__v_raw, "count", oldValue, value);
        }
    override var nickname: String
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname;
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value);
        }
    override var avatar: String
        get() {
            return _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = this.__v_raw.avatar;
            this.__v_raw.avatar = value
            _tRS(this.__v_raw, "avatar", oldValue, value);
        }
    override var rank: Number?
        get() {
            // rank is nullable, so both the getter and the setter also carry null, which is the
            // default from RankingListItemType.
            return _tRG(this.__v_raw, "rank", this.__v_raw.rank, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rank")) {
                return
            }
            val oldValue = this.__v_raw.rank;
            this.__v_raw.rank = value
            _tRS(this.__v_raw, "rank", oldValue, value);
        }
}
