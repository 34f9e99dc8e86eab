/*
 * Deletes the image or video being previewed: the modal and the delete API call are awaited in
 * turn, and only then is the item dropped from the local cache.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import uni.app.*
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun deleteContent(isImageContent: ComputedRef<Boolean>, contentDetail: Ref<VideoItemType?>, previewVideoCache: PreviewMyVideoCacheType, current: Ref<Number>, updateVisibleVideos: () -> Unit){
    await(showModal(ShowModalOptions(content = i18nT("api." + if (isImageContent.value) {
        "删除图片二次确认提示"
    } else {
        "删除视频二次确认提示"
    }))));
    await(delVideoApi(DeleteVideoQueryType(ai_video_id = contentDetail.value?.id ?: 0)));
    showToast(ShowToastOptions(title = i18nT("api.删除成功"), icon = "none"));
    // Removes the single entry at the current index, so the next item moves into that slot before
    // updateVisibleVideos runs.
    previewVideoCache.videoList.splice(current.value, 1);
    updateVisibleVideos();
}
