/*
 * Wraps a raw ConfigStateType for the reactive runtime. The diamondConfig getter passes the raw
 * value and the current readonly and shallow flags to _tRG. The setter writes to the raw object
 * and then hands the old and new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ConfigStateTypeReactiveObject(
    __v_raw: ConfigStateType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ConfigStateType(__v_raw.diamondConfig), IUTSReactive<ConfigStateType> {

    override var __v_raw: ConfigStateType = __v_raw

    override var __v_isReadonly: Boolean = __v_isReadonly

    override var __v_isShallow: Boolean = __v_isShallow

    override var __v_skip: Boolean = __v_skip

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ConfigStateTypeReactiveObject {
        // A clone keeps the same raw object, so clones with different flags share one underlying
        // state.
        return ConfigStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    @get:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override var diamondConfig: DiamondConfigType
        get() = _tRG(__v_raw, "diamondConfig", __v_raw.diamondConfig, this.__v_isReadonly, this.__v_isShallow)
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") set(value) {
            // If __v_canSet rejects the key, the write is dropped silently.
            if (!__v_canSet("diamondConfig")) {
                return
            }
            // The old value is captured before assignment so that _tRS gets both values.
            val oldDiamondConfig = __v_raw.diamondConfig
            __v_raw.diamondConfig = value
            _tRS(__v_raw, "diamondConfig", oldDiamondConfig, value)
        }

}
