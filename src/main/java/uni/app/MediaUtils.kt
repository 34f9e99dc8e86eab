package uni.app

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The confirm dialog as a promise: it resolves with the result on confirm and rejects on cancel,
 * so `await(showModal(...))` goes on only when the user confirmed.
 */
fun showModal(options: ShowModalOptions): UTSPromise<Any?> {
    return UTSPromise<Any?>(fun(resolve, reject) {
        uni_showModal(options).then(fun(res: UniShowModalResult) {
            if (res.confirm) {
                resolve(res)
            } else {
                reject(res)
            }
        })
    })
}

/**
 * Tells the user that the album needs the permission (error 1101005 of the image picker).
 */
fun getAlbumPermission() {
    uni_showModal(ShowModalOptions(title = i18nT("api.权限提示"), content = i18nT("other.请在系统设置中允许访问相册"), showCancel = false))
}

/**
 * Picks images from the album. Without album permission the permission dialog shows; a failed
 * pick (other than a cancel) shows a toast.
 */
fun aiChooseImage(options: AiChooseImageOptions) {
    uni_chooseImage(ChooseImageOptions(
        count = options.count,
        sizeType = options.sizeType,
        sourceType = options.sourceType,
        success = fun(res: ChooseImageSuccess) {
            options.success(res)
        },
        fail = fun(err: IMediaError) {
            if (numberEquals(err.errCode, 1101005)) {
                getAlbumPermission()
            } else if (!numberEquals(err.errCode, 1101001)) {
                uni_showToast(ShowToastOptions(title = i18nT("other.选择图片失败"), icon = "none"))
            }
        }
    ))
}

/**
 * Picks one album image and uploads it; resolves with the upload result ({url}).
 */
fun chooseImage(): UTSPromise<UTSJSONObject> {
    return UTSPromise<UTSJSONObject>(fun(resolve, reject) {
        aiChooseImage(AiChooseImageOptions(1, _uA("compressed"), _uA("album"), false, fun(res: ChooseImageSuccess) {
            uni_showLoading(ShowLoadingOptions(title = i18nT("other.图片上传中"), mask = true))
            uploadImageApi(UploadParamType(res.tempFilePaths[0])).then(fun(data: UTSJSONObject) {
                uni_hideLoading()
                resolve(data)
            }).`catch`(fun(err: Any?) {
                uni_hideLoading()
                reject(err)
            })
        }))
    })
}

/**
 * Downloads a work and saves it to the album ("image" or "video"); resolves when it is saved.
 */
fun saveMediaFile(type: String, url: String): UTSPromise<Any?> {
    return UTSPromise<Any?>(fun(resolve, reject) {
        uni_showLoading(ShowLoadingOptions(title = i18nT("api.正在加载中"), mask = true))
        val failed = fun(err: Any?) {
            uni_hideLoading()
            uni_showToast(ShowToastOptions(title = i18nT("other.保存失败"), icon = "none"))
            reject(err)
        }
        val saved = fun(res: Any?) {
            uni_hideLoading()
            uni_showToast(ShowToastOptions(title = i18nT("other.保存成功"), icon = "none"))
            resolve(res)
        }
        uni_downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess) {
            if (type == "image") {
                uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = res.tempFilePath, success = saved, fail = failed))
            } else {
                uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = res.tempFilePath, success = saved, fail = failed))
            }
        }, fail = fun(err: DownloadFileFail) {
            failed(err)
        }))
    })
}
