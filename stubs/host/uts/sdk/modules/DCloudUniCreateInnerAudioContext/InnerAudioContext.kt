// Stand-in for the uni-app x module DCloudUniCreateInnerAudioContext (InnerAudioContext).
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Unlike uni-app x, this interface has no seek, volume or onPlay.
 */
interface InnerAudioContext {
    var src: String
    fun play()
    fun pause()
    fun stop()
    fun destroy()
    fun onCanplay(callback: (result: Any) -> Unit)
    fun onEnded(callback: (result: Any) -> Unit)
    fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit)
}

open class ICreateInnerAudioContextFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()
