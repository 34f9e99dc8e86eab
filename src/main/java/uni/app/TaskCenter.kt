package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The reward center: the daily tasks and the one-time (basis) tasks.
 */
open class TaskCenter(
    @JsonNotNull
    open var daily: UTSArray<TaskItemType>,
    @JsonNotNull
    open var basis: UTSArray<TaskItemType>
) : UTSObject()
