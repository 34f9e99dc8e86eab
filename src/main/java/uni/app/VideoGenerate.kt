/*
 * Submits an image-to-video request built from the form state while a masked loading dialog is
 * shown, then shows a toast and, after 1500 ms, switches to the profile tab.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Object
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun videoGenerate (info:Ref<ViduGenerateParamsType>,imageList:Ref<UTSArray<String>>): Number {
	// Parsed from a JSON string, so the fields set below change only params and leave info.value
	// unchanged.
	val params = JSON.parse<ViduGenerateParamsType>(
		Object.assign(
			UTSJSONObject(),
			info.value,
		).toJSONString()
	)!!
	showLoading(ShowLoadingOptions(title = i18nT("other.生成中"),mask = true))
	// A template_id of -1 is sent as null.
	if (numberEquals(info.value.template_id, -1)){
		params.template_id = null
	}
	params.image_list = imageList.value.join(",")
	console.log("参数：",params);
	// finally hides the loading dialog whether the request resolves or rejects.
	var done = createViduVideoApi(params).finally_({
		hideLoading()
	})
	
	await(done)
	
	showToast(ShowToastOptions(
		title = i18nT("api.图生视频提交后提示"),
		icon = "none"
	))
	// Returns the timer id from setTimeout.
	return setTimeout({
		cacheStore.lastPagePath = ""
		switchTab(SwitchTabOptions(
			url = "/pages/profile/index?activeIndex=0",
		))	
	},1500)
}
