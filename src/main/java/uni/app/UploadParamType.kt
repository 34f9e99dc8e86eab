package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The local file to upload.
 */
open class UploadParamType(
    @JsonNotNull
    open var filePath: String
) : UTSObject()
