/*
 * Fetches the video detail for a given id and copies five fields of the reply onto the detail
 * object already held in the ref. It skips the request when the id is missing or zero.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uni.app.*

suspend fun loadContentDetail(itemId: ComputedRef<Number>, contentDetail: Ref<VideoItemType?>) {
    if (itemId.value == null || numberEquals(itemId.value, 0)) {
        console.log("itemId为空,不获取详情")
        return
    }
    // 调用视频详情接口
    val params = VideoDetailParamsType(itemId.value.toString(10))
    // The id is sent as a base-10 string. For example, 42 becomes "42".
    val res = await<VideoDetailType>(getVideoDetailApi(params))
    console.log("视频详情接口返回", res.item)
    if (res?.item != null) {
        val item: CommunityVideoItemType = res.item!!
        // The fields are written in place on the existing object, so there is nothing to update
        // when no detail is loaded yet.
        if (contentDetail.value == null) {
            return
        }
        val currentDevice = contentDetail.value!!
        currentDevice.external_link = item.external_link
        currentDevice.is_shequ = item.is_shequ
        currentDevice.download_url = item.download_url
        currentDevice.is_download = item.is_download
        currentDevice.comment_count = item.comment_count
    }
}
