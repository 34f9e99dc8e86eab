// Stand-in for the uni-app x module DCloudUniNetwork (request, downloadFile, uploadFile types, RequestTask, NetworkManager).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import kotlin.reflect.full.starProjectedType

open class RequestOptions<T>(
    @JsonNotNull
    open var url: String,
    open var data: Any? = null,
    open var header: Any? = null,
    open var method: String? = null,
    open var timeout: Number? = null,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var enableChunked: Boolean? = null,
    open var success: ((res: RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((res: RequestFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class RequestSuccess<T>(
    @JsonNotNull
    open var data: T?,
    @JsonNotNull
    open var statusCode: Number,
    @JsonNotNull
    open var header: Any,
    @JsonNotNull
    open var cookies: UTSArray<String>,
) : UTSObject()

open class RequestFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var errSubject: String = "uni-request",
) : UTSObject()

open class RequestTaskOnChunkReceivedListenerResult(
    @JsonNotNull
    open var data: ArrayBuffer,
) : UTSObject()

interface RequestTask {
    fun abort()
    fun onChunkReceived(listener: (res: RequestTaskOnChunkReceivedListenerResult) -> Unit): Number
}

open class DownloadFileOptions(
    @JsonNotNull
    open var url: String,
    open var header: Any? = null,
    open var filePath: String? = null,
    open var timeout: Number? = null,
    open var success: ((res: DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((res: DownloadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class DownloadFileSuccess(
    @JsonNotNull
    open var tempFilePath: String,
    @JsonNotNull
    open var statusCode: Number,
) : UTSObject()

open class DownloadFileFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var errSubject: String = "uni-downloadFile",
) : UTSObject()

/**
 * Lacks the onProgressUpdate listener of uni-app's DownloadTask; only abort is declared.
 */
interface DownloadTask {
    fun abort()
}

open class UploadFileOptions(
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var filePath: String,
    open var name: String? = null,
    open var header: Any? = null,
    open var formData: Any? = null,
    open var timeout: Number? = null,
    open var success: ((res: UploadFileSuccess) -> Unit)? = null,
    open var fail: ((res: UploadFileFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class UploadFileSuccess(
    @JsonNotNull
    open var data: String,
    @JsonNotNull
    open var statusCode: Number,
) : UTSObject()

open class UploadFileFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var errSubject: String = "uni-uploadFile",
) : UTSObject()

/**
 * Lacks the onProgressUpdate listener of uni-app's UploadTask; only abort is declared.
 */
interface UploadTask {
    fun abort()
}

open class RequestNetworkListener<T>(
    open var options: RequestOptions<T>,
    open var type: java.lang.reflect.Type,
    open var clzName: String,
)

open class NetworkManager {
    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager {
            return instance
        }
    }
    open fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>): RequestTask? {
        val type = listener.type
        return io.dcloud.uniapp.extapi.startRequest(options, io.dcloud.uniapp.extapi.responseConverter(if (type is Class<*>) type.kotlin.starProjectedType else Any::class.starProjectedType))
    }
}
