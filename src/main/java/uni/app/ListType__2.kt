/*
 * Data pair of a numeric type and a text string, both non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ListType__2(
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var text: String
) : UTSObject()
