/*
 * Describes a request: url is required, while data, header, method, timeout and the success, fail
 * and complete callbacks all default to null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RequestParamType(
	@JsonNotNull
	var url: String,
	var data: Any? = null,
	var header: UTSJSONObject? = null,
	var method: String? = null,
	var timeout: Number? = null,
	var success: Any? = null,
	var fail: Any? = null,
	var complete: Any? = null
) : UTSObject() // 请求参数
