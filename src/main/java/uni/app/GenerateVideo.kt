/*
 * Submits an image-to-video task built from info. It first checks that an image is present, then
 * shows a masked loading indicator. On success it resets the form, shows a toast and opens the
 * profile tab.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 生成视频
 */
suspend fun generateVideo(info: Ref<cvTask>, instance: ComponentInternalInstance?, reset: () -> Unit) {
	// An empty image_url stops the submission here with a translated toast, before any loading
	// indicator or request.
	if (info.value.image_url == "") {
		showToast(ShowToastOptions(title = instance?.proxy?.`$t`("other.请上传图片") as String, icon = "none"));
		return;
	}
	showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("other.生成中") as String, mask = true))
	console.log(info.value);
	val ok = await(getCvSubmitTaskApi(info.value))
	console.log(ok);
	if (ok) {
		hideLoading();
		// The caller's reset runs only after the submit call returns true.
		reset();
		showToast(ShowToastOptions(title = instance?.proxy?.`$t`("api.图生视频提交后提示") as String, icon = "none"));
		// The tab switch waits 600 ms after the toast is shown, and the URL selects activeIndex=0.
		setTimeout(fun() {
			switchTab(SwitchTabOptions(url = "/pages/profile/index?activeIndex=" + "0"))
		}, 600)
	}
}
