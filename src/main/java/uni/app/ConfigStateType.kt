/*
 * Holds the config state under the reactive runtime. __v_create returns a
 * ConfigStateTypeReactiveObject wrapper, which carries the readonly, shallow and skip flags it
 * receives.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

internal open class ConfigStateType(
    @JsonNotNull
    open var diamondConfig: DiamondConfigType
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ConfigStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }

}
