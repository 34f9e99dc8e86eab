/*
 * Reactive record for a work item with a numeric id, a type, an image URL and a video URL, all
 * marked non-null for JSON.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
open class WorkInfoType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var image_url: String,
    @JsonNotNull
    open var video_url: String,
) : UTSReactiveObject() {
    /**
     * Wraps this object in WorkInfoTypeReactiveObject, passing through the readonly, shallow and
     * skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WorkInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
