/*
 * Wraps an existing VideoItemType so that reads and writes of every property it overrides go
 * through the reactive helpers of the uni-app Vue runtime. The constructor hands the raw object's
 * field values to the superclass, but each overridden property reads and writes the raw object
 * kept in __v_raw instead. A read passes the current raw value, the field's name and the readonly
 * and shallow flags to _tRG and returns its result. A write first asks __v_canSet, then stores
 * into the raw object and reports the old and new values to _tRS. Several wrappers can share one
 * raw object, because __v_clone changes only the flags.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a one-time copy of the raw object's 27 field values. All 27
 * properties are overridden below, so later reads on this wrapper see the live raw object, not
 * that copy.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class VideoItemTypeReactiveObject(
    __v_raw: VideoItemType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
     
) : VideoItemType(
    __v_raw!!.id,
    __v_raw!!.uid,
    __v_raw!!.text,
    __v_raw!!.image_url,
    __v_raw!!.pixel,
    __v_raw!!.time,
    __v_raw!!.task_id,
    __v_raw!!.video_url,
    __v_raw!!.add_time,
    __v_raw!!.is_upload_tos,
    __v_raw!!.isVideoTime,
    __v_raw!!.issue_code,
    __v_raw!!.type,
    __v_raw!!.template_id,
    __v_raw!!.image_list,
    __v_raw!!.external_link,
    __v_raw!!.is_shequ,
    __v_raw!!.need_music,
    __v_raw!!.last_frame,
    __v_raw!!.star,
    __v_raw!!.favorite,
    __v_raw!!.status,
    __v_raw!!.aspect_ratio,
    __v_raw!!.ai_model,
    __v_raw!!.download_url,
    __v_raw!!.is_download,
    __v_raw!!.comment_count,
 
), IUTSReactive<VideoItemType> {
    /**
     * These four are declared as overriding properties, not as constructor vals, so they can
     * implement the IUTSReactive members. The init block fills them in.
     */
    override var __v_raw: VideoItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Inside init the bare names refer to the constructor parameters, so each line copies a
     * parameter into the property of the same name.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper around the same __v_raw reference with only the three flags replaced.
     * Writes through the clone change the object this wrapper also reads. For example,
     * __v_clone(true, false, false) shares the data but has __v_isReadonly set to true.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoItemTypeReactiveObject {
        return VideoItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property from here to the end has this same get/set shape. Only the key string and the
     * type differ, and in each accessor the key string equals the property name.
     */
    override var id: Number
        get() {
            // Reads __v_raw on every call, so a change made directly on the raw object shows up
            // here. The raw value, the key "id" and both flags go to _tRG, and its result is
            // returned as is.
            return _tRG<VideoItemType, String, Number>(this.__v_raw as VideoItemType, "id", this.__v_raw!!.id as Number, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet("id") is false the assignment is dropped silently: the raw object
            // keeps its value, _tRS is not called and no error is raised.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be captured before the write below, because afterwards the raw
            // object already holds the new one. Example: setting id from 5 to 7 calls _tRS(raw,
            // "id", 5, 7).
            val oldValue = this.__v_raw!!.id
            this.__v_raw!!.id = value
            // _tRS runs only after the raw object has changed, so anything it reads from that
            // object already sees the new value.
            _tRS<Number>(this.__v_raw!!, "id", oldValue, value)
        }
    override var uid: Number
        get() {
            return _tRG<VideoItemType, String, Number>(this.__v_raw as VideoItemType, "uid", this.__v_raw!!.uid as Number, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            val oldValue = this.__v_raw!!.uid
            this.__v_raw!!.uid = value
            // Same order as for id: guard, capture the old value, write to raw, then report to
            // _tRS.
            _tRS<Number>(this.__v_raw!!, "uid", oldValue, value)
        }
    override var text: String
        get() {
            return _tRG<VideoItemType, String, String>(this.__v_raw as VideoItemType, "text", this.__v_raw!!.text as String, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            // For a non-null String field the old value is never null; setting text from "a" to
            // "b" reports "a" and "b".
            val oldValue = this.__v_raw!!.text
            this.__v_raw!!.text = value
            _tRS<String>(this.__v_raw!!, "text", oldValue, value)
        }
    override var image_url: String
        get() {
            return _tRG<VideoItemType, String, String>(this.__v_raw as VideoItemType, "image_url", this.__v_raw!!.image_url as String, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_url")) {
                return
            }
            val oldValue = this.__v_raw!!.image_url
            this.__v_raw!!.image_url = value
            _tRS<String>(this.__v_raw!!, "image_url", oldValue, value)
        }
    override var pixel: String
        get() {
            return _tRG<VideoItemType, String, String>(this.__v_raw as VideoItemType, "pixel", this.__v_raw!!.pixel as String, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pixel")) {
                return
            }
            val oldValue = this.__v_raw!!.pixel
            this.__v_raw!!.pixel = value
            _tRS<String>(this.__v_raw!!, "pixel", oldValue, value)
        }
    override var time: String
        get() {
            return _tRG<VideoItemType, String, String>(this.__v_raw as VideoItemType, "time", this.__v_raw!!.time as String, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw!!.time
            this.__v_raw!!.time = value
            _tRS<String>(this.__v_raw!!, "time", oldValue, value)
        }
    override var task_id: String
        get() {
            return _tRG<VideoItemType, String, String>(this.__v_raw as VideoItemType, "task_id", this.__v_raw!!.task_id as String, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("task_id")) {
                return
            }
            val oldValue = this.__v_raw!!.task_id
            this.__v_raw!!.task_id = value
            _tRS<String>(this.__v_raw!!, "task_id", oldValue, value)
        }
    override var video_url: String
        get() {
            return _tRG<VideoItemType, String, String>(this.__v_raw as VideoItemType, "video_url", this.__v_raw!!.video_url as String, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_url")) {
                return
            }
            val oldValue = this.__v_raw!!.video_url
            this.__v_raw!!.video_url = value
            _tRS<String>(this.__v_raw!!, "video_url", oldValue, value)
        }
    /**
     * Numeric fields are typed Number, so any Number subtype the caller passes is stored unchanged
     * in the raw object.
     */
    override var add_time: Number
        get() {
            return _tRG<VideoItemType, String, Number>(this.__v_raw as VideoItemType, "add_time", this.__v_raw!!.add_time as Number, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val oldValue = this.__v_raw!!.add_time
            this.__v_raw!!.add_time = value
            _tRS<Number>(this.__v_raw!!, "add_time", oldValue, value)
        }
    override var is_upload_tos: Number
        get() {
            return _tRG<VideoItemType, String, Number>(this.__v_raw as VideoItemType, "is_upload_tos", this.__v_raw!!.is_upload_tos as Number, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_upload_tos")) {
                return
            }
            val oldValue = this.__v_raw!!.is_upload_tos
            this.__v_raw!!.is_upload_tos = value
            _tRS<Number>(this.__v_raw!!, "is_upload_tos", oldValue, value)
        }
    /**
     * First nullable field: a null held in the raw object passes through the Number? cast and
     * reaches _tRG as null instead of failing.
     */
    override var isVideoTime: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "isVideoTime", this.__v_raw!!.isVideoTime as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isVideoTime")) {
                return
            }
            val oldValue = this.__v_raw!!.isVideoTime
            // Null may be written here. Clearing a value of 3 stores null in the raw object and
            // calls _tRS with old value 3 and new value null.
            this.__v_raw!!.isVideoTime = value
            _tRS<Number?>(this.__v_raw!!, "isVideoTime", oldValue, value)
        }
    override var issue_code: String?
        get() {
            // As with isVideoTime, the String? cast lets a missing issue_code pass through as
            // null.
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "issue_code", this.__v_raw!!.issue_code as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("issue_code")) {
                return
            }
            val oldValue = this.__v_raw!!.issue_code
            this.__v_raw!!.issue_code = value
            _tRS<String?>(this.__v_raw!!, "issue_code", oldValue, value)
        }
    override var type: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "type", this.__v_raw!!.type as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            // The nullable setters keep the same guard-then-write order. A rejected write leaves
            // the raw value untouched even when the new value is null.
            val oldValue = this.__v_raw!!.type
            this.__v_raw!!.type = value
            _tRS<String?>(this.__v_raw!!, "type", oldValue, value)
        }
    override var template_id: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "template_id", this.__v_raw!!.template_id as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("template_id")) {
                return
            }
            val oldValue = this.__v_raw!!.template_id
            this.__v_raw!!.template_id = value
            _tRS<Number?>(this.__v_raw!!, "template_id", oldValue, value)
        }
    /**
     * image_list is typed as a single String? here. The accessor passes it through as is and does
     * not split or parse it.
     */
    override var image_list: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "image_list", this.__v_raw!!.image_list as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_list")) {
                return
            }
            val oldValue = this.__v_raw!!.image_list
            this.__v_raw!!.image_list = value
            _tRS<String?>(this.__v_raw!!, "image_list", oldValue, value)
        }
    override var external_link: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "external_link", this.__v_raw!!.external_link as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("external_link")) {
                return
            }
            val oldValue = this.__v_raw!!.external_link
            this.__v_raw!!.external_link = value
            _tRS<String?>(this.__v_raw!!, "external_link", oldValue, value)
        }
    /**
     * The getter has the same shape as the non-null fields; only the generic type argument becomes
     * Number?.
     */
    override var is_shequ: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "is_shequ", this.__v_raw!!.is_shequ as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_shequ")) {
                return
            }
            val oldValue = this.__v_raw!!.is_shequ
            this.__v_raw!!.is_shequ = value
            _tRS<Number?>(this.__v_raw!!, "is_shequ", oldValue, value)
        }
    override var need_music: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "need_music", this.__v_raw!!.need_music as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("need_music")) {
                return
            }
            val oldValue = this.__v_raw!!.need_music
            this.__v_raw!!.need_music = value
            _tRS<Number?>(this.__v_raw!!, "need_music", oldValue, value)
        }
    override var last_frame: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "last_frame", this.__v_raw!!.last_frame as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("last_frame")) {
                return
            }
            val oldValue = this.__v_raw!!.last_frame
            this.__v_raw!!.last_frame = value
            _tRS<String?>(this.__v_raw!!, "last_frame", oldValue, value)
        }
    override var star: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "star", this.__v_raw!!.star as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("star")) {
                return
            }
            // Capturing oldValue first matters here as well. Setting star from null to 4 reports
            // null and 4; read after the write, both would be 4.
            val oldValue = this.__v_raw!!.star
            this.__v_raw!!.star = value
            _tRS<Number?>(this.__v_raw!!, "star", oldValue, value)
        }
    override var favorite: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "favorite", this.__v_raw!!.favorite as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("favorite")) {
                return
            }
            val oldValue = this.__v_raw!!.favorite
            this.__v_raw!!.favorite = value
            _tRS<Number?>(this.__v_raw!!, "favorite", oldValue, value)
        }
    override var status: Number?
        get() {
            // The current status always comes from __v_raw. A wrapper made by __v_clone over the
            // same raw object returns the same value, passed through _tRG with its own flags.
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "status", this.__v_raw!!.status as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = this.__v_raw!!.status
            this.__v_raw!!.status = value
            _tRS<Number?>(this.__v_raw!!, "status", oldValue, value)
        }
    override var aspect_ratio: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "aspect_ratio", this.__v_raw!!.aspect_ratio as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("aspect_ratio")) {
                return
            }
            val oldValue = this.__v_raw!!.aspect_ratio
            this.__v_raw!!.aspect_ratio = value
            _tRS<String?>(this.__v_raw!!, "aspect_ratio", oldValue, value)
        }
    override var ai_model: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "ai_model", this.__v_raw!!.ai_model as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ai_model")) {
                return
            }
            val oldValue = this.__v_raw!!.ai_model
            // ai_model follows the nullable String pattern: guard, capture, write, report.
            this.__v_raw!!.ai_model = value
            _tRS<String?>(this.__v_raw!!, "ai_model", oldValue, value)
        }
    override var download_url: String?
        get() {
            return _tRG<VideoItemType, String, String?>(this.__v_raw as VideoItemType, "download_url", this.__v_raw!!.download_url as String?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("download_url")) {
                return
            }
            val oldValue = this.__v_raw!!.download_url
            this.__v_raw!!.download_url = value
            _tRS<String?>(this.__v_raw!!, "download_url", oldValue, value)
        }
    override var is_download: Number?
        get() {
            // is_download is stored as Number?, not Boolean. The accessor passes through whatever
            // number or null is in the raw object.
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "is_download", this.__v_raw!!.is_download as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_download")) {
                return
            }
            val oldValue = this.__v_raw!!.is_download
            this.__v_raw!!.is_download = value
            _tRS<Number?>(this.__v_raw!!, "is_download", oldValue, value)
        }
    override var comment_count: Number?
        get() {
            return _tRG<VideoItemType, String, Number?>(this.__v_raw as VideoItemType, "comment_count", this.__v_raw!!.comment_count as Number?, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // This is the last overridden field. A field added to VideoItemType but not overridden
            // here would be read from the superclass copy taken at construction, not from __v_raw.
            if (!__v_canSet("comment_count")) {
                return
            }
            val oldValue = this.__v_raw!!.comment_count
            this.__v_raw!!.comment_count = value
            _tRS<Number?>(this.__v_raw!!, "comment_count", oldValue, value)
        }
}
