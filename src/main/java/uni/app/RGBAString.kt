/*
 * Holds r, g and b as strings while a stays a Number, all four marked @JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RGBAString (
    @JsonNotNull
    open var r: String,
    @JsonNotNull
    open var g: String,
    @JsonNotNull
    open var b: String,
    @JsonNotNull
    open var a: Number,
): UTSObject()
