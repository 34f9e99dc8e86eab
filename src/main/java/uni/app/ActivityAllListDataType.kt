/*
 * Holds the grouped activity lists as one response's data payload.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityAllListDataType(
    @JsonNotNull
    var list: ActivityListDetailType
) : UTSObject()
