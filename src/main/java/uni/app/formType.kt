/*
 * Holds six required text values and wraps itself in formTypeReactiveObject through __v_create,
 * with the given flags, when made reactive.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class formType(
    _text1:String,
    _text2:String,
    _text3:String,
    _text4:String,
    _text5:String,
    _text6:String,
): UTSReactiveObject() {
    /**
     * None of the six fields has a default, so every constructor call must supply all of them.
     */
    @JsonNotNull
    open var text1: String = _text1
    @JsonNotNull
    open var text2: String = _text2
    @JsonNotNull
    open var text3: String = _text3
    @JsonNotNull
    open var text4: String = _text4
    @JsonNotNull
    open var text5: String = _text5
    @JsonNotNull
    open var text6: String = _text6
    

    override fun __v_create (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return formTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
