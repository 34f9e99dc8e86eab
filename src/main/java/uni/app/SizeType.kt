/*
 * Describes a size option with four required strings (text, value, activeText and img), all set by
 * the constructor. __v_create wraps an instance in SizeTypeReactiveObject so that access can be
 * tracked.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SizeType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var text: String
    @JsonNotNull
    open lateinit var value: String
    @JsonNotNull
    open lateinit var activeText: String
    @JsonNotNull
    open lateinit var img: String
    constructor(text: String, value: String, activeText: String, img: String) : super() {
        this.text = text
        this.value = value
        this.activeText = activeText
        this.img = img
    }
    /**
     * Passes this instance as the wrapper's raw object, so tracked writes land here.
     */
    override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SizeTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
