/*
 * Holds app configuration as a reactive object; most values are diamond costs, and the rest are
 * version data, a list count, banners and a portal address. Fourteen properties are marked
 * @JsonNotNull and must be passed to the constructor. The other twelve are nullable and default to
 * null, so they can be left out. Reactive behaviour comes from __v_create, which hands this
 * instance to a separate wrapper type.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Every numeric value is typed String, including costs, the task-list count and the
 * mandatory-update flag, so callers must parse it before any arithmetic or comparison.
 */
open class DiamondConfigType(
    // 消耗积分数
    @JsonNotNull
    open var kouchujifen: String,
    // 10s钻石
    @JsonNotNull
    open var kouchujifen10s: String,
    // 1080P钻石
    @JsonNotNull
    open var kouchujifen1080p: String,
    // 版本号码
    @JsonNotNull
    open var version_number: String,
    // 强制当前版本
    @JsonNotNull
    open var mandatory_update: String,
    // 当前版本号码
    @JsonNotNull
    open var version_name: String,
    // 视频任务列表返回条数
    @JsonNotNull
    open var CVSubmitTask_number: String,
    // 幻灯片生成图片钻石
    @JsonNotNull
    open var create_images_points: String,
    // AI对话基础生成消耗钻石
    @JsonNotNull
    open var chat_integral_type_1: String,
    // 输入文字识别文字消耗钻石
    @JsonNotNull
    open var chat_integral_type_2: String,
    // 输入图片识别图片消耗钻石
    @JsonNotNull
    open var chat_integral_type_3: String,
    // 输入生成脚本消耗钻石
    @JsonNotNull
    open var chat_integral_type_4: String,
    // 输入大模型报价消耗钻石
    @JsonNotNull
    open var chat_integral_type_5: String,
    // 添加音乐钻石
    @JsonNotNull
    open var points_music: String,
    // 视频轮播图
    open var site_banner: UTSArray<String>? = null,
    // 参考视频生成360P钻石
    open var reference_video_360p_points: String? = null,
    // 参考视频生成720P钻石
    open var reference_video_720p_points: String? = null,
    // 参考视频生成1080P钻石
    open var reference_video_1080p_points: String? = null,
    // 参考视频生成4s钻石
    open var reference_video_4s_points: String? = null,
    // 参考视频生成5s钻石
    open var reference_video_5s_points: String? = null,
    // 参考视频生成8s钻石
    open var reference_video_8s_points: String? = null,
    // 参考视频生成540P钻石
    open var reference_video_540p_points: String? = null,
    // 参考视频生成音乐钻石
    open var reference_video_music_points: String? = null,
    // 用户下载视频消耗钻石
    open var user_download_video_points: String? = null,
    // 参考图成图钻石
    open var create_vidu_image_points: String? = null,
    // 门户地址
    open var pc_url: String? = null
) : UTSReactiveObject() {
    // Passes this instance and the readonly, shallow and skip flags unchanged into a new
    // DiamondConfigTypeReactiveObject.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DiamondConfigTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
