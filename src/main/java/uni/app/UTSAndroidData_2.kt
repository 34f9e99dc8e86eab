package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The measured size and length of an uploaded video.
 */
open class UTSAndroidData_2(
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var time: Number
) : UTSObject()
