package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 轮播接口响应类型
 */
open class BannerResType (
    @JsonNotNull
    open var data: BannerListType,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String,

    ): UTSObject() {
}
