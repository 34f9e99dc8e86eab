/*
 * Holds a notice response: a NoticeDataType payload, a numeric status and a message string, all
 * marked non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class NoticeResType (
	@JsonNotNull
	open var data: NoticeDataType,
	@JsonNotNull
	open var status: Number,
	@JsonNotNull
	open var msg: String,
) : UTSObject() {
}
