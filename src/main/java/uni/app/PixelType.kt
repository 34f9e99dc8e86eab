/*
 * Holds three non-null strings, text, value and activeText, and lets the UTS reactive system wrap
 * it in PixelTypeReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class PixelType (
	@JsonNotNull
	open var text: String,
	@JsonNotNull
	open var value: String,
	@JsonNotNull
	open var activeText: String,
) : UTSReactiveObject() {
	/**
	 * Builds the proxy around this instance, passing the readonly, shallow and skip flags through
	 * unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return PixelTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
