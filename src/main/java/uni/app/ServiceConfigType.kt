/*
 * Holds one debug flag, which stays false unless the constructor sets it.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ServiceConfigType(
    @JsonNotNull
    var debug: Boolean = false
) : UTSObject()
