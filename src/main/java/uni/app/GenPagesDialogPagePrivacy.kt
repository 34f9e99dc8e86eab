/*
 * Shows a modal privacy-consent dialog page with a title, a sentence linking to the
 * terms-of-service and privacy pages, and agree and disagree buttons. The companion's setup
 * function takes the current component instance, registers a back-press handler, builds click
 * handlers, and returns a render function that reads every visible string through $t. Agreeing
 * only closes the dialog. Disagreeing closes it and then calls getLangList, setCurrentLangMessages
 * and logout, in that order. Styles are built from styles0 merged with GenApp.styles, once, on
 * first use.
 */
package uni.app

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray

/**
 * Holds no instance state of its own; everything it does is set up by the companion's setup
 * function and style maps.
 */
open class GenPagesDialogPagePrivacy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * No injections, emits, props, cast keys or child components are declared, so these maps
         * and arrays are all empty.
         */
        @Suppress("USELESS_CAST")
        var inject: Map<String, Map<String, Any?>> = _uM()
        @Suppress("USELESS_CAST")
        var emits: Map<String, Any?> = _uM()
        @Suppress("USELESS_CAST")
        var props = _nP(_uM())
        @Suppress("USELESS_CAST")
        var propsNeedCastKeys: UTSArray<String> = _uA()
        @Suppress("USELESS_CAST")
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first read by merging this page's styles0 with the app-wide GenApp.styles,
         * with styles0 listed first; later reads reuse the same result.
         */
        @Suppress("USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        /**
         * Receives the page as __props but works through getCurrentInstance instead; the !! throws
         * if no current instance is available when setup runs.
         */
        var setup: (__props: GenPagesDialogPagePrivacy) -> Any? = fun(__props: GenPagesDialogPagePrivacy): Any? {
            val __ins = getCurrentInstance()!!
            // The instance's proxy, cast to this class so the render function can call $t on it.
            val _ctx = __ins.proxy as GenPagesDialogPagePrivacy
            val _cache = __ins.renderCache
            val isPrivacyAuthorized = ref(false)
            val uniApp = ref("1.1.0")
            // Fixed at "1" here; only onMaskClick reads it.
            val cyclicCode = ref("1")
            // Block the back button while the dialog is shown
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                return true
            }
            )
            // The dialog close is requested first, with a fade. The three follow-up calls then run
            // in the order shown: language list, then current messages, then logout.
            val logoutAndClose = fun(){
                closeDialogPage(CloseDialogPageOptions(animationType = "fade-out"))
                getLangList()
                setCurrentLangMessages()
                logout()
            }

            // With cyclicCode at "1" this returns at once, so a tap on the mask does nothing and
            // cannot dismiss the dialog.
            val onMaskClick = fun(){
                if (cyclicCode.value == "1") {
                    return
                }
            }

            // Both link handlers push a new page with navigateTo and leave the dialog open
            // underneath.
            val openPrivacy = fun(){
                navigateTo(NavigateToOptions("/pages/profile/privacy/index"))
            }

            val openTerms = fun(){
                navigateTo(NavigateToOptions("/pages/profile/termsOfService/index"))
            }

            // Only closes the dialog. The agree button that calls this also carries open-type
            // agreePrivacyAuthorization.
            val agreeAndClose = fun(){
                closeDialogPage(CloseDialogPageOptions(animationType = "fade-out"))
            }

            // The render function runs again on each render, so each $t lookup reflects the
            // current language. The consent sentence is built from five pieces in a fixed order:
            // prefix, terms link, the "and" text, privacy link, suffix. Translations must
            // therefore split their wording at exactly those points.
            return fun(): Any {
                // The mask is the outermost node and carries onMaskClick. The dialog, the content
                // block and the actions block are nested inside it.
                return _cE("view", _uM("class" to "privacy-mask", "onClick" to onMaskClick), _uA(
                    _cE("view", _uM("class" to "privacy-dialog"), _uA(
                        _cE("view", _uM("class" to "dialog-content"), _uA(
                            _cE("text", _uM("class" to "privacy-title"), _tD(_ctx.`$t`("privacyDialog.title")), 1),
                            _cE("text", _uM("class" to "text_poppins"), _uA(
                                _tD(_ctx.`$t`("privacyDialog.contentPrefix")),
                                _cE("text", _uM("class" to "privacy-link", "onClick" to openTerms), _tD(_ctx.`$t`("privacyDialog.service")), 1),
                                _cE("text", _uM("class" to "text_poppins"), _tD(_ctx.`$t`("privacyDialog.and")), 1),
                                _cE("text", _uM("class" to "privacy-link", "onClick" to openPrivacy), _tD(_ctx.`$t`("privacyDialog.privacy")), 1),
                                _cE("text", _uM("class" to "text_poppins"), _tD(_ctx.`$t`("privacyDialog.contentSuffix")), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "dialog-actions"), _uA(
                            _cE("button", _uM("class" to "action-button-confirm", "hover-class" to "action-button-confirm-hover", "open-type" to "agreePrivacyAuthorization", "onClick" to agreeAndClose), _tD(_ctx.`$t`("privacyDialog.agree")), 1),
                            _cE("view", _uM("class" to "action-button cancel-button", "onClick" to logoutAndClose), _uA(
                                _cE("text", _uM("class" to "button-text cancel-text"), _tD(_ctx.`$t`("privacyDialog.disagree")), 1)
                            ))
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * A getter, so each read builds a new map. styles reads it only once, through its lazy
         * block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. The entries for privacy-title, privacy-link and
                // text_poppins are nested under a ".dialog-content " ancestor selector, and
                // cancel-text under ".cancel-button ". The opacity transition for action-button
                // appears in its own entry and again under @TRANSITION.
                return _uM("privacy-mask" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000", "width" to "100%", "alignItems" to "center", "justifyContent" to "center")), "privacy-dialog" to _pS(_uM("width" to "660rpx", "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "overflow" to "hidden", "boxShadow" to "0 16rpx 64rpx rgba(0, 0, 0, 0.3)")), "dialog-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "privacy-title" to _uM(".dialog-content " to _uM("color" to "#ffffff", "fontSize" to "36rpx", "fontWeight" to "bold", "textAlign" to "center", "marginBottom" to "30rpx", "marginTop" to "70rpx")), "privacy-link" to _uM(".dialog-content " to _uM("color" to "#864AF9", "fontSize" to "26rpx", "lineHeight" to "38rpx")), "text_poppins" to _uM(".dialog-content " to _uM("fontSize" to "26rpx", "lineHeight" to "38rpx", "color" to "#ffffff")), "dialog-actions" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "display" to "flex", "gap" to "24rpx")), "action-button" to _pS(_uM("height" to "70rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "opacity:active" to 0.8)), "cancel-button" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.2)", "borderRightColor" to "rgba(255,255,255,0.2)", "borderBottomColor" to "rgba(255,255,255,0.2)", "borderLeftColor" to "rgba(255,255,255,0.2)")), "cancel-text" to _uM(".cancel-button " to _uM("fontSize" to "28rpx", "color" to "rgba(255,255,255,0.8)")), "action-button-confirm" to _pS(_uM("backgroundColor" to "#864AF9", "fontSize" to "28rpx", "height" to "70rpx", "lineHeight" to "70rpx", "color" to "#ffffff", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "marginBottom" to "30rpx")), "action-button-confirm-hover" to _pS(_uM("opacity" to 0.8)), "button-text" to _pS(_uM("textAlign" to "center")), "mandatory-tip" to _pS(_uM("paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "tip-text" to _uM(".mandatory-tip " to _uM("fontSize" to "24rpx", "color" to "#f0ad4e", "textAlign" to "center", "backgroundColor" to "rgba(240,173,78,0.1)", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "@TRANSITION" to _uM("action-button" to _uM("property" to "opacity", "duration" to "0.2s")))
            }
    }
}
