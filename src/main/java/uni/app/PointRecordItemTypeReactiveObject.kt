/*
 * Wraps a PointRecordItemType record so that each of its five fields is reached only through the
 * raw record held in __v_raw. Each getter passes the raw value, with the readonly and shallow
 * flags, to _tRG and returns its result. Each setter first asks __v_canSet, then overwrites the
 * raw field and passes the old and new values to _tRS. Because the raw record is the only storage
 * the accessors use, wrappers made by __v_clone all share one set of data.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PointRecordItemTypeReactiveObject : PointRecordItemType, IUTSReactive<PointRecordItemType> {
    override var __v_raw: PointRecordItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw record's current values go to the superclass constructor only because it requires
     * them; the overridden accessors below never read those copies back, so they stop matching
     * after the first write.
     */
    constructor(__v_raw: PointRecordItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.credit_amount, __v_raw.state, __v_raw.email, __v_raw.created_at) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Uses the IUTSReactive implementation rather than the one inherited through the class.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Builds a new wrapper around the same raw record, not a copy, so a write through either
     * wrapper is seen by both; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PointRecordItemTypeReactiveObject {
        return PointRecordItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Returns whatever _tRG yields for the raw id under this wrapper's flags; the other
            // four getters follow the same pattern with their own key.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When the write is refused, the setter returns silently and leaves the raw value
            // unchanged.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the overwrite because _tRS receives both the
            // previous and the new value.
            val rawValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", rawValue, value)
        }
    override var credit_amount: String
        get() {
            return _tRG(this.__v_raw, "credit_amount", this.__v_raw.credit_amount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("credit_amount")) {
                return
            }
            val rawValue = this.__v_raw.credit_amount
            this.__v_raw.credit_amount = value
            _tRS(this.__v_raw, "credit_amount", rawValue, value)
        }
    override var state: Number
        get() {
            return _tRG(this.__v_raw, "state", this.__v_raw.state, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("state")) {
                return
            }
            val rawValue = this.__v_raw.state
            this.__v_raw.state = value
            _tRS(this.__v_raw, "state", rawValue, value)
        }
    override var email: String
        get() {
            return _tRG(this.__v_raw, "email", this.__v_raw.email, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("email")) {
                return
            }
            val rawValue = this.__v_raw.email
            this.__v_raw.email = value
            _tRS(this.__v_raw, "email", rawValue, value)
        }
    override var created_at: String
        get() {
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("created_at")) {
                return
            }
            val rawValue = this.__v_raw.created_at
            this.__v_raw.created_at = value
            _tRS(this.__v_raw, "created_at", rawValue, value)
        }
}
