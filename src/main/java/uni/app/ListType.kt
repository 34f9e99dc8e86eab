/*
 * Data entry: icon is required, isNotOpen defaults to false, and url and text may stay null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ListType(
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var isNotOpen: Boolean = false,
    open var url: String? = null,
    open var text: String? = null
) : UTSObject()
