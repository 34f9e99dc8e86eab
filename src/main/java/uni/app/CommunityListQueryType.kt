/*
 * Holds page, limit, keyword and star, plus optional type and video_uid that default to null, as a
 * UTSReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CommunityListQueryType(page:Number,limit:Number,keyword:String,star:Number,type:Number?=null,video_uid:String?=null): UTSReactiveObject() {
  @JsonNotNull
  open var page: Number = page
  @JsonNotNull
  open var limit: Number = limit
  @JsonNotNull
  open var keyword: String = keyword
  @JsonNotNull
  open var star: Number = star
  open var type: Number? = type
  open var video_uid: String? = video_uid



    /**
     * Produces the reactive wrapper for this instance; the wrapper reads and writes this object's
     * own fields, so changes made through it appear here.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CommunityListQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
