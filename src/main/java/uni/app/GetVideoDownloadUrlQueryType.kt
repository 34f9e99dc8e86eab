package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The download of a work: type 0 with watermark, 1 without (paid).
 */
open class GetVideoDownloadUrlQueryType(
    @JsonNotNull
    open var ai_video_id: String,
    @JsonNotNull
    open var type: Number
) : UTSObject()
