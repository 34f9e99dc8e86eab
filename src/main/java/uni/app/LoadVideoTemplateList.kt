/*
 * Loads one page of video templates. Page 1 replaces the list, and any other page appends to it.
 * isGet stays false while the request is pending.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * 获取模板列表
 */
suspend fun loadVideoTemplateList(
	isGet: Ref<Boolean>,
	params: VideoQueryType,
	list: Ref<UTSArray<VideoTemplateItemType>>,
	formatData: (a: UTSArray<VideoTemplateType>) -> UTSArray<VideoTemplateItemType>,
	info: Ref<cvTask>
) {
	isGet.value = false;
	val res = await(getVideoTemplateApi(params));
	if (numberEquals(params.page, 1)) {
		list.value = formatData(res.list)
		if (list.value.length > 0) {
			// On a non-empty first page, the first template presets the task's name and template
			// id.
			info.value.name = list.value[0].name
			info.value.ai_video_template_id = list.value[0].id
		}
	} else {
		list.value = list.value.concat(formatData(res.list))
	}
	isGet.value = true;
}
