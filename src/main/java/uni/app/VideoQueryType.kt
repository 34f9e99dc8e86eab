/*
 * Data class for page and limit, with optional type and id that default to null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoQueryType (
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var limit: Number,
    open var type: Number? = null,
    open var id: Number? = null,
) : UTSReactiveObject() {
    /**
     * Returns a wrapper whose raw target is this instance, so writes through the wrapper land
     * here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
