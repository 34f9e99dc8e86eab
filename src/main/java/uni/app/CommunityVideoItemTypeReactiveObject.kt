/*
 * Wraps one CommunityVideoItemType so that every property of the type is read and written through
 * one shared underlying object, __v_raw. Each getter hands the property's key, the raw object and
 * the current raw value to _tRG along with the readonly and shallow flags, and returns what _tRG
 * gives back. Each setter first asks __v_canSet whether the key may be written, then records the
 * old raw value, writes the new one into __v_raw, and reports both values to _tRS. __v_clone
 * builds further proxies over the same raw object, so all proxies made from one raw instance see
 * each other's writes.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy over a CommunityVideoItemType: reads are tracked via _tRG, writes go to the raw object and trigger via _tRS.
class CommunityVideoItemTypeReactiveObject(__v_raw: CommunityVideoItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CommunityVideoItemType(__v_raw.id, __v_raw.is_follow, __v_raw.video_id, __v_raw.uid, __v_raw.text, __v_raw.image_url, __v_raw.pixel, __v_raw.time, __v_raw.task_id, __v_raw.video_url, __v_raw.add_time, __v_raw.is_upload_tos, __v_raw.is_collection, __v_raw.account, __v_raw.nickname, __v_raw.avatar, __v_raw.star, __v_raw.is_star, __v_raw.favorite, __v_raw.is_shequ, __v_raw.external_link, __v_raw.type, __v_raw.template_id, __v_raw.name, __v_raw.image_list, __v_raw.need_music, __v_raw.ai_model, __v_raw.aspect_ratio, __v_raw.download_url, __v_raw.is_download, __v_raw.last_frame, __v_raw.activity_description, __v_raw.activity_title, __v_raw.activity_id, __v_raw.activity_url, __v_raw.activity_img, __v_raw.activity_tag_list, __v_raw.comment_count), IUTSReactive<CommunityVideoItemType> {
    /**
     * The wrapped instance that every accessor below reads from and writes to. The values passed
     * to the superclass constructor are copies taken at construction, but the overridden accessors
     * never consult them and always go to this object instead.
     */
    override var __v_raw: CommunityVideoItemType = __v_raw;
    /**
     * Forwarded to every _tRG call; this class does not read it anywhere else.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly;
    /**
     * Like __v_isReadonly, it is only passed through to _tRG in each getter.
     */
    override var __v_isShallow: Boolean = __v_isShallow;
    /**
     * Not passed to _tRG or _tRS anywhere in this class; it is stored and handed on by __v_clone.
     */
    override var __v_skip: Boolean = __v_skip;
    /**
     * Builds a new proxy with different flags around the same raw object, so no data is copied at
     * this level. For example, a clone with __v_isReadonly true and the original proxy share
     * __v_raw, and a write through the original is visible through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommunityVideoItemTypeReactiveObject {
        // Here __v_raw is the property of this proxy, since the method takes only the three flags
        // as parameters.
        return CommunityVideoItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // The key string must match the property name exactly. Getters and setters of one
            // property use the same key, so a renamed key in only one of them would pair reads and
            // writes under different names.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet returns false, the setter leaves before any write. __v_raw keeps its
            // value, _tRS is not called, and the caller gets no error.
            if (__v_canSet("id").not()) {
                return;
            }
            // The old value is captured before the assignment so that _tRS receives both the
            // before and after values. Moving this line below the write would pass the new value
            // twice. For example, setting id from 7 to 9 calls _tRS(raw, "id", 7, 9).
            var oldValue = __v_raw.id;
            __v_raw.id = value;
            // _tRS runs only after __v_raw already holds the new value, so anything it triggers
            // that reads the raw object sees the updated id.
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var is_follow: Number?
        get() {
            // is_follow is nullable, so the raw value and the result of _tRG may both be null.
            return _tRG(__v_raw, "is_follow", __v_raw.is_follow, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("is_follow").not()) {
                return;
            }
            var oldValue = __v_raw.is_follow;
            // A null assignment is stored as is; there is no default substitution, and _tRS then
            // receives null as the new value.
            __v_raw.is_follow = value;
            _tRS(__v_raw, "is_follow", oldValue, value);
        }
    override var video_id: Number?
        get() {
            return _tRG(__v_raw, "video_id", __v_raw.video_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("video_id").not()) {
                return;
            }
            var oldValue = __v_raw.video_id;
            __v_raw.video_id = value;
            // There is no equality check before the write. Setting video_id from 12 to 12 still
            // assigns the value and calls _tRS(raw, "video_id", 12, 12).
            _tRS(__v_raw, "video_id", oldValue, value);
        }
    override var uid: Number
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("uid").not()) {
                return;
            }
            var oldValue = __v_raw.uid;
            __v_raw.uid = value;
            _tRS(__v_raw, "uid", oldValue, value);
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("text").not()) {
                return;
            }
            var oldValue = __v_raw.text;
            __v_raw.text = value;
            _tRS(__v_raw, "text", oldValue, value);
        }
    override var image_url: String
        get() {
            return _tRG(__v_raw, "image_url", __v_raw.image_url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("image_url").not()) {
                return;
            }
            var oldValue = __v_raw.image_url;
            __v_raw.image_url = value;
            _tRS(__v_raw, "image_url", oldValue, value);
        }
    override var pixel: String
        get() {
            return _tRG(__v_raw, "pixel", __v_raw.pixel, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("pixel").not()) {
                return;
            }
            var oldValue = __v_raw.pixel;
            __v_raw.pixel = value;
            // Setters accept any string, including an empty one. For example, assigning "" to
            // pixel when it held "1080" results in _tRS(raw, "pixel", "1080", "").
            _tRS(__v_raw, "pixel", oldValue, value);
        }
    override var time: String
        get() {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("time").not()) {
                return;
            }
            var oldValue = __v_raw.time;
            __v_raw.time = value;
            _tRS(__v_raw, "time", oldValue, value);
        }
    override var task_id: String
        get() {
            return _tRG(__v_raw, "task_id", __v_raw.task_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("task_id").not()) {
                return;
            }
            var oldValue = __v_raw.task_id;
            __v_raw.task_id = value;
            _tRS(__v_raw, "task_id", oldValue, value);
        }
    override var video_url: String
        get() {
            return _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("video_url").not()) {
                return;
            }
            var oldValue = __v_raw.video_url;
            __v_raw.video_url = value;
            _tRS(__v_raw, "video_url", oldValue, value);
        }
    override var add_time: Number
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("add_time").not()) {
                return;
            }
            var oldValue = __v_raw.add_time;
            __v_raw.add_time = value;
            // A worked case for this pattern: add_time 100 set to 200 first passes
            // __v_canSet("add_time"), then oldValue is 100, raw.add_time becomes 200, and _tRS
            // gets 100 and 200.
            _tRS(__v_raw, "add_time", oldValue, value);
        }
    override var is_upload_tos: Number
        get() {
            return _tRG(__v_raw, "is_upload_tos", __v_raw.is_upload_tos, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("is_upload_tos").not()) {
                return;
            }
            var oldValue = __v_raw.is_upload_tos;
            __v_raw.is_upload_tos = value;
            _tRS(__v_raw, "is_upload_tos", oldValue, value);
        }
    override var is_collection: Number?
        get() {
            return _tRG(__v_raw, "is_collection", __v_raw.is_collection, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("is_collection").not()) {
                return;
            }
            var oldValue = __v_raw.is_collection;
            __v_raw.is_collection = value;
            _tRS(__v_raw, "is_collection", oldValue, value);
        }
    override var account: String
        get() {
            return _tRG(__v_raw, "account", __v_raw.account, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("account").not()) {
                return;
            }
            var oldValue = __v_raw.account;
            __v_raw.account = value;
            _tRS(__v_raw, "account", oldValue, value);
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("nickname").not()) {
                return;
            }
            var oldValue = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", oldValue, value);
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("avatar").not()) {
                return;
            }
            var oldValue = __v_raw.avatar;
            __v_raw.avatar = value;
            _tRS(__v_raw, "avatar", oldValue, value);
        }
    override var star: Number
        get() {
            return _tRG(__v_raw, "star", __v_raw.star, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("star").not()) {
                return;
            }
            var oldValue = __v_raw.star;
            __v_raw.star = value;
            // For star, 3 set to 4 leads to _tRS(raw, "star", 3, 4). If __v_canSet("star") is
            // false, raw.star stays 3 and _tRS is not reached.
            _tRS(__v_raw, "star", oldValue, value);
        }
    override var is_star: Number
        get() {
            return _tRG(__v_raw, "is_star", __v_raw.is_star, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("is_star").not()) {
                return;
            }
            var oldValue = __v_raw.is_star;
            __v_raw.is_star = value;
            // is_star is non-nullable, so, unlike the nullable fields further down, this setter
            // cannot store null.
            _tRS(__v_raw, "is_star", oldValue, value);
        }
    override var favorite: Number
        get() {
            return _tRG(__v_raw, "favorite", __v_raw.favorite, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("favorite").not()) {
                return;
            }
            var oldValue = __v_raw.favorite;
            __v_raw.favorite = value;
            _tRS(__v_raw, "favorite", oldValue, value);
        }
    override var is_shequ: Number
        get() {
            return _tRG(__v_raw, "is_shequ", __v_raw.is_shequ, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("is_shequ").not()) {
                return;
            }
            var oldValue = __v_raw.is_shequ;
            __v_raw.is_shequ = value;
            _tRS(__v_raw, "is_shequ", oldValue, value);
        }
    override var external_link: String
        get() {
            return _tRG(__v_raw, "external_link", __v_raw.external_link, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("external_link").not()) {
                return;
            }
            var oldValue = __v_raw.external_link;
            __v_raw.external_link = value;
            _tRS(__v_raw, "external_link", oldValue, value);
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("type").not()) {
                return;
            }
            var oldValue = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", oldValue, value);
        }
    override var template_id: String?
        get() {
            // From template_id onward most properties are nullable. Their getters pass a possibly
            // null raw value to _tRG unchanged.
            return _tRG(__v_raw, "template_id", __v_raw.template_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("template_id").not()) {
                return;
            }
            var oldValue = __v_raw.template_id;
            __v_raw.template_id = value;
            _tRS(__v_raw, "template_id", oldValue, value);
        }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("name").not()) {
                return;
            }
            var oldValue = __v_raw.name;
            __v_raw.name = value;
            // Clearing name to null records the previous string as oldValue, for example _tRS(raw,
            // "name", "clip", null).
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var image_list: String?
        get() {
            return _tRG(__v_raw, "image_list", __v_raw.image_list, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("image_list").not()) {
                return;
            }
            var oldValue = __v_raw.image_list;
            __v_raw.image_list = value;
            // image_list is typed here as a single nullable String rather than an array, so
            // replacing it is one assignment.
            _tRS(__v_raw, "image_list", oldValue, value);
        }
    override var need_music: Number?
        get() {
            return _tRG(__v_raw, "need_music", __v_raw.need_music, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("need_music").not()) {
                return;
            }
            var oldValue = __v_raw.need_music;
            __v_raw.need_music = value;
            // need_music follows the same guard, capture, write and notify order as id. That order
            // is the one to keep when adding a property.
            _tRS(__v_raw, "need_music", oldValue, value);
        }
    override var ai_model: String?
        get() {
            return _tRG(__v_raw, "ai_model", __v_raw.ai_model, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("ai_model").not()) {
                return;
            }
            var oldValue = __v_raw.ai_model;
            __v_raw.ai_model = value;
            // For each new property, the key string in both the getter and the setter has to be
            // written by hand to match the property name.
            _tRS(__v_raw, "ai_model", oldValue, value);
        }
    override var aspect_ratio: String?
        get() {
            return _tRG(__v_raw, "aspect_ratio", __v_raw.aspect_ratio, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("aspect_ratio").not()) {
                return;
            }
            var oldValue = __v_raw.aspect_ratio;
            __v_raw.aspect_ratio = value;
            _tRS(__v_raw, "aspect_ratio", oldValue, value);
        }
    override var download_url: String?
        get() {
            return _tRG(__v_raw, "download_url", __v_raw.download_url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("download_url").not()) {
                return;
            }
            var oldValue = __v_raw.download_url;
            __v_raw.download_url = value;
            _tRS(__v_raw, "download_url", oldValue, value);
        }
    override var is_download: Number?
        get() {
            return _tRG(__v_raw, "is_download", __v_raw.is_download, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("is_download").not()) {
                return;
            }
            var oldValue = __v_raw.is_download;
            __v_raw.is_download = value;
            // is_download is a nullable Number. A change from null to 1 is reported as _tRS(raw,
            // "is_download", null, 1).
            _tRS(__v_raw, "is_download", oldValue, value);
        }
    override var last_frame: String?
        get() {
            return _tRG(__v_raw, "last_frame", __v_raw.last_frame, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("last_frame").not()) {
                return;
            }
            var oldValue = __v_raw.last_frame;
            __v_raw.last_frame = value;
            _tRS(__v_raw, "last_frame", oldValue, value);
        }
    override var activity_description: String?
        get() {
            return _tRG(__v_raw, "activity_description", __v_raw.activity_description, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("activity_description").not()) {
                return;
            }
            var oldValue = __v_raw.activity_description;
            __v_raw.activity_description = value;
            _tRS(__v_raw, "activity_description", oldValue, value);
        }
    override var activity_title: String?
        get() {
            return _tRG(__v_raw, "activity_title", __v_raw.activity_title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("activity_title").not()) {
                return;
            }
            var oldValue = __v_raw.activity_title;
            __v_raw.activity_title = value;
            _tRS(__v_raw, "activity_title", oldValue, value);
        }
    override var activity_id: Number?
        get() {
            return _tRG(__v_raw, "activity_id", __v_raw.activity_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("activity_id").not()) {
                return;
            }
            var oldValue = __v_raw.activity_id;
            __v_raw.activity_id = value;
            // activity_id from 5 to null gives oldValue 5 and stores null in the raw object before
            // _tRS is called.
            _tRS(__v_raw, "activity_id", oldValue, value);
        }
    override var activity_url: String?
        get() {
            return _tRG(__v_raw, "activity_url", __v_raw.activity_url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("activity_url").not()) {
                return;
            }
            var oldValue = __v_raw.activity_url;
            __v_raw.activity_url = value;
            _tRS(__v_raw, "activity_url", oldValue, value);
        }
    override var activity_img: String?
        get() {
            return _tRG(__v_raw, "activity_img", __v_raw.activity_img, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (__v_canSet("activity_img").not()) {
                return;
            }
            var oldValue = __v_raw.activity_img;
            __v_raw.activity_img = value;
            _tRS(__v_raw, "activity_img", oldValue, value);
        }
    override var activity_tag_list: UTSArray<String>?
        get() {
            // The array reference is what reaches _tRG here, together with __v_isShallow. How
            // elements are wrapped, if at all, is left to _tRG.
            return _tRG(__v_raw, "activity_tag_list", __v_raw.activity_tag_list, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // This setter runs only when the whole list reference is replaced. Calls that change
            // elements inside an existing UTSArray do not pass through it, so no _tRS call from
            // this class follows them.
            if (__v_canSet("activity_tag_list").not()) {
                return;
            }
            var oldValue = __v_raw.activity_tag_list;
            __v_raw.activity_tag_list = value;
            // _tRS receives the previous array and the new array as references, for example the
            // old list and a freshly built one, or null when the list is cleared.
            _tRS(__v_raw, "activity_tag_list", oldValue, value);
        }
    override var comment_count: Number?
        get() {
            // comment_count is nullable, so a missing count comes back from the raw object as null
            // rather than 0.
            return _tRG(__v_raw, "comment_count", __v_raw.comment_count, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // This last setter follows the same rule as the others: a refused key leaves the raw
            // count untouched and produces no _tRS call.
            if (__v_canSet("comment_count").not()) {
                return;
            }
            var oldValue = __v_raw.comment_count;
            __v_raw.comment_count = value;
            // After this line, raw.comment_count holds the new value. A change from 0 to 1 reaches
            // _tRS as (raw, "comment_count", 0, 1).
            _tRS(__v_raw, "comment_count", oldValue, value);
        }
}
