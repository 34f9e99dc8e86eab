/*
 * Validates a generation request, checks its cost against the user's integral, and then starts
 * generation through a callback the caller supplies. Any failed check returns early. The first
 * overload verifies by type and tabIdx and builds a GenerateTaskData payload with image fields. It
 * sends types 0 and 1 to videoGenerate and type 2 to textImages. The second overload limits the
 * image count to maxCount and picks videoGenerate or imageGenerate by the type string.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uni.app.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun runGenerateTask (
  info: Ref<infoType>,
  parameterRef: Ref<VueComponent?>,
  context: ComponentInternalInstance?,
  diamondNumber: ComputedRef<Number>,
  videoGenerate: (data: UTSJSONObject) -> UTSPromise<Unit>,
  textImages: (data: UTSJSONObject) -> Unit,
  styleDescription: kotlin.jvm.internal.Ref.ObjectRef<String>,
  isShequ: Ref<Boolean>
) {
  // For any type other than 2 the panel is closed first, so parameterRef.value must be non-null
  // here or the !! throws.
  if (!numberEquals(info.value.type, 2)) {
    parameterRef.value!!.`$callMethod`("onClose");
  }
  if (numberEquals(info.value.type, 0) && numberEquals(info.value.tabIdx, 0)) {
    if (!verifySingleImage(info.value, context)) {
      return;
    }
  }
  if (numberEquals(info.value.type, 0) && numberEquals(info.value.tabIdx, 1)) {
    if (!verifyMultipleImages(info.value, context)) {
      return;
    }
  }
  if (numberEquals(info.value.type, 1)) {
    if (!verifyText(info.value, context)) {
      return;
    }
  }
  if (numberEquals(info.value.type, 2)) {
    if (!verifyText(info.value, context)) {
      return;
    }
  }
  // The cast throws if integral is missing or is not a Number.
  var integral = userStore.userInfo["integral"] as Number;
  // An equal cost passes; a cost of 30 against an integral of 20 shows the toast and stops.
  if (diamondNumber.value > integral) {
    showToast(ShowToastOptions(title = context?.proxy?.`$t`("other.积分不足") as String, icon = "none"))
    return;
  }
  var data = GenerateTaskData(info = info, styleDescription = styleDescription, isShequ = isShequ);
  if (numberEquals(info.value.type, 0)) {
    // 单张图片
    if (numberEquals(info.value.tabIdx, 0)) {
      data["image_url"] = info.value.image_url;
    };
    // 多张图片
    if (numberEquals(info.value.tabIdx, 1)) {
      data["image_url"] = info.value.imgs[0];
      data["last_frame"] = info.value.imgs[1]
    };
  };
  // A type outside 0 to 2 runs no verifier and builds data, but reaches neither callback.
  if (numberEquals(info.value.type, 0) || numberEquals(info.value.type, 1)) {
    data["need_music"] = info.value.need_music;
    if (numberEquals(info.value.type, 1)) {
      // 传尺寸字段
      data["ratio"] = info.value.size
    };
    videoGenerate(data)
  } else if (numberEquals(info.value.type, 2)) {
    textImages(data)
  }
}

suspend fun runGenerateTask(parameterRef: Ref<VueComponent?>, imageList: Ref<UTSArray<String>>, maxCount: ComputedRef<Number>, info: Ref<ViduGenerateParamsType>, diamondNumber: ComputedRef<Number>, type: Ref<String>, videoGenerate: () -> UTSPromise<Unit>, imageGenerate: () -> UTSPromise<Unit>) {
    parameterRef.value?.`$callMethod`("onClose")
    // Example: 5 images with a maxCount of 4 fails, and the toast is given the model and count.
    if (imageList.value.length.compareTo(maxCount.value) > 0) {
        showToast(ShowToastOptions(title = i18nT("other.最多只能上传N张图片请删除", object : UTSJSONObject() {
            var model: String = info.value.model
            var count: Number = maxCount.value
        }), icon = "none"))
        return
    }
    // Assigns into a new object, so info.value is left unchanged; imageList ["a","b"] gives
    // image_list "a,b". infoInit is used only by the check below.
    val infoInit = UTSJSONObject.assign<ViduGenerateParamsType>(UTSJSONObject(), info.value, object : UTSJSONObject() {
        var image_list: String = imageList.value.join(",")
    })
    if (!verifySingleImage__1(infoInit)) {
        return
    }
    if (diamondNumber.value.compareTo(userStore.userInfo["integral"] as Number) > 0) {
        showToast(ShowToastOptions(title = i18nT("other.积分不足"), icon = "none"))
        return
    }
    // 视频生成
    if (type.value == "generateVideo") {
        videoGenerate()
    } else {
        // 图片生成
        imageGenerate()
    }
}
