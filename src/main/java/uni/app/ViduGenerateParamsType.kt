/*
 * Carries the values for a generation request: aspect ratio, duration, image list, model, n,
 * pixel, prompt, type and need_music must be given, while template_id and original_video_id may be
 * omitted and then stay null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ViduGenerateParamsType (
	@JsonNotNull
	open var aspect_ratio: String,

	@JsonNotNull
	open var duration: Number,

	@JsonNotNull
	open var image_list: String,

	@JsonNotNull
	open var model: String,

	@JsonNotNull
	open var n: Number,

	@JsonNotNull
	open var pixel: String,

	@JsonNotNull
	open var prompt: String,

	@JsonNotNull
	open var type: Number,

	@JsonNotNull
	open var need_music: Number,

	open var template_id: Number? = null,

	open var original_video_id: Number? = null
) : UTSReactiveObject() {

	/**
	 * Returns a ViduGenerateParamsTypeReactiveObject that is given this instance and the three
	 * flags unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ViduGenerateParamsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
