/*
 * Gives a FriendInfoDataType a reactive view. Every property reads through _tRG, passing the raw
 * object, the property name, its current raw value and the readonly and shallow flags. Every write
 * goes straight to the raw object and is then reported through _tRS with the old and new values.
 * Because all access goes to __v_raw, wrappers made over one raw object share its state.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values, but the overrides below never read or write
 * that copy; they always use __v_raw.
 */
class FriendInfoDataTypeReactiveObject(__v_raw: FriendInfoDataType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FriendInfoDataType(uid = __v_raw.uid, avatar = __v_raw.avatar, nickname = __v_raw.nickname, intro = __v_raw.intro, is_follow = __v_raw.is_follow, add_time_str = __v_raw.add_time_str, statistics = __v_raw.statistics), IUTSReactive<FriendInfoDataType> {
    override var __v_raw: FriendInfoDataType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same raw object with different flags, so writes through either
     * wrapper land on one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FriendInfoDataTypeReactiveObject {
        return FriendInfoDataTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: Number
        get() = _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        set(value) {
            // A write is applied only when __v_canSet allows this property name; otherwise the
            // assignment does nothing and _tRS is not called.
            if (__v_canSet("uid")) {
                // The old value is read before the write so that _tRS receives both; for example,
                // changing uid from 5 to 7 reports 5 and 7.
                var oldValue = __v_raw.uid
                __v_raw.uid = value
                _tRS(__v_raw, "uid", oldValue, value)
            }
        }
    override var avatar: String
        get() = _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("avatar")) {
                var oldValue = __v_raw.avatar
                __v_raw.avatar = value
                _tRS(__v_raw, "avatar", oldValue, value)
            }
        }
    override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("nickname")) {
                var oldValue = __v_raw.nickname
                __v_raw.nickname = value
                _tRS(__v_raw, "nickname", oldValue, value)
            }
        }
    override var intro: String
        get() = _tRG(__v_raw, "intro", __v_raw.intro, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("intro")) {
                var oldValue = __v_raw.intro
                __v_raw.intro = value
                _tRS(__v_raw, "intro", oldValue, value)
            }
        }
    override var is_follow: Number
        get() = _tRG(__v_raw, "is_follow", __v_raw.is_follow, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("is_follow")) {
                var oldValue = __v_raw.is_follow
                __v_raw.is_follow = value
                _tRS(__v_raw, "is_follow", oldValue, value)
            }
        }
    override var add_time_str: String
        get() = _tRG(__v_raw, "add_time_str", __v_raw.add_time_str, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("add_time_str")) {
                var oldValue = __v_raw.add_time_str
                __v_raw.add_time_str = value
                _tRS(__v_raw, "add_time_str", oldValue, value)
            }
        }
    override var statistics: FriendInfoStatisticsDataType
        get() = _tRG(__v_raw, "statistics", __v_raw.statistics, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("statistics")) {
                var oldValue = __v_raw.statistics
                __v_raw.statistics = value
                _tRS(__v_raw, "statistics", oldValue, value)
            }
        }
    /**
     * The four flag properties have no initializers, so they are set here from the constructor
     * parameters of the same names.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
