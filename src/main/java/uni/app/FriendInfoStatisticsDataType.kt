/*
 * Plain holder of four friend info counters. __v_create wraps this same instance in
 * FriendInfoStatisticsDataTypeReactiveObject, so reactive reads and writes reach these fields.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FriendInfoStatisticsDataType(@JsonNotNull open var friend_count: Number, @JsonNotNull open var follow_count: Number, @JsonNotNull open var star_count: Number, @JsonNotNull open var re_create: Number) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FriendInfoStatisticsDataTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
