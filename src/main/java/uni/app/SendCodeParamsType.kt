/*
 * Groups email, numeric package_id, and the points and type strings, all required and non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendCodeParamsType(
	@JsonNotNull
	var email: String,
	@JsonNotNull
	var package_id: Number,
	@JsonNotNull
	var points: String,
	@JsonNotNull
	var type: String
) : UTSObject()
