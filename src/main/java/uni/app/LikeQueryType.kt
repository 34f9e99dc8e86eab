/*
 * Plain data pair of non-null numbers, is_star and ai_video_id, with no behaviour.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LikeQueryType(
    @JsonNotNull
    open var is_star: Number,
    @JsonNotNull
    open var ai_video_id: Number
) : UTSObject()
