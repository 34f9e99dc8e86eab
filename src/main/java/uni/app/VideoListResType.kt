/*
 * Holds a video list response: page payload, numeric status and message text.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoListResType (
    @JsonNotNull
    var data: VideoPageType,
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var msg: String,
) : UTSObject()
