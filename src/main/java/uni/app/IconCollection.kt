/*
 * Holds a has flag, false by default, and a required icons map keyed by string.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class IconCollection (
    @JsonNotNull var has: Boolean = false,
    @JsonNotNull var icons: Map<String, Any?>
) : UTSObject()
