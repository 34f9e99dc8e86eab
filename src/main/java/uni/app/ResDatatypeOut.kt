/*
 * Adds an optional data payload, null by default, to status and msg.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResDatatypeOut(
	var data: Any? = null,
	@JsonNotNull var status: Number,
	@JsonNotNull var msg: String
	) : UTSObject()
