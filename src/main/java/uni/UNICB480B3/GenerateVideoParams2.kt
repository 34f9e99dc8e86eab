/*
 * Same shape as GenerateVideoParams1: image_list is read once from the ref at construction and is
 * null when the ref is empty.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import uni.app.*

class GenerateVideoParams2 (ref: Ref<VideoItemType?>) : UTSJSONObject() {
    var image_list: String? = ref.value?.image_url
    var prompt: Nothing? = null
    var need_music: Nothing? = null
    var pixel: Nothing? = null
    var model: Nothing? = null
    var aspect_ratio: Nothing? = null
    var duration: Nothing? = null
}
