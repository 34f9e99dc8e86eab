/*
 * Wraps a FriendsListType so that every read and write of its nine fields goes through the _tRG
 * and _tRS helpers from io.dcloud.uniapp.vue. The wrapper is itself a FriendsListType. Each
 * overridden property reads from and writes to the object held in __v_raw. Reads pass the raw
 * object, the field name, its current value and the readonly and shallow flags to _tRG. Writes
 * first check __v_canSet, then store into __v_raw and pass the old and new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FriendsListTypeReactiveObject: FriendsListType, IUTSReactive<FriendsListType> {
    /**
     * The wrapped object; every property accessor below reads from or writes to it rather than to
     * this instance's inherited state.
     */
    override var __v_raw: FriendsListType
    /**
     * The readonly and shallow flags are forwarded unchanged to every _tRG call, and __v_clone can
     * replace all three flags.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives a copy of the raw values only to satisfy its constructor; all nine
     * properties are overridden, so the accessors here never read those copies.
     */
    constructor(__v_raw: FriendsListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.nickname, __v_raw.avatar, __v_raw.friend_count, __v_raw.video_count, __v_raw.is_follow_each_other, __v_raw.me_follow, __v_raw.add_time, __v_raw.friends_uid) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FriendsListTypeReactiveObject {
        // The same __v_raw reference is passed, so a clone with different flags still reads and
        // writes the one underlying object.
        return FriendsListTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The key string must match the one given to _tRS in the setter for this field, and
            // the current raw value is passed in along with it.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is dropped silently: no exception is thrown, __v_raw keeps its value
            // and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment, because afterwards __v_raw.id
            // already holds the new one; changing id from 3 to 5 passes 3 and then 5 to _tRS.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override var friend_count: Number
        get() {
            return _tRG(__v_raw, "friend_count", __v_raw.friend_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("friend_count")) {
                return
            }
            val oldValue = __v_raw.friend_count
            __v_raw.friend_count = value
            _tRS(__v_raw, "friend_count", oldValue, value)
        }
    override var video_count: Number
        get() {
            return _tRG(__v_raw, "video_count", __v_raw.video_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_count")) {
                return
            }
            val oldValue = __v_raw.video_count
            __v_raw.video_count = value
            _tRS(__v_raw, "video_count", oldValue, value)
        }
    override var is_follow_each_other: Number
        get() {
            return _tRG(__v_raw, "is_follow_each_other", __v_raw.is_follow_each_other, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_follow_each_other")) {
                return
            }
            val oldValue = __v_raw.is_follow_each_other
            __v_raw.is_follow_each_other = value
            _tRS(__v_raw, "is_follow_each_other", oldValue, value)
        }
    override var me_follow: Number
        get() {
            return _tRG(__v_raw, "me_follow", __v_raw.me_follow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("me_follow")) {
                return
            }
            val oldValue = __v_raw.me_follow
            __v_raw.me_follow = value
            _tRS(__v_raw, "me_follow", oldValue, value)
        }
    override var add_time: String
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val oldValue = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", oldValue, value)
        }
    /**
     * Same read and write pattern as id, keyed by the literal "friends_uid".
     */
    override var friends_uid: Number
        get() {
            return _tRG(__v_raw, "friends_uid", __v_raw.friends_uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("friends_uid")) {
                return
            }
            // Captured before the write so _tRS sees both values.
            val oldValue = __v_raw.friends_uid
            __v_raw.friends_uid = value
            _tRS(__v_raw, "friends_uid", oldValue, value)
        }
}
