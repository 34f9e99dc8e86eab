/*
 * One language entry (name and value) of the list that getLangList stores in languageState;
 * __v_create hands Vue the reactive wrapper of it.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LangListType (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LangListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
