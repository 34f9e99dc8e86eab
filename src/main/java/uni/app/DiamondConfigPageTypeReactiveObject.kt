/*
 * Wraps a DiamondConfigPageType so its five String properties are read through _tRG and written
 * through _tRS on a shared __v_raw instance. DiamondConfigPageType.__v_create builds it, passing
 * the original object and the requested readonly, shallow and skip flags. Each setter checks
 * __v_canSet, captures the old value, writes the raw field and then reports the change, in that
 * order.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * All five base constructor arguments are String, so their order must stay aligned with the
 * DiamondConfigPageType parameters; a swap would still compile and would mix up the values copied
 * into the base fields.
 */
class DiamondConfigPageTypeReactiveObject(__v_raw: DiamondConfigPageType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DiamondConfigPageType(__v_raw.kouchujifen, __v_raw.kouchujifen10s, __v_raw.kouchujifen1080p, __v_raw.create_images_points, __v_raw.points_music), IUTSReactive<DiamondConfigPageType> {
    override var __v_raw: DiamondConfigPageType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * A clone shares __v_raw with this wrapper, so changing the flags gives a different view of
     * the same data, not a copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DiamondConfigPageTypeReactiveObject {
        return DiamondConfigPageTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Unlike the DialogOptions properties, this one is a non-null String, so the getter must
     * return a String and a setter can never store null.
     */
    override var kouchujifen: String
        get() {
            return _tRG(__v_raw, "kouchujifen", __v_raw.kouchujifen, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving __v_raw.kouchujifen unchanged and skipping
            // _tRS.
            if (!__v_canSet("kouchujifen")) {
                return
            }
            val __v_old = __v_raw.kouchujifen
            __v_raw.kouchujifen = value
            _tRS(__v_raw, "kouchujifen", __v_old, value)
        }
    override var kouchujifen10s: String
        get() {
            return _tRG(__v_raw, "kouchujifen10s", __v_raw.kouchujifen10s, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("kouchujifen10s")) {
                return
            }
            val __v_old = __v_raw.kouchujifen10s
            __v_raw.kouchujifen10s = value
            _tRS(__v_raw, "kouchujifen10s", __v_old, value)
        }
    override var kouchujifen1080p: String
        get() {
            return _tRG(__v_raw, "kouchujifen1080p", __v_raw.kouchujifen1080p, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("kouchujifen1080p")) {
                return
            }
            val __v_old = __v_raw.kouchujifen1080p
            __v_raw.kouchujifen1080p = value
            _tRS(__v_raw, "kouchujifen1080p", __v_old, value)
        }
    override var create_images_points: String
        get() {
            return _tRG(__v_raw, "create_images_points", __v_raw.create_images_points, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("create_images_points")) {
                return
            }
            val __v_old = __v_raw.create_images_points
            __v_raw.create_images_points = value
            _tRS(__v_raw, "create_images_points", __v_old, value)
        }
    override var points_music: String
        get() {
            return _tRG(__v_raw, "points_music", __v_raw.points_music, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("points_music")) {
                return
            }
            // Reading the old value before the assignment is what lets _tRS receive both the
            // previous and the new string.
            val __v_old = __v_raw.points_music
            __v_raw.points_music = value
            _tRS(__v_raw, "points_music", __v_old, value)
        }
}
