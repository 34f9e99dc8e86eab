package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 统计数据类型
open class FriendsStatisticsType(
    @JsonNotNull
    open var follow_count: Number,

    @JsonNotNull
    open var friend_count: Number
) : UTSObject()
