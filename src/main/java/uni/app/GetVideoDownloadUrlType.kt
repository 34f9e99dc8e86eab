/*
 * Wraps one required url string, the video download address.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetVideoDownloadUrlType (
    /**
     * 视频下载地址
     */
    @JsonNotNull var url: String

) : UTSObject()
