/*
 * Holds a video preview cache: the video list, the current video id, the query parameters and a
 * total. __v_create returns a PreviewMyVideoCacheTypeReactiveObject over this instance.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PreviewMyVideoCacheType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var videoList: UTSArray<VideoItemType>
    @JsonNotNull
    open lateinit var videoId: Number
    @JsonNotNull
    open lateinit var queryParams: PreviewQueryParamsCacheType
    @JsonNotNull
    open lateinit var total: Number
    /**
     * The constructor sets all four lateinit fields, so an instance built through it never throws
     * on first access.
     */
    constructor(videoList: UTSArray<VideoItemType>, videoId: Number, queryParams: PreviewQueryParamsCacheType, total: Number): super() {
        this.videoList = videoList
        this.videoId = videoId
        this.queryParams = queryParams
        this.total = total
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreviewMyVideoCacheTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
