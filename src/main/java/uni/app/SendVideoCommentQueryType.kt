/*
 * Holds video_id, receive_uid and pid as numbers plus content as text, all of them non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SendVideoCommentQueryType(
	@JsonNotNull
	var video_id: Number,
	@JsonNotNull
	var receive_uid: Number,
	@JsonNotNull
	var content: String,
	@JsonNotNull
	var pid: Number
) : UTSObject()
