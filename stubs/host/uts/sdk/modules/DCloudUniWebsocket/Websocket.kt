// Stand-in for the uni-app x module DCloudUniWebsocket (connectSocket options, SocketTask and its callback results).
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ConnectSocketOptions(
    @JsonNotNull
    open var url: String,
    open var header: Any? = null,
    open var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class SendSocketMessageOptions(
    @JsonNotNull
    open var data: Any,
    open var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class CloseSocketOptions(
    open var code: Number? = null,
    open var reason: String? = null,
    open var success: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((res: GeneralCallbackResult) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class GeneralCallbackResult(
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()

open class OnSocketOpenCallbackResult(
    @JsonNotNull
    open var header: Any,
) : UTSObject()

open class OnSocketMessageCallbackResult(
    @JsonNotNull
    open var data: Any,
) : UTSObject()

open class OnSocketCloseCallbackResult(
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var reason: String,
) : UTSObject()

interface SocketTask {
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
    fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit)
    fun onError(callback: (result: GeneralCallbackResult) -> Unit)
    fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit)
}
