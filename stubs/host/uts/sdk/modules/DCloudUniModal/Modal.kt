// Stand-in for the uni-app x module DCloudUniModal (showModal options and result).
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Lacks the cancelColor option that uni-app's showModal accepts.
 */
open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var cancelText: String? = null,
    open var confirmText: String? = null,
    open var confirmColor: String? = null,
    open var editable: Boolean? = null,
    open var placeholderText: String? = null,
    open var success: ((res: UniShowModalResult) -> Unit)? = null,
    open var fail: ((res: UniShowModalFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class UniShowModalResult(
    @JsonNotNull
    open var confirm: Boolean,
    @JsonNotNull
    open var cancel: Boolean,
    open var content: String? = null,
) : UTSObject()

open class UniShowModalFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()
