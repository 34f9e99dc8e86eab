/*
 * Renders a change-password page with a top bar (back arrow, title, save label) and three masked
 * fields for the old, new and confirmed new password. The companion's setup runs once per page
 * instance, creates reactive state, registers an onReady hook and returns a render function that
 * rebuilds the element tree from that state. One boolean ref drives the masking of all three
 * inputs and the eye icon beside each; tapping any icon flips it and the framework re-runs the
 * render. Styles merge this page's own rules with the app-wide ones, built lazily on first use.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The class adds no members of its own; the companion's setup, styles and option fields describe
 * the page.
 */
open class GenPagesProfileSetPassword(__ins: ComponentInternalInstance, __renderer: String?) : Page(__ins, __renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileSetPassword) -> Any? = fun(__props): Any? {
            // The non-null assertion throws unless setup runs while the framework is creating this
            // page's instance, so it must not be called directly.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this page type so the render function can call its translation
            // helper for every visible label.
            val _ctx = __ins.proxy as GenPagesProfileSetPassword
            val _cache = __ins.renderCache
            // Shared by all three inputs: one toggle shows or hides every password field
            val isPasswordHidden = ref(true)
            val isReady = ref(false)
            // Tapping the back arrow leaves the page with default navigation options, which
            // returns to the previous page.
            val handleClose = fun() {
                navigateBack(null)
            }
            // Runs after the first render, dismissing any loading indicator still on screen before
            // the flag is raised.
            onReady(fun() {
                hideLoading()
                isReady.value = true
            })
            // Labels and placeholders come from keys under "login." through the translation
            // helper. Reading the shared ref through unref inside this function lets the framework
            // track it and re-render on every toggle.
            return fun(): Any? {
                // The root is a fragment with a fixed set of children: a top bar, then three
                // title-and-row pairs. The trailing number on each element, with its list of
                // names, marks which properties can change between renders, here only placeholder,
                // password, src and onClick.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "info-top"), _uA(
                        _cE("image", _uM("onClick" to handleClose, "src" to "/static/images/left.png", "class" to "info-top-img")),
                        _cE("text", _uM("class" to "text_poppins info-top-text"), _tD(_ctx.`$t`("login.更改密码")), 1),
                        _cE("text", _uM("class" to "text_poppins info-top-text", "style" to _nS(_uM("color" to "#864AF9"))), _tD(_ctx.`$t`("login.保存")), 5)
                    )),
                    _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.旧密码")), 1),
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
                        _cE("input", _uM("class" to "set-input", "type" to "safe-password", "placeholder" to _ctx.`$t`("login.请输入旧密码"), "password" to unref(isPasswordHidden), "style" to _nS(_uM("margin-top" to "0"))), null, 12, _uA(
                            "placeholder",
                            "password"
                        )),
                        _cE("image", _uM("class" to "uni-icon", "src" to if (!unref(isPasswordHidden)) {
                            "/static/images/eye-active.png"
                        } else {
                            "/static/images/eve.png"
                        }, "onClick" to fun(){
                            // Flips the shared flag, so every field and every icon change
                            // together: true becomes false, all three inputs show plain text and
                            // all icons switch to eye-active.png; a second tap restores masking.
                            isPasswordHidden.value = !unref(isPasswordHidden)
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    ), 4),
                    _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.新密码")), 1),
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
                        _cE("input", _uM("class" to "set-input", "type" to "safe-password", "placeholder" to _ctx.`$t`("login.请输入新密码"), "password" to unref(isPasswordHidden), "style" to _nS(_uM("margin-top" to "0"))), null, 12, _uA(
                            "placeholder",
                            "password"
                        )),
                        _cE("image", _uM("class" to "uni-icon", "src" to if (!unref(isPasswordHidden)) {
                            "/static/images/eye-active.png"
                        } else {
                            "/static/images/eve.png"
                        }, "onClick" to fun(){
                            // Same toggle as the old-password row; a tap here also unmasks the
                            // other two fields.
                            isPasswordHidden.value = !unref(isPasswordHidden)
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    ), 4),
                    _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.确认新密码")), 1),
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
                        _cE("input", _uM("class" to "set-input", "type" to "safe-password", "placeholder" to _ctx.`$t`("login.请输入确认新密码"), "password" to unref(isPasswordHidden), "style" to _nS(_uM("margin-top" to "0"))), null, 12, _uA(
                            "placeholder",
                            "password"
                        )),
                        _cE("image", _uM("class" to "uni-icon", "src" to if (!unref(isPasswordHidden)) {
                            "/static/images/eye-active.png"
                        } else {
                            "/static/images/eve.png"
                        }, "onClick" to fun(){
                            // Writes the same ref as the other two icons, so the confirm field
                            // never has its own visibility state.
                            isPasswordHidden.value = !unref(isPasswordHidden)
                        }), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    ), 4)
                ), 64)
            }
        }
        /**
         * Computed once, on first access; the page's rules are passed first and the app-wide rules
         * from GenApp second to the merge helper.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesProfileSetPassword.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The getter builds a new map on every access, but the lazy styles above read it
                // only once. Keys nested under ".info-top " apply only inside the top bar. The
                // icon is absolutely placed 46rpx from the row's right edge: on a 750rpx-wide row
                // it spans 662rpx to 704rpx, inside the input, which runs from 28rpx to 722rpx
                // (28rpx margin plus 694rpx width).
                return _uM("l-bottom" to _pS(_uM("position" to "fixed", "bottom" to "env(--safe-area-inset-bottom,56rpx)")), "info-top" to _pS(_uM("width" to "750rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "info-top-text" to _uM(".info-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "info-top-img" to _uM(".info-top " to _uM("width" to "28rpx", "height" to "28rpx")), "set-title" to _pS(_uM("marginTop" to "52rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#B6B6B7", "textAlign" to "left", "fontStyle" to "normal", "marginLeft" to "28rpx")), "set-input" to _pS(_uM("width" to "694rpx", "height" to "84rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2F3133", "borderRightColor" to "#2F3133", "borderBottomColor" to "#2F3133", "borderLeftColor" to "#2F3133", "marginLeft" to "28rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to "17rpx", "color" to "#ffffff")), "uni-icon" to _pS(_uM("width" to "42rpx", "height" to "42rpx", "right" to "46rpx", "position" to "absolute")))
            }
        /**
         * With inheritAttrs true, attributes given to this page fall through to its root element.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing, emits no events and declares no props, so the normalised props
         * map and the cast-key list stay empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
