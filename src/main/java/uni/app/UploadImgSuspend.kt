/*
 * Lets the user pick one compressed image from the system album, uploads it with uploadImageApi
 * and appends the returned "url" to images. When the list already holds three entries, a localized
 * toast is shown instead. The function returns once chooseImage is called; the upload and the push
 * happen later in callbacks. A permission error starts getAlbumPermission, and any other failure
 * shows a toast.
 */
package uni.app

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun uploadImgSuspend(images: Ref<UTSArray<String>>, context: ComponentInternalInstance?) {
	// Only a length of exactly three blocks the picker.
	if (numberEquals(images.value.length, 3)) {
		showToast(ShowToastOptions(
			title = context?.proxy?.`$t`("other.图片上传上限") as String,
			icon = "none"
		))
		return
	}
	// Restricting the source to "album" means no camera option is offered.
	val sizeType = _uA("compressed")
	val sourceType = _uA("album")
	// count is 1, but success still iterates over every temp file, and each one gets its own
	// upload and push.
	chooseImage(ChooseImageOptions(
		albumMode = "system",
		count = 1,
		sizeType = sizeType,
		sourceType = sourceType,
		success = { res: ChooseImageSuccess ->
			val tempFile = res.tempFiles as UTSArray<ChooseImageTempFile>
			tempFile.forEach { file ->
				uploadImageApi(UploadParamType(file.path))
					.then { result ->
						images.value.push((result as UTSJSONObject)["url"] as String)
					}
			}
		},
		fail = fail@{ err: IMediaError ->
			// 1101005: no permission to read the album
			if (numberEquals(err.errCode, 1101005)) {
				// Returns early so that no failure toast appears on top of the permission flow.
				getAlbumPermission()
				return@fail
			}
			showToast(ShowToastOptions(
				title = context?.proxy?.`$t`("other.选择图片失败") as String,
				icon = "none"
			))
		},
	))
}
