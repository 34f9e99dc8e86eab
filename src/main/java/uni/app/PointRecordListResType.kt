package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * @property data 积分记录列表数据
 * @property status 状态码
 * @property msg 消息
 */
open class PointRecordListResType (
    @JsonNotNull
    open var data: PointRecordPageType,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String,
) : UTSObject()
