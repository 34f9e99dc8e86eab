/*
 * Holds a single string id marked JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoTemp (
    @JsonNotNull
    var id: String,
) : UTSObject()
