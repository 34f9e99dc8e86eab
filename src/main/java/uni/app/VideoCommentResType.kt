/*
 * Response envelope for video comments, made of a status number, a message string and a
 * VideoCommentDataType payload, all marked @JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoCommentResType: UTSObject {
    @JsonNotNull
    var status: Number;
    @JsonNotNull
    var msg: String;
    @JsonNotNull
    var data: VideoCommentDataType;
    constructor(status: Number, msg: String, data: VideoCommentDataType): super() {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }
}
