/*
 * Builds an image-generation task from the prompt settings and reference images and submits it
 * behind a masked loading dialog. It then shows a toast and switches to the profile tab after 1.5
 * seconds. The dialog is hidden whether the request resolves or rejects.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun generateImage(info: Ref<ViduGenerateParamsType>, imageList: Ref<UTSArray<String>>): Number {
    val taskData = object : UTSJSONObject() {
        var type: Number = 5
        var content: String = info.value.prompt
        var n: Number = info.value.n
        var size: String = info.value.aspect_ratio
        var original_video_id: Number? = info.value.original_video_id
        // Reference images are sent as one comma-joined string, so ["a","b"] becomes "a,b".
        var image_list: String = imageList.value.join(",")
        // A template_id of -1 means no template and is sent as null, while 7 stays 7.
        var template_id: Number? = if (numberEquals(info.value.template_id, -1)) null else info.value.template_id
    }
    showLoading(ShowLoadingOptions(title = i18nT("other.生成中"), mask = true))
    await(getChatImageApi(taskData).finally(fun(){
        hideLoading()
    })
    )
    showToast(ShowToastOptions(title = i18nT("api.图生视频提交后提示"), icon = "none"))
    // Returns the timer id, so the caller can cancel the delayed navigation.
    return setTimeout(fun(){
        cacheStore.lastPagePath = ""
        switchTab(SwitchTabOptions(url = "/pages/profile/index?activeIndex=0"))
    }
    , 1500)
}
