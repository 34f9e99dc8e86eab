/*
 * Friend list entry whose nine fields are lateinit, marked @JsonNotNull and assigned in init from
 * the constructor arguments, so each one holds a value once construction ends.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FriendsListType(id: Number, nickname: String, avatar: String, friend_count: Number, video_count: Number, is_follow_each_other: Number, me_follow: Number, add_time: String, friends_uid: Number) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var nickname: String
    @JsonNotNull
    open lateinit var avatar: String
    @JsonNotNull
    open lateinit var friend_count: Number
    @JsonNotNull
    open lateinit var video_count: Number
    @JsonNotNull
    open lateinit var is_follow_each_other: Number
    @JsonNotNull
    open lateinit var me_follow: Number
    @JsonNotNull
    open lateinit var add_time: String
    @JsonNotNull
    open lateinit var friends_uid: Number
    /**
     * Passes this instance and the three flags to FriendsListTypeReactiveObject, so the reactive
     * view is built over this object rather than over a new one.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FriendsListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.id = id
        this.nickname = nickname
        this.avatar = avatar
        this.friend_count = friend_count
        this.video_count = video_count
        this.is_follow_each_other = is_follow_each_other
        this.me_follow = me_follow
        this.add_time = add_time
        this.friends_uid = friends_uid
    }
}
