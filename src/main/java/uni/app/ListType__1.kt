/*
 * Like ListType without url or text: an icon plus isNotOpen, which is false by default.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ListType__1(
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var isNotOpen: Boolean = false
) : UTSObject()
