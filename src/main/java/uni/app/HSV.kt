/*
 * Colour record with three required numeric fields: h, s and v.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSV (
    @JsonNotNull var h: Number,
    @JsonNotNull var s: Number,
    @JsonNotNull var v: Number

) : UTSObject()
