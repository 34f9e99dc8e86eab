package uni.app

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

private fun verifyToast(context: ComponentInternalInstance?, key: String) {
    showToast(ShowToastOptions(title = context?.proxy?.`$t`(key) as String? ?: i18nT(key), icon = "none"))
}

/**
 * Image to video from one image: the image must be uploaded.
 */
fun verifySingleImage(info: infoType, context: ComponentInternalInstance?): Boolean {
    if (info.image_url == "") {
        verifyToast(context, "other.请上传图片")
        return false
    }
    return true
}

/**
 * Image to video from the first and last frame: both images must be uploaded.
 */
fun verifyMultipleImages(info: infoType, context: ComponentInternalInstance?): Boolean {
    if (info.imgs.length < 2 || info.imgs[0] == "" || info.imgs[1] == "") {
        verifyToast(context, "other.请上传图片")
        return false
    }
    return true
}

/**
 * Text to video and text to image: the prompt must not be empty.
 */
fun verifyText(info: infoType, context: ComponentInternalInstance?): Boolean {
    if (info.text.trim() == "") {
        verifyToast(context, "api.请输入")
        return false
    }
    return true
}

/**
 * Reference generation: at least one reference image must be uploaded.
 */
fun verifySingleImage__1(info: ViduGenerateParamsType): Boolean {
    if (info.image_list == "") {
        showToast(ShowToastOptions(title = i18nT("other.请上传图片"), icon = "none"))
        return false
    }
    return true
}
