/*
 * Requests one video template's details by id and replaces the value held in tempInfo with the
 * response.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console

/**
 * 模板详情
 */
suspend fun loadTemplateInfo (id: String, tempInfo: Ref<VideoTemplateType>) {
	val res = await(getVideoTempInfo(VideoTemp(
		id = id
	)))
	console.log(res, "th_text")
	tempInfo.value = res;
}
