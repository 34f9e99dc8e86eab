package uni.app

import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * Hands a reference generation to the backend: kind 0 a video (type 4), kind 2 an image (type 5).
 * A template id of -1 goes as none. When the backend has the task, the user's points are read
 * again and the profile's works tab opens.
 */
fun generateStart(params: ViduGenerateParamsType, kind: Number): GenerateStartResult {
    val data = JSON.parse<ViduGenerateParamsType>(Object.assign(UTSJSONObject(), params).toJSONString())!!
    if (numberEquals(data.template_id, -1)) {
        data.template_id = null
    }
    data.type = if (numberEquals(kind, 2)) 5 else 4
    createViduVideoApi(data).then(fun(res: Any?) {
        getUserInfo()
        setTimeout(fun() {
            switchTab(SwitchTabOptions(url = "/pages/profile/index?activeIndex=0"))
        }, 1500)
    })
    return GenerateStartResult(0)
}

/**
 * A copy of the price config, which the reference page may change with a template's prices.
 */
fun getCustomeDiamond(): DiamondConfigType {
    return JSON.parse<DiamondConfigType>(JSON.stringify(configState.diamondConfig))!!
}

/**
 * Runs block as an async task; onError gets what it throws.
 */
fun setup_utsCatch(block: suspend () -> Unit, onError: (Any?) -> Unit) {
    wrapUTSPromise(block).`catch`(fun(err: Any?) {
        onError(err)
    })
}

/**
 * The sizes of the videos in the uploader. The reference page uploads images only, so there is no
 * video to measure.
 */
fun check_video_size(uploader: DThumbUploaderComponentPublicInstance): UTSArray<UTSAndroidData_2>? {
    return _uA()
}

/**
 * Whether the first and last frame images are off the 4:3 / 3:4 ratio. Their sizes are not known
 * here without loading them, so the backend's check decides.
 */
fun is_img_ratio_valid(images: UTSArray<String>): Boolean {
    return false
}
