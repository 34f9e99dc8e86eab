/*
 * Wraps a ViduGenerateParamsType object so that each of its eleven fields is read and written
 * through the uni-app reactive helpers instead of directly. Each getter passes the raw object, the
 * field name, the raw object's current value and the readonly and shallow flags to _tRG, and
 * returns whatever _tRG gives back. Each setter first asks __v_canSet, then writes the raw object
 * and passes the old and new values to _tRS. All field state lives in __v_raw, so clones made by
 * __v_clone share it with this wrapper.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a copy of the raw object's field values. Every overridden
 * property below reads and writes __v_raw instead, so those inherited copies are not what callers
 * of these properties see.
 */
class ViduGenerateParamsTypeReactiveObject(
        __v_raw: ViduGenerateParamsType,
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean) :
        ViduGenerateParamsType(__v_raw.aspect_ratio, __v_raw.duration, __v_raw.image_list, __v_raw.model, __v_raw.n, __v_raw.pixel, __v_raw.prompt, __v_raw.type, __v_raw.need_music, __v_raw.template_id, __v_raw.original_video_id), IUTSReactive<ViduGenerateParamsType> {
    /**
     * Every accessor delegates to this object, and writes through the wrapper change it in place.
     */
    override var __v_raw: ViduGenerateParamsType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same __v_raw with the given flags, so a readonly clone still
     * sees writes made through this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ViduGenerateParamsTypeReactiveObject {
        return ViduGenerateParamsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var aspect_ratio: String
        get() {
            // Reads the raw field here and lets _tRG, given the readonly and shallow flags, decide
            // what value the caller receives.
            return _tRG(__v_raw, "aspect_ratio", __v_raw.aspect_ratio, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is silently dropped: nothing is written and
            // _tRS is not called.
            if (!__v_canSet("aspect_ratio")) {
                return
            }
            // The old value is captured before the write so _tRS receives both values. Reading it
            // afterwards would pass the new value twice.
            val oldValue = __v_raw.aspect_ratio
            __v_raw.aspect_ratio = value
            _tRS(__v_raw, "aspect_ratio", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            // The order matters here too: changing duration from 4 to 8 must reach _tRS as old 4
            // and new 8, so the old value is read before the assignment.
            val oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var image_list: String
        get() {
            return _tRG(__v_raw, "image_list", __v_raw.image_list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_list")) {
                return
            }
            val oldValue = __v_raw.image_list
            __v_raw.image_list = value
            _tRS(__v_raw, "image_list", oldValue, value)
        }
    override var model: String
        get() {
            return _tRG(__v_raw, "model", __v_raw.model, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("model")) {
                return
            }
            val oldValue = __v_raw.model
            __v_raw.model = value
            _tRS(__v_raw, "model", oldValue, value)
        }
    override var n: Number
        get() {
            return _tRG(__v_raw, "n", __v_raw.n, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("n")) {
                return
            }
            val oldValue = __v_raw.n
            __v_raw.n = value
            _tRS(__v_raw, "n", oldValue, value)
        }
    override var pixel: String
        get() {
            return _tRG(__v_raw, "pixel", __v_raw.pixel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pixel")) {
                return
            }
            val oldValue = __v_raw.pixel
            __v_raw.pixel = value
            _tRS(__v_raw, "pixel", oldValue, value)
        }
    override var prompt: String
        get() {
            return _tRG(__v_raw, "prompt", __v_raw.prompt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("prompt")) {
                return
            }
            val oldValue = __v_raw.prompt
            __v_raw.prompt = value
            _tRS(__v_raw, "prompt", oldValue, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var need_music: Number
        get() {
            return _tRG(__v_raw, "need_music", __v_raw.need_music, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("need_music")) {
                return
            }
            val oldValue = __v_raw.need_music
            __v_raw.need_music = value
            _tRS(__v_raw, "need_music", oldValue, value)
        }
    /**
     * This field is nullable, and a null value goes through the same getter and setter path as any
     * other value.
     */
    override var template_id: Number?
        get() {
            return _tRG(__v_raw, "template_id", __v_raw.template_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("template_id")) {
                return
            }
            val oldValue = __v_raw.template_id
            __v_raw.template_id = value
            _tRS(__v_raw, "template_id", oldValue, value)
        }
    /**
     * Like template_id, this field may be null and follows the unchanged sequence of check, write,
     * then notify.
     */
    override var original_video_id: Number?
        get() {
            return _tRG(__v_raw, "original_video_id", __v_raw.original_video_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("original_video_id")) {
                return
            }
            val oldValue = __v_raw.original_video_id
            __v_raw.original_video_id = value
            _tRS(__v_raw, "original_video_id", oldValue, value)
        }

    /**
     * Assigns the constructor arguments to the overriding properties. Kotlin runs the superclass
     * constructor call before this block.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
