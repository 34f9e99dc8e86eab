/*
 * Reactive wrapper over one MessageItemType; each of its seven string properties forwards to the
 * same field on __v_raw. A read hands the raw object, the key, the raw value and the readonly and
 * shallow flags to _tRG, and returns what it gives back. A write checks __v_canSet for the key,
 * stores the value on the raw object, then passes the key and the old and new values to _tRS. All
 * seven accessor pairs follow this pattern, so a new field needs its key string repeated in each
 * of those calls.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MessageItemTypeReactiveObject : MessageItemType, IUTSReactive<MessageItemType> {
    open override var __v_raw: MessageItemType;
    open override var __v_isReadonly: Boolean;
    open override var __v_isShallow: Boolean;
    open override var __v_skip: Boolean = false;

    /**
     * All seven values are copied into the base constructor only because it demands them. The
     * overridden accessors ignore those copies and use __v_raw, so a changed raw field is visible
     * through the wrapper at once.
     */
    constructor(__v_raw: MessageItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.role, __v_raw.content, __v_raw.thinkContent, __v_raw.image, __v_raw.created_at, __v_raw.status) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }

    /**
     * Returns a new wrapper with the given flags over the same raw record, so readonly and
     * writable views share every field value.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageItemTypeReactiveObject {
        return MessageItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // A refused key ends the setter with no write and no _tRS call; the caller gets no
            // error or signal.
            if (!this.__v_canSet("id")) {
                return;
            }
            // Capturing oldValue before the assignment lets _tRS receive the previous id; read
            // after the assignment, it would equal value.
            var oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS(this.__v_raw, "id", oldValue, value);
        }
    override var role: String
        get() {
            return _tRG(this.__v_raw, "role", this.__v_raw.role, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("role")) {
                return;
            }
            var oldValue = this.__v_raw.role;
            this.__v_raw.role = value;
            _tRS(this.__v_raw, "role", oldValue, value);
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return;
            }
            var oldValue = this.__v_raw.content;
            this.__v_raw.content = value;
            _tRS(this.__v_raw, "content", oldValue, value);
        }
    override var thinkContent: String
        get() {
            // thinkContent and content are separate keys, so writing one sends a _tRS for that key
            // only.
            return _tRG(this.__v_raw, "thinkContent", this.__v_raw.thinkContent, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("thinkContent")) {
                return;
            }
            var oldValue = this.__v_raw.thinkContent;
            this.__v_raw.thinkContent = value;
            _tRS(this.__v_raw, "thinkContent", oldValue, value);
        }
    override var image: String
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return;
            }
            var oldValue = this.__v_raw.image;
            this.__v_raw.image = value;
            _tRS(this.__v_raw, "image", oldValue, value);
        }
    override var created_at: String
        get() {
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("created_at")) {
                return;
            }
            var oldValue = this.__v_raw.created_at;
            this.__v_raw.created_at = value;
            _tRS(this.__v_raw, "created_at", oldValue, value);
        }
    override var status: String
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return;
            }
            var oldValue = this.__v_raw.status;
            this.__v_raw.status = value;
            _tRS(this.__v_raw, "status", oldValue, value);
        }
}
