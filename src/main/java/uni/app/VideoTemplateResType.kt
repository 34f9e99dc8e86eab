/*
 * Holds a response made of VideoTemplateDataType data, a numeric status and a msg string, each
 * annotated JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoTemplateResType (
    @JsonNotNull
    open var data: VideoTemplateDataType,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String,
) : UTSObject() {
}
