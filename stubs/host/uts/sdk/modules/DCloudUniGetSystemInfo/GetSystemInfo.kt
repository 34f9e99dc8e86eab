// Stand-in for the uni-app x module DCloudUniGetSystemInfo (getSystemInfoSync result).
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Lacks most of uni-app x's fields, such as deviceId and osName.
 */
open class GetSystemInfoResult(
    @JsonNotNull
    open var appName: String,
    @JsonNotNull
    open var appVersion: String,
    @JsonNotNull
    open var platform: String,
    @JsonNotNull
    open var pixelRatio: Number,
    @JsonNotNull
    open var screenWidth: Number,
    @JsonNotNull
    open var screenHeight: Number,
    @JsonNotNull
    open var statusBarHeight: Number,
    @JsonNotNull
    open var windowWidth: Number,
    @JsonNotNull
    open var windowHeight: Number,
) : UTSObject()
