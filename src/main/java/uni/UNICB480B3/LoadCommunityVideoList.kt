/*
 * Fetches a page of community videos into a reactive list, replacing it on a first load and
 * appending otherwise, then records the server total.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uni.app.*

@Suppress("UNUSED_PARAMETER")
suspend fun loadCommunityVideoList (loading: Ref<Boolean>, params: CommunityListQueryType, isFirst: Boolean, communityList: Ref<UTSArray<CommunityVideoItemType>>, refresherTriggered: Ref<Boolean>, loadend: Ref<Boolean>, communityTotal: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
    // An overlapping call returns at once, so only one request runs at a time.
    if (loading.value) {
        return
    }
    loading.value = true
    console.log("请求参数", params)
    val data = try {
        getCommunityVideoListApi(params).await()
    } catch (e: Throwable) {
        refresherTriggered.value = false
        throw e
    } finally {
        loading.value = false
    }
    if (isFirst) {
        communityList.value = data.list
    } else {
        communityList.value = communityList.value.concat(data.list)
    }
    refresherTriggered.value = false
    // The end is reached when the loaded length equals the server count, for example a count of 20
    // with 20 items loaded.
    if (numberEquals(data.count, communityList.value.length)) {
        loadend.value = true
    } else {
        loadend.value = false
    }
    communityTotal.element = data.count
}
