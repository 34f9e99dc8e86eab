/*
 * Reactive record of nine fields: numeric id, chat_id, uid, type, add_time and is_ai, plus the
 * content, picture_url and answer strings. All are non-null lateinit properties filled from the
 * constructor, and __v_create hands out a NotesTypeReactiveObject wrapping this instance.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class NotesType(
    id: Number,
    chat_id: Number,
    uid: Number,
    type: Number,
    content: String,
    add_time: Number,
    is_ai: Number,
    picture_url: String,
    answer: String
) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var id: Number
    @JsonNotNull
    open lateinit var chat_id: Number
    @JsonNotNull
    open lateinit var uid: Number
    @JsonNotNull
    open lateinit var type: Number
    @JsonNotNull
    open lateinit var content: String
    @JsonNotNull
    open lateinit var add_time: Number
    @JsonNotNull
    open lateinit var is_ai: Number
    @JsonNotNull
    open lateinit var picture_url: String
    @JsonNotNull
    open lateinit var answer: String
    init {
        this.id = id
        this.chat_id = chat_id
        this.uid = uid
        this.type = type
        this.content = content
        this.add_time = add_time
        this.is_ai = is_ai
        this.picture_url = picture_url
        this.answer = answer
    }
    /**
     * Returns a new wrapper on each call without caching one, but every such wrapper points back
     * to this same instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NotesTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
