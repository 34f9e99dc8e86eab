/*
 * Holds a user's info as one JSON object and can be turned into a reactive form. __v_create wraps
 * this instance in UserStoreTypeReactiveObject, passing on the readonly, shallow and skip flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UserStoreType : UTSReactiveObject {
    constructor(userInfo: UTSJSONObject) : super() {
        this.userInfo = userInfo
    }
    @JsonNotNull
    open lateinit var userInfo: UTSJSONObject
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStoreTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
