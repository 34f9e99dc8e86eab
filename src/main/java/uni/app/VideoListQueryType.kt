/*
 * Carries three numbers, is_shequ, page and limit, which @JsonNotNull marks non-null for JSON,
 * plus an optional type that defaults to null. __v_create wraps this same instance in
 * VideoListQueryTypeReactiveObject with the given flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class VideoListQueryType (
    @JsonNotNull
    open var is_shequ: Number,
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var limit: Number,
    open var type: Number? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoListQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
