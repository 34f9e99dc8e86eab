/*
 * HTTP headers for TTS requests: Authorization plus a JSON content type.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

open class RequestHeaders (
    open var Authorization: String = "",
    open var Content_Type: String = "application/json",
) : UTSJSONObject()
