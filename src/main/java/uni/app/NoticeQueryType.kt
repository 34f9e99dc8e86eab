/*
 * Holds the query fields page, limit and type, which are all required, plus an optional uid that
 * defaults to null. It can also create a reactive wrapper of itself.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NoticeQueryType (
    @JsonNotNull 
    open var page: Number, 
    @JsonNotNull 
    open var limit: Number, 
    @JsonNotNull 
    open var type: String, 
    open var uid: String? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
