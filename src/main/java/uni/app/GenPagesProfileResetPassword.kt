/*
 * Renders the reset-password page: a header with a back arrow and title, a label, an email text
 * input and, once the page is ready, a bottom block with a reset button and a cancel link. The
 * setup function creates the reactive refs, registers the onReady hook and returns a render
 * closure that rebuilds the tree whenever those refs change. The back arrow and the cancel link
 * both call the same back function. showActions starts false, so the first render has no bottom
 * block; onReady hides the loading indicator and sets showActions to true. The page's own style
 * map is merged lazily with the app-wide styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesProfileResetPassword : Page {
    /**
     * Passes the component instance and the optional renderer name straight to the Page base
     * class.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileResetPassword) -> Any = fun(__props: GenPagesProfileResetPassword): Any {
            // The !! throws if no component is being set up, so setup only works while the
            // framework is creating this page.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so that the render closure can call $t for
            // translated text; the cast fails if the proxy is any other type.
            val _ctx = __ins.proxy as GenPagesProfileResetPassword
            val _cache = __ins.renderCache
            val registration = ref(true)
            // Starts false and is only ever set to true, so the bottom block appears at most once
            // and then stays.
            val showActions = ref(false)
            // Both the header image and the cancel text use this one function. It is called with
            // null, so no options object is passed.
            val back = fun() {
                uni_navigateBack(null)
            }
            // Show the action buttons once the page is ready
            onReady(fun() {
                // Dismisses the loading indicator before the action buttons are revealed.
                uni_hideLoading()
                showActions.value = true
            })
            // Re-run on every reactive change. Reading showActions through unref lets the page
            // re-render when it flips.
            return fun(): Any {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "info-top"), _uA(
                        _cE("image", _uM("onClick" to back, "src" to "/static/images/left.png", "class" to "info-top-img")),
                        _cE("text", _uM("class" to "text_poppins info-top-text"), _tD(_ctx.`$t`("login.重置密码")), 1)
                    )),
                    _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.恢复电子邮件")), 1),
                    _cE("input", _uM("type" to "text", "class" to "set-input", "inputmode" to "email")),
                    if (isTrue(unref(showActions))) {
                        // Key 0 marks this branch as a distinct node from the placeholder in the
                        // else branch.
                        _cE("view", _uM("key" to 0, "class" to "l-bottom"), _uA(
                            _cE("text", _uM("class" to "l-btn"), _tD(_ctx.`$t`("login.重置密码")), 1),
                            _cE("text", _uM("class" to "l-registration", "onClick" to back), _tD(_ctx.`$t`("login.取消")), 1)
                        ))
                    } else {
                        // When showActions is false, this v-if node fills the fourth child slot,
                        // so the fragment has four children in both states.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Computed on first access and cached after that. It merges this page's styles0 with
         * GenApp.styles, in that order.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter that builds a new map on every read. styles reads it only once, through the
         * lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. An inner map keyed ".info-top " limits the rule to
                // elements inside info-top, so info-top-text gets 27.91rpx white text only under
                // the header. For l-btn, a 694rpx width plus a 28rpx left margin totals 722rpx,
                // which leaves 28rpx on the right of a 750rpx-wide screen.
                return _uM(
                    "l-bottom" to _pS(_uM("position" to "fixed", "bottom" to "env(--safe-area-inset-bottom,56rpx)")),
                    "info-top" to _pS(_uM("width" to "750rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")),
                    "info-top-text" to _uM(
                        ".info-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")
                    ),
                    "info-top-img" to _uM(
                        ".info-top " to _uM("left" to "28rpx", "position" to "absolute", "width" to "28rpx", "height" to "28rpx")
                    ),
                    "set-title" to _pS(_uM("marginTop" to "52rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#B6B6B7", "textAlign" to "left", "fontStyle" to "normal", "marginLeft" to "28rpx")),
                    "set-input" to _pS(_uM("width" to "694rpx", "height" to "84rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2F3133", "borderRightColor" to "#2F3133", "borderBottomColor" to "#2F3133", "borderLeftColor" to "#2F3133", "marginLeft" to "28rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to "17rpx", "color" to "#ffffff")),
                    "uni-icon" to _pS(_uM("width" to "42rpx", "height" to "42rpx", "right" to "46rpx", "position" to "absolute")),
                    "l-hiht" to _pS(_uM("width" to "750rpx", "flexDirection" to "row", "marginTop" to "28rpx", "justifyContent" to "center")),
                    "l-hiht-text" to _uM(
                        ".l-hiht " to _uM("fontFamily" to "Poppins, Poppins", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontStyle" to "normal")
                    ),
                    "l-info" to _pS(_uM("width" to "750rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "400", "fontSize" to "21rpx", "color" to "#6E7375", "textAlign" to "center", "fontStyle" to "normal")),
                    "l-btn" to _pS(_uM("width" to "694rpx", "height" to "84rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "marginLeft" to "28rpx", "marginTop" to "56rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "84rpx", "textAlign" to "center", "fontStyle" to "normal")),
                    "l-registration" to _pS(_uM("width" to "750rpx", "marginTop" to "42rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "28rpx", "color" to "#864AF9", "textAlign" to "center", "fontStyle" to "normal"))
                )
            }
        /**
         * Attributes passed to the page that are not declared as props fall through to its root.
         */
        var inheritAttrs = true
        /**
         * The inject, emits, props, prop-cast keys and components are all empty: the page takes no
         * props, emits no events and registers no child components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
