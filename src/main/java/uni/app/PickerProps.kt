/*
 * Declares a picker's props: loading overlay settings, confirm and cancel buttons with their
 * styles, a title, the look of normal and active items, background, radius and the columns to
 * show. A selection can be supplied through defaultValue, value or modelValue, each an array of
 * Any.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
interface PickerProps {
	var loading: Boolean
	var loadingSize: String
	var loadingColor: String
	var loadingMaskColor: String
	var confirmBtn: String
	var cancelBtn: String
	var confirmStyle: Any?
	var cancelStyle: Any?
	var title: String
	var titleStyle: Any?
	var indicatorStyle: String
	var itemHeight: String
	var itemFontSize: String
	var itemColor: String
	var itemActiveColor: String
	var itemActiveFontWeight: Number
	var bgColor: String
	var keys: UTSJSONObject
	/**
	 * Each inner array holds the items of one column.
	 */
	var columns: UTSArray<UTSArray<PickerColumnItem>>
	var groupHeight: String
	var resetIndex: Boolean
	var defaultValue: UTSArray<Any>
	var value: UTSArray<Any>
	var modelValue: UTSArray<Any>
	var radius: String
}
