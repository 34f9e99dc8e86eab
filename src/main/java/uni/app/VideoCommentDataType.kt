/*
 * Holds video comments as a count number and a list of comment items. Both are set in the
 * constructor and marked non-null for JSON.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class VideoCommentDataType : UTSObject {
    constructor(count: Number, list: UTSArray<VideoCommentItemType>) : super() {
        this.count = count
        this.list = list
    }
    @JsonNotNull
    open lateinit var count: Number
    @JsonNotNull
    open lateinit var list: UTSArray<VideoCommentItemType>
}
