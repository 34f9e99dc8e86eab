/*
 * Wraps a cvTask so that every property read and write goes to the wrapped raw instance. Each
 * getter passes the key, the raw value and the readonly and shallow flags to _tRG and returns its
 * result. Each setter first checks __v_canSet, then writes the raw field and reports the key with
 * the old and new values to _tRS. Wrappers made by __v_clone share one raw object, so a write
 * through any of them is seen by all.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw object's current values go to the superclass only because its first two parameters are
 * required; the accessors below read and write __v_raw, not these copies.
 */
class cvTaskReactiveObject(__v_raw: cvTask, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): cvTask(_image_url = __v_raw.image_url, _ai_video_template_id = __v_raw.ai_video_template_id, _name = __v_raw.name, _original_video_id = __v_raw.original_video_id), IUTSReactive<cvTask> {
    override var __v_raw: cvTask
    override var __v_isShallow: Boolean
    override var __v_isReadonly: Boolean
    override var __v_skip: Boolean
    /**
     * Only the three flags change; the new wrapper reads and writes the same raw cvTask.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): cvTaskReactiveObject {
        return cvTaskReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var image_url: String
        get() {
           return _tRG(this.__v_raw, "image_url", this.__v_raw.image_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When the key is refused the setter returns silently, so the raw value stays as it
            // was and _tRS is not called.
            if (!__v_canSet("image_url")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both values.
            val oldValue = this.__v_raw.image_url
            this.__v_raw.image_url = value
            _tRS(this.__v_raw, "image_url", oldValue, value)
        }
    override var ai_video_template_id: Number
        get() {
           return _tRG(this.__v_raw, "ai_video_template_id", this.__v_raw.ai_video_template_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ai_video_template_id")) {
                return
            }
            val oldValue = this.__v_raw.ai_video_template_id
            this.__v_raw.ai_video_template_id = value
            _tRS(this.__v_raw, "ai_video_template_id", oldValue, value)
        }
    override var name: String?
        get() {
           return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var original_video_id: Number?
        get() {
           return _tRG(this.__v_raw, "original_video_id", this.__v_raw.original_video_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("original_video_id")) {
                return
            }
            val oldValue = this.__v_raw.original_video_id
            this.__v_raw.original_video_id = value
            _tRS(this.__v_raw, "original_video_id", oldValue, value)
        }
    /**
     * These overrides have no initializers, so they are set here; the constructor parameters of
     * the same names shadow them, hence the explicit this.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isShallow = __v_isShallow
        this.__v_isReadonly = __v_isReadonly
        this.__v_skip = __v_skip
    }
}
