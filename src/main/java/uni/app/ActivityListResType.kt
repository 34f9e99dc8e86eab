/*
 * Holds an activity list response: status number, message and paged data, each marked JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ActivityListResType (
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String,
    @JsonNotNull
    open var data: ActivityPagedListDataType
) : UTSObject()
