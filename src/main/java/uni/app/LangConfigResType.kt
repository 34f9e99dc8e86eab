package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 语言配置
 * @param data 语言配置
 * @param status 状态
 * @param msg 消息
 */
open class LangConfigResType(
    @JsonNotNull
    open var data: UTSJSONObject,

    @JsonNotNull
    open var status: Number,

    @JsonNotNull
    open var msg: String
) : UTSObject()
