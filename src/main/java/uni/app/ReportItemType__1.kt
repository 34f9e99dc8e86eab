/*
 * Same shape as ReportItemType, one non-null title, but declared as a separate type.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReportItemType__1 (
	@JsonNotNull
	var title: String
) : UTSObject()
