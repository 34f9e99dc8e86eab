package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 语言列表
   @param data 语言列表
   @param status 状态
   @param msg 消息
 */
open class LangListResType(
    @JsonNotNull
    open var data: UTSArray<LangListType>,

    @JsonNotNull
    open var status: Number,

    @JsonNotNull
    open var msg: String
) : UTSObject()
