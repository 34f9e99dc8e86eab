/*
 * Models a response envelope: a numeric status, message text, and the grouped activity lists as
 * data.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityAllListResType(
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var msg: String,
    @JsonNotNull
    var data: ActivityAllListDataType
) : UTSObject()
