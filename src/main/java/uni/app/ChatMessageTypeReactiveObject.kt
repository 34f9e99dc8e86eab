/*
 * Wraps a ChatMessageType so that reads and writes of content, status and id go to the raw object
 * in __v_raw rather than to the inherited fields, which only receive a copy of the raw values at
 * construction. A read returns what _tRG yields for the key, the current raw value and the
 * readonly and shallow flags. A write stores into the raw object first and then hands the old and
 * new values to _tRS. Clones made by __v_clone share the same raw object, so a write through any
 * of them changes one ChatMessageType.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChatMessageTypeReactiveObject (__v_raw: ChatMessageType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChatMessageType(__v_raw.content, __v_raw.status, __v_raw.id), IUTSReactive<ChatMessageType> {
    override var __v_raw: ChatMessageType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatMessageTypeReactiveObject {
        return ChatMessageTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var content: String?
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            // A rejected key leaves the raw object untouched and skips _tRS entirely.
            if (!__v_canSet("content")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.content
            rawValue.content = value
            _tRS(rawValue, "content", oldValue, value)
        }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var status: String?
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.status
            rawValue.status = value
            _tRS(rawValue, "status", oldValue, value)
        }
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    override var id: Number?
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) return
            val rawValue = __v_raw!!
            val oldValue = rawValue.id
            rawValue.id = value
            _tRS(rawValue, "id", oldValue, value)
        }
    /**
     * Assigns the four wrapper flags after the superclass constructor has already run.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
