/*
 * Wraps a single non-null title string as a UTS object.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReportItemType (
    @JsonNotNull
    var title: String
) : UTSObject()
