/*
 * Holds seventeen values, fifteen of them required, as one reactive record. When made reactive, it
 * wraps itself in infoTypeReactiveObject through __v_create with the given readonly, shallow and
 * skip flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * horizontal and original_video_id default to null, but required parameters follow each of them,
 * so callers can leave them out only by using named arguments.
 */
open class infoType (
    _describe: String,
    _imageTyle: UTSJSONObject,
    _negativePrompt: String,
    _tabIdx: Number,
    _type: Number,
    _horizontal: UTSJSONObject? = null,
    _text: String,
    _image_url: String,
    _duration: Number,
    _quantity: Number,
    _pixel: String,
    _imgs: UTSArray<String>,
    _ai_video_template_id: String,
    _size: String,
    _need_music: Number,
    _original_video_id: Number? = null,
    _style: Number,
    
) : UTSReactiveObject() {
    
    @JsonNotNull
    open var describe: String = _describe   //描述
    @JsonNotNull
    open var imageTyle: UTSJSONObject = _imageTyle  //图片样式
    @JsonNotNull
    open var negativePrompt: String = _negativePrompt  //负面提示词
    @JsonNotNull
    open var tabIdx:Number = _tabIdx  //切换页
    @JsonNotNull
    open var type:Number = _type
    open var horizontal: UTSJSONObject? = _horizontal
    @JsonNotNull
    open var text:String = _text
    @JsonNotNull
    open var image_url:String = _image_url
    @JsonNotNull
    open var duration:Number = _duration
    @JsonNotNull
    open var quantity:Number = _quantity
    @JsonNotNull
    open var pixel:String = _pixel
    @JsonNotNull
    open var imgs:UTSArray<String> = _imgs
    /**
     * This field is a String here, while cvTask stores ai_video_template_id as a Number, so moving
     * a value between the two types needs a conversion.
     */
    @JsonNotNull
    open var ai_video_template_id:String = _ai_video_template_id
    @JsonNotNull
    open var size:String = _size // 画幅
    @JsonNotNull
    open var need_music: Number = _need_music
    open var original_video_id:Number? = _original_video_id
    @JsonNotNull
    open var style:Number = _style// 风格
    

    override fun __v_create (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return infoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
