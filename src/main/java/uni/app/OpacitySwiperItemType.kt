/*
 * Holds the image string for one swiper item, and lets the UTS reactive system wrap it in its own
 * proxy class.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class OpacitySwiperItemType (
	@JsonNotNull
	open var image: String,
) : UTSReactiveObject() {
	/**
	 * Wraps this instance itself rather than a copy, so writes made through the proxy land on this
	 * object.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return OpacitySwiperItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
