package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 轮播列表
 */
open class BannerListType (
    open var list: UTSArray<BannerItemType>? = null,

    ): UTSObject() {
}
