/*
 * Wraps the configured per-download points value as the `number` interpolation argument for a
 * translated label.
 */
package uni.app

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject

class DownloadPointsArgs : UTSJSONObject {
    var number: String? = null
    constructor(diamondConfig: ComputedRef<DiamondConfigType>) {
        this.number = unref<DiamondConfigType>(diamondConfig)?.user_download_video_points
    }
}
