/*
 * Reactive view over a NotesType that sends all nine properties to the wrapped instance. Each
 * getter passes the property name, the raw value and the readonly and shallow flags to _tRG and
 * returns its result. Each setter first asks __v_canSet, then saves the old value, writes the new
 * one onto the wrapped object and reports both to _tRS. The flags are fixed per wrapper, and
 * __v_clone creates a sibling over the same wrapped object.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class NotesTypeReactiveObject : NotesType, IUTSReactive<NotesType> {
    /**
     * The wrapped record that holds the real values; it is shared with any clone made by
     * __v_clone.
     */
    override var __v_raw: NotesType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor receives the raw object's current values, while the overridden
     * accessors below consult only __v_raw.
     */
    constructor(__v_raw: NotesType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.chat_id, __v_raw.uid, __v_raw.type, __v_raw.content, __v_raw.add_time, __v_raw.is_ai, __v_raw.picture_url, __v_raw.answer) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            // Each accessor names its property with a string literal that repeats the Kotlin name;
            // a rename must update the getter, __v_canSet and _tRS literals together to keep them
            // consistent.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false the write is discarded: __v_raw keeps its id and _tRS is
            // not called.
            if (!__v_canSet("id")) {
                return
            }
            // The previous id is taken before the overwrite; moving this after the assignment
            // would hand _tRS the new value as both old and new.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var chat_id: Number
        get() {
            return _tRG(__v_raw, "chat_id", __v_raw.chat_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("chat_id")) {
                return
            }
            val oldValue = __v_raw.chat_id
            __v_raw.chat_id = value
            _tRS(__v_raw, "chat_id", oldValue, value)
        }
    override var uid: Number
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            val oldValue = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var add_time: Number
        get() {
            return _tRG(__v_raw, "add_time", __v_raw.add_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("add_time")) {
                return
            }
            val oldValue = __v_raw.add_time
            __v_raw.add_time = value
            _tRS(__v_raw, "add_time", oldValue, value)
        }
    override var is_ai: Number
        get() {
            return _tRG(__v_raw, "is_ai", __v_raw.is_ai, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_ai")) {
                return
            }
            val oldValue = __v_raw.is_ai
            __v_raw.is_ai = value
            _tRS(__v_raw, "is_ai", oldValue, value)
        }
    override var picture_url: String
        get() {
            return _tRG(__v_raw, "picture_url", __v_raw.picture_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("picture_url")) {
                return
            }
            val oldValue = __v_raw.picture_url
            __v_raw.picture_url = value
            _tRS(__v_raw, "picture_url", oldValue, value)
        }
    /**
     * Same order as the other setters: gate on __v_canSet, keep the old answer, write to __v_raw,
     * then notify _tRS.
     */
    override var answer: String
        get() {
            return _tRG(__v_raw, "answer", __v_raw.answer, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("answer")) {
                return
            }
            val oldValue = __v_raw.answer
            __v_raw.answer = value
            _tRS(__v_raw, "answer", oldValue, value)
        }
    /**
     * Produces a wrapper with different flags over the same __v_raw, so a write through the clone
     * is visible through this wrapper and on the wrapped record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NotesTypeReactiveObject {
        return NotesTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
