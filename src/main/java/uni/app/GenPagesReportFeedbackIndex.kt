/*
 * Builds the feedback page: setup keeps the entered text in a reactive ReportType and returns a
 * render function that draws a navbar, translated headings, a bound textarea and a submit button.
 * Typing updates feedback.text through the textarea's update event. Pressing the button runs
 * submitFeedback, which checks the text, shows a loading mask and sends the ReportType through
 * reportApi; on success it shows a toast and goes back one page after a second. The companion's
 * fields describe the component to the framework, and styles merges this page's rules with the
 * app-wide ones once, on first use.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue.`_nCS`
import io.dcloud.uniapp.vue.`_nP`
import io.dcloud.uniapp.vue.`_pS`
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.`_tD`
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.`_uA`
import io.dcloud.uts.`_uM`
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesReportFeedbackIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // setup runs once per page instance; the refs and closures it creates are captured by the
        // returned render function, so every re-render reads the current feedback value.
        var setup: (__props: GenPagesReportFeedbackIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesReportFeedbackIndex
            val _cache = __ins.renderCache
            // The page changes only the text field of this ReportType; the other constructor
            // values go to reportApi as they are.
            val feedback = ref(ReportType("反馈意见", "", 0, 1))
            val currentAvatar = ref("/static/images/avatar.jpg")
            val closePage = fun() {
                navigateBack(null)
            }
            // The check compares with "" exactly, so text made only of spaces is still sent to
            // reportApi.
            val submitFeedback = fun() {
                // Empty feedback is rejected before anything is sent
                if (feedback.value.text == "") {
                    showToast(ShowToastOptions(title = i18nT("api.请输入反馈内容") as String, icon = "error", mask = true))
                    return
                }
                // mask = true blocks taps on the page while the request is pending, until
                // hideLoading runs.
                showLoading(ShowLoadingOptions(title = i18nT("api.提交中") as String, mask = true))
                reportApi(feedback.value).then(fun() {
                    showToast(ShowToastOptions(title = i18nT("api.提交成功") as String, icon = "success", mask = true))
                    // The 1000 ms delay lets the success toast show before navigateBack closes the
                    // page.
                    setTimeout(fun() {
                        closePage()
                    }, 1000)
                }).`finally`(fun() {
                    // hideLoading runs in finally, so the mask is removed after both success and
                    // rejection; a rejected request shows no toast here and leaves the page open
                    // with the text kept.
                    hideLoading()
                })
            }
            return fun(): Any? {
                // Each component is looked up on every render, with its name resolved against its
                // generated class.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_z_textarea = resolveEasyComponent("z-textarea", GenComponentsZTextareaZTextareaClass)
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                // Flag 64 marks the fragment's children as a fixed list; flag 8 on the textarea,
                // with its prop list, tells the renderer that only modelValue and its handler
                // change.
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.反馈意见")),
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("text", _uM("class" to "content-title"), _tD(_ctx.`$t`("api.分享您的意见")), 1),
                        _cE("text", _uM("class" to "desc"), _tD(_ctx.`$t`("api.您对于Synera的想法")), 1),
                        _cE("text", _uM("class" to "desc"), _tD(_ctx.`$t`("api.告诉我们您的意见和想法吧")), 1),
                        _cE("text", _uM("class" to "label"), _tD(_ctx.`$t`("api.输入您的意见")), 1),
                        _cV(_component_z_textarea, _uM("class" to "set-input-textarea", "modelValue" to unref(feedback).text, "onUpdate:modelValue" to fun(value: String) {
                            // Writing through unref(feedback) changes the ref's inner object, so
                            // the textarea and a later submit see the same text.
                            unref(feedback).text = value
                        }), null, 8, _uA("modelValue", "onUpdate:modelValue")),
                        _cE("view", _uM("class" to "flex-1")),
                        _cV(_component_z_button, _uM("class" to "set-button", "onClick" to submitFeedback), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // This is the z-button's default slot, and "_" to 1 marks it as
                            // stable; the flex-1 view above takes the free height, so the button
                            // sits at the bottom of the content column.
                            return _uA(_tD(_ctx.`$t`("api.提交")))
                        }), "_" to 1))
                    ))
                ), 64)
            }
        }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits, injections or local components; child components are
        // resolved inside the render function instead.
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed once, on first access, by combining styles0 with GenApp.styles through _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        // As a getter, styles0 builds a new map on each read; only the lazy styles above keeps one
        // copy.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names; an inner map keyed ".input-box " applies its rule only to
                // elements inside an input-box element.
                return _uM("content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to "50rpx", "paddingLeft" to "28rpx", "marginBottom" to "var(--safe-area-inset-bottom)")), "content-title" to _pS(_uM("marginTop" to "56rpx", "fontWeight" to "bold", "fontSize" to "56rpx", "color" to "#864AF9", "lineHeight" to "67rpx", "textAlign" to "center", "marginBottom" to "10rpx")), "desc" to _pS(_uM("fontWeight" to "400", "fontSize" to "31rpx", "color" to "#FFFFFF", "lineHeight" to "47rpx", "textAlign" to "center")), "label" to _pS(_uM("fontSize" to "28rpx", "color" to "#B6B6B7", "marginBottom" to "17rpx", "marginTop" to "52rpx")), "type-label" to _pS(_uM("marginTop" to "92rpx")), "input-box" to _pS(_uM("position" to "relative")), "feedback-input" to _uM(".input-box " to _uM("paddingRight" to "60rpx", "color" to "#B6B6B7")), "select-icon" to _uM(".input-box " to _uM("position" to "absolute", "right" to "28rpx", "top" to "50%", "width" to "20rpx", "height" to "20rpx", "transform" to "translateY(-50%)", "opacity" to 0.8)), "set-input-textarea" to _pS(_uM("width" to "100%", "height" to "200rpx", "color" to "#B6B6B7")), "set-button" to _pS(_uM("marginTop" to "20rpx", "marginRight" to "0rpx", "marginBottom" to "14rpx", "marginLeft" to "0rpx")))
            }
    }
}
