/*
 * Colour record with three required numeric fields: h, s and b.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSB (
    @JsonNotNull var h: Number,
    @JsonNotNull var s: Number,
    @JsonNotNull var b: Number

) : UTSObject()
