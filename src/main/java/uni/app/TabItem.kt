package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One tab of the horizontal scroll tabs: its text, its value, and an optional icon / image.
 */
open class TabItem(
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var value: String,
    open var icon: String? = null,
    open var imgUrl: String? = null
) : UTSObject()
