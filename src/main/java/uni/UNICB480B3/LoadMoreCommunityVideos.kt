/*
 * Fetches the next page of videos for the list the preview cache came from, appends it to
 * videoList and sets total from the reply's count. A loading flag makes overlapping calls return
 * at once, and each request's finally_ clears the flag whether the request succeeds or fails. The
 * page number is raised on the shared queryParams before the request, so later calls continue from
 * it.
 */
package uni.UNICB480B3

import io.dcloud.uts.UTSObject
import io.dcloud.uts.await
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveInOperator
import kotlin.jvm.internal.Ref
import uni.app.*

suspend fun loadMoreCommunityVideos(loading: Ref.BooleanRef, previewVideoCache: PreviewVideoCacheType): Unit {
    if (loading.element) return;
    loading.element = true;
    // Once the list holds as many items as total reports, no request is sent and the flag is
    // released.
    if (numberEquals(previewVideoCache.videoList.length, previewVideoCache.total)) {
        loading.element = false;
        return;
    }
    previewVideoCache.queryParams.page++;
    val queryParams = previewVideoCache.queryParams;
    try {
        // Keyword search only goes through the community list; other sources use their own APIs
        if (previewVideoCache.type == "community" && resolveInOperator(previewVideoCache.queryParams as UTSObject, "keyword")) {
            val res = await(getCommunityVideoListApi(CommunityListQueryType(queryParams.page, queryParams.limit, queryParams.keyword ?: "", queryParams.star ?: 0, queryParams.type ?: 0, queryParams.video_uid)).finally_(fun(){
                loading.element = false;
            }));
            previewVideoCache.videoList = previewVideoCache.videoList.concat(res.list);
            previewVideoCache.total = res.count;
        } else if (previewVideoCache.type == "activity") {
            val res = await(getActivityDetailApi(ActivityDetailQueryType(queryParams.activity_id ?: "0", queryParams.page, queryParams.limit)).finally_(fun(){
                loading.element = false;
            }));
            previewVideoCache.videoList = previewVideoCache.videoList.concat(res.list);
            previewVideoCache.total = res.count;
        } else {
            val res = await(getCollectionVideoListApi(proflieQueryType(queryParams.page, queryParams.limit, queryParams.type ?: 0)).finally_(fun(){
                loading.element = false;
            }));
            previewVideoCache.videoList = previewVideoCache.videoList.concat(res.list);
            previewVideoCache.total = res.count;
        }
    } catch (e: Throwable) {
        // A failed page is asked for again on the next load.
        queryParams.page--;
        // Rethrown so the caller sees the failure; loading was already cleared by finally_.
        throw e;
    }
}
