/*
 * Loads the next page of the user's own videos into a shared cache. A boolean flag blocks
 * overlapping calls, and the page counter moves forward before the request and back if the request
 * fails. Each successful page is appended to the list, and the server's count is stored as the new
 * total.
 */
package uni.UNICB480B3

import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref
import uni.app.*

suspend fun loadMyVideoList(loading: Ref.BooleanRef, previewVideoCache: PreviewMyVideoCacheType): Unit {
    // A call made while another is still loading returns at once and changes nothing.
    if (loading.element) {
        return
    } else {
        loading.element = true
    }
    // 判断已加载的数量和总数量
    if (numberEquals(previewVideoCache.videoList.length, previewVideoCache.total)) {
        // 已经加载完了，不再下一页了。
        loading.element = false
        return
    }
    val queryParams = previewVideoCache.queryParams
    // The page is raised first so that the request asks for the next page. For example, page 2
    // becomes 3.
    queryParams.page++
    val res = try {
        await<VideoPageType>(getMyVideoListApi(
            VideoListQueryType(
                queryParams.is_shequ ?: 0,
                queryParams.page,
                queryParams.limit
            )
        ).finally_({
            // The flag is reset whether the request succeeds or fails.
            loading.element = false
        }))
    } catch (e: Throwable) {
        // A failed page is asked for again on the next load.
        queryParams.page--
        throw e
    }
    console.log("调接口更新数据", res.list)
    previewVideoCache.videoList = previewVideoCache.videoList.concat(res.list)
    // Once the list length equals this count, later calls return without a request.
    previewVideoCache.total = res.count
}
