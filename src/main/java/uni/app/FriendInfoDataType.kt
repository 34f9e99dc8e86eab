/*
 * Profile record of another user: a numeric uid and is_follow, text fields for avatar, nickname,
 * intro and add_time_str, and a nested statistics object, all marked non-null for JSON.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * FriendInfoDataType
 * @description 朋友的信息
 */
open class FriendInfoDataType (
    @JsonNotNull
    open var uid: Number,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var intro: String,
    @JsonNotNull
    open var is_follow: Number,
    @JsonNotNull
    open var add_time_str: String,
    @JsonNotNull
    open var statistics: FriendInfoStatisticsDataType
) : UTSReactiveObject() {
    /**
     * Builds a reactive view over this same instance rather than over a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FriendInfoDataTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
