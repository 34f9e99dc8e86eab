/*
 * Holds cached preview state, which is a list of video items, the current videoId, a set of query
 * parameters, a total and a type string, all non-null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PreviewVideoCacheType(
    @JsonNotNull
    open var videoList: UTSArray<CommunityVideoItemType>,
    @JsonNotNull
    open var videoId: Number,
    @JsonNotNull
    open var queryParams: PreviewQueryParamsCacheType,
    @JsonNotNull
    open var total: Number,
    @JsonNotNull
    open var type: String
) : UTSReactiveObject() {
    /**
     * Passes this same instance to the wrapper, so writes through the wrapper change these fields
     * directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreviewVideoCacheTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
