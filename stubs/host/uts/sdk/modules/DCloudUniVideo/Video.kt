// Stand-in for the uni-app x module DCloudUniVideo (VideoContext, UniVideoErrorEvent).
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Lacks uni-app's requestFullScreen, exitFullScreen, sendDanmu and playbackRate.
 */
interface VideoContext {
    fun play()
    fun pause()
    fun seek(position: Number)
    fun stop()
}

open class UniVideoErrorEventDetail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()

open class UniVideoErrorEvent(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var detail: UniVideoErrorEventDetail,
) : UTSObject()
