/*
 * Envelope for a video list reply, holding a page of items, a numeric status and a message, all
 * required.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CommunityVideoListResType (
  @JsonNotNull
  open var data: CommunityVideoPageType,
  @JsonNotNull
  open var status: Number,
  @JsonNotNull
  open var msg: String,
) : UTSObject()
