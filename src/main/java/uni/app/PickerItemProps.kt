/*
 * Declares one picker column's props: its options, current value, name and column number.
 */
package uni.app

import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
interface PickerItemProps {
	var options: UTSArray<PickerColumnItem>
	var value: Any?
	var name: Any?
	var column: Number
}
