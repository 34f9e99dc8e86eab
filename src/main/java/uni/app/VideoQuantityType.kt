/*
 * Data class for a quantity option's text, value and activeText.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoQuantityType (
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var value: Number,
    @JsonNotNull
    open var activeText: String,
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this object as its raw target, so writes through it change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoQuantityTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
