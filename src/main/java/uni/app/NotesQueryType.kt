/*
 * Reactive holder of a page number, a limit and a type string; __v_create returns a
 * NotesQueryTypeReactiveObject that wraps this same instance.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NotesQueryType(
    page: Number,
    limit: Number,
    type: String
) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var page: Number
    @JsonNotNull
    open lateinit var limit: Number
    @JsonNotNull
    open lateinit var type: String
    init {
        this.page = page
        this.limit = limit
        this.type = type
    }
    /**
     * The wrapper keeps a reference to this instance, so values written through it land on this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NotesQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
