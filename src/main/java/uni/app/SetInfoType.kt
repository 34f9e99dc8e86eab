/*
 * Holds the avatar, nickname and intro strings as a reactive object, open so a reactive subclass
 * can override them.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SetInfoType(
	@JsonNotNull open var avatar: String,
	@JsonNotNull open var nickname: String,
	@JsonNotNull open var intro: String
	) : UTSReactiveObject() {
/**
 * Returns a SetInfoTypeReactiveObject over this instance, passing along the given readonly,
 * shallow and skip flags.
 */
override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return SetInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
}
