package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A reply to a comment: the video, the text, the root comment it goes under (pid) and the user it
 * answers.
 */
open class ReplyVideoCommentReqType(
    @JsonNotNull
    open var video_id: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var pid: Number,
    @JsonNotNull
    open var receive_uid: Number
) : UTSObject()
