/*
 * Describes one video template as a reactive object: six language variants each of description
 * text and name, image and video URLs, status, sort order, usage count, timestamps, and optional
 * point definitions. The class extends UTSReactiveObject and overrides __v_create so that its
 * reactive wrapper is built by VideoTemplateItemTypeReactiveObject around this instance.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only the four points fields and image_list are nullable and default to null, while show_video
 * defaults to false, so callers may omit those six arguments.
 */
open class VideoTemplateItemType(
    @JsonNotNull
    open var id: Number, // ID
    @JsonNotNull
    open var text: String, // 国语信息说明
    @JsonNotNull
    open var en_text: String, // 英语信息说明
    @JsonNotNull
    open var vi_text: String, // 越南语信息说明
    @JsonNotNull
    open var ko_text: String, // 韩语信息说明
    @JsonNotNull
    open var id_text: String, // 印尼语信息说明
    @JsonNotNull
    open var th_text: String, // 泰语信息说明
    @JsonNotNull
    open var image_url: String, // 图片位置
    @JsonNotNull
    open var video_url: String, // 视频位置
    @JsonNotNull
    open var state: Number, // 状态
    @JsonNotNull
    open var add_time: String, // 添加时间
    @JsonNotNull
    open var update_time: String, // 最后一次修改时间
    @JsonNotNull
    open var sort: Number, // 排序
    @JsonNotNull
    open var use_number: Number, // 使用次数
    @JsonNotNull
    open var type: String, // 模版分类
    @JsonNotNull
    open var name: String, // 名称
    @JsonNotNull
    open var en_name: String, // 英语名称
    @JsonNotNull
    open var vi_name: String, // 越南语名称
    @JsonNotNull
    open var ko_name: String, // 韩语名称
    @JsonNotNull
    open var id_name: String, // 印尼语名称
    @JsonNotNull
    open var th_name: String, // 泰语名称
    open var points: String? = null, // 积分定义 标准
    open var points_five_sec: String? = null, // 积分定义 五秒版
    open var points_ten_sec: String? = null, // 积分定义 十秒版
    open var points_professional: String? = null, // 积分定义 专业版
    @JsonNotNull
    open var show_video: Boolean = false, // 是否显示视频
    open var image_list: String? = null // 效果展示图片集合
) : UTSReactiveObject() {
    // Builds a new VideoTemplateItemTypeReactiveObject on each call, handing it this instance and
    // the readonly, shallow and skip flags unchanged.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoTemplateItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
