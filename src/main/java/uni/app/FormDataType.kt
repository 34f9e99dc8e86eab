/*
 * Four required string fields, with points held as text rather than a number; __v_create returns a
 * FormDataTypeReactiveObject over this same instance, so writes through the wrapper change it.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * FormDataType
 * @description 表单信息
 */
open class FormDataType (
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var points: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormDataTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
