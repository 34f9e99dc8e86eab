/*
 * A JSON copy of a video item's generation settings, read once at construction; the ref must hold
 * a value, or the !! reads throw.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import uni.app.*

class ToPageCacheParams (ref: Ref<VideoItemType?>) : UTSJSONObject() {
    var image_list: String? = ref.value!!.image_list
    var prompt: String = ref.value!!.text
    var need_music: Number? = ref.value!!.need_music
    var pixel: String = ref.value!!.pixel
    var model: String? = ref.value!!.ai_model
    // Type "4" keeps the item's own aspect_ratio, and any other type reuses pixel.
    var aspect_ratio: String? = if (ref.value!!.type == "4") {
        ref.value!!.aspect_ratio
    } else {
        ref.value!!.pixel
    }
    var duration: Number = strToNumber(ref.value?.time)
}
