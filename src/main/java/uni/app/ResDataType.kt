/*
 * Pairs a non-null numeric status with a non-null msg string.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResDataType(
	@JsonNotNull var status: Number,
	@JsonNotNull var msg: String
) : UTSObject()
