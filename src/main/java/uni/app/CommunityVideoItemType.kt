/*
 * Describes one community video entry: the clip, its author's profile, engagement counters, and
 * optional template and activity details. It can also wrap itself in a reactive proxy.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CommunityVideoItemType (
  @JsonNotNull
  open var id: Number,
  open var is_follow: Number? = null,
  open var video_id: Number? = null,
  @JsonNotNull
  open var uid: Number,
  @JsonNotNull
  open var text: String,
  @JsonNotNull
  open var image_url: String,
  @JsonNotNull
  open var pixel: String,
  @JsonNotNull
  open var time: String,
  @JsonNotNull
  open var task_id: String,
  @JsonNotNull
  open var video_url: String,
  @JsonNotNull
  open var add_time: Number,
  @JsonNotNull
  open var is_upload_tos: Number,
  open var is_collection: Number? = null,
  @JsonNotNull
  open var account: String,
  @JsonNotNull
  open var nickname: String,
  @JsonNotNull
  open var avatar: String,
  @JsonNotNull
  open var star: Number,
  @JsonNotNull
  open var is_star: Number,
  @JsonNotNull
  open var favorite: Number,
  @JsonNotNull
  open var is_shequ: Number,
  @JsonNotNull
  open var external_link: String,
  @JsonNotNull
  open var type: String,
  open var template_id: String? = null,
  open var name: String? = null,
  open var image_list: String? = null,
  open var need_music: Number? = null,
  open var ai_model: String? = null,
  open var aspect_ratio: String? = null,
  open var download_url: String? = null,
  open var is_download: Number? = null,
  open var last_frame: String? = null,
  open var activity_description: String? = null,
  open var activity_title: String? = null,
  open var activity_id: Number? = null,
  open var activity_url: String? = null,
  open var activity_img: String? = null,
  open var activity_tag_list: UTSArray<String>? = null,
  open var comment_count: Number? = null,
) : UTSReactiveObject() {
    // Returns a CommunityVideoItemTypeReactiveObject built around this instance with the given
    // readonly, shallow and skip flags.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CommunityVideoItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
