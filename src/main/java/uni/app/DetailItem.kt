package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One row of a points package's details: what it gives and how much.
 */
open class DetailItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
