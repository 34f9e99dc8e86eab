/*
 * Flips the like state of the shown video by sending the opposite of is_star, then sets is_star
 * locally and moves star by one. A flag ignores repeat calls while a request runs.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref as KRef
import uni.app.*

suspend fun toggleLike(likeLoading: KRef.BooleanRef, videoDetail: Ref<CommunityVideoItemType?>, videoId: Ref<Number>): Unit {
    if (likeLoading.element) return;
    likeLoading.element = true;
    if (videoDetail.value == null) {
        likeLoading.element = false;
        return;
    }
    val status = if (numberEquals(videoDetail.value!!.is_star, 1)) false else true;
    await(likeApi(LikeQueryType(if (status) 1 else 0, videoId.value)).finally_(fun(){
        likeLoading.element = false;
    }));
    // Reached only if the request resolves; on rejection the error propagates and the local state
    // stays as it was.
    videoDetail.value!!.is_star = if (status) 1 else 0;
    videoDetail.value!!.star = videoDetail.value!!.star + if (status) 1 else -1;
}
