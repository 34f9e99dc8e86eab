/*
 * Wraps a PopupItem so that icon, title, width and height are read through _tRG. They are written
 * to the raw item only after __v_canSet allows it, and the old and new values are then passed to
 * _tRS. __v_clone makes another wrapper over the same raw item with different flags.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PopupItemReactiveObject : PopupItem, IUTSReactive<PopupItem> {
    override var __v_raw: PopupItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * callback has no override in this class, so reads and writes of it use the value copied in
     * here from the raw item, not __v_raw, and bypass _tRG and _tRS.
     */
    constructor(__v_raw: PopupItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.icon, __v_raw.title, __v_raw.callback, __v_raw.width, __v_raw.height) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PopupItemReactiveObject {
        return PopupItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var icon: String
        get() {
            return _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without changing the raw item or calling
            // _tRS.
            if (!this.__v_canSet("icon")) {
                return
            }
            // The previous icon is saved first because _tRS is given both the old and the new
            // value after the raw item has changed.
            val rawValue = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(this.__v_raw, "icon", rawValue, value)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val rawValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", rawValue, value)
        }
    override var width: Number?
        get() {
            // A null width is passed to _tRG as is; the nullable type also lets the setter store
            // null.
            return _tRG(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("width")) {
                return
            }
            val rawValue = this.__v_raw.width
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", rawValue, value)
        }
    override var height: Number?
        get() {
            return _tRG(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("height")) {
                return
            }
            val rawValue = this.__v_raw.height
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", rawValue, value)
        }
}
