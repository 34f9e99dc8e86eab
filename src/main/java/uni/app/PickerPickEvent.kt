/*
 * Reports a pick inside one picker column: the current values, plus the column number and index
 * that were picked.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class PickerPickEvent (
	@JsonNotNull
	open var values: UTSArray<Any>,
	@JsonNotNull
	open var column: Number,
	@JsonNotNull
	open var index: Number,
) : UTSObject() {
}
