/*
 * Handles a pull-down refresh by resetting paging to page one, starting the friend-info load
 * without waiting for it, and awaiting a first-page video reload before showing a localized toast.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun refresherRefresh (refresherState: Ref<String>, refresherTriggered: Ref<Boolean>, communityQueryParams: Ref<CommunityListQueryType>, getFriendInfo: () -> UTSPromise<Unit>, getVideoList: (Boolean) -> UTSPromise<Unit>, instance: ComponentInternalInstance?) {
    refresherState.value = "loading"
    refresherTriggered.value = true
    communityQueryParams.value.page = 1
    // This promise is not awaited, so the profile and list requests run concurrently.
    getFriendInfo()
    try {
        getVideoList(true).await()
    } finally {
        // The indicator resets once the list load has finished or failed.
        refresherState.value = "initial"
    }
    // This runs only if the list load succeeds, because a thrown error skips the toast.
    showToast(ShowToastOptions(
        title = (if (instance == null || instance?.proxy == null) {
            null
        } else {
            `$t`(instance?.proxy!!, "other.刷新成功")
        })!!,
        icon = "none",
        position = "bottom"
    ))
}
