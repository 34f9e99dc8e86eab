/*
 * Colour record with three required numeric fields: h, s and l.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSL (
    @JsonNotNull var h: Number,
    @JsonNotNull var s: Number,
    @JsonNotNull var l: Number

) : UTSObject()
