package uni.app

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The API base URL: the setting uniapp.baseUrl (system property, else the environment variable
 * UNIAPP_BASEURL), read again at each request.
 */
val HTTP_REQUEST_URL: String
    get() {
        return System.getProperty("uniapp.baseUrl") ?: System.getenv("UNIAPP_BASEURL") ?: ""
    }

/**
 * The header of every call: the stored token as a bearer token, none when logged out.
 */
fun requestHeader(): UTSJSONObject {
    val header = UTSJSONObject()
    val token = uni_getStorageSync("token") as String
    if (token != "") {
        header.set("Authorization", "Bearer " + token)
    }
    return header
}

/**
 * A failed call: its message as a toast; status 401 (not logged in, or the token expired) also drops
 * the stored token and relaunches to the login page, so the page's other failed calls leave one login
 * page and no page behind it that would call again.
 */
fun requestFail(msg: String, status: Any?) {
    if (numberEquals(status, 401)) {
        uni_removeStorageSync("token")
        uni_reLaunch(ReLaunchOptions(url = "/pages/profile/login"))
    }
    uni_showToast(ShowToastOptions(title = msg, icon = "none"))
}

/**
 * POSTs data to the API path and resolves the whole {status, msg, data} answer when status is 200.
 * Any other status, or a failed call, shows its message and rejects, so an awaiting caller stops.
 */
fun requestRaw(url: String, data: Any? = null): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject){
        uni_request<Any>(RequestOptions(url = HTTP_REQUEST_URL + url, data = data, header = requestHeader(), method = "POST", success = fun(res: RequestSuccess<Any>){
            val body = res.data as? UTSJSONObject
            if (body != null && numberEquals(body["status"], 200)) {
                resolve(body)
                return
            }
            requestFail(body?.getString("msg") ?: ("HTTP " + res.statusCode.toString()), body?.get("status"))
            reject(body ?: res)
        }, fail = fun(err: RequestFail){
            requestFail(err.errMsg, null)
            reject(err)
        }))
    })
}

/**
 * Resolves the answer's data as it is (null for calls that answer none).
 */
fun requestData(url: String, data: Any? = null): UTSPromise<Any?> {
    return requestRaw(url, data).then(fun(res: UTSJSONObject): Any? {
        return res["data"]
    })
}

/**
 * Resolves the answer's data turned into T.
 */
inline fun <reified T> request(url: String, data: Any? = null): UTSPromise<T> {
    return requestRaw(url, data).then(fun(res: UTSJSONObject): T {
        return JSON.parse<T>(JSON.stringify(res["data"])) as T
    })
}

/**
 * Uploads a local file as multipart field "file" to the API path and resolves the answer's data.
 */
fun uploadRaw(url: String, filePath: String): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject){
        uni_uploadFile(UploadFileOptions(url = HTTP_REQUEST_URL + url, filePath = filePath, name = "file", header = requestHeader(), success = fun(res: UploadFileSuccess){
            val body = JSON.parse(res.data) as? UTSJSONObject
            if (body != null && numberEquals(body["status"], 200)) {
                resolve(body["data"] as UTSJSONObject)
                return
            }
            requestFail(body?.getString("msg") ?: ("HTTP " + res.statusCode.toString()), body?.get("status"))
            reject(body ?: res)
        }, fail = fun(err: UploadFileFail){
            requestFail(err.errMsg, null)
            reject(err)
        }))
    })
}
