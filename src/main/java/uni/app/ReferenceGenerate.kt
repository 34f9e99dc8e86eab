package uni.app

import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import java.io.FileInputStream
import java.net.URL
import javax.imageio.ImageIO
import uni.UNICB480B3.generateImage

/**
 * Hands a reference generation with the images of params.image_list to videoGenerate (kind 0) or
 * generateImage (kind 2). They return once the backend has the task; a refusal throws, so the
 * caller shows no success.
 */
suspend fun generateStart(params: ViduGenerateParamsType, kind: Number): GenerateStartResult {
    val images = ref(params.image_list.split(","))
    if (numberEquals(kind, 2)) {
        generateImage(ref(params), images)
    } else {
        videoGenerate(ref(params), images)
    }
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
