/*
 * Groups activities into three required arrays, end_list, wait_list and now_list, each holding
 * ActivityItemType entries.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityListDetailType(
    @JsonNotNull
    var end_list: UTSArray<ActivityItemType>,
    @JsonNotNull
    var wait_list: UTSArray<ActivityItemType>,
    @JsonNotNull
    var now_list: UTSArray<ActivityItemType>
) : UTSObject()
