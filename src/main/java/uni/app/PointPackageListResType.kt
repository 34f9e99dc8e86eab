package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 积分套餐列表
 */
open class PointPackageListResType (
    @JsonNotNull
    open var data: PointPackagePageType,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String,
) : UTSObject() {
}
