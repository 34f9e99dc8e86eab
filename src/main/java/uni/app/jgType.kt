/*
 * Carries two strings, r_id and platform, both marked JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class jgType (
        @JsonNotNull open var r_id: String,
        @JsonNotNull open var platform: String,
) : UTSObject()
