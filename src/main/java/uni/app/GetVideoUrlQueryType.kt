/*
 * Query record carrying one required numeric ai_video_id, the video ID.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetVideoUrlQueryType (
    /**
     * 视频ID
     */
    @JsonNotNull var ai_video_id: Number

) : UTSObject()
