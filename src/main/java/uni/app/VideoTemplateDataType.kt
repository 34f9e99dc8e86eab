/*
 * Holds a list of VideoTemplateType entries and a numeric count.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VideoTemplateDataType (
    @JsonNotNull
    var list: UTSArray<VideoTemplateType>,
    @JsonNotNull
    var count: Number,
) : UTSObject()
