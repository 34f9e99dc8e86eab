/*
 * Colour record with the same h, s, l fields as HSL plus a required numeric a.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSLA (
    @JsonNotNull var h: Number,
    @JsonNotNull var s: Number,
    @JsonNotNull var l: Number,
    @JsonNotNull var a: Number

) : UTSObject()
