/*
 * Stores the current detail's fields in the page cache, then opens the publish page with the
 * detail id in the query.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString
import uni.app.*

suspend fun publishToCommunity(contentDetail: Ref<VideoItemType?>): UTSPromise<AsyncApiSuccessResult> {
    // The cache is filled before the navigation starts.
    setToPageCache(PublishToCommunityParams(
        contentDetail
    ))
    return navigateTo(NavigateToOptions(
        url = "/pages/activity/publish/publish?id=" + contentDetail.value?.id.toString(10)
    ))
}
