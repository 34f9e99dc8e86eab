/*
 * Proxies a PickerColumnItem so that all five properties (id, label, disabled, value and children)
 * are read and written through the UTS reactive helpers, while the data stays on the wrapped raw
 * item. Each getter passes the raw object, the key, the current raw value and the readonly and
 * shallow flags to _tRG and returns its result. Each setter writes only when __v_canSet allows the
 * key, then reports the old and new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy: property access goes through the raw object with change tracking.
class PickerColumnItemReactiveObject : PickerColumnItem, IUTSReactive<PickerColumnItem> {
    /**
     * The item that every accessor override reads from and writes to. The proxy's inherited fields
     * are never used by these overrides.
     */
    override var __v_raw: PickerColumnItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw fields are passed to super only to satisfy the base constructor. Later changes to
     * the raw item do not update these inherited values, which the overrides ignore anyway.
     */
    constructor(__v_raw: PickerColumnItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.label, __v_raw.disabled, __v_raw.value, __v_raw.children) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone points at the same raw item, so a change made through either proxy reaches the
     * same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PickerColumnItemReactiveObject {
        return PickerColumnItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override var id: Any?
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key leaves the raw item unchanged and skips _tRS. The same pattern holds
            // for every setter in this class.
            if (__v_canSet("id")) {
                    // The previous value is captured before the write so that _tRS can be given
                    // both the old and the new value.
                    val __v_oldValue = __v_raw.id
                    __v_raw.id = value
                    _tRS(__v_raw, "id", __v_oldValue, value)
            }
        }
    @Suppress("UNCHECKED_CAST")
    override var label: String
        get() = _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("label")) {
                    val __v_oldValue = __v_raw.label
                    __v_raw.label = value
                    _tRS(__v_raw, "label", __v_oldValue, value)
            }
        }
    @Suppress("UNCHECKED_CAST")
    override var disabled: Boolean?
        get() = _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("disabled")) {
                    val __v_oldValue = __v_raw.disabled
                    __v_raw.disabled = value
                    _tRS(__v_raw, "disabled", __v_oldValue, value)
            }
        }
    @Suppress("UNCHECKED_CAST")
    override var value: String
        get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("value")) {
                    val __v_oldValue = __v_raw.value
                    __v_raw.value = value
                    _tRS(__v_raw, "value", __v_oldValue, value)
            }
        }
    @Suppress("UNCHECKED_CAST")
    override var children: UTSArray<PickerColumnItem>?
        get() = _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow)
        set(value) {
            // Only replacing the whole array goes through this setter. Adding or removing elements
            // inside the existing array does not call it.
            if (__v_canSet("children")) {
                    val __v_oldValue = __v_raw.children
                    __v_raw.children = value
                    _tRS(__v_raw, "children", __v_oldValue, value)
            }
        }
}
