/*
 * Passes the current query parameters and the first-load flag to the supplied list loader and
 * suspends until its promise settles.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import uni.app.*

@Suppress("UNUSED_PARAMETER")
suspend fun loadVideoList (getCommunityVideoList: (CommunityListQueryType, Boolean) -> UTSPromise<Unit>, communityQueryParams: Ref<CommunityListQueryType>, isFirst: Boolean) {
    getCommunityVideoList(communityQueryParams.value, isFirst).await()
}
