// Stand-in for the uni-app x module DCloudUniGetAppBaseInfo (getAppBaseInfo options and result).
package uts.sdk.modules.DCloudUniGetAppBaseInfo

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetAppBaseInfoOptions(
    open var fields: UTSArray<String>? = null,
) : UTSObject()

open class GetAppBaseInfoResult(
    open var appName: String? = null,
    open var appVersion: String? = null,
    open var appVersionCode: String? = null,
) : UTSObject()
