/*
 * Holds a numeric count beside a CommunityVideoItemType list; nothing ties count to the list's
 * size.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CollectionVideoPageType(count:Number,list:UTSArray<CommunityVideoItemType>): UTSObject() {
  @JsonNotNull
  public var count: Number = count
  @JsonNotNull
  public var list: UTSArray<CommunityVideoItemType> = list
}
