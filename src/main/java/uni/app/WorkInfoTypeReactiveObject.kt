/*
 * A reactive view over one WorkInfoType. Every read of id, type, image_url or video_url goes
 * through _tRG with the wrapped object, the field name, its current value and the readonly and
 * shallow flags. Every write first asks __v_canSet, then writes the raw object, then calls _tRS
 * with the old and new value. __v_clone gives another view of the same raw object with other
 * flags.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class WorkInfoTypeReactiveObject(
    __v_raw: WorkInfoType,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : WorkInfoType(__v_raw.id, __v_raw.type, __v_raw.image_url, __v_raw.video_url), IUTSReactive<WorkInfoType> {
    /**
     * The accessors below read and write only this object, not the copies of its values passed to
     * the superclass constructor.
     */
    override var __v_raw: WorkInfoType = __v_raw
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the raw write so that _tRS gets both old and new; a
            // refused set leaves the raw object untouched and skips _tRS.
            val __v_old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_old, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val __v_old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", __v_old, value)
        }
    override var image_url: String
        get() {
            return _tRG(__v_raw, "image_url", __v_raw.image_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image_url")) {
                return
            }
            val __v_old = __v_raw.image_url
            __v_raw.image_url = value
            _tRS(__v_raw, "image_url", __v_old, value)
        }
    override var video_url: String
        get() {
            return _tRG(__v_raw, "video_url", __v_raw.video_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("video_url")) {
                return
            }
            val __v_old = __v_raw.video_url
            __v_raw.video_url = value
            _tRS(__v_raw, "video_url", __v_old, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WorkInfoTypeReactiveObject {
        return WorkInfoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
