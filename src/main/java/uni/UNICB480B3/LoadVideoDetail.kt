/*
 * Refreshes a shown video's interaction state from the detail API, asking for the id written in
 * base 10. Only the seven status fields are copied onto the existing object in place, so its other
 * fields are kept and holders of the same object see the update; a missing item or unloaded detail
 * leaves it unchanged.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.toString
import uni.app.*

suspend fun loadVideoDetail(videoId: Ref<Number>, videoDetail: Ref<CommunityVideoItemType?>): Unit {
    val response = await(getVideoDetailApi(VideoDetailParamsType(videoId.value.toString(10))));
    console.log("更新", response);
    if (response.item != null && videoDetail.value != null) {
        videoDetail.value!!.is_collection = response.item!!.is_collection;
        videoDetail.value!!.star = response.item!!.star;
        videoDetail.value!!.favorite = response.item!!.favorite;
        videoDetail.value!!.is_shequ = response.item!!.is_shequ;
        videoDetail.value!!.is_follow = response.item!!.is_follow;
        videoDetail.value!!.is_star = response.item!!.is_star;
        videoDetail.value!!.external_link = response.item!!.external_link;
    }
}
