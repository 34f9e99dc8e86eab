/*
 * Starts a "do the same" flow from a piece of community content and picks the target page from the
 * content's type string. Types "4" and "5" put a parameter object into setToPageCache and open the
 * vidu generate page as generateVideo or generateImage. Type "2" awaits getVideoTemp and opens the
 * seeLife tool only when it resolves true. Every other type writes prompt text, image and options
 * with setStorageSync before opening the generic generate page. The two overloads route the same
 * way but differ in input type, in the fields they pass and in how they tell image from video.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Takes the community detail; videoId is formatted base 10 and carried as original_video_id in the
 * vidu and seeLife URLs, or in storage for the other types.
 */
suspend fun doSame(videoDetail: Ref<CommunityVideoItemType?>, inst: ComponentInternalInstance?, videoId: Ref<Number>) {
    if (videoDetail.value == null) {
        // A null detail shows a translated toast and stops before any cache or storage write.
        showToast(ShowToastOptions(title = inst?.proxy?.`$t`("other.数据丢失") as String, icon = "none"))
        return
    }
    if (videoDetail.value!!.type == "4" || videoDetail.value!!.type == "5") {
        // The cache object is built from the detail checked above and set before navigating, since
        // the URL itself carries only the video id and the mode.
        setToPageCache(DoSameCacheData(videoDetail))
        if (videoDetail.value!!.type == "4") {
            navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?original_video_id=" + videoId.value.toString(10) + "&type=generateVideo"))
        } else {
            navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?original_video_id=" + videoId.value.toString(10) + "&type=generateImage"))
        }
    } else {
        if (videoDetail.value!!.type == "2") {
            val templateId = videoDetail.value!!.template_id as String
            console.log(templateId)
            // Navigation waits for the template check; a false result shows the missing-template
            // toast and stays on the current page.
            val ok = getVideoTemp(VideoTemp(templateId)).await()
            if (ok) {
                navigateTo(NavigateToOptions(url = "/pages/tools/seeLife?template_id=" + templateId + "&original_video_id=" + videoId.value.toString(10)))
            } else {
                showToast(ShowToastOptions(title = inst?.proxy?.`$t`("api.模版丢失") as String, icon = "none"))
            }
            // Returning here keeps template content from writing the storage keys below.
            return
        }
        setStorageSync("t", videoDetail.value!!.text)
        setStorageSync("image_url", videoDetail.value!!.image_url)
        // All storage writes in this branch happen before navigateTo; keys from an earlier run
        // stay unless overwritten, e.g. need_music is not rewritten for type "3".
        setStorageSync("original_video_id", videoId.value)
        if (videoDetail.value!!.type == "3") {
            // Type "3" is treated as image content: size comes from getRatio on the pixel string,
            // or on "" when pixel is null, and the page opens with type=2 rather than 3.
            setStorageSync("size", getRatio(videoDetail.value?.pixel ?: ""))
            navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=2"))
            return
        }
        setStorageSync("need_music", videoDetail.value?.need_music ?: 0)
        // Remaining types pass their own type string into the URL, e.g. type "1" opens
        // index?type=1.
        navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=" + (videoDetail.value?.type ?: 0).toString(10)))
    }
}

/**
 * Overload for VideoItemType: a null detail returns silently, image versus video is decided by
 * isImageContent instead of type "3", size comes from the caller's contentMode, and no original
 * video id is stored or sent.
 */
suspend fun doSame(contentDetail: Ref<VideoItemType?>, isImageContent: ComputedRef<Boolean>, contentMode: (pixel: String?, type: String?) -> String){
    if (contentDetail.value == null) {
        return
    }
    when (contentDetail.value?.type) {
        "4", "5" -> {
            // Unlike the first overload, this vidu URL has no original_video_id; only the cached
            // parameters describe the source.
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
            val res = await(getVideoTemp(VideoTemp(id = templateId)));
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
                setStorageSync("size", contentMode(contentDetail.value?.pixel, contentDetail.value?.type));
                navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=2"));
                return
            }
            setStorageSync("need_music", contentDetail.value?.need_music ?: 0);
            // last_frame is written only when it is neither empty nor null; otherwise any value
            // from an earlier run stays in storage.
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
            navigateTo(NavigateToOptions(url = url));
        }
    }
}
