/*
 * Request body for a collection change, copying the video id out of its ref when constructed.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class AddCollectionQueryType : UTSJSONObject {
    constructor(videoId: Ref<Number>, type: Int) : super() {
        this.video_id = videoId.value;
        this.type = type;
    }
    var video_id: Number
    var type: Int
}
