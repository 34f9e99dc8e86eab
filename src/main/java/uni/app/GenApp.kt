/*
 * Sets up the application object. Its constructor registers lifecycle callbacks, and its companion
 * holds the app-wide style table. On launch it calls handleUrlScheme and getDiamondConfig, then
 * asks the privacy API whether authorization is needed. Depending on the answer it either opens a
 * privacy dialog page or calls initApp, and a change listener calls initApp later once
 * authorization is no longer needed. onAppShow reads cacheStore.needAuthorization to decide
 * whether to call getUserInfo. The last-page back handler keeps firstBackTime between presses, so
 * that two presses within two seconds exit the app.
 */
package uni.app

import io.dcloud.uniapp.extapi.exit as uni_exit
import io.dcloud.uniapp.extapi.getPrivacySetting as uni_getPrivacySetting
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.onPrivacyAuthorizationChange as uni_onPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING")
open class GenApp : BaseApp {
    /**
     * All callbacks are registered against the same instance __ins here, so the app's lifecycle
     * behaviour is wired up when the framework constructs this object.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions) {
            console.log("App Launch", options)
            handleUrlScheme(options);
            // These two calls are made before the privacy query is issued, whatever that query
            // later returns.
            getDiamondConfig()
            // 判断是否需要显示隐私协议
            uni_getPrivacySetting(GetPrivacySettingOptions({ res: GetPrivacySettingSuccessResult ->
                setNeedAuthorization(res.needAuthorization as Boolean);
                if (res.needAuthorization) {
                    // When authorization is needed, initApp is not called here: the privacy dialog
                    // page opens with a fade-in, and initApp is left to the change listener below
                    // once the requirement clears.
                    uni_openDialogPage(
                        OpenDialogPageOptions(
                            "/pages/dialogPage/privacy",
                            "fade-in",
                            null,
                            true,
                            null,
                            true
                        )
                    );
                } else {
                    // initApp is reached here when no authorization is required, and also from the
                    // failure callback just below, so a failed privacy query does not stop
                    // startup.
                    initApp();
                }
            },
            { _ ->
                initApp();
            }))

            /**
             * 隐私授权发生变化时，立即初始化
             */
            authId = uni_onPrivacyAuthorizationChange(fun(res: PrivacyChangeResult) {
                // The listener's id is kept in authId. Each change records the new flag, and only
                // a change to not-needed leads to initApp; a change to needed just records the
                // flag and returns.
                var needAuthorization = res.needAuthorization as Boolean;
                setNeedAuthorization(needAuthorization);
                if (needAuthorization) return
                initApp();
            });
        }, __ins)
        onAppShow(fun(_: OnShowOptions) {
            // User info is fetched on each return to the foreground, but only when a token is
            // stored and authorization is not pending; the cast assumes storage holds a String
            // under the token key.
            if ((uni_getStorageSync("token") as String) != "" && !cacheStore.needAuthorization) {
                getUserInfo()
            }
            // clearBadge on jPush runs 500 ms later, after this show handler has already returned.
            setTimeout(fun() {
                jPush.clearBadge()
            }, 500)
            console.log("App Show")
        }, __ins)
        onAppHide(fun() {
            console.log("App Hide")
        }, __ins)
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress")
            // firstBackTime is 0 when no press is pending. The first press shows the toast,
            // records the time and schedules a reset to 0 after 2000 ms. For example, presses at
            // 10000 and 11200 ms give 1200 < 2000, so the app exits. A press at 12500 ms instead
            // finds the value already reset to 0 and shows the toast again.
            if (numberEquals(firstBackTime, 0)) {
                uni_showToast(ShowToastOptions(title = i18nT("user.再按一次退出应用"), position = "bottom"))
                firstBackTime = Date.now()
                setTimeout(fun() {
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                firstBackTime = Date.now()
                uni_exit(null)
            }
        }, __ins)
        onExit(fun() {
            console.log("App Exit")
        }, __ins)
    }

    companion object {
        /**
         * Built once, on first access, from styles0; later reads return the same cached map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenApp.styles0))
        }
        /**
         * This is a getter, so each access builds a new map; styles keeps the one result it needs.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names mapped to their property maps, with lengths in rpx. The
                // @TRANSITION entry repeats the btn-active transition (opacity, 0.1s, ease) under
                // its own key.
                return _uM("z-input" to _pS(
                    _uM(
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#2F3133",
                        "borderRightColor" to "#2F3133",
                        "borderBottomColor" to "#2F3133",
                        "borderLeftColor" to "#2F3133",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "28rpx",
                        "fontSize" to "28rpx",
                        "color" to "#ffffff"
                    )
                ), "z-input-focus" to _pS(
                    _uM("borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")
                ), "flex-1" to _pS(
                    _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")
                ), "safe-area-inset-botom" to _pS(
                    _uM("height" to "var(--uni-safe-area-inset-bottom)")
                ), "flex-row" to _pS(
                    _uM("flexDirection" to "row")
                ), "container" to _pS(
                    _uM("backgroundColor" to "#000000", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")
                ), "safe-area-inset-bottom" to _pS(
                    _uM("width" to "750rpx", "height" to "var(--uni-safe-area-inset-bottom)")
                ), "text_poppins" to _pS(
                    _uM("fontFamily" to "Poppins")
                ), "btn-active" to _pS(
                    _uM("opacity" to 0.8, "transitionProperty" to "opacity", "transitionDuration" to "0.1s", "transitionTimingFunction" to "ease")
                ), "primary-btn-active" to _pS(
                    _uM("backgroundImage" to "none", "backgroundColor" to "#5a32aa", "color" to "#ffffff", "borderTopColor" to "#5a32aa", "borderRightColor" to "#5a32aa", "borderBottomColor" to "#5a32aa", "borderLeftColor" to "#5a32aa")
                ), "gray-btn-active" to _pS(
                    _uM("backgroundImage" to "none", "backgroundColor" to "#251e30", "color" to "#ffffff", "borderTopColor" to "#251e30", "borderRightColor" to "#251e30", "borderBottomColor" to "#251e30", "borderLeftColor" to "#251e30")
                ), "gray-btn-active-2" to _pS(
                    _uM("backgroundImage" to "none", "backgroundColor" to "rgba(59,52,134,0.55)", "color" to "#ffffff", "borderTopColor" to "rgba(59,52,134,0.55)", "borderRightColor" to "rgba(59,52,134,0.55)", "borderBottomColor" to "rgba(59,52,134,0.55)", "borderLeftColor" to "rgba(59,52,134,0.55)")
                ), "gray-btn-active-3" to _pS(
                    _uM("backgroundImage" to "none", "backgroundColor" to "#898e90", "color" to "#ffffff")
                ), "primary-btn-text-active" to _pS(
                    _uM("color" to "#5a32aa", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")
                ), "avatar-common" to _pS(
                    _uM("borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFFFFF", "borderRightColor" to "#FFFFFF", "borderBottomColor" to "#FFFFFF", "borderLeftColor" to "#FFFFFF")
                ), "@TRANSITION" to _uM("btn-active" to _uM("property" to "opacity", "duration" to "0.1s", "timingFunction" to "ease")));
            }
    }
}
