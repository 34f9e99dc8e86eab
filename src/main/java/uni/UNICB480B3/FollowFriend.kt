/*
 * Toggles whether the current user follows another user through followFriendApi. A Ref<Boolean>
 * acts as an in-flight guard, so repeated taps while a request is running return at once. Each
 * overload sends 1 (follow) when is_follow is not 1 and 0 otherwise. The guard is cleared in a
 * finally handler, and the new state is written back only after the awaited request returns.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun followFriend(focusLoading: Ref<Boolean>, videoDetail: Ref<CommunityVideoItemType?>) {
    if (focusLoading.value) {
        return
    }
    if (videoDetail.value?.is_follow == null) {
        return
    }
    focusLoading.value = true
    // Any is_follow value other than 1, such as 0, yields 1; only 1 yields 0.
    val type = if (!numberEquals(videoDetail.value?.is_follow, 1)) {
        1
    } else {
        0
    }
    followFriendApi(_uO(
        "friends_uid" to (videoDetail.value?.uid ?: ""),
        "type" to type
    )).finally_ {
        focusLoading.value = false
    }.await()
    if (type == 1) {
        showToast(ShowToastOptions(title = i18nT("api.关注成功"), icon = "none"))
    }
    videoDetail.value!!.is_follow = type
}

@Suppress("UNUSED_PARAMETER")
suspend fun followFriend (focusLoading: Ref<Boolean>, info: Ref<FriendInfoDataType?>, communityQueryParams: Ref<CommunityListQueryType>, getFriendInfo: () -> UTSPromise<Unit>) {
    if (focusLoading.value || info.value == null) {
        return
    }
    focusLoading.value = true
    // 1 follows, 0 unfollows: toggles the current follow state
    val isLike = if (!numberEquals(info.value!!.is_follow, 1)) {
        1
    } else {
        0
    }
    followFriendApi(_uO("friends_uid" to (communityQueryParams.value.video_uid ?: ""), "type" to isLike))
        .finally(fun () {
            focusLoading.value = false
        })
        .await()
    info.value!!.is_follow = isLike
    getFriendInfo()
}
