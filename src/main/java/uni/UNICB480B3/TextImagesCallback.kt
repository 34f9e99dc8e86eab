/*
 * Handles a submission result. If task_id is not empty, it shows the submitted toast and after
 * 1500 ms clears cacheStore.lastPagePath and switches to the profile tab. Otherwise it hides the
 * loading indicator and shows a system error toast.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class TextImagesCallback (context: ComponentInternalInstance?) : Function1<Any?, Unit> {
  val context: ComponentInternalInstance?;
  init {
    this.context = context;
  }
  override fun invoke (result: Any?) {
    console.log(result);
    // 提交成功后切换到个人页
    val res = result as UTSJSONObject;
    // The cast chain needs data.output.task_id to be a string; any other shape throws a cast
    // exception here.
    var task_id = ((res["data"] as UTSJSONObject)["output"] as UTSJSONObject)["task_id"] as String;
    if (task_id != "") {
      showToast(ShowToastOptions(title = context?.proxy?.`$t`("api.图生视频提交后提示") as String, icon = "none"));
      setTimeout(fun() {
        cacheStore.lastPagePath = "";
        switchTab(
          SwitchTabOptions(url = "/pages/profile/index?activeIndex=0")
        )
      }, 1500);
      return
    };
    hideLoading();
    showToast(ShowToastOptions(title = context?.proxy?.`$t`("api.系统错误") as String, icon = "none"))
  }
}
