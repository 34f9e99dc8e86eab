/*
 * Wraps a CommunityPublishType so that every property read and write passes through the reactive
 * hooks, while the data stays in the wrapped object. Each getter passes the raw value and the
 * readonly and shallow flags to _tRG and returns its result. Each setter first asks __v_canSet,
 * then stores into the raw object and reports the old and new value to _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class CommunityPublishTypeReactiveObject: CommunityPublishType, IUTSReactive<CommunityPublishType> {
    override var __v_raw: CommunityPublishType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets a copy of the raw values only to satisfy its constructor. The overriding
     * accessors below never read those copies; they always go to __v_raw.
     */
    constructor(__v_raw: CommunityPublishType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.activity_id, __v_raw.activity_description, __v_raw.activity_url) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw object, so a change made through either wrapper shows in both;
     * only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommunityPublishTypeReactiveObject {
        return CommunityPublishTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without an error and _tRS is not
            // called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var activity_id: Number?
        get() {
            return _tRG(__v_raw, "activity_id", __v_raw.activity_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_id")) {
                return
            }
            val oldValue = __v_raw.activity_id
            __v_raw.activity_id = value
            _tRS(__v_raw, "activity_id", oldValue, value)
        }
    override var activity_description: String
        get() {
            return _tRG(__v_raw, "activity_description", __v_raw.activity_description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_description")) {
                return
            }
            val oldValue = __v_raw.activity_description
            __v_raw.activity_description = value
            _tRS(__v_raw, "activity_description", oldValue, value)
        }
    override var activity_url: String?
        get() {
            return _tRG(__v_raw, "activity_url", __v_raw.activity_url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activity_url")) {
                return
            }
            val oldValue = __v_raw.activity_url
            __v_raw.activity_url = value
            _tRS(__v_raw, "activity_url", oldValue, value)
        }
}
