/*
 * Reports a confirmed picker selection as three arrays: the chosen values, their indexes and the
 * PickerColumnItem objects.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class PickerConfirmEvent (
	@JsonNotNull
	open var values: UTSArray<Any>,
	@JsonNotNull
	open var indexs: UTSArray<Number>,
	@JsonNotNull
	open var items: UTSArray<PickerColumnItem>,
) : UTSObject() {
}
