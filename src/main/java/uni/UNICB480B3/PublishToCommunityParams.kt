/*
 * Holds a copy of four fields taken from the detail when the object is built. Each field stays
 * null if the ref holds no detail.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import uni.app.*

class PublishToCommunityParams: UTSJSONObject {
    constructor(contentDetail: Ref<VideoItemType?>) {
        id = contentDetail.value?.id
        // The detail's type is stored under the key video_type.
        video_type = contentDetail.value?.type
        image_url = contentDetail.value?.image_url
        video_url = contentDetail.value?.video_url
    }
    var id: Number? = null
    var video_type: String? = null
    var image_url: String? = null
    var video_url: String? = null
}
