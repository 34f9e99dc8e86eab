// Stand-in for uni.showToast / showLoading / hideLoading / showModal / showActionSheet: shown through HostState and answered by the text host.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/** A toast replaces the loading; the next screen prints it, however short its duration. */
fun showToast(options: ShowToastOptions) {
    // Only the title is kept. Unlike uni.showToast, the icon, mask and duration are ignored and no
    // success or complete callback ever runs.
    HostState.loading = null
    HostState.toasts.add(options.title)
}

fun showLoading(options: ShowLoadingOptions) {
    // Only the title is kept, and unlike uni.showLoading no success or complete callback runs.
    HostState.loading = options.title
}

fun hideLoading(options: Any? = null) {
    HostState.loading = null
}

fun showModal(options: ShowModalOptions): UTSPromise<UniShowModalResult> {
    return UTSPromise<UniShowModalResult>(fun(resolve, _) {
        var modal: HostState.ModalState? = null
        modal = HostState.ModalState(
            title = options.title,
            content = options.content,
            showCancel = options.showCancel ?: true,
            confirmText = options.confirmText,
            cancelText = options.cancelText,
            answer = fun(confirm: Boolean) {
                val m = modal!!
                if (HostState.modal === m) {
                    HostState.modal = null
                }
                val content = if (m.editable) (if (confirm) (m.inputText ?: "") else null) else null
                val res = UniShowModalResult(confirm = confirm, cancel = !confirm, content = content)
                UTSEventLoop.post {
                    options.success?.invoke(res)
                    options.complete?.invoke(res)
                    resolve(res)
                }
            },
            editable = options.editable ?: false,
            placeholderText = options.placeholderText,
        )
        HostState.modal = modal
    })
}

fun showActionSheet(options: ShowActionSheetOptions) {
    var sheet: HostState.ActionSheetState? = null
    sheet = HostState.ActionSheetState(options.itemList.toList(), fun(index: Int?) {
        if (HostState.actionSheet === sheet) {
            HostState.actionSheet = null
        }
        UTSEventLoop.post {
            if (index == null || index < 0 || index >= options.itemList.size) {
                val err = ShowActionSheetFail(errCode = 1, errMsg = "showActionSheet:fail cancel")
                options.fail?.invoke(err)
                options.complete?.invoke(err)
            } else {
                val res = ShowActionSheetSuccess(tapIndex = index)
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
        }
    })
    HostState.actionSheet = sheet
}
