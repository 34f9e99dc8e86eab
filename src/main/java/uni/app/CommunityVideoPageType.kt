/*
 * One page of video items; count is stored on its own and is not checked against the list length.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CommunityVideoPageType (
  @JsonNotNull
  open var count: Number,
  @JsonNotNull
  open var list: UTSArray<CommunityVideoItemType>,
) : UTSObject()
