package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun followFriend(focusLoading: Ref<Boolean>, videoDetail: Ref<CommunityVideoItemType?>) {
    // Ignores repeat taps while a follow request is still in flight.
    if (focusLoading.value) {
        return
    }
    if (videoDetail.value?.is_follow == null) {
        return
    }
    focusLoading.value = true
    // Any value other than 1 means "follow" (1); 1 means "unfollow" (0).
    val type = if (!numberEquals(videoDetail.value?.is_follow, 1)) {
        1
    } else {
        0
    }
    followFriendApi(_uO(
        "friends_uid" to (videoDetail.value?.uid ?: ""),
        "type" to type
    )).finally_ {
        // The finally block clears the loading flag however the request ends.
        focusLoading.value = false
    }.await()
    // The toast and the local is_follow update run only after the awaited request.
    showToast(ShowToastOptions(title = i18nT("api.关注成功"), icon = "none"))
    videoDetail.value!!.is_follow = type
}
