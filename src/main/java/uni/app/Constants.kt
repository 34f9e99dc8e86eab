package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The avatar shown while a user has none (or it fails to load).
 */
val DEFAULT_AVATAR = "/static/images/avatar.jpg"

/**
 * Status icons of the trading records: processing, success, failed.
 */
val default__9 = "/static/images/common/status-processing.png"
val default__10 = "/static/images/common/status-success.png"
val default__11 = "/static/images/common/status-failed.png"

/**
 * The label of a video's pixel mode; the text is an i18n key under "api.".
 */
val VIDEO_MODE = _uO(
    "360p" to "流畅模式",
    "480p" to "标准模式",
    "540p" to "标准模式",
    "720p" to "高清模式",
    "1080p" to "超清模式"
)

/**
 * The label of a work's type; the text is an i18n key under "api.". 0 image to video, 1 text to
 * video, 2 AI dance, 3 text to image, 4 reference to video, 5 reference to image.
 */
val VIDEO_TYPE = _uO(
    "0" to "图生视频",
    "1" to "文字生成视频",
    "2" to "图生视频(舞蹈)",
    "3" to "图像生成",
    "4" to "参考生视频",
    "5" to "参考生图"
)

/**
 * The toast of a failed system share, by error code.
 */
val SHARE_ERROR = Map<Number, String>(_uA(
    _uA(1310600, "分享失败"),
    _uA(1310601, "分享内容不能为空"),
    _uA(1310602, "没有可用的分享应用")
))

open class ThemeColorType(
    @JsonNotNull
    open var primary: String
) : UTSObject()

/**
 * The app's theme colour (the purple of its buttons and borders).
 */
val themeColor = ThemeColorType(primary = "#864AF9")

@JvmName("getThemeColorOf")
fun getThemeColor(): ThemeColorType {
    return themeColor
}

/**
 * The app's ids in the app stores (rating and update pages).
 */
val syneraAppId = "6740020000"
val syneraAndroidPackageName = "com.synera.app"
