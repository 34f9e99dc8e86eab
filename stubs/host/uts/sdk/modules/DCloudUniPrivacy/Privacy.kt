// Stand-in for the uni-app x module DCloudUniPrivacy (getPrivacySetting options and results).
package uts.sdk.modules.DCloudUniPrivacy

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetPrivacySettingOptions(
    open var success: ((res: GetPrivacySettingSuccessResult) -> Unit)? = null,
    open var fail: ((res: Any) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class GetPrivacySettingSuccessResult(
    @JsonNotNull
    open var needAuthorization: Boolean,
) : UTSObject()

open class PrivacyChangeResult(
    @JsonNotNull
    open var needAuthorization: Boolean,
) : UTSObject()
