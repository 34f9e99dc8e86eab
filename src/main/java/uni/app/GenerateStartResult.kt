package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * errorCode 0: the task was handed to the backend; anything else: it was not.
 */
open class GenerateStartResult(
    @JsonNotNull
    open var errorCode: Number
) : UTSObject()
