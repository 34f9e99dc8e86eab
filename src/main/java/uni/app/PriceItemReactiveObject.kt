/*
 * Wraps a PriceItem so that every property read and write goes through the reactive helpers of
 * io.dcloud.uniapp.vue. The wrapper keeps the raw PriceItem in __v_raw, together with readonly,
 * shallow and skip flags. Each getter hands the raw value, its name and the flags to _tRG and
 * returns what comes back. Each setter first asks __v_canSet, then writes the raw object and
 * reports the old and new value to _tRS. Clones share one raw object, so they all see the same
 * data.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of raw's current values only because PriceItem demands
 * them; the overridden accessors never read those copies, so the state lives in __v_raw alone.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class PriceItemReactiveObject(override var __v_raw: PriceItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): PriceItem(__v_raw.id, __v_raw.amount, __v_raw.pay_currency, __v_raw.credits, __v_raw.state, __v_raw.price_id), IUTSReactive<PriceItem> {
    /**
     * Only the flags differ in the new wrapper; it points at the same __v_raw, so a value written
     * through one wrapper is read by the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PriceItemReactiveObject {
        return PriceItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the assignment is dropped without an exception: the raw value
            // stays and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            // The old value is read before the write so that _tRS gets both; setting id from 3 to
            // 5 reports old 3 and new 5.
            val _old = _ctx.id
            _ctx.id = _res
            _tRS(__v_raw, "id", _old, _res)
        }
    override var amount: Number
        get() {
            return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.amount
            _ctx.amount = _res
            _tRS(__v_raw, "amount", _old, _res)
        }
    override var pay_currency: String
        get() {
            return _tRG(__v_raw, "pay_currency", __v_raw.pay_currency, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pay_currency")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.pay_currency
            _ctx.pay_currency = _res
            _tRS(__v_raw, "pay_currency", _old, _res)
        }
    override var credits: Number
        get() {
            return _tRG(__v_raw, "credits", __v_raw.credits, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("credits")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.credits
            _ctx.credits = _res
            _tRS(__v_raw, "credits", _old, _res)
        }
    override var state: Number
        get() {
            return _tRG(__v_raw, "state", __v_raw.state, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("state")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.state
            _ctx.state = _res
            _tRS(__v_raw, "state", _old, _res)
        }
    /**
     * Nullable, so a null is stored like any other value and can reach _tRS as either the old or
     * the new value.
     */
    override var price_id: String?
        get() {
            return _tRG(__v_raw, "price_id", __v_raw.price_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price_id")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.price_id
            _ctx.price_id = _res
            _tRS(__v_raw, "price_id", _old, _res)
        }
}
