/*
 * Colour record with the same h, s, b fields as HSB plus a required numeric a.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSBA (
    @JsonNotNull var h: Number,
    @JsonNotNull var s: Number,
    @JsonNotNull var b: Number,
    @JsonNotNull var a: Number

) : UTSObject()
