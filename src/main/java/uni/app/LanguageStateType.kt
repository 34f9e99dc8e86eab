/*
 * Holds a list of LangListType entries; __v_create wraps this very instance in a
 * LanguageStateTypeReactiveObject, so both share one langList.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LanguageStateType(
    @JsonNotNull
    open var langList: UTSArray<LangListType>
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LanguageStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
