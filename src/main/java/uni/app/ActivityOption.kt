/*
 * A label/value option that can be turned into a reactive wrapper.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ActivityOption (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: Number
) : UTSReactiveObject() {
    /**
     * Wraps this same instance, so changes made through the returned ActivityOptionReactiveObject
     * land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActivityOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
