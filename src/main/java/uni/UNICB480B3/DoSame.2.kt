package uni.UNICB480B3

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun doSame(contentDetail: Ref<VideoItemType?>, isImageContent: ComputedRef<Boolean>, contentMode: (pixel: String?, type: String?) -> String){
    if (contentDetail.value == null) {
        return
    }
    // Types "4" and "5" reuse cached params, "2" goes through a template check, and anything else
    // is handed over via storage.
    when (contentDetail.value?.type) {
        "4", "5" -> {
            setToPageCache(ToPageCacheParams(contentDetail));
            navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?type=" + if (contentDetail.value?.type == "4") {
                "generateVideo"
            } else {
                "generateImage"
            }));
            return
        }
        "2" -> {
            val templateId = (contentDetail.value?.template_id).toString()
            console.log(templateId);
            val res = await(getVideoTemp(VideoTemp(template_id = templateId)));
            // Navigates only when the template lookup succeeds; otherwise a toast is shown.
            if (res) {
                navigateTo(NavigateToOptions(url = "/pages/tools/seeLife?template_id=" + templateId));
            } else {
                showToast(ShowToastOptions(title = i18nT("api.模版丢失"), icon = "none"));
            }
            return
        }
        else -> {
            setStorageSync("t", contentDetail.value?.text ?: "");
            setStorageSync("image_url", contentDetail.value?.image_url ?: "");
            if (isImageContent.value) {
                // Image content stores only the size and returns before need_music and last_frame
                // are written.
                setStorageSync("size", contentMode(contentDetail.value?.pixel, contentDetail.value?.type));
                navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=2"));
                return
            }
            setStorageSync("need_music", contentDetail.value?.need_music ?: 0);
            // last_frame is written only when non-empty and non-null, so any earlier stored value
            // is left as is.
            if (contentDetail.value?.last_frame != "") {
                if (contentDetail.value?.last_frame != null) {
                    setStorageSync("last_frame", contentDetail.value!!.last_frame ?: "");
                }
            }
            // tabIdx is 1 when a last frame is present, otherwise 0
            val url = "/pages/community/generate/index?type=" + (contentDetail.value?.type ?: 0 as Number).toString(10) + "&tabIdx=" + (if (contentDetail.value?.last_frame != "") {
                if (contentDetail.value?.last_frame != null) 1 else 0
            } else {
                0
            });
            // Example: type "3" with a last frame gives
            // "/pages/community/generate/index?type=3&tabIdx=1".
            navigateTo(NavigateToOptions(url = url));
        }
    }
}
