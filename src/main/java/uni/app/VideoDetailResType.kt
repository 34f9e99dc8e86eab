/*
 * Response envelope for video detail, made of a VideoDetailType payload plus status and message,
 * all three marked @JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoDetailResType: UTSObject {
    @JsonNotNull
    var data: VideoDetailType;
    @JsonNotNull
    var status: Number;
    @JsonNotNull
    var msg: String;
    constructor(data: VideoDetailType, status: Number, msg: String): super() {
        this.data = data;
        this.status = status;
        this.msg = msg;
    }
}
