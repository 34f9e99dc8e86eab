/*
 * Wraps a CacheStore so every property access goes through the reactive runtime. Getters pass the
 * raw store, the property name, its current value and the readonly and shallow flags to _tRG.
 * Setters check __v_canSet, write to the raw store and report the old and new value to _tRS.
 * CacheStore.__v_create builds this wrapper. The superclass constructor gets the raw store's
 * current values, but the overridden accessors use only __v_raw.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

class CacheStoreReactiveObject(
    __v_raw: CacheStore,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
): CacheStore(__v_raw.toPageCache, __v_raw.lastPagePath, __v_raw.appUpdate, __v_raw.isTemplate, __v_raw.needAuthorization, __v_raw.previewVideoCache, __v_raw.previewMyVideoCache), IUTSReactive<CacheStore> {
    /**
     * All seven accessors act on this object, so each read passes the raw store's value at that
     * moment to _tRG.
     */
    override var __v_raw: CacheStore = __v_raw
    override var toPageCache: UTSJSONObject
        get() {
            return _tRG(__v_raw, "toPageCache", __v_raw.toPageCache, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns before any change, so neither the raw store nor _tRS sees
            // it, and the caller gets no error.
            if (!__v_canSet("toPageCache")) {
                return
            }
            // The old value must be read before the assignment; read afterwards, it would hand
            // _tRS the new value twice.
            val __v_old = __v_raw.toPageCache
            __v_raw.toPageCache = value
            // _tRS runs after the raw store already holds the new value. This setter makes no
            // equality check, so it calls _tRS even when the value is unchanged.
            _tRS(__v_raw, "toPageCache", __v_old, value)
        }
    override var lastPagePath: String
        get() {
            return _tRG(__v_raw, "lastPagePath", __v_raw.lastPagePath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastPagePath")) {
                return
            }
            val __v_old = __v_raw.lastPagePath
            __v_raw.lastPagePath = value
            _tRS(__v_raw, "lastPagePath", __v_old, value)
        }
    override var appUpdate: Boolean
        get() {
            return _tRG(__v_raw, "appUpdate", __v_raw.appUpdate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appUpdate")) {
                return
            }
            val __v_old = __v_raw.appUpdate
            __v_raw.appUpdate = value
            _tRS(__v_raw, "appUpdate", __v_old, value)
        }
    override var isTemplate: Boolean
        get() {
            return _tRG(__v_raw, "isTemplate", __v_raw.isTemplate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isTemplate")) {
                return
            }
            val __v_old = __v_raw.isTemplate
            __v_raw.isTemplate = value
            _tRS(__v_raw, "isTemplate", __v_old, value)
        }
    override var needAuthorization: Boolean
        get() {
            return _tRG(__v_raw, "needAuthorization", __v_raw.needAuthorization, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("needAuthorization")) {
                return
            }
            val __v_old = __v_raw.needAuthorization
            __v_raw.needAuthorization = value
            _tRS(__v_raw, "needAuthorization", __v_old, value)
        }
    override var previewVideoCache: PreviewVideoCacheType
        get() {
            return _tRG(__v_raw, "previewVideoCache", __v_raw.previewVideoCache, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("previewVideoCache")) {
                return
            }
            val __v_old = __v_raw.previewVideoCache
            __v_raw.previewVideoCache = value
            _tRS(__v_raw, "previewVideoCache", __v_old, value)
        }
    override var previewMyVideoCache: PreviewMyVideoCacheType
        get() {
            return _tRG(__v_raw, "previewMyVideoCache", __v_raw.previewMyVideoCache, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("previewMyVideoCache")) {
                return
            }
            val __v_old = __v_raw.previewMyVideoCache
            __v_raw.previewMyVideoCache = value
            _tRS(__v_raw, "previewMyVideoCache", __v_old, value)
        }
    /**
     * The clone shares __v_raw with this wrapper, so a write through either one changes the same
     * CacheStore; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CacheStoreReactiveObject {
        return CacheStoreReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
