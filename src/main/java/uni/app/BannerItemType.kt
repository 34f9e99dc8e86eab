/*
 * Banner entry with id, title, content, an img string and an is_show number, all JsonNotNull, that
 * can be wrapped for reactivity.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BannerItemType (
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var img: String,
    @JsonNotNull
    open var is_show: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var id: Number
) : UTSReactiveObject() {
    /**
     * Wraps this exact instance in BannerItemTypeReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BannerItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
