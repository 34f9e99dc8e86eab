/*
 * Holds the paging and filter values for a video comment query, namely page, limit, video_id and
 * pid, each marked @JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoCommentQueryType: UTSObject {
    @JsonNotNull
    var page: Number;
    @JsonNotNull
    var limit: Number;
    @JsonNotNull
    var video_id: Number;
    @JsonNotNull
    var pid: Number;
    constructor(page: Number, limit: Number, video_id: Number, pid: Number): super() {
        this.page = page;
        this.limit = limit;
        this.video_id = video_id;
        this.pid = pid;
    }
}
