package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun runGenerateTask(parameterRef: Ref<VueComponent?>, imageList: Ref<UTSArray<String>>, maxCount: ComputedRef<Number>, info: Ref<ViduGenerateParamsType>, diamondNumber: ComputedRef<Number>, type: Ref<String>, videoGenerate: () -> UTSPromise<Unit>, imageGenerate: () -> UTSPromise<Unit>) {
    parameterRef.value?.`$callMethod`("onClose")
    // Only more than maxCount images is rejected; exactly maxCount passes.
    if (imageList.value.length.compareTo(maxCount.value) > 0) {
        showToast(ShowToastOptions(title = i18nT("other.最多只能上传N张图片请删除", object : UTSJSONObject() {
            var model: String = info.value.model
            var count: Number = maxCount.value
        }), icon = "none"))
        return
    }
    // Builds a fresh object, so info.value is not the assign target. image_list is sent as one
    // comma-joined string.
    val infoInit = UTSJSONObject.assign<ViduGenerateParamsType>(UTSJSONObject(), info.value, object : UTSJSONObject() {
        var image_list: String = imageList.value.join(",")
    })
    if (!verifySingleImage__1(infoInit)) {
        return
    }
    // Blocks only when the cost exceeds the user's integral; an equal balance passes.
    if (diamondNumber.value.compareTo(userStore.userInfo["integral"] as Number) > 0) {
        showToast(ShowToastOptions(title = i18nT("other.积分不足"), icon = "none"))
        return
    }
    // 视频生成
    if (type.value == "generateVideo") {
        // The returned promise is not awaited, so this function returns before generation
        // finishes.
        videoGenerate()
    } else {
        // 图片生成
        imageGenerate()
    }
}
