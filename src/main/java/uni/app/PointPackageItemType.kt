/*
 * Holds one point package entry: a numeric id, a credit amount string and seven fields typed Any,
 * each marked @JsonNotNull. Calling __v_create wraps this instance in
 * PointPackageItemTypeReactiveObject and passes along the readonly, shallow and skip flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PointPackageItemType (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var credit_amount: String,
    @JsonNotNull
    open var ai_image: Any,
    @JsonNotNull
    open var ai_chat_bot: Any,
    @JsonNotNull
    open var image_to_video: Any,
    @JsonNotNull
    open var ai_video: Any,
    @JsonNotNull
    open var text_to_speech: Any,
    @JsonNotNull
    open var speech_to_text: Any,
    @JsonNotNull
    open var text_to_video: Any,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PointPackageItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
