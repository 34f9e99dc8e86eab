/*
 * Wraps one DiamondConfigType so that each of its properties is read and written through the
 * reactivity helpers instead of directly. Each overridden getter hands the raw object, the
 * property name as a string, the current raw value and the readonly and shallow flags to _tRG, and
 * returns whatever that call gives back. Each setter first asks __v_canSet about the same name,
 * then saves the old raw value, stores the new one on __v_raw and passes the old and new values to
 * _tRS. The raw object is the one shared store: clones made by __v_clone point at the same raw
 * instance.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy over a DiamondConfigType: reads are tracked through _tRG, writes go to the raw object and are triggered through _tRS.
class DiamondConfigTypeReactiveObject : DiamondConfigType, IUTSReactive<DiamondConfigType> {
    /**
     * The object all accessors below read from and write to. It is a var, so reassigning it
     * redirects every later get and set to another object without firing _tRS for the swap.
     */
    override var __v_raw: DiamondConfigType;

    /**
     * Passed to _tRG on every read rather than fixed at construction, so changing it affects all
     * later reads. The setters in this file never test it themselves; any write gating goes
     * through __v_canSet.
     */
    override var __v_isReadonly: Boolean;

    /**
     * Forwarded to _tRG on each read together with the readonly flag. Because it is read at call
     * time, toggling it changes how later reads are handled.
     */
    override var __v_isShallow: Boolean;

    /**
     * Stored here and carried into clones by __v_clone. No accessor in this file reads it.
     */
    override var __v_skip: Boolean;

    /**
     * The superclass constructor receives a snapshot of every raw property value at wrap time.
     * Those copied values are never consulted afterwards, because every property is overridden
     * with accessors that go to __v_raw. Later changes to the raw object therefore show through
     * the wrapper. For example, raw.pc_url changed from null to a link after wrapping is returned
     * by the wrapper's pc_url getter.
     */
    constructor(__v_raw: DiamondConfigType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.kouchujifen, __v_raw.kouchujifen10s, __v_raw.kouchujifen1080p, __v_raw.version_number, __v_raw.mandatory_update, __v_raw.version_name, __v_raw.CVSubmitTask_number, __v_raw.create_images_points, __v_raw.chat_integral_type_1, __v_raw.chat_integral_type_2, __v_raw.chat_integral_type_3, __v_raw.chat_integral_type_4, __v_raw.chat_integral_type_5, __v_raw.points_music, __v_raw.site_banner, __v_raw.reference_video_360p_points, __v_raw.reference_video_720p_points, __v_raw.reference_video_1080p_points, __v_raw.reference_video_4s_points, __v_raw.reference_video_5s_points, __v_raw.reference_video_8s_points, __v_raw.reference_video_540p_points, __v_raw.reference_video_music_points, __v_raw.user_download_video_points, __v_raw.create_vidu_image_points, __v_raw.pc_url) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * Builds a second wrapper around the very same raw object with new flags. A write through
     * either wrapper lands on that shared raw instance, so a readonly clone and a writable
     * original see the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DiamondConfigTypeReactiveObject {
        return DiamondConfigTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    /**
     * Template for every property that follows. The string key passed to both helpers must match
     * the property name exactly, because it is how the helpers identify the field. A renamed
     * property needs its key updated in both the getter and the setter.
     */
    override var kouchujifen: String
        get() {
            // The raw value is read before the call and handed in, so _tRG receives the current
            // field content together with the key. Its return value, not the raw field, is what
            // callers get.
            return _tRG(__v_raw, "kouchujifen", __v_raw.kouchujifen, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses this key, the setter returns silently: the raw field keeps
            // its value and _tRS is not called, so nothing observes an attempted write.
            if (!__v_canSet("kouchujifen")) {
                return;
            }
            // The old value must be captured before the assignment below. Otherwise _tRS would
            // receive the new value twice.
            val kouchujifen = __v_raw.kouchujifen;
            __v_raw.kouchujifen = value;
            // Traced: raw kouchujifen is "5" and the wrapper is set to "8". Old "5" is kept, raw
            // becomes "8", then _tRS(raw, "kouchujifen", "5", "8") runs. The raw field is already
            // updated when _tRS sees the change.
            _tRS(__v_raw, "kouchujifen", kouchujifen, value);
        }

    /**
     * Same get and set sequence as kouchujifen, keyed by "kouchujifen10s".
     */
    override var kouchujifen10s: String
        get() {
            return _tRG(__v_raw, "kouchujifen10s", __v_raw.kouchujifen10s, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("kouchujifen10s")) {
                return;
            }
            val kouchujifen10s = __v_raw.kouchujifen10s;
            __v_raw.kouchujifen10s = value;
            _tRS(__v_raw, "kouchujifen10s", kouchujifen10s, value);
        }

    /**
     * The key "kouchujifen1080p" differs from the previous two only in its suffix, so a copy-paste
     * slip in either string would route notifications to a sibling field.
     */
    override var kouchujifen1080p: String
        get() {
            return _tRG(__v_raw, "kouchujifen1080p", __v_raw.kouchujifen1080p, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("kouchujifen1080p")) {
                return;
            }
            val kouchujifen1080p = __v_raw.kouchujifen1080p;
            __v_raw.kouchujifen1080p = value;
            _tRS(__v_raw, "kouchujifen1080p", kouchujifen1080p, value);
        }

    /**
     * Non-null String property. The setter accepts only non-null values, and the old value given
     * to _tRS is always a String.
     */
    override var version_number: String
        get() {
            return _tRG(__v_raw, "version_number", __v_raw.version_number, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("version_number")) {
                return;
            }
            val version_number = __v_raw.version_number;
            __v_raw.version_number = value;
            _tRS(__v_raw, "version_number", version_number, value);
        }

    /**
     * mandatory_update is typed as String here, not Boolean, so any flag meaning is carried in its
     * text.
     */
    override var mandatory_update: String
        get() {
            return _tRG(__v_raw, "mandatory_update", __v_raw.mandatory_update, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("mandatory_update")) {
                return;
            }
            val mandatory_update = __v_raw.mandatory_update;
            __v_raw.mandatory_update = value;
            _tRS(__v_raw, "mandatory_update", mandatory_update, value);
        }

    /**
     * Same four-step setter as the others: permission check, capture old, store new, notify.
     */
    override var version_name: String
        get() {
            return _tRG(__v_raw, "version_name", __v_raw.version_name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("version_name")) {
                return;
            }
            val version_name = __v_raw.version_name;
            __v_raw.version_name = value;
            _tRS(__v_raw, "version_name", version_name, value);
        }

    /**
     * The key keeps the mixed case "CVSubmitTask_number"; the string lookup is case-sensitive, so
     * it must stay spelled exactly as the property.
     */
    override var CVSubmitTask_number: String
        get() {
            return _tRG(__v_raw, "CVSubmitTask_number", __v_raw.CVSubmitTask_number, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("CVSubmitTask_number")) {
                return;
            }
            val CVSubmitTask_number = __v_raw.CVSubmitTask_number;
            __v_raw.CVSubmitTask_number = value;
            _tRS(__v_raw, "CVSubmitTask_number", CVSubmitTask_number, value);
        }

    /**
     * Same get and set sequence, keyed by "create_images_points".
     */
    override var create_images_points: String
        get() {
            return _tRG(__v_raw, "create_images_points", __v_raw.create_images_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("create_images_points")) {
                return;
            }
            val create_images_points = __v_raw.create_images_points;
            __v_raw.create_images_points = value;
            _tRS(__v_raw, "create_images_points", create_images_points, value);
        }

    /**
     * First of five chat_integral_type properties that differ only in their trailing digit, which
     * is also part of each string key.
     */
    override var chat_integral_type_1: String
        get() {
            return _tRG(__v_raw, "chat_integral_type_1", __v_raw.chat_integral_type_1, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("chat_integral_type_1")) {
                return;
            }
            val chat_integral_type_1 = __v_raw.chat_integral_type_1;
            __v_raw.chat_integral_type_1 = value;
            _tRS(__v_raw, "chat_integral_type_1", chat_integral_type_1, value);
        }

    /**
     * Keyed by "chat_integral_type_2"; the read and write sequence match type_1.
     */
    override var chat_integral_type_2: String
        get() {
            return _tRG(__v_raw, "chat_integral_type_2", __v_raw.chat_integral_type_2, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("chat_integral_type_2")) {
                return;
            }
            val chat_integral_type_2 = __v_raw.chat_integral_type_2;
            __v_raw.chat_integral_type_2 = value;
            _tRS(__v_raw, "chat_integral_type_2", chat_integral_type_2, value);
        }

    /**
     * Keyed by "chat_integral_type_3".
     */
    override var chat_integral_type_3: String
        get() {
            return _tRG(__v_raw, "chat_integral_type_3", __v_raw.chat_integral_type_3, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("chat_integral_type_3")) {
                return;
            }
            val chat_integral_type_3 = __v_raw.chat_integral_type_3;
            __v_raw.chat_integral_type_3 = value;
            _tRS(__v_raw, "chat_integral_type_3", chat_integral_type_3, value);
        }

    /**
     * Keyed by "chat_integral_type_4".
     */
    override var chat_integral_type_4: String
        get() {
            return _tRG(__v_raw, "chat_integral_type_4", __v_raw.chat_integral_type_4, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("chat_integral_type_4")) {
                return;
            }
            val chat_integral_type_4 = __v_raw.chat_integral_type_4;
            __v_raw.chat_integral_type_4 = value;
            _tRS(__v_raw, "chat_integral_type_4", chat_integral_type_4, value);
        }

    /**
     * Keyed by "chat_integral_type_5", the last of the numbered group.
     */
    override var chat_integral_type_5: String
        get() {
            return _tRG(__v_raw, "chat_integral_type_5", __v_raw.chat_integral_type_5, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("chat_integral_type_5")) {
                return;
            }
            val chat_integral_type_5 = __v_raw.chat_integral_type_5;
            __v_raw.chat_integral_type_5 = value;
            _tRS(__v_raw, "chat_integral_type_5", chat_integral_type_5, value);
        }

    /**
     * Last non-null String property; every property after this one is nullable.
     */
    override var points_music: String
        get() {
            return _tRG(__v_raw, "points_music", __v_raw.points_music, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("points_music")) {
                return;
            }
            val points_music = __v_raw.points_music;
            __v_raw.points_music = value;
            _tRS(__v_raw, "points_music", points_music, value);
        }

    /**
     * Nullable array. Assigning here replaces the whole array reference and goes through _tRS, but
     * changing elements inside the returned UTSArray does not call this setter at all. A null raw
     * value is passed to _tRG unchanged.
     */
    override var site_banner: UTSArray<String>?
        get() {
            return _tRG(__v_raw, "site_banner", __v_raw.site_banner, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("site_banner")) {
                return;
            }
            val site_banner = __v_raw.site_banner;
            // Stores the reference itself, so the caller's array and the raw object share one
            // instance after the write.
            __v_raw.site_banner = value;
            _tRS(__v_raw, "site_banner", site_banner, value);
        }

    /**
     * First nullable String. Null flows through both paths: a null raw value goes into _tRG as is,
     * and setting null records the previous value as old and null as new in _tRS.
     */
    override var reference_video_360p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_360p_points", __v_raw.reference_video_360p_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_360p_points")) {
                return;
            }
            val reference_video_360p_points = __v_raw.reference_video_360p_points;
            __v_raw.reference_video_360p_points = value;
            _tRS(__v_raw, "reference_video_360p_points", reference_video_360p_points, value);
        }

    /**
     * Nullable like the 360p entry; same null handling.
     */
    override var reference_video_720p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_720p_points", __v_raw.reference_video_720p_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_720p_points")) {
                return;
            }
            val reference_video_720p_points = __v_raw.reference_video_720p_points;
            __v_raw.reference_video_720p_points = value;
            _tRS(__v_raw, "reference_video_720p_points", reference_video_720p_points, value);
        }

    /**
     * Same nullable read and write path, keyed by "reference_video_1080p_points".
     */
    override var reference_video_1080p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_1080p_points", __v_raw.reference_video_1080p_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_1080p_points")) {
                return;
            }
            val reference_video_1080p_points = __v_raw.reference_video_1080p_points;
            __v_raw.reference_video_1080p_points = value;
            _tRS(__v_raw, "reference_video_1080p_points", reference_video_1080p_points, value);
        }

    /**
     * The following three keys name durations rather than resolutions, but their accessors are
     * identical.
     */
    override var reference_video_4s_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_4s_points", __v_raw.reference_video_4s_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_4s_points")) {
                return;
            }
            val reference_video_4s_points = __v_raw.reference_video_4s_points;
            __v_raw.reference_video_4s_points = value;
            _tRS(__v_raw, "reference_video_4s_points", reference_video_4s_points, value);
        }

    /**
     * Keyed by "reference_video_5s_points".
     */
    override var reference_video_5s_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_5s_points", __v_raw.reference_video_5s_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_5s_points")) {
                return;
            }
            val reference_video_5s_points = __v_raw.reference_video_5s_points;
            __v_raw.reference_video_5s_points = value;
            _tRS(__v_raw, "reference_video_5s_points", reference_video_5s_points, value);
        }

    /**
     * Keyed by "reference_video_8s_points".
     */
    override var reference_video_8s_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_8s_points", __v_raw.reference_video_8s_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_8s_points")) {
                return;
            }
            val reference_video_8s_points = __v_raw.reference_video_8s_points;
            __v_raw.reference_video_8s_points = value;
            _tRS(__v_raw, "reference_video_8s_points", reference_video_8s_points, value);
        }

    /**
     * Declared after the duration fields, though the key names a resolution; only the string key
     * matters to the helpers, not the order.
     */
    override var reference_video_540p_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_540p_points", __v_raw.reference_video_540p_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_540p_points")) {
                return;
            }
            val reference_video_540p_points = __v_raw.reference_video_540p_points;
            __v_raw.reference_video_540p_points = value;
            _tRS(__v_raw, "reference_video_540p_points", reference_video_540p_points, value);
        }

    /**
     * Keyed by "reference_video_music_points"; nullable like its neighbours.
     */
    override var reference_video_music_points: String?
        get() {
            return _tRG(__v_raw, "reference_video_music_points", __v_raw.reference_video_music_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("reference_video_music_points")) {
                return;
            }
            val reference_video_music_points = __v_raw.reference_video_music_points;
            __v_raw.reference_video_music_points = value;
            _tRS(__v_raw, "reference_video_music_points", reference_video_music_points, value);
        }

    /**
     * Keyed by "user_download_video_points".
     */
    override var user_download_video_points: String?
        get() {
            return _tRG(__v_raw, "user_download_video_points", __v_raw.user_download_video_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("user_download_video_points")) {
                return;
            }
            val user_download_video_points = __v_raw.user_download_video_points;
            __v_raw.user_download_video_points = value;
            _tRS(__v_raw, "user_download_video_points", user_download_video_points, value);
        }

    /**
     * Keyed by "create_vidu_image_points".
     */
    override var create_vidu_image_points: String?
        get() {
            return _tRG(__v_raw, "create_vidu_image_points", __v_raw.create_vidu_image_points, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("create_vidu_image_points")) {
                return;
            }
            val create_vidu_image_points = __v_raw.create_vidu_image_points;
            __v_raw.create_vidu_image_points = value;
            _tRS(__v_raw, "create_vidu_image_points", create_vidu_image_points, value);
        }

    /**
     * Last property. It follows the same nullable pattern, and it is also the last argument the
     * constructor copies into the superclass.
     */
    override var pc_url: String?
        get() {
            return _tRG(__v_raw, "pc_url", __v_raw.pc_url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("pc_url")) {
                return;
            }
            // As in every setter, the local shadows the property name only inside this block and
            // holds the value from before the write.
            val pc_url = __v_raw.pc_url;
            __v_raw.pc_url = value;
            _tRS(__v_raw, "pc_url", pc_url, value);
        }
}
