/*
 * Status and msg are required, while code is optional and null by default.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendVideoCommentResType(
	@JsonNotNull
	var status: Number,
	@JsonNotNull
	var msg: String,
	var code: String? = null
) : UTSObject()
