/*
 * Colour record with the same h, s, v fields as HSV plus a required numeric a.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HSVA (
    @JsonNotNull var h: Number,
    @JsonNotNull var s: Number,
    @JsonNotNull var v: Number,
    @JsonNotNull var a: Number

) : UTSObject()
