/*
 * Holds four non-null report fields as a reactive object; the properties are open so
 * ReportTypeReactiveObject can override them with tracked accessors.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReportType(
	@JsonNotNull
	open var report_type: String,
	@JsonNotNull
	open var text: String,
	@JsonNotNull
	open var video_id: Number,
	@JsonNotNull
	open var type: Number
	) : UTSReactiveObject() {
/**
 * Builds the reactive wrapper around this instance and passes the readonly, shallow and skip flags
 * through unchanged.
 */
override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ReportTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
}
