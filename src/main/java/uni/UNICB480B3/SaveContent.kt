/*
 * Saves the current content to the device. When the item is not marked downloadable, it shows the
 * download popup instead. After a save, it reloads the detail.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uni.app.*

suspend fun saveContent(contentDetail: Ref<VideoItemType?>, getContentDetail: () -> UTSPromise<Unit>, showDownloadPopup: Ref<Boolean>): Unit {
    // 判断有内容可以下载
    if (!numberEquals(contentDetail.value?.is_download, 1)) {
        showDownloadPopup.value = true
        return
    }

    // 下载图片/视频
    var type = if (contentDetail.value?.type == "3") {
        "image"
    } else if (contentDetail.value?.type == "5") {
        "image"
    } else {
        "video"
    }

    await(
        saveMediaFile(type, contentDetail.value?.download_url ?: ""))
    // The detail is reloaded only after the save has finished.
    getContentDetail()
}
