/*
 * Holds a response body: a DiamondConfigType payload, a numeric status and a message, each marked
 * non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DiamondConfigResType(
    @JsonNotNull
    var data: DiamondConfigType,
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var msg: String,
) : UTSObject()
