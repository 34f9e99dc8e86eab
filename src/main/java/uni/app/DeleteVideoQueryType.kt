/*
 * Carries a single non-null numeric ai_video_id as a UTSObject payload.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DeleteVideoQueryType (
     @JsonNotNull
    var ai_video_id: Number
) : UTSObject()
