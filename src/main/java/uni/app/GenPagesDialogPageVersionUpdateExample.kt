/*
 * Shows an app version-update dialog whose text and buttons depend on two page options,
 * mandatory_update and version_name, read when the page loads. The companion setup creates three
 * refs, blocks the back button and defines the click handlers. It then returns a render function
 * that reads versionName and mandatoryUpdate, so the values written in onLoad appear in the
 * rendered tree. In mandatory mode ("1", also the default) the cancel button is hidden and a tip
 * is shown; in any other mode the cancel button appears and the tip is hidden. The page styles are
 * merged with GenApp.styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.utsOpenSchema.canOpenURL
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * The constructor only forwards the instance and renderer to Page; all behaviour lives in the
 * companion's setup and style fields.
 */
open class GenPagesDialogPageVersionUpdateExample : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDialogPageVersionUpdateExample) -> Any = fun(__props: GenPagesDialogPageVersionUpdateExample): Any {
            // The !! assumes setup runs while a component instance is active; called elsewhere it
            // throws. _ctx is used only by the render function, to translate texts through $t.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesDialogPageVersionUpdateExample;
            val _cache = __ins.renderCache;
            val isActivated = ref(false);
            // "1.1.0" is shown only until onLoad replaces it with the version_name option.
            val versionName = ref("1.1.0");
            val mandatoryUpdate = ref("1");
            // Returning true consumes the back press, so the back button never dismisses the
            // dialog. In the shown code the page closes only through handleCancel, which is
            // rendered only in optional mode.
            onBackPress({
                return@onBackPress true
            }
            );
            // Order matters: the toast is shown and setAppUpdate(false) is called before the page
            // closes with a fade-out. This handler is reachable only from the cancel button.
            val handleCancel = fun() {
                showToast(ShowToastOptions(title = "已取消更新", icon = "none"));
                setAppUpdate(false);
                closeDialogPage(CloseDialogPageOptions(animationType = "fade-out"));
            }
            ;
            // Clicking the mask never closes the dialog
            val handleMaskClick = fun() {
                // This branch returns early in mandatory mode, and the optional path falls through
                // without any action, so neither path closes the page.
                if (mandatoryUpdate.value == "1") {
                    return;
                }
            }
            ;
            // This sets the shown version and then stores the mode as the fixed string "0",
            // whatever mode string onLoad received.
            val showOptionalUpdateDialog = fun(newVersion: String){
                versionName.value = newVersion;
                mandatoryUpdate.value = "0";
                isActivated.value = true;
            }
            ;
            // This is the same as the optional variant except that the mode is "1". That value
            // drives both v-if branches in the render function.
            val showMandatoryUpdateDialog = fun(newVersion: String){
                versionName.value = newVersion;
                mandatoryUpdate.value = "1";
                isActivated.value = true;
            }
            ;
            // Test builds download the APK directly; otherwise open the app market or the Play Store page
            val handleUpdate = fun(){
                // The toast appears before the URL opens, whichever of the three targets is chosen
                // below.
                showToast(ShowToastOptions(title = "正在跳转到应用商店...", icon = "none"));
                // This is an exact string comparison. Any other HTTP_REQUEST_URL value takes the
                // store branch.
                if (HTTP_REQUEST_URL == "https://test.app.example") {
                    openSchema("https://test.app.example/apk/app-test.apk");
                } else {
                    if (canOpenURL("market://") as Boolean) {
                        openSchema("market://details?id=" + syneraAndroidPackageName);
                    } else {
                        openSchema("https://play.google.com/store/apps/details?id=" + syneraAndroidPackageName);
                    }
                }
            }
            ;
            onLoad(fun(options: OnLoadOptions){
                // A missing option falls back through the Elvis operator, so an absent
                // mandatory_update means mandatory. For example, mandatory_update "yes" is not
                // "1", so it takes the optional branch and is then stored as "0". A missing
                // version_name becomes "", so the version line ends in a bare " v".
                mandatoryUpdate.value = options.get("mandatory_update") ?: "1";
                val latestVersionName = options.get("version_name") ?: "";
                if (mandatoryUpdate.value == "1") {
                    showMandatoryUpdateDialog(latestVersionName);
                } else {
                    showOptionalUpdateDialog(latestVersionName);
                }
            }
            );
            return fun(): Any? {
                // The root mask fills the page and centres the dialog; its onClick is
                // handleMaskClick. Most texts come from $t keys, and the trailing 1 on each text
                // node marks its text as dynamic.
                return _cE("view", _uM("class" to "version-update-mask", "onClick" to handleMaskClick), _uA(
                    _cE("view", _uM("class" to "version-update-dialog"), _uA(
                        _cE("view", _uM("class" to "dialog-header"), _uA(
                            _cE("image", _uM("class" to "update-icon", "src" to "/static/images/home/repeat.png"))
                        )),
                        _cE("view", _uM("class" to "dialog-content"), _uA(
                            _cE("text", _uM("class" to "title"), _tD(_ctx.`$t`("versionUpdate.title")), 1),
                            _cE("text", _uM("class" to "version"), _tD(_ctx.`$t`("versionUpdate.versionLabel")) + " v" + _tD(unref(versionName)), 1),
                            _cE("text", _uM("class" to "description"), _tD(_ctx.`$t`("versionUpdate.description")), 1),
                            _cE("view", _uM("class" to "update-features"), _uA(
                                _cE("text", _uM("class" to "features-title"), _tD(_ctx.`$t`("versionUpdate.updateFeatures")), 1),
                                _cE("text", _uM("class" to "feature-item"), _tD(_ctx.`$t`("versionUpdate.featureItem1")), 1),
                                _cE("text", _uM("class" to "feature-item"), _tD(_ctx.`$t`("versionUpdate.featureItem2")), 1),
                                _cE("text", _uM("class" to "feature-item"), _tD(_ctx.`$t`("versionUpdate.featureItem3")), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "dialog-actions"), _uA(
                            if (unref(mandatoryUpdate) != "1") {
                                // The cancel button carries key 0. When it is hidden, the _cC
                                // comment placeholder takes its slot, so the update button keeps
                                // the same child position in both modes.
                                _cE("view", _uM("key" to 0, "class" to "action-button cancel-button", "onClick" to handleCancel), _uA(
                                    _cE("text", _uM("class" to "button-text cancel-text"), _tD(_ctx.`$t`("versionUpdate.laterUpdate")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "action-button update-button", "onClick" to handleUpdate), _uA(
                                _cE("text", _uM("class" to "button-text update-text"), _tD(_ctx.`$t`("versionUpdate.updateNow")), 1)
                            ))
                        )),
                        if (unref(mandatoryUpdate) == "1") {
                            _cE("view", _uM("key" to 0, "class" to "mandatory-tip"), _uA(
                                _cE("text", _uM("class" to "tip-text"), _tD(_ctx.`$t`("versionUpdate.mandatoryTip")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
            ;
        }
        /**
         * This is computed once on first access: the page's styles0 map is combined with the
         * app-wide GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "version-update-mask" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "rgba(0,0,0,0.4)", "width" to "100%", "alignItems" to "center", "justifyContent" to "center")),
                    "version-update-dialog" to _pS(_uM("width" to "560rpx", "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "overflow" to "hidden", "boxShadow" to "0 16rpx 64rpx rgba(0, 0, 0, 0.3)")),
                    "dialog-header" to _pS(_uM("paddingTop" to "60rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "update-icon" to _uM(".dialog-header " to _uM("width" to "96rpx", "height" to "96rpx", "tintColor" to "#864AF9")),
                    "dialog-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "title" to _uM(".dialog-content " to _uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#ffffff", "textAlign" to "center", "marginBottom" to "16rpx")),
                    "version" to _uM(".dialog-content " to _uM("fontSize" to "28rpx", "color" to "#864AF9", "textAlign" to "center", "marginBottom" to "32rpx")),
                    "description" to _uM(".dialog-content " to _uM("fontSize" to "28rpx", "color" to "#999999", "lineHeight" to 1.5, "textAlign" to "center", "marginBottom" to "40rpx")),
                    "update-features" to _pS(_uM("backgroundColor" to "rgba(134,74,249,0.1)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")),
                    "features-title" to _uM(".update-features " to _uM("fontSize" to "28rpx", "color" to "#ffffff", "marginBottom" to "16rpx")),
                    "feature-item" to _uM(".update-features " to _uM("fontSize" to "24rpx", "color" to "#999999", "lineHeight" to 1.4, "marginBottom" to "8rpx", "marginBottom:last-child" to 0)),
                    "dialog-actions" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "display" to "flex", "gap" to "24rpx")),
                    "action-button" to _pS(_uM("height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "marginTop" to "14rpx", "marginRight" to 0, "marginBottom" to "14rpx", "marginLeft" to 0, "opacity:active" to 0.8)),
                    "cancel-button" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.2)", "borderRightColor" to "rgba(255,255,255,0.2)", "borderBottomColor" to "rgba(255,255,255,0.2)", "borderLeftColor" to "rgba(255,255,255,0.2)")),
                    "cancel-text" to _uM(".cancel-button " to _uM("fontSize" to "28rpx", "color" to "rgba(255,255,255,0.8)")),
                    "update-button" to _pS(_uM("backgroundColor" to "#864AF9")),
                    "update-text" to _uM(".update-button " to _uM("fontSize" to "28rpx", "color" to "#ffffff")),
                    "button-text" to _pS(_uM("textAlign" to "center")),
                    "mandatory-tip" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "tip-text" to _uM(".mandatory-tip " to _uM("fontSize" to "24rpx", "color" to "#f0ad4e", "textAlign" to "center", "backgroundColor" to "rgba(240,173,78,0.1)", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")),
                    "@TRANSITION" to _uM("action-button" to _uM("property" to "opacity", "duration" to "0.2s"))
                )
            }
        /**
         * These component options declare no injects, emits, props or child components. Attributes
         * are still passed through, because inheritAttrs is true.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
