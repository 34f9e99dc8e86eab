/*
 * Reactive wrapper around a UserStoreType instance. It keeps the raw object and three flags. Reads
 * of userInfo go through _tRG and writes through _tRS, and the value itself always lives on
 * __v_raw.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class UserStoreTypeReactiveObject : UserStoreType, IUTSReactive<UserStoreType> {
    override var __v_raw: UserStoreType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor receives the raw userInfo only so that its lateinit field has a value.
     * The overridden accessors below bypass that copy.
     */
    constructor(__v_raw: UserStoreType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.userInfo) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object, so wrappers with different flags see and change the same
     * data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStoreTypeReactiveObject {
        return UserStoreTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userInfo: UTSJSONObject
        get() {
            return _tRG(__v_raw as UTSObject, "userInfo", __v_raw.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the write is dropped with no error and the raw
            // value stays as it was.
            if (!__v_canSet("userInfo")) {
                return
            }
            // The old value is read before it is overwritten so that _tRS gets both the previous
            // value and the new one.
            val from = __v_raw.userInfo
            __v_raw.userInfo = value
            _tRS(__v_raw as UTSObject, "userInfo", from, value)
        }
}
