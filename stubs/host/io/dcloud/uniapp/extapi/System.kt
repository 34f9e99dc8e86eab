// Stand-in for uni.getAppBaseInfo / getSystemInfoSync / rpx2px / getEnterOptionsSync, the clipboard (recorded in HostState.log) and shareWithSystem (recorded in HostState.log).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemSuccess

open class AsyncApiSuccessResult(
    open var errMsg: String = "",
) : UTSObject()

/** The screen this stand-in reports (a common phone size, in px). */
internal object Screen {
    const val WIDTH = 375
    const val HEIGHT = 812
    const val STATUS_BAR_HEIGHT = 44
    const val PIXEL_RATIO = 3
}

fun getAppBaseInfo(options: GetAppBaseInfoOptions? = null): GetAppBaseInfoResult {
    return GetAppBaseInfoResult(appName = UniAppHost.appName, appVersion = UniAppHost.appVersion, appVersionCode = UniAppHost.appVersionCode)
}

fun getSystemInfoSync(): GetSystemInfoResult {
    return GetSystemInfoResult(
        appName = UniAppHost.appName,
        appVersion = UniAppHost.appVersion,
        platform = "android",
        pixelRatio = Screen.PIXEL_RATIO,
        screenWidth = Screen.WIDTH,
        screenHeight = Screen.HEIGHT,
        statusBarHeight = Screen.STATUS_BAR_HEIGHT,
        windowWidth = Screen.WIDTH,
        windowHeight = Screen.HEIGHT,
    )
}

fun rpx2px(rpx: Number): Number {
    // This uses the fixed 375 px width, while the real call uses the device's window width. For
    // example, 100 rpx gives 50 (an Int) and 75 rpx gives 37.5.
    val px = rpx.toDouble() * Screen.WIDTH / 750
    return if (px == Math.floor(px)) px.toInt() else px
}

fun getEnterOptionsSync(): OnShowOptions {
    return OnShowOptions(path = UniAppHost.entryPagePath)
}

fun setClipboardData(options: SetClipboardDataOptions) {
    // This only writes a log line. Unlike uni.setClipboardData, the system clipboard is never
    // changed.
    HostState.log.add("clipboard " + options.data)
    val res = SetClipboardDataSuccess(errMsg = "setClipboardData:ok")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

fun shareWithSystem(options: ShareWithSystemOptions) {
    val parts = mutableListOf<String>()
    options.type?.let { parts.add("type=" + it) }
    options.summary?.let { parts.add("summary=" + it) }
    options.href?.let { parts.add("href=" + it) }
    options.imageUrl?.let { parts.add("imageUrl=" + it) }
    HostState.log.add("share " + parts.joinToString(" "))
    val res = ShareWithSystemSuccess(errMsg = "shareWithSystem:ok")
    UTSEventLoop.post {
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}
