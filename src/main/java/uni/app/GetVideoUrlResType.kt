/*
 * Response envelope pairing a GetVideoUrlType data payload with a numeric status and a msg string,
 * all three required.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetVideoUrlResType (
    /**
     * 数据内容
     */
    @JsonNotNull var data: GetVideoUrlType,

    /**
     * 状态码
     */
    @JsonNotNull var status: Number,

    /**
     * 消息内容
     */
    @JsonNotNull var msg: String

) : UTSObject()
