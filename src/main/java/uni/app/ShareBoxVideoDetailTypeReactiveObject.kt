/*
 * Proxies a ShareBoxVideoDetailType record through the reactive layer. All five properties are
 * stored in __v_raw, not in the wrapper. A read passes the raw object, the key, the raw value and
 * the readonly and shallow flags to _tRG and returns what _tRG returns. A write is allowed only
 * when __v_canSet agrees for that key. It then updates the raw field and calls _tRS with the old
 * and new values. The flags are fixed per wrapper, and __v_clone is the way to get other flags.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ShareBoxVideoDetailTypeReactiveObject : ShareBoxVideoDetailType, IUTSReactive<ShareBoxVideoDetailType> {
    override var __v_raw: ShareBoxVideoDetailType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values are copied into the base constructor only because it requires them; later
     * reads never use them and always go to __v_raw.
     */
    constructor(__v_raw: ShareBoxVideoDetailType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, external_link = __v_raw.external_link, type = __v_raw.type, download_url = __v_raw.download_url, is_download = __v_raw.is_download) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Both wrappers share one raw object; only the readonly, shallow and skip flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShareBoxVideoDetailTypeReactiveObject {
        return ShareBoxVideoDetailTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // The string key must match the property name, because the same key is used here and
            // in the setter's __v_canSet and _tRS calls.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns without changing the raw id and without notifying _tRS.
            if (!this.__v_canSet("id")) {
                return
            }
            // This order is needed: read the old value, store the new one, then notify, so _tRS
            // sees the field already changed.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var external_link: String
        get() {
            return _tRG(this.__v_raw, "external_link", this.__v_raw.external_link, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("external_link")) {
                return
            }
            val oldValue = this.__v_raw.external_link
            this.__v_raw.external_link = value
            _tRS(this.__v_raw, "external_link", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var download_url: String
        get() {
            return _tRG(this.__v_raw, "download_url", this.__v_raw.download_url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("download_url")) {
                return
            }
            val oldValue = this.__v_raw.download_url
            this.__v_raw.download_url = value
            _tRS(this.__v_raw, "download_url", oldValue, value)
        }
    override var is_download: Number
        get() {
            // is_download is a Number, so whatever Number subtype is stored, for example 1 or 1.0,
            // is passed through unchanged.
            return _tRG(this.__v_raw, "is_download", this.__v_raw.is_download, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("is_download")) {
                return
            }
            val oldValue = this.__v_raw.is_download
            this.__v_raw.is_download = value
            _tRS(this.__v_raw, "is_download", oldValue, value)
        }
}
