/*
 * Holds one video template record: an id, text and name strings in several language variants,
 * image and video URLs, state, timestamps, sort order and use count, plus optional points strings,
 * an image list and a material state. The properties marked JsonNotNull must be passed to the
 * constructor, while the trailing nullable ones default to null and may be left out. Every
 * property is open and var, so subclasses can override it and callers can change it after
 * construction.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoTemplateType (
	@JsonNotNull
	open var id: Number,

	@JsonNotNull
	open var text: String,

	@JsonNotNull
	open var en_text: String,

	@JsonNotNull
	open var vi_text: String,

	@JsonNotNull
	open var ko_text: String,

	@JsonNotNull
	open var id_text: String,

	@JsonNotNull
	open var th_text: String,

	@JsonNotNull
	open var image_url: String,

	@JsonNotNull
	open var video_url: String,

	@JsonNotNull
	open var state: Number,

	@JsonNotNull
	open var add_time: String,

	@JsonNotNull
	open var update_time: String,

	@JsonNotNull
	open var sort: Number,

	@JsonNotNull
	open var use_number: Number,

	@JsonNotNull
	open var type: String,

	@JsonNotNull
	open var name: String,

	@JsonNotNull
	open var en_name: String,

	@JsonNotNull
	open var vi_name: String,

	@JsonNotNull
	open var ko_name: String,

	@JsonNotNull
	open var id_name: String,

	@JsonNotNull
	open var th_name: String,

	open var points: String? = null,

	open var points_five_sec: String? = null,

	open var points_ten_sec: String? = null,

	open var points_professional: String? = null,

	open var image_list: String? = null,

	open var reference_video_360p_points: String? = null,

	open var reference_video_720p_points: String? = null,

	open var reference_video_540p_points: String? = null,

	open var reference_video_1080p_points: String? = null,

	open var reference_video_4s_points: String? = null,

	open var reference_video_5s_points: String? = null,

	open var reference_video_8s_points: String? = null,

	open var reference_video_music_points: String? = null,

	open var material_state: Number? = null
) : UTSReactiveObject() {

	// Overrides the UTSReactiveObject hook by returning a VideoTemplateTypeReactiveObject that is
	// given this instance and the readonly, shallow and skip flags exactly as received.
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return VideoTemplateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
