/*
 * Pairs a list of VideoItemType entries with a numeric count field.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VideoPageType (
    @JsonNotNull
    var count: Number,
    @JsonNotNull
    var list: UTSArray<VideoItemType>,
) : UTSObject()
