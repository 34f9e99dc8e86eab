/*
 * Wraps an ActivityListQueryType so that reads and writes of type, page and limit go through the
 * reactivity helpers. Each getter hands _tRG the wrapped object, the key, its current value and
 * the readonly and shallow flags. Each setter checks __v_canSet, writes into the wrapped object,
 * then passes the old and new values to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the wrapped object's current values, but every overridden
 * property reads and writes __v_raw, so the wrapped object is where the data lives.
 */
class ActivityListQueryTypeReactiveObject(__v_raw:  ActivityListQueryType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityListQueryType(__v_raw.type, __v_raw.page, __v_raw.limit), IUTSReactive<ActivityListQueryType> {
    override var __v_raw:  ActivityListQueryType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActivityListQueryTypeReactiveObject {
        // The clone shares the same __v_raw, so a write through either wrapper changes the one
        // underlying object; only the three flags differ.
        return ActivityListQueryTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var type: Any
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently and _tRS is not
            // called.
            if (!this.__v_canSet("type")) {
                return;
            }
            // Read before the write so _tRS gets both values, e.g. page going from 1 to 2.
            val oldValue = this.__v_raw.type;
            this.__v_raw.type = value;
            _tRS(this.__v_raw, "type", oldValue, value);
        }
    override var page: Number
        get() {
            return _tRG(this.__v_raw, "page", this.__v_raw.page, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("page")) {
                return;
            }
            val oldValue = this.__v_raw.page;
            this.__v_raw.page = value;
            _tRS(this.__v_raw, "page", oldValue, value);
        }
    override var limit: Number
        get() {
            return _tRG(this.__v_raw, "limit", this.__v_raw.limit, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("limit")) {
                return;
            }
            val oldValue = this.__v_raw.limit;
            this.__v_raw.limit = value;
            _tRS(this.__v_raw, "limit", oldValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
