/*
 * Holds one activity record whose id and description are required, while the activity id and link
 * default to null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

// 活动信息类型定义
open class CommunityPublishType (
  @JsonNotNull
  open var id: Number,
  open var activity_id: Number? = null,
  @JsonNotNull
  open var activity_description: String, // 活动描述
  open var activity_url: String? = null, // 活动链接
) : UTSReactiveObject() {
    /**
     * Wraps this same instance, so writes through the proxy land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CommunityPublishTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
