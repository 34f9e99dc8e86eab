/*
 * Wraps one VideoTemplateType instance, __v_raw, so that each property access on the wrapper goes
 * through the io.dcloud.uniapp.vue helpers rather than the wrapper's own inherited state. Each
 * getter hands _tRG the raw object, the property's key string, its current raw value and the
 * readonly and shallow flags, and returns what _tRG returns. Each setter first asks __v_canSet
 * with the same key, then writes the new value into __v_raw and passes the old and new values to
 * _tRS. The raw object is the shared state: the wrapper, any clone made by __v_clone and anyone
 * holding the raw directly all see the same values.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends VideoTemplateType so the wrapper can be used wherever that type is expected, and
 * implements IUTSReactive typed to the same class, whose four __v_ properties and __v_clone are
 * overridden below.
 */
class VideoTemplateTypeReactiveObject: VideoTemplateType, IUTSReactive<VideoTemplateType> {
    /**
     * The wrapped object that all 35 overridden properties read from and write to; none of the
     * accessors consult the values handed to the superclass constructor.
     */
    override var __v_raw: VideoTemplateType
    /**
     * Read on every property get and passed to _tRG together with __v_isShallow; both are vars, so
     * a change takes effect on the next read without building a new wrapper.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Stored here and forwarded by __v_clone; unlike the other two flags, no getter in this class
     * passes it to _tRG.
     */
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper with caller-chosen flags around the same __v_raw reference, so the
     * clone and this wrapper share state: a write through one is visible when reading the other.
     * Only the flags differ; the raw object itself is not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoTemplateTypeReactiveObject {
        return VideoTemplateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The superclass constructor receives the raw's 35 values positionally, so this argument order
     * must match VideoTemplateType's constructor parameters exactly. Several adjacent parameters
     * share a type, for example the String fields text through th_text, so a swap would still
     * compile.
     */
    constructor(__v_raw: VideoTemplateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.text, __v_raw.en_text, __v_raw.vi_text, __v_raw.ko_text, __v_raw.id_text, __v_raw.th_text, __v_raw.image_url, __v_raw.video_url, __v_raw.state, __v_raw.add_time, __v_raw.update_time, __v_raw.sort, __v_raw.use_number, __v_raw.type, __v_raw.name, __v_raw.en_name, __v_raw.vi_name, __v_raw.ko_name, __v_raw.id_name, __v_raw.th_name, __v_raw.points, __v_raw.points_five_sec, __v_raw.points_ten_sec, __v_raw.points_professional, __v_raw.image_list, __v_raw.reference_video_360p_points, __v_raw.reference_video_720p_points, __v_raw.reference_video_540p_points, __v_raw.reference_video_1080p_points, __v_raw.reference_video_4s_points, __v_raw.reference_video_5s_points, __v_raw.reference_video_8s_points, __v_raw.reference_video_music_points, __v_raw.material_state) {
        // These fields are assigned only after super(...) returns, so the superclass constructor
        // must not read any of the overridden properties, since __v_raw is not yet set at that
        // point.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Kept as Kotlin's Number with no conversion, so whatever Number subtype the raw holds, or the
     * setter receives, is exactly what _tRG and _tRS see.
     */
    override var id: Number
        get() {
            // Reads the raw field first and hands that value to _tRG along with the key; the
            // getter's result is whatever _tRG returns, not necessarily the raw value itself.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: the raw object keeps
            // its value and _tRS is not called, so callers get no exception or other signal that
            // the write was dropped.
            if (!this.__v_canSet("id")) {
                return
            }
            // Captured before the assignment because afterwards __v_raw.id already holds the new
            // value; reading it later would pass the same value twice to _tRS.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // Runs after the raw field changes, and runs even when value equals oldValue, since
            // this class does no equality check. Example: setting id from 3 to 7 stores 7 in
            // __v_raw, then calls _tRS(__v_raw, "id", 3, 7).
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * From here on each property repeats the pattern of id with its own key string, equal to the
     * property name; a property added to VideoTemplateType needs the same getter and setter here,
     * or reads and writes of it would not go through __v_raw.
     */
    override var text: String
        get() {
            // The literal key and the raw field must name the same property; editing only one of
            // them would give _tRG a key that does not match the value passed beside it.
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", oldValue, value)
        }
    /**
     * en_text, vi_text, ko_text, id_text and th_text follow text with identical String handling;
     * id_text uses its own key, distinct from the key of id.
     */
    override var en_text: String
        get() {
            return _tRG(__v_raw, "en_text", __v_raw.en_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("en_text")) {
                return
            }
            val oldValue = __v_raw.en_text
            __v_raw.en_text = value
            _tRS(__v_raw, "en_text", oldValue, value)
        }
    override var vi_text: String
        get() {
            return _tRG(__v_raw, "vi_text", __v_raw.vi_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vi_text")) {
                return
            }
            val oldValue = __v_raw.vi_text
            __v_raw.vi_text = value
            _tRS(__v_raw, "vi_text", oldValue, value)
        }
    override var ko_text: String
        get() {
            return _tRG(__v_raw, "ko_text", __v_raw.ko_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("ko_text")) {
                return
            }
            val oldValue = __v_raw.ko_text
            __v_raw.ko_text = value
            _tRS(__v_raw, "ko_text", oldValue, value)
        }
    override var id_text: String
        get() {
            return _tRG(__v_raw, "id_text", __v_raw.id_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id_text")) {
                return
            }
            val oldValue = __v_raw.id_text
            __v_raw.id_text = value
            _tRS(__v_raw, "id_text", oldValue, value)
        }
    override var th_text: String
        get() {
            return _tRG(__v_raw, "th_text", __v_raw.th_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("th_text")) {
                return
            }
            val oldValue = __v_raw.th_text
            __v_raw.th_text = value
            _tRS(__v_raw, "th_text", oldValue, value)
        }
    override var image_url: String
        get() {
            return _tRG(__v_raw, "image_url", __v_raw.image_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image_url")) {
                return
            }
            val oldValue = __v_raw.image_url
            __v_raw.image_url = value
            _tRS(__v_raw, "image_url", oldValue, value)
        }
    override var video_url: String
        get() {
            return _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("video_url")) {
                return
            }
            val oldValue = __v_raw.video_url
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", oldValue, value)
        }
    /**
     * state is a non-null Number, so its setter cannot store null, unlike material_state at the
     * end of the class.
     */
    override var state: Number
        get() {
            return _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("state")) {
                return
            }
            val oldValue = __v_raw.state
            __v_raw.state = value
            _tRS(__v_raw, "state", oldValue, value)
        }
    /**
     * add_time and update_time are plain Strings; neither a read nor a write parses or checks
     * their format.
     */
    override var add_time: String
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("add_time")) {
                return
            }
            val oldValue = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", oldValue, value)
        }
    override var update_time: String
        get() {
            return _tRG(__v_raw, "update_time", __v_raw.update_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("update_time")) {
                return
            }
            val oldValue = __v_raw.update_time
            __v_raw.update_time = value
            _tRS(__v_raw, "update_time", oldValue, value)
        }
    override var sort: Number
        get() {
            return _tRG(__v_raw, "sort", __v_raw.sort, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sort")) {
                return
            }
            val oldValue = __v_raw.sort
            __v_raw.sort = value
            _tRS(__v_raw, "sort", oldValue, value)
        }
    /**
     * Like sort, a non-null Number written unchanged into the raw; changing it relative to its
     * current value takes a read through _tRG and a separate write through this setter, not one
     * combined step.
     */
    override var use_number: Number
        get() {
            return _tRG(__v_raw, "use_number", __v_raw.use_number, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("use_number")) {
                return
            }
            val oldValue = __v_raw.use_number
            __v_raw.use_number = value
            _tRS(__v_raw, "use_number", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    /**
     * The name group, name through th_name, mirrors the text group: six non-null String properties
     * whose keys equal their names.
     */
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var en_name: String
        get() {
            return _tRG(__v_raw, "en_name", __v_raw.en_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("en_name")) {
                return
            }
            val oldValue = __v_raw.en_name
            __v_raw.en_name = value
            _tRS(__v_raw, "en_name", oldValue, value)
        }
    override var vi_name: String
        get() {
            return _tRG(__v_raw, "vi_name", __v_raw.vi_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vi_name")) {
                return
            }
            val oldValue = __v_raw.vi_name
            __v_raw.vi_name = value
            _tRS(__v_raw, "vi_name", oldValue, value)
        }
    override var ko_name: String
        get() {
            return _tRG(__v_raw, "ko_name", __v_raw.ko_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("ko_name")) {
                return
            }
            val oldValue = __v_raw.ko_name
            __v_raw.ko_name = value
            _tRS(__v_raw, "ko_name", oldValue, value)
        }
    override var id_name: String
        get() {
            return _tRG(__v_raw, "id_name", __v_raw.id_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id_name")) {
                return
            }
            val oldValue = __v_raw.id_name
            __v_raw.id_name = value
            _tRS(__v_raw, "id_name", oldValue, value)
        }
    override var th_name: String
        get() {
            return _tRG(__v_raw, "th_name", __v_raw.th_name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("th_name")) {
                return
            }
            val oldValue = __v_raw.th_name
            __v_raw.th_name = value
            _tRS(__v_raw, "th_name", oldValue, value)
        }
    /**
     * From points onward the properties are nullable, and null passes through unchanged in both
     * directions. Example: setting points from null to a string s calls _tRS(__v_raw, "points",
     * null, s), and setting it back to null calls it with s and null.
     */
    override var points: String?
        get() {
            return _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("points")) {
                return
            }
            // oldValue has type String? here, so _tRS may receive null as the old value.
            val oldValue = __v_raw.points
            __v_raw.points = value
            _tRS(__v_raw, "points", oldValue, value)
        }
    override var points_five_sec: String?
        get() {
            return _tRG(__v_raw, "points_five_sec", __v_raw.points_five_sec, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("points_five_sec")) {
                return
            }
            val oldValue = __v_raw.points_five_sec
            __v_raw.points_five_sec = value
            _tRS(__v_raw, "points_five_sec", oldValue, value)
        }
    override var points_ten_sec: String?
        get() {
            return _tRG(__v_raw, "points_ten_sec", __v_raw.points_ten_sec, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("points_ten_sec")) {
                return
            }
            val oldValue = __v_raw.points_ten_sec
            __v_raw.points_ten_sec = value
            _tRS(__v_raw, "points_ten_sec", oldValue, value)
        }
    override var points_professional: String?
        get() {
            return _tRG(__v_raw, "points_professional", __v_raw.points_professional, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("points_professional")) {
                return
            }
            val oldValue = __v_raw.points_professional
            __v_raw.points_professional = value
            _tRS(__v_raw, "points_professional", oldValue, value)
        }
    /**
     * image_list is held as one nullable String, not a list; this class neither splits nor parses
     * it.
     */
    override var image_list: String?
        get() {
            return _tRG(__v_raw, "image_list", __v_raw.image_list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image_list")) {
                return
            }
            val oldValue = __v_raw.image_list
            __v_raw.image_list = value
            _tRS(__v_raw, "image_list", oldValue, value)
        }
    /**
     * The reference_video properties run in the order 360p, 720p, 540p, 1080p, 4s, 5s, 8s, music,
     * matching the superclass constructor arguments; that order matters there because the
     * arguments are positional, but not for these named overrides.
     */
    override var reference_video_360p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_360p_points", __v_raw.reference_video_360p_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_360p_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_360p_points
            __v_raw.reference_video_360p_points = value
            _tRS(__v_raw, "reference_video_360p_points", oldValue, value)
        }
    override var reference_video_720p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_720p_points", __v_raw.reference_video_720p_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_720p_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_720p_points
            __v_raw.reference_video_720p_points = value
            _tRS(__v_raw, "reference_video_720p_points", oldValue, value)
        }
    override var reference_video_540p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_540p_points", __v_raw.reference_video_540p_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_540p_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_540p_points
            __v_raw.reference_video_540p_points = value
            _tRS(__v_raw, "reference_video_540p_points", oldValue, value)
        }
    override var reference_video_1080p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_1080p_points", __v_raw.reference_video_1080p_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_1080p_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_1080p_points
            __v_raw.reference_video_1080p_points = value
            _tRS(__v_raw, "reference_video_1080p_points", oldValue, value)
        }
    override var reference_video_4s_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_4s_points", __v_raw.reference_video_4s_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_4s_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_4s_points
            __v_raw.reference_video_4s_points = value
            _tRS(__v_raw, "reference_video_4s_points", oldValue, value)
        }
    override var reference_video_5s_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_5s_points", __v_raw.reference_video_5s_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_5s_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_5s_points
            __v_raw.reference_video_5s_points = value
            _tRS(__v_raw, "reference_video_5s_points", oldValue, value)
        }
    override var reference_video_8s_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_8s_points", __v_raw.reference_video_8s_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_8s_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_8s_points
            __v_raw.reference_video_8s_points = value
            _tRS(__v_raw, "reference_video_8s_points", oldValue, value)
        }
    override var reference_video_music_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_music_points", __v_raw.reference_video_music_points, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("reference_video_music_points")) {
                return
            }
            val oldValue = __v_raw.reference_video_music_points
            __v_raw.reference_video_music_points = value
            _tRS(__v_raw, "reference_video_music_points", oldValue, value)
        }
    /**
     * The only nullable Number in the class; a null written here is stored as is and reported to
     * _tRS like any other value.
     */
    override var material_state: Number?
        get() {
            return _tRG(__v_raw, "material_state", __v_raw.material_state, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // As in every setter, the __v_canSet check runs before anything is read or written, so
            // a refused write does not even read the old value.
            if (!this.__v_canSet("material_state")) {
                return
            }
            val oldValue = __v_raw.material_state
            __v_raw.material_state = value
            // Like every other notification, this runs after the raw field is set, so anything
            // _tRS reads from __v_raw already sees the new material_state.
            _tRS(__v_raw, "material_state", oldValue, value)
        }
}
