/*
 * Wraps an infoType so each property it overrides is read and written through the uni-app reactive
 * helpers rather than directly. The wrapped object lives in __v_raw beside readonly, shallow and
 * skip flags. Each getter passes the raw object, the property name, its current raw value and the
 * readonly and shallow flags to _tRG, then casts the result to the declared type. Each setter asks
 * __v_canSet, saves the old raw value, writes the new one into __v_raw and hands both to _tRS.
 * __v_clone makes further wrappers over the same raw object, so every view shares one set of data.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass constructor receives the raw object's current field values, but the overridden
 * properties below never read those copies back; they always go to __v_raw.
 */
@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
class infoTypeReactiveObject(__v_raw: infoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
:infoType(__v_raw.describe, __v_raw.imageTyle, __v_raw.negativePrompt, __v_raw.tabIdx, __v_raw.type, __v_raw.horizontal, __v_raw.text, __v_raw.image_url, __v_raw.duration, __v_raw.quantity, __v_raw.pixel, __v_raw.imgs, __v_raw.ai_video_template_id, __v_raw.size, __v_raw.need_music, __v_raw.original_video_id, __v_raw.style), IUTSReactive<infoType> {
    /**
     * The object that actually holds the data; as a var it can be reassigned, after which every
     * later get and set of this wrapper works on the new infoType.
     */
    override var __v_raw: infoType
    /**
     * Readonly and shallow are forwarded to _tRG on each read; the setters here never read any
     * flag themselves and rely on __v_canSet instead.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The constructor parameters share the property names, so the this qualifier is what makes
     * these lines assign the fields.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same __v_raw with other flags, so a readonly clone and the
     * original see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): infoTypeReactiveObject {
        return infoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var describe: String
        get() {
            // Whatever _tRG returns is cast to String, so a result of any other type, null
            // included, fails at run time with a cast exception.
            return _tRG(__v_raw, "describe", __v_raw.describe, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: nothing is
            // thrown, the raw field keeps its value and _tRS is not called.
            if (!__v_canSet("describe")) {
                return
            }
            // The old value must be captured before the write: changing describe from "a" to "b"
            // calls _tRS(raw, "describe", "a", "b"), whereas reading it after the assignment would
            // pass "b" twice.
            val __v_raw_value = __v_raw.describe;
            __v_raw.describe = value;
            _tRS(__v_raw, "describe", __v_raw_value, value);
        }
    override var imageTyle: UTSJSONObject
        get() {
            // The key string must match the property spelling imageTyle exactly, since the helpers
            // receive only this literal.
            return _tRG(__v_raw, "imageTyle", __v_raw.imageTyle, __v_isReadonly, __v_isShallow) as UTSJSONObject
        }
        set(value) {
            if (!__v_canSet("imageTyle")) {
                return
            }
            val __v_raw_value = __v_raw.imageTyle;
            __v_raw.imageTyle = value;
            _tRS(__v_raw, "imageTyle", __v_raw_value, value);
        }
    override var negativePrompt: String
        get() {
            return _tRG(__v_raw, "negativePrompt", __v_raw.negativePrompt, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("negativePrompt")) {
                return
            }
            val __v_raw_value = __v_raw.negativePrompt;
            __v_raw.negativePrompt = value;
            _tRS(__v_raw, "negativePrompt", __v_raw_value, value);
        }
    override var tabIdx: Number
        get() {
            // Any Number subclass, Int or Double alike, passes this cast; the result is not
            // converted to a particular numeric type.
            return _tRG(__v_raw, "tabIdx", __v_raw.tabIdx, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("tabIdx")) {
                return
            }
            val __v_raw_value = __v_raw.tabIdx;
            __v_raw.tabIdx = value;
            _tRS(__v_raw, "tabIdx", __v_raw_value, value);
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val __v_raw_value = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", __v_raw_value, value);
        }
    override var horizontal: UTSJSONObject?
        get() {
            // The cast targets UTSJSONObject?, so a null result is accepted here, unlike the
            // non-null casts in most other getters.
            return _tRG(__v_raw, "horizontal", __v_raw.horizontal, __v_isReadonly, __v_isShallow) as UTSJSONObject?
        }
        set(value) {
            if (!__v_canSet("horizontal")) {
                return
            }
            val __v_raw_value = __v_raw.horizontal;
            __v_raw.horizontal = value;
            _tRS(__v_raw, "horizontal", __v_raw_value, value);
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val __v_raw_value = __v_raw.text;
            __v_raw.text = value;
            _tRS(__v_raw, "text", __v_raw_value, value);
        }
    override var image_url: String
        get() {
            return _tRG(__v_raw, "image_url", __v_raw.image_url, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("image_url")) {
                return
            }
            val __v_raw_value = __v_raw.image_url;
            __v_raw.image_url = value;
            _tRS(__v_raw, "image_url", __v_raw_value, value);
        }
    override var duration: Number
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val __v_raw_value = __v_raw.duration;
            __v_raw.duration = value;
            _tRS(__v_raw, "duration", __v_raw_value, value);
        }
    override var quantity: Number
        get() {
            return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            val __v_raw_value = __v_raw.quantity;
            __v_raw.quantity = value;
            _tRS(__v_raw, "quantity", __v_raw_value, value);
        }
    override var pixel: String
        get() {
            return _tRG(__v_raw, "pixel", __v_raw.pixel, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("pixel")) {
                return
            }
            val __v_raw_value = __v_raw.pixel;
            __v_raw.pixel = value;
            _tRS(__v_raw, "pixel", __v_raw_value, value);
        }
    override var imgs: UTSArray<String>
        get() {
            // At run time this cast checks only the UTSArray class; the String element type is
            // erased, so the elements are not verified.
            return _tRG(__v_raw, "imgs", __v_raw.imgs, __v_isReadonly, __v_isShallow) as UTSArray<String>
        }
        set(value) {
            if (!__v_canSet("imgs")) {
                return
            }
            val __v_raw_value = __v_raw.imgs;
            __v_raw.imgs = value;
            _tRS(__v_raw, "imgs", __v_raw_value, value);
        }
    override var ai_video_template_id: String
        get() {
            return _tRG(__v_raw, "ai_video_template_id", __v_raw.ai_video_template_id, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("ai_video_template_id")) {
                return
            }
            val __v_raw_value = __v_raw.ai_video_template_id;
            __v_raw.ai_video_template_id = value;
            _tRS(__v_raw, "ai_video_template_id", __v_raw_value, value);
        }
    override var size: String
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val __v_raw_value = __v_raw.size;
            __v_raw.size = value;
            _tRS(__v_raw, "size", __v_raw_value, value);
        }
    override var need_music: Number
        get() {
            return _tRG(__v_raw, "need_music", __v_raw.need_music, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("need_music")) {
                return
            }
            val __v_raw_value = __v_raw.need_music;
            __v_raw.need_music = value;
            _tRS(__v_raw, "need_music", __v_raw_value, value);
        }
    override var original_video_id: Number?
        get() {
            // Nullable like horizontal: the setter accepts null and forwards it to _tRS as the new
            // value.
            return _tRG(__v_raw, "original_video_id", __v_raw.original_video_id, __v_isReadonly, __v_isShallow) as Number?
        }
        set(value) {
            if (!__v_canSet("original_video_id")) {
                return
            }
            val __v_raw_value = __v_raw.original_video_id;
            __v_raw.original_video_id = value;
            _tRS(__v_raw, "original_video_id", __v_raw_value, value);
        }
    override var style: Number
        get() {
            return _tRG(__v_raw, "style", __v_raw.style, __v_isReadonly, __v_isShallow) as Number
        }
        set(value) {
            if (!__v_canSet("style")) {
                return
            }
            val __v_raw_value = __v_raw.style;
            __v_raw.style = value;
            _tRS(__v_raw, "style", __v_raw_value, value);
        }
}
