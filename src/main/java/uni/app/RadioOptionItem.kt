package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One choice of z-radio: its label and its value.
 */
open class RadioOptionItem(
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: Any
) : UTSObject()
