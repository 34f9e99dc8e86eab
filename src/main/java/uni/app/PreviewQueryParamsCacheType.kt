/*
 * Holds the query parameters of a preview list: page and limit are required, and seven nullable
 * filters default to null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PreviewQueryParamsCacheType(
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var limit: Number,
    open var type: Number? = null,
    open var keyword: String? = null,
    open var star: Number? = null,
    open var is_shequ: Number? = null,
    open var video_uid: String? = null,
    open var activity_id: String? = null,
    open var comment_count: Number? = null
) : UTSReactiveObject() {
    /**
     * Passes this instance itself to the wrapper rather than a copy, so writes through the
     * returned object land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreviewQueryParamsCacheTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
