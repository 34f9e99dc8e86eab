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
import java.io.FileInputStream
import java.net.URL
import javax.imageio.ImageIO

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
 * The width and height of an image (a backend URL or a local file), read from the file itself; null
 * when it cannot be read (a packaged /static image, a failed download).
 */
private fun mediaSize(src: String): UTSAndroidData_2? {
    try {
        val input = if (src.startsWith("http://") || src.startsWith("https://")) URL(src).openStream() else FileInputStream(src)
        input.use {
            val image = ImageIO.read(it) ?: return null
            return UTSAndroidData_2(image.width, image.height, 0)
        }
    } catch (e: Exception) {
        return null
    }
}

/**
 * The sizes of the media in the uploader (its modelValue list), with time 0 for images; media whose
 * size cannot be read are left out.
 */
fun check_video_size(uploader: DThumbUploaderComponentPublicInstance): UTSArray<UTSAndroidData_2>? {
    val list = _uA<UTSAndroidData_2>()
    val urls = uploader.`$props`["modelValue"] as UTSArray<String>? ?: return list
    for (url in urls) {
        val size = mediaSize(url)
        if (size != null) {
            list.push(size)
        }
    }
    return list
}

/**
 * Whether the first and last frame images are off the ratio: true when one of them is neither near
 * 4:3 nor near 3:4 (within 0.05 of width / height), so the caller refuses them. An image whose size
 * cannot be read is not held against them.
 */
fun is_img_ratio_valid(images: UTSArray<String>): Boolean {
    for (url in images) {
        val size = mediaSize(url) ?: continue
        val ratio = size.width.toDouble() / size.height.toDouble()
        if (Math.abs(ratio - 4.0 / 3.0) > 0.05 && Math.abs(ratio - 3.0 / 4.0) > 0.05) {
            return true
        }
    }
    return false
}
