/*
 * Handles the reply to a collection toggle. On a 200 status with a loaded video, it writes the new
 * collection flag onto the shared detail, adjusts its favorite count and shows a translated toast.
 * When uncollecting while the preview cache holds the collection list, it also runs the supplied
 * deleteVideo callback. All inputs are fixed at construction, so one handler serves one request.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class CollectionResultHandler : Function1<Any?, Unit> {
    private val videoDetail: Ref<CommunityVideoItemType?>
    private val isCollection: Int
    private val instance: ComponentInternalInstance?
    private val previewVideoCache: PreviewVideoCacheType
    private val deleteVideo: () -> Unit
    constructor(videoDetail: Ref<CommunityVideoItemType?>, isCollection: Int, instance: ComponentInternalInstance?, previewVideoCache: PreviewVideoCacheType, deleteVideo: () -> Unit) : super() {
        this.videoDetail = videoDetail;
        this.isCollection = isCollection;
        this.instance = instance;
        this.previewVideoCache = previewVideoCache;
        this.deleteVideo = deleteVideo;
    }
    override fun invoke(res: Any?): Unit {
        val r = res as UTSJSONObject;
        // Any other status, or a detail not yet loaded, changes nothing and shows no toast.
        if (numberEquals(r["status"], 200) && this.videoDetail.value != null) {
            this.videoDetail.value!!.is_collection = this.isCollection;
            // The count follows the new flag: favorite 5 becomes 6 when collecting (1) and 4 when
            // uncollecting (0).
            this.videoDetail.value!!.favorite = this.videoDetail.value!!.favorite + if (this.isCollection == 1) 1 else -1;
            if (this.isCollection == 0) {
                // Both instance and its proxy must be non-null here for the translation lookup.
                showToast(ShowToastOptions(title = `$t`(this.instance!!.proxy!!, "other.取消收藏"), icon = "none"));
                if (this.previewVideoCache.type == "collection") {
                    this.deleteVideo();
                }
            } else {
                showToast(ShowToastOptions(title = `$t`(this.instance!!.proxy!!, "other.收藏成功"), icon = "none"));
            }
        }
    }
}
