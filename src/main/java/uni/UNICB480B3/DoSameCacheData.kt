/*
 * Copies fields of a community detail into a JSON object used as page cache parameters; the init
 * block asserts the detail is non-null.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import uni.app.*

// Parameters handed to the vidu generate page through the page cache.
class DoSameCacheData(videoDetail: Ref<CommunityVideoItemType?>) : UTSJSONObject() {
	var image_list: String?
	var prompt: String
	var need_music: Number?
	var pixel: String
	var model: String?
	var aspect_ratio: String?
	var duration: Number
	init {
		this.image_list = videoDetail.value!!.image_list
		this.prompt = videoDetail.value!!.text
		this.need_music = videoDetail.value!!.need_music
		this.pixel = videoDetail.value!!.pixel
		this.model = videoDetail.value!!.ai_model
		// Type "4" takes the detail's aspect_ratio, and any other type, e.g. "5", reuses the pixel
		// string.
		this.aspect_ratio = (if (videoDetail.value!!.type == "4") {
			videoDetail.value!!.aspect_ratio
		} else {
			videoDetail.value!!.pixel
		})
		this.duration = strToNumber(videoDetail.value?.time)
	}
}
