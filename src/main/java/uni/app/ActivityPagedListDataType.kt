/*
 * One page of activities: the list plus a count number, both JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ActivityPagedListDataType (
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var list: UTSArray<ActivityItemType>
) : UTSObject()
