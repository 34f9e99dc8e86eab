package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A task of the reward center: what it is (type, title, icon), its reward, its progress, and
 * is_receive 1 once the reward was claimed.
 */
open class TaskItemType(
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var points: Number,
    @JsonNotNull
    open var now_num: Number,
    @JsonNotNull
    open var target_num: Number,
    @JsonNotNull
    open var is_receive: Number
) : UTSObject()
