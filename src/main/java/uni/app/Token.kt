package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One piece of a parsed message: "text" is shown as it is, "named" ({name}) and "list" ({0}) are
 * replaced by the interpolation value of that name or index.
 */
open class Token(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
