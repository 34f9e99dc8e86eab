/*
 * Wraps a SetInfoType record so that reads and writes of avatar, nickname and intro go through the
 * reactive tracking calls _tRG and _tRS. Every value lives in the wrapped __v_raw object. Each
 * getter hands that object, the field key, the raw value and the two mode flags to _tRG. Each
 * setter first asks __v_canSet, then writes the raw field and reports the old and new values to
 * _tRS.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SetInfoTypeReactiveObject : SetInfoType, IUTSReactive<SetInfoType> {
    override var __v_raw: SetInfoType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor gets the raw object's current values; the overridden properties below
     * then route every access to __v_raw.
     */
    constructor(__v_raw: SetInfoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(avatar = __v_raw.avatar, nickname = __v_raw.nickname, intro = __v_raw.intro) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds another wrapper over the same raw object with different flags, so changes made
     * through either wrapper appear in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SetInfoTypeReactiveObject {
        return SetInfoTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatar: String
        get() {
            return _tRG(this.__v_raw, "avatar", this.__v_raw.avatar, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: no exception, and _tRS is
            // not called.
            if (!this.__v_canSet("avatar")) {
                return
            }
            // The old value is captured before the overwrite; reading it afterwards would hand
            // _tRS the new value twice.
            val oldValue = this.__v_raw.avatar
            this.__v_raw.avatar = value
            _tRS(this.__v_raw, "avatar", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value)
        }
    override var intro: String
        get() {
            return _tRG(this.__v_raw, "intro", this.__v_raw.intro, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("intro")) {
                return
            }
            val oldValue = this.__v_raw.intro
            this.__v_raw.intro = value
            _tRS(this.__v_raw, "intro", oldValue, value)
        }
}
