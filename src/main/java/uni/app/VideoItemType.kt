/*
 * Describes one video record as a reactive UTS object. Ten fields are required, declared lateinit
 * and marked @JsonNotNull, while the rest are nullable and default to null. When the reactivity
 * system asks for a proxy through __v_create, it gets a VideoItemTypeReactiveObject built around
 * this instance with the requested flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoItemType: UTSReactiveObject {
    /**
     * lateinit lets these non-null fields be declared without an initializer, and because the
     * constructor assigns all ten of them, a constructed instance never hits an uninitialized
     * read.
     */
    @JsonNotNull
    open lateinit var id: Number;
    @JsonNotNull
    open lateinit var uid: Number;
    @JsonNotNull
    open lateinit var text: String;
    @JsonNotNull
    open lateinit var image_url: String;
    @JsonNotNull
    open lateinit var pixel: String;
    @JsonNotNull
    open lateinit var time: String;
    @JsonNotNull
    open lateinit var task_id: String;
    @JsonNotNull
    open lateinit var video_url: String;
    @JsonNotNull
    open lateinit var add_time: Number;
    @JsonNotNull
    open lateinit var is_upload_tos: Number;
    /**
     * Optional fields default to null both here and as constructor parameters, so callers may
     * supply only the ten required values.
     */
    open var isVideoTime: Number? = null;
    open var issue_code: String? = null;
    open var type: String? = null;
    open var template_id: Number? = null;
    open var image_list: String? = null;
    open var external_link: String? = null;
    open var is_shequ: Number? = null;
    open var need_music: Number? = null;
    open var last_frame: String? = null;
    open var star: Number? = null;
    open var favorite: Number? = null;
    open var status: Number? = null;
    open var aspect_ratio: String? = null;
    open var ai_model: String? = null;
    open var download_url: String? = null;
    open var is_download: Number? = null;
    open var comment_count: Number? = null;
    /**
     * Returns a new wrapper on each call, passing this instance as the raw object and forwarding
     * the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
    /**
     * Kotlin default arguments make every parameter after is_upload_tos optional, and positional
     * order must follow the declaration. For example, passing only id through is_upload_tos leaves
     * all 17 optional fields null.
     */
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
