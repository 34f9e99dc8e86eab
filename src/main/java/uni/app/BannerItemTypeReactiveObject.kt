/*
 * Wraps a BannerItemType so that reads and writes of its five fields go through the reactive
 * runtime. Getters pass the raw item, the field name, its current value and the readonly and
 * shallow flags to _tRG. Setters first ask __v_canSet, then write into the raw item, then report
 * the old and new value to _tRS. The superclass constructor receives copies of the raw values, but
 * the overridden accessors read and write only __v_raw.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BannerItemTypeReactiveObject(
    __v_raw: BannerItemType,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
) : BannerItemType(__v_raw.content, __v_raw.img, __v_raw.is_show, __v_raw.title, __v_raw.id), IUTSReactive<BannerItemType> {
    /**
     * Every field accessor below reads from or writes to this object, so it is the single source
     * of the item's data.
     */
    override var __v_raw: BannerItemType = __v_raw
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without error and the raw item keeps its
            // old value.
            if (!__v_canSet("content")) {
                return
            }
            val __v_old = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", __v_old, value)
        }
    override var img: String
        get() {
            return _tRG(__v_raw, "img", __v_raw.img, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("img")) {
                return
            }
            val __v_old = __v_raw.img
            __v_raw.img = value
            _tRS(__v_raw, "img", __v_old, value)
        }
    override var is_show: Number
        get() {
            return _tRG(__v_raw, "is_show", __v_raw.is_show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_show")) {
                return
            }
            val __v_old = __v_raw.is_show
            __v_raw.is_show = value
            _tRS(__v_raw, "is_show", __v_old, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val __v_old = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", __v_old, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val __v_old = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_old, value)
        }
    /**
     * The clone shares __v_raw with this wrapper, so a write through either wrapper changes the
     * same BannerItemType; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BannerItemTypeReactiveObject {
        return BannerItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
