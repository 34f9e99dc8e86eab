/*
 * Holds a user name and password as required non-null fields; __v_create wraps this same instance
 * in a FormDataReactiveObject rather than copying it.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * formData
 * @description 表单信息
 */
open class FormData (
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var password: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
