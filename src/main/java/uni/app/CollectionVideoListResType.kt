/*
 * Groups a CollectionVideoPageType page with a numeric status and a msg string, each marked
 * JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CollectionVideoListResType(data:CollectionVideoPageType,status:Number,msg:String): UTSObject() {
  @JsonNotNull
  public var data: CollectionVideoPageType = data
  @JsonNotNull
  public var status: Number = status
  @JsonNotNull
  public var msg: String = msg
}
