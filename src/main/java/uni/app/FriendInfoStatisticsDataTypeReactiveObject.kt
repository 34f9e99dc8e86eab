/*
 * Reactive view over FriendInfoStatisticsDataType, built the same way as the friend info wrapper.
 * Reads of the four counters go through _tRG with the readonly and shallow flags. Writes land on
 * the raw object and then call _tRS with the old and new values. It is what
 * FriendInfoStatisticsDataType.__v_create returns.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The counter values copied into the superclass are not used by the overrides; all access goes to
 * __v_raw.
 */
class FriendInfoStatisticsDataTypeReactiveObject(__v_raw: FriendInfoStatisticsDataType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FriendInfoStatisticsDataType(friend_count = __v_raw.friend_count, follow_count = __v_raw.follow_count, star_count = __v_raw.star_count, re_create = __v_raw.re_create), IUTSReactive<FriendInfoStatisticsDataType> {
    override var __v_raw: FriendInfoStatisticsDataType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Only the flags change; the new wrapper holds the same raw object reference.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FriendInfoStatisticsDataTypeReactiveObject {
        return FriendInfoStatisticsDataTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var friend_count: Number
        get() = _tRG(__v_raw, "friend_count", __v_raw.friend_count, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the name, the counter keeps its value and _tRS is not
            // called.
            if (__v_canSet("friend_count")) {
                // Capturing the old value first lets _tRS see the change; for example,
                // friend_count going from 3 to 4 reports 3 and 4.
                var oldValue = __v_raw.friend_count
                __v_raw.friend_count = value
                _tRS(__v_raw, "friend_count", oldValue, value)
            }
        }
    override var follow_count: Number
        get() = _tRG(__v_raw, "follow_count", __v_raw.follow_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("follow_count")) {
                var oldValue = __v_raw.follow_count
                __v_raw.follow_count = value
                _tRS(__v_raw, "follow_count", oldValue, value)
            }
        }
    override var star_count: Number
        get() = _tRG(__v_raw, "star_count", __v_raw.star_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("star_count")) {
                var oldValue = __v_raw.star_count
                __v_raw.star_count = value
                _tRS(__v_raw, "star_count", oldValue, value)
            }
        }
    override var re_create: Number
        get() = _tRG(__v_raw, "re_create", __v_raw.re_create, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("re_create")) {
                var oldValue = __v_raw.re_create
                __v_raw.re_create = value
                _tRS(__v_raw, "re_create", oldValue, value)
            }
        }
    /**
     * Assigns the flag properties, which are declared without initializers.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
