/*
 * Holds one task's image URL, template id and two optional values, and wraps itself in
 * cvTaskReactiveObject through __v_create when a reactive view is needed.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class cvTask (
    _image_url: String,
    _ai_video_template_id: Number,
    _name: String? = null,
    _original_video_id: Number? = null,
): UTSReactiveObject() {
    
    @JsonNotNull
    open var image_url: String = _image_url
    @JsonNotNull
    open var ai_video_template_id:Number = _ai_video_template_id
    open var name: String? = _name
    
    open var original_video_id:Number? = _original_video_id
    
    

    /**
     * The three flags pass through unchanged, and the wrapper keeps this instance as its raw
     * object.
     */
    override fun __v_create (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return cvTaskReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
