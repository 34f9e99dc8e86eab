/*
 * Bundles three non-null strings; `class` needs backquotes because it is a Kotlin keyword.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RecordStateMap(
	@JsonNotNull
	var `class`: String,
	@JsonNotNull
	var icon: String,
	@JsonNotNull
	var name: String
) : UTSObject()
