// Stand-in for the uni-app x module DCloudUniShareWithSystem (shareWithSystem options and results).
package uts.sdk.modules.DCloudUniShareWithSystem

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShareWithSystemOptions(
    open var type: String? = null,
    open var summary: String? = null,
    open var href: String? = null,
    open var imageUrl: String? = null,
    open var success: ((res: ShareWithSystemSuccess) -> Unit)? = null,
    open var fail: ((res: ShareWithSystemFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ShareWithSystemSuccess(
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()

open class ShareWithSystemFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var data: Any? = null,
) : UTSObject()
