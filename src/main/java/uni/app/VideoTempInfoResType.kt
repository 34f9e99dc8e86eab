/*
 * Response wrapper carrying one VideoTemplateType with numeric status and message text.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoTempInfoResType (
    @JsonNotNull
    var data: VideoTemplateType,
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var msg: String,
) : UTSObject()
