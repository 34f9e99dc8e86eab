// Stand-in for the uni-app x module DCloudUniActionSheet (showActionSheet options and results).
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Unlike uni-app x, these options lack colour settings such as itemColor.
 */
open class ShowActionSheetOptions(
    open var title: String? = null,
    @JsonNotNull
    open var itemList: UTSArray<String>,
    open var cancelText: String? = null,
    open var success: ((res: ShowActionSheetSuccess) -> Unit)? = null,
    open var fail: ((res: ShowActionSheetFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ShowActionSheetSuccess(
    @JsonNotNull
    open var tapIndex: Number,
) : UTSObject()

open class ShowActionSheetFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()
