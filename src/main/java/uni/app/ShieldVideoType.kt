/*
 * Carries one required numeric video id, video_id, set by its only constructor.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShieldVideoType : UTSObject {
    @JsonNotNull
    open lateinit var video_id: Number
    constructor(video_id: Number) : super() {
        this.video_id = video_id
    }
}
