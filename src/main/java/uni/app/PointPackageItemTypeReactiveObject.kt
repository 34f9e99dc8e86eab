/*
 * Wraps a PointPackageItemType so that each of its nine fields is read and written through the
 * uni-app Vue reactive helpers. The raw item's values go to the superclass constructor, but every
 * property is overridden, so all access after construction goes to __v_raw instead. Getters hand
 * the raw object, the key, the current value and the readonly and shallow flags to _tRG. Setters
 * gate on __v_canSet, then store the value and pass the old and new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor needs all nine values up front, so they are taken from __v_raw here;
 * the overrides below then shadow those inherited fields.
 */
class PointPackageItemTypeReactiveObject (__v_raw: PointPackageItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PointPackageItemType(__v_raw.id, __v_raw.credit_amount, __v_raw.ai_image, __v_raw.ai_chat_bot, __v_raw.image_to_video, __v_raw.ai_video, __v_raw.text_to_speech, __v_raw.speech_to_text, __v_raw.text_to_video), IUTSReactive<PointPackageItemType> {
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var __v_raw: PointPackageItemType = __v_raw
    /**
     * Returns a fresh wrapper over the same raw item with new flags; both wrappers then share and
     * mutate one PointPackageItemType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PointPackageItemTypeReactiveObject {
        return PointPackageItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below repeats one pattern; when adding a field, spell the key string passed
     * to _tRG, __v_canSet and _tRS exactly as the property name.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching __v_raw or calling _tRS, and the caller
            // gets no error.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment so _tRS receives both the previous and
            // the new value; reading it afterwards would pass the new value twice.
            val old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", old, value)
        }
    override var credit_amount: String
        get() {
            return _tRG(__v_raw, "credit_amount", __v_raw.credit_amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("credit_amount")) {
                return
            }
            val old = __v_raw.credit_amount
            __v_raw.credit_amount = value
            _tRS(__v_raw, "credit_amount", old, value)
        }
    /**
     * The Any-typed fields are handed to _tRG and _tRS unchanged; this wrapper does no conversion
     * or type check on them.
     */
    override var ai_image: Any
        get() {
            return _tRG(__v_raw, "ai_image", __v_raw.ai_image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ai_image")) {
                return
            }
            val old = __v_raw.ai_image
            __v_raw.ai_image = value
            _tRS(__v_raw, "ai_image", old, value)
        }
    override var ai_chat_bot: Any
        get() {
            return _tRG(__v_raw, "ai_chat_bot", __v_raw.ai_chat_bot, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ai_chat_bot")) {
                return
            }
            val old = __v_raw.ai_chat_bot
            __v_raw.ai_chat_bot = value
            _tRS(__v_raw, "ai_chat_bot", old, value)
        }
    override var image_to_video: Any
        get() {
            return _tRG(__v_raw, "image_to_video", __v_raw.image_to_video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_to_video")) {
                return
            }
            val old = __v_raw.image_to_video
            __v_raw.image_to_video = value
            _tRS(__v_raw, "image_to_video", old, value)
        }
    override var ai_video: Any
        get() {
            return _tRG(__v_raw, "ai_video", __v_raw.ai_video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ai_video")) {
                return
            }
            val old = __v_raw.ai_video
            __v_raw.ai_video = value
            _tRS(__v_raw, "ai_video", old, value)
        }
    override var text_to_speech: Any
        get() {
            return _tRG(__v_raw, "text_to_speech", __v_raw.text_to_speech, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text_to_speech")) {
                return
            }
            val old = __v_raw.text_to_speech
            __v_raw.text_to_speech = value
            _tRS(__v_raw, "text_to_speech", old, value)
        }
    override var speech_to_text: Any
        get() {
            return _tRG(__v_raw, "speech_to_text", __v_raw.speech_to_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("speech_to_text")) {
                return
            }
            val old = __v_raw.speech_to_text
            __v_raw.speech_to_text = value
            _tRS(__v_raw, "speech_to_text", old, value)
        }
    override var text_to_video: Any
        get() {
            return _tRG(__v_raw, "text_to_video", __v_raw.text_to_video, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text_to_video")) {
                return
            }
            val old = __v_raw.text_to_video
            __v_raw.text_to_video = value
            _tRS(__v_raw, "text_to_video", old, value)
        }
}
