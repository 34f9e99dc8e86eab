/*
 * Hint list item with required text and iconSrc; imgSrc is optional and defaults to null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HintListType (
    var imgSrc: String? = null,
    @JsonNotNull var text: String,
    @JsonNotNull var iconSrc: String
) : UTSObject()
