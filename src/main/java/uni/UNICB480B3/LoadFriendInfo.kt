/*
 * Fetches a friend's profile by the video_uid in the query parameters and stores both the profile
 * and its statistics in reactive refs.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import uni.app.*

@Suppress("UNUSED_PARAMETER")
suspend fun loadFriendInfo (communityQueryParams: Ref<CommunityListQueryType>, info: Ref<FriendInfoDataType?>, statistics: Ref<FriendInfoStatisticsDataType?>) {
    val data = getFriendInfoApi(communityQueryParams.value.video_uid as String).await()
    info.value = data
    statistics.value = data.statistics
}
