/*
 * Gives PriceItem__1 the same reactive access layer that PriceItem has, with one more property,
 * iap_product_id. A wrapper never owns data of its own. Reads send __v_raw's current value and the
 * readonly and shallow flags through _tRG. Writes are gated by __v_canSet, land on __v_raw and are
 * then reported to _tRS with the value they replaced. Because __v_clone reuses __v_raw, several
 * wrappers with different flags can front one record.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * All seven raw values, including iap_product_id, are copied into the superclass fields only to
 * satisfy PriceItem__1's constructor; every property below is overridden, so those copies are
 * never consulted here.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class PriceItem__1ReactiveObject(override var __v_raw: PriceItem__1, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): PriceItem__1(__v_raw.id, __v_raw.amount, __v_raw.pay_currency, __v_raw.credits, __v_raw.state, __v_raw.price_id, __v_raw.iap_product_id), IUTSReactive<PriceItem__1> {
    /**
     * Returns a new wrapper rather than changing flags in place, so existing holders of this
     * wrapper keep their readonly or shallow behaviour.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PriceItem__1ReactiveObject {
        return PriceItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, so the raw record is untouched and no change is
            // reported.
            if (!__v_canSet("id")) {
                return
            }
            val _ctx = __v_raw
            val _res = value
            // Capturing _old first matters: after the next line it would already equal the new
            // value, and _tRS would receive the same value twice.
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
    /**
     * Unlike PriceItem's wrapper, this one also routes iap_product_id; with amount at 100, setting
     * it to 250 leaves raw.amount at 250 and passes 100 and 250 to _tRS.
     */
    override var iap_product_id: String?
        get() {
            return _tRG(__v_raw, "iap_product_id", __v_raw.iap_product_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iap_product_id")) {
                return
            }
            // Writes go to __v_raw, not to the inherited field, so any other wrapper made by
            // __v_clone sees the new value at once.
            val _ctx = __v_raw
            val _res = value
            val _old = _ctx.iap_product_id
            _ctx.iap_product_id = _res
            _tRS(__v_raw, "iap_product_id", _old, _res)
        }
}
