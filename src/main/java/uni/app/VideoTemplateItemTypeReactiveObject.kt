/*
 * Wraps a VideoTemplateItemType so that every property read and write goes through the uni-app
 * reactivity calls instead of plain stored fields. The constructor keeps the wrapped object in
 * __v_raw along with three mode flags. Each overridden getter passes __v_raw, the property's key
 * string, its current raw value and the readonly and shallow flags to _tRG, then casts the result.
 * Each setter first asks __v_canSet, then writes the raw field and reports the key with the old
 * and new values to _tRS. __v_clone makes further wrappers that share the same raw object, so a
 * change made through any of them is seen through all of them.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Because the class both extends VideoTemplateItemType and implements IUTSReactive over that same
 * type, a wrapper can be passed anywhere a VideoTemplateItemType is expected while still routing
 * access through __v_raw.
 */
class VideoTemplateItemTypeReactiveObject : VideoTemplateItemType, IUTSReactive<VideoTemplateItemType> {
    /**
     * The superclass gets a one-time copy of all 27 field values from __v_raw. These arguments are
     * positional, so their order must match the superclass constructor exactly. The overridden
     * accessors below never read those base fields; they go to __v_raw instead.
     */
    constructor(__v_raw: VideoTemplateItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.text
        , __v_raw.en_text, __v_raw.vi_text, __v_raw.ko_text, __v_raw.id_text, __v_raw.th_text, __v_raw.image_url, __v_raw.video_url, __v_raw.state, __v_raw.add_time, __v_raw.update_time, __v_raw.sort, __v_raw.use_number, __v_raw.type, __v_raw.name, __v_raw.en_name, __v_raw.vi_name, __v_raw.ko_name, __v_raw.id_name, __v_raw.th_name, __v_raw.points, __v_raw.points_five_sec, __v_raw.points_ten_sec, __v_raw.points_professional, __v_raw.show_video, __v_raw.image_list) {
        // The flags are stored per wrapper, so two wrappers sharing one __v_raw can still differ
        // in readonly, shallow and skip mode.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Every accessor reads and writes through this reference. Reassigning it sends all later reads
     * and writes to a different object, and the superclass copy made in the constructor does not
     * follow.
     */
    override var __v_raw: VideoTemplateItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * This flag is only stored here and passed on by __v_clone; no accessor in this class hands it
     * to _tRG or _tRS.
     */
    override var __v_skip: Boolean
    /**
     * Builds a second wrapper over the same __v_raw object with new flags; it does not copy the
     * data. For example, cloning with __v_isReadonly true gives a view whose getters pass true to
     * _tRG, while writes through the original still change the data that both views read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoTemplateItemTypeReactiveObject {
        return VideoTemplateItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The raw value is read first and handed to _tRG with the key "id". Whatever _tRG
            // returns is cast to Number, and the cast throws ClassCastException at the read site
            // if the result is some other type.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            // A refused key makes the setter a silent no-op: the raw field keeps its value, _tRS
            // is not called, and the caller gets no error.
            if (__v_canSet("id") == false) {
                return
            }
            // The old value has to be captured before the write, because after the next line
            // __v_raw.id already holds the new value.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // _tRS runs only after the raw field is updated, so by then the raw object holds the
            // new value. It is called even when value equals oldValue, because this setter makes
            // no comparison.
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * The remaining properties repeat the same read, check, write and notify steps as id. When
     * copying the pattern, keep each key string identical to its property name, since the key is
     * the only thing telling _tRG, _tRS and __v_canSet which field is involved.
     */
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("text") == false) {
                return
            }
            val oldValue = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", oldValue, value)
        }
    override var en_text: String
        get() {
            return _tRG(__v_raw, "en_text", __v_raw.en_text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("en_text") == false) {
                return
            }
            val oldValue = __v_raw.en_text
            __v_raw.en_text = value
            _tRS(__v_raw, "en_text", oldValue, value)
        }
    override var vi_text: String
        get() {
            return _tRG(__v_raw, "vi_text", __v_raw.vi_text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("vi_text") == false) {
                return
            }
            val oldValue = __v_raw.vi_text
            __v_raw.vi_text = value
            _tRS(__v_raw, "vi_text", oldValue, value)
        }
    override var ko_text: String
        get() {
            return _tRG(__v_raw, "ko_text", __v_raw.ko_text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("ko_text") == false) {
                return
            }
            val oldValue = __v_raw.ko_text
            __v_raw.ko_text = value
            _tRS(__v_raw, "ko_text", oldValue, value)
        }
    override var id_text: String
        get() {
            return _tRG(__v_raw, "id_text", __v_raw.id_text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("id_text") == false) {
                return
            }
            val oldValue = __v_raw.id_text
            __v_raw.id_text = value
            _tRS(__v_raw, "id_text", oldValue, value)
        }
    override var th_text: String
        get() {
            return _tRG(__v_raw, "th_text", __v_raw.th_text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("th_text") == false) {
                return
            }
            val oldValue = __v_raw.th_text
            __v_raw.th_text = value
            _tRS(__v_raw, "th_text", oldValue, value)
        }
    override var image_url: String
        get() {
            return _tRG(__v_raw, "image_url", __v_raw.image_url, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("image_url") == false) {
                return
            }
            val oldValue = __v_raw.image_url
            __v_raw.image_url = value
            _tRS(__v_raw, "image_url", oldValue, value)
        }
    override var video_url: String
        get() {
            return _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("video_url") == false) {
                return
            }
            val oldValue = __v_raw.video_url
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", oldValue, value)
        }
    /**
     * Like id, state is a Number, so its getter casts to Number rather than String; sort and
     * use_number below follow the same rule.
     */
    override var state: Number
        get() {
            return _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (__v_canSet("state") == false) {
                return
            }
            val oldValue = __v_raw.state
            __v_raw.state = value
            _tRS(__v_raw, "state", oldValue, value)
        }
    /**
     * The time fields are plain Strings here, passed through unchanged with no parsing or format
     * check on read or write.
     */
    override var add_time: String
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("add_time") == false) {
                return
            }
            val oldValue = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", oldValue, value)
        }
    override var update_time: String
        get() {
            return _tRG(__v_raw, "update_time", __v_raw.update_time, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("update_time") == false) {
                return
            }
            val oldValue = __v_raw.update_time
            __v_raw.update_time = value
            _tRS(__v_raw, "update_time", oldValue, value)
        }
    override var sort: Number
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (__v_canSet("sort") == false) {
                return
            }
            val oldValue = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", oldValue, value)
        }
    override var use_number: Number
        get() {
            return _tRG(__v_raw, "use_number", __v_raw.use_number, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (__v_canSet("use_number") == false) {
                return
            }
            val oldValue = __v_raw.use_number
            __v_raw.use_number = value
            _tRS(__v_raw, "use_number", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("type") == false) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("name") == false) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var en_name: String
        get() {
            return _tRG(__v_raw, "en_name", __v_raw.en_name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("en_name") == false) {
                return
            }
            val oldValue = __v_raw.en_name
            __v_raw.en_name = value
            _tRS(__v_raw, "en_name", oldValue, value)
        }
    override var vi_name: String
        get() {
            return _tRG(__v_raw, "vi_name", __v_raw.vi_name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("vi_name") == false) {
                return
            }
            val oldValue = __v_raw.vi_name
            __v_raw.vi_name = value
            _tRS(__v_raw, "vi_name", oldValue, value)
        }
    override var ko_name: String
        get() {
            return _tRG(__v_raw, "ko_name", __v_raw.ko_name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("ko_name") == false) {
                return
            }
            val oldValue = __v_raw.ko_name
            __v_raw.ko_name = value
            _tRS(__v_raw, "ko_name", oldValue, value)
        }
    override var id_name: String
        get() {
            return _tRG(__v_raw, "id_name", __v_raw.id_name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("id_name") == false) {
                return
            }
            val oldValue = __v_raw.id_name
            __v_raw.id_name = value
            _tRS(__v_raw, "id_name", oldValue, value)
        }
    override var th_name: String
        get() {
            return _tRG(__v_raw, "th_name", __v_raw.th_name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (__v_canSet("th_name") == false) {
                return
            }
            val oldValue = __v_raw.th_name
            __v_raw.th_name = value
            _tRS(__v_raw, "th_name", oldValue, value)
        }
    /**
     * This and the other String? fields cast to a nullable type, so a null raw value passes
     * through the getter, and null can be written and handed to _tRS as either the old or the new
     * value.
     */
    override var points: String?
        get() {
            return _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (__v_canSet("points") == false) {
                return
            }
            val oldValue = __v_raw.points
            __v_raw.points = value
            _tRS(__v_raw, "points", oldValue, value)
        }
    override var points_five_sec: String?
        get() {
            return _tRG(__v_raw, "points_five_sec", __v_raw.points_five_sec, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (__v_canSet("points_five_sec") == false) {
                return
            }
            val oldValue = __v_raw.points_five_sec
            __v_raw.points_five_sec = value
            _tRS(__v_raw, "points_five_sec", oldValue, value)
        }
    override var points_ten_sec: String?
        get() {
            return _tRG(__v_raw, "points_ten_sec", __v_raw.points_ten_sec, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (__v_canSet("points_ten_sec") == false) {
                return
            }
            val oldValue = __v_raw.points_ten_sec
            __v_raw.points_ten_sec = value
            _tRS(__v_raw, "points_ten_sec", oldValue, value)
        }
    override var points_professional: String?
        get() {
            return _tRG(__v_raw, "points_professional", __v_raw.points_professional, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (__v_canSet("points_professional") == false) {
                return
            }
            val oldValue = __v_raw.points_professional
            __v_raw.points_professional = value
            _tRS(__v_raw, "points_professional", oldValue, value)
        }
    /**
     * This is the only Boolean field. Its cast throws if _tRG returns a non-Boolean, and a refused
     * write leaves the previous flag in place.
     */
    override var show_video: Boolean
        get() {
            return _tRG(__v_raw, "show_video", __v_raw.show_video, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            if (__v_canSet("show_video") == false) {
                return
            }
            val oldValue = __v_raw.show_video
            __v_raw.show_video = value
            _tRS(__v_raw, "show_video", oldValue, value)
        }
    /**
     * This is the last argument passed to the superclass constructor. Like points, it is nullable,
     * so reads through this wrapper may return null.
     */
    override var image_list: String?
        get() {
            return _tRG(__v_raw, "image_list", __v_raw.image_list, __v_isReadonly, __v_isShallow) as String?
        }
        set(value) {
            if (__v_canSet("image_list") == false) {
                return
            }
            val oldValue = __v_raw.image_list
            __v_raw.image_list = value
            // Every setter in this class ends with this call, so a change made through the wrapper
            // skips _tRS only when __v_canSet refused it.
            _tRS(__v_raw, "image_list", oldValue, value)
        }
}
