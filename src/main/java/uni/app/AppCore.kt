package uni.app

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout

/**
 * The app's push handler (registered by initApp, badge cleared on every show); startUniApp makes a
 * new one for each start of the app, as a new app process would have.
 */
lateinit var jPush: JPush

/**
 * The id of the privacy authorization listener.
 */
var authId: Number? = null

/**
 * The time of the first back press on the last page; 0 when none is pending.
 */
var firstBackTime: Number = 0

/**
 * The app's start after privacy consent: the language list, push, and the update check (the
 * messages were loaded by startUniApp, as the privacy dialog shows them).
 */
fun initApp() {
    getLangList()
    jPush.initJPush()
    checkAppUpdate()
}

/**
 * A newer version in the backend's config than this build's version code opens the update dialog
 * (mandatory when the config says "1").
 */
private fun checkAppUpdate() {
    getDiamondConfigApi().then(fun(config: DiamondConfigType) {
        val versionCode = getAppBaseInfo(null).appVersionCode ?: "0"
        if (config.version_number == "" || parseInt(config.version_number) <= parseInt(versionCode)) {
            return
        }
        setAppUpdate(true)
        openDialogPage(OpenDialogPageOptions(
            url = "/pages/dialogPage/version-update-example?mandatory_update=" + config.mandatory_update + "&version_name=" + config.version_name,
            animationType = "fade-in",
            disableEscBack = true
        ))
    })
}

/**
 * An app opened through a link to one of its pages ("<scheme>://pages/...") shows that page once
 * the entry page is open.
 */
fun handleUrlScheme(options: OnLaunchOptions) {
    val link = options.appScheme ?: options.appLink ?: ""
    val start = link.indexOf("pages/")
    if (start < 0) {
        return
    }
    setTimeout(fun() {
        navigateTo(NavigateToOptions(url = "/" + link.substring(start)))
    }, 300)
}

/**
 * Reads the logged-in user into userStore; a failed call has shown its message already.
 */
fun getUserInfo() {
    userApi().then(fun(res: Any?) {
        userStore.userInfo = (res as UTSJSONObject)["data"] as UTSJSONObject
    }).`catch`(fun(_: Any?) {})
}

/**
 * Reads the price and version config into configState.
 */
fun getDiamondConfig() {
    getDiamondConfigApi().then(fun(res: DiamondConfigType) {
        configState.diamondConfig = res
    })
}

/**
 * Ends the session: the token and the user are dropped and the login entry page opens.
 */
fun logout() {
    removeStorageSync("token")
    userStore.userInfo = UTSJSONObject()
    reLaunch(ReLaunchOptions(url = "/pages/profile/loginPage/index"))
}
