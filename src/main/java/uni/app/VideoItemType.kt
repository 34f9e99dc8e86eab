package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The ten required fields come first. The other seventeen are optional and default to null.
 */
open class VideoItemType: UTSReactiveObject {
    @JsonNotNull
    var id: Number;
    @JsonNotNull
    var uid: Number;
    @JsonNotNull
    var text: String;
    @JsonNotNull
    var image_url: String;
    @JsonNotNull
    var pixel: String;
    @JsonNotNull
    var time: String;
    @JsonNotNull
    var task_id: String;
    @JsonNotNull
    var video_url: String;
    @JsonNotNull
    var add_time: Number;
    @JsonNotNull
    var is_upload_tos: Number;
    var isVideoTime: Number? = null;
    var issue_code: String? = null;
    var type: String? = null;
    var template_id: Number? = null;
    var image_list: String? = null;
    var external_link: String? = null;
    var is_shequ: Number? = null;
    var need_music: Number? = null;
    var last_frame: String? = null;
    var star: Number? = null;
    var favorite: Number? = null;
    var status: Number? = null;
    var aspect_ratio: String? = null;
    var ai_model: String? = null;
    var download_url: String? = null;
    var is_download: Number? = null;
    var comment_count: Number? = null;
    /**
     * Passes this instance itself as the raw object, with the three flags forwarded unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
    constructor(id: Number, uid: Number, text: String, image_url: String, pixel: String, time: String, task_id: String, video_url: String, add_time: Number, is_upload_tos: Number, isVideoTime: Number? = null, issue_code: String? = null, type: String? = null, template_id: Number? = null, image_list: String? = null, external_link: String? = null, is_shequ: Number? = null, need_music: Number? = null, last_frame: String? = null, star: Number? = null, favorite: Number? = null, status: Number? = null, aspect_ratio: String? = null, ai_model: String? = null, download_url: String? = null, is_download: Number? = null, comment_count: Number? = null): super() {
        this.id = id;
        this.uid = uid;
        this.text = text;
        this.image_url = image_url;
        this.pixel = pixel;
        this.time = time;
        this.task_id = task_id;
        this.video_url = video_url;
        this.add_time = add_time;
        this.is_upload_tos = is_upload_tos;
        this.isVideoTime = isVideoTime;
        this.issue_code = issue_code;
        this.type = type;
        this.template_id = template_id;
        this.image_list = image_list;
        this.external_link = external_link;
        this.is_shequ = is_shequ;
        this.need_music = need_music;
        this.last_frame = last_frame;
        this.star = star;
        this.favorite = favorite;
        this.status = status;
        this.aspect_ratio = aspect_ratio;
        this.ai_model = ai_model;
        this.download_url = download_url;
        this.is_download = is_download;
        this.comment_count = comment_count;
    }
}
