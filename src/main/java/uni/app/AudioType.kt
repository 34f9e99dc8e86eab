/*
 * Audio choice with text, a numeric value and activeText, each marked JsonNotNull.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AudioType (
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var value: Number,
    @JsonNotNull
    open var activeText: String
) : UTSReactiveObject() {
    /**
     * Returns a wrapper over this instance itself, not a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AudioTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
