/*
 * Models one activity record in which title, content and img may be null and every other field is
 * marked @JsonNotNull. As a UTSReactiveObject, it builds its reactive wrapper through __v_create
 * and hands itself over as the raw object.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityItemType(
    @JsonNotNull
    open var id: Number,
    open var title: String? = null,
    open var content: String? = null,
    open var img: String? = null,
    @JsonNotNull
    open var begin_time: Number,
    @JsonNotNull
    open var end_time: Number,
    @JsonNotNull
    open var is_del: Number,
    @JsonNotNull
    open var add_time: Number,
    @JsonNotNull
    open var description: String
) : UTSReactiveObject() {
    /**
     * Wraps this instance with the given readonly, shallow and skip flags, so reads and writes
     * through the wrapper land on this object.
     */
    override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActivityItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
