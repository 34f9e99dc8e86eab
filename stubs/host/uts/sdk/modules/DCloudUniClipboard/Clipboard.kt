// Stand-in for the uni-app x module DCloudUniClipboard (setClipboardData types).
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SetClipboardDataOptions(
    @JsonNotNull
    open var data: String,
    open var success: ((res: SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((res: IClipBoardError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class SetClipboardDataSuccess(
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()

open class IClipBoardError(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()
