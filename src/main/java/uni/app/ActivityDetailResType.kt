/*
 * Models the detail response envelope: a numeric status, message text, and the activity detail as
 * data.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityDetailResType(
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var msg: String,
    @JsonNotNull
    var data: ActivityDetailDataType
) : UTSObject()
