/*
 * Describes one notice record whose id and notice_id must be supplied, while every other field
 * defaults to null. As a UTSReactiveObject, it can produce a reactive wrapper of itself.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NoticeListType (
    @JsonNotNull 
    open var id: Number,
    open var is_read: Number? = null,
    open var add_time: String? = null,
    @JsonNotNull 
    open var notice_id: Number, 
    open var notice_user: String? = null, 
    open var notice_type: Number? = null, 
    open var notice_title: String? = null,
    open var notice_content: String? = null,
    open var notice_img: String? = null,
    open var notice_link_type: Number? = null, 
    open var notice_link_id: Number? = null,
    open var notice_user_nickname: String? = null,
    open var notice_user_avatar: String? = null,
    open var video_info: VideoItemType? = null,
) : UTSReactiveObject() {
    /**
     * Called with the three reactivity flags, this returns a NoticeListTypeReactiveObject that
     * keeps this very instance as __v_raw, so writes made through the wrapper land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
