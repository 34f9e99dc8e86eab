/*
 * Wraps a ReportType so that each property read goes through _tRG, and each write goes through
 * __v_canSet and then _tRS. All of these act on the held raw instance, not on this object's
 * inherited fields, which are filled from the raw values only because the ReportType constructor
 * requires them. __v_clone builds a new wrapper over the same raw object with other flags, so
 * writes through either wrapper change one shared instance.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ReportTypeReactiveObject(__v_raw: ReportType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean)
	: ReportType(__v_raw.report_type, __v_raw.text, __v_raw.video_id, __v_raw.type), IUTSReactive<ReportType> {
	/**
	 * This is the object every property access forwards to, so reassigning it redirects all later
	 * reads and writes.
	 */
	override var __v_raw: ReportType = __v_raw
		get() = field
		set(value) {
			field = value
		}
	override var __v_isReadonly: Boolean = __v_isReadonly
		get() = field
		set(value) {
			field = value
		}
	override var __v_isShallow: Boolean = __v_isShallow
		get() = field
		set(value) {
			field = value
		}
	override var __v_skip: Boolean = __v_skip
		get() = field
		set(value) {
			field = value
		}
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportTypeReactiveObject {
		return ReportTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var report_type: String
		get() {
			return _tRG(this.__v_raw, "report_type", this.__v_raw.report_type, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses the key, the raw value is left unchanged and _tRS is never
			// called.
			if (!this.__v_canSet("report_type")) {
				return
			}
			// The previous value is captured before the overwrite so that _tRS receives both the
			// old and the new value for this key.
			val old = this.__v_raw.report_type; this.__v_raw.report_type = value
			_tRS(this.__v_raw, "report_type", old, value)
		}
	override var text: String
		get() {
			return _tRG(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("text")) {
				return
			}
			val old = this.__v_raw.text; this.__v_raw.text = value
			_tRS(this.__v_raw, "text", old, value)
		}
	override var video_id: Number
		get() {
			return _tRG(this.__v_raw, "video_id", this.__v_raw.video_id, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("video_id")) {
				return
			}
			val old = this.__v_raw.video_id; this.__v_raw.video_id = value
			_tRS(this.__v_raw, "video_id", old, value)
		}
	override var type: Number
		get() {
			return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("type")) {
				return
			}
			val old = this.__v_raw.type; this.__v_raw.type = value
			_tRS(this.__v_raw, "type", old, value)
		}
}
