/*
 * Wraps an OpacitySwiperItemType so that reads and writes of image go through the UTS reactive
 * helpers, while the value itself stays on the wrapped raw object.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: property access goes through the raw object with change tracking.
class OpacitySwiperItemTypeReactiveObject : OpacitySwiperItemType, IUTSReactive<OpacitySwiperItemType> {
    override var __v_raw: OpacitySwiperItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call fills the proxy's inherited image from the raw object, but the overridden
     * accessor below never reads that inherited field.
     */
    constructor(__v_raw: OpacitySwiperItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.image) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object, so only the three flags can differ between the two
     * proxies.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OpacitySwiperItemTypeReactiveObject {
        return OpacitySwiperItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("UNCHECKED_CAST")
    override var image: String
        get() = _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped with no error and _tRS is
            // not called.
            if (__v_canSet("image")) {
                    // The old value is read before the write so that _tRS receives both the
                    // previous and the new value.
                    val __v_oldValue = __v_raw.image
                    __v_raw.image = value
                    _tRS(__v_raw, "image", __v_oldValue, value)
            }
        }
}
