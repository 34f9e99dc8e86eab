/*
 * Shows a page where the user enters a title and text, then sends both as a report or as feedback
 * through reportApi. The shared reactive `report` is filled from the page options in onLoad and
 * read by the two computed labels and the render function. Both input fields write straight back
 * into it. The submit button calls submitConfirm, which checks the fields, blocks repeat taps,
 * awaits reportApi, shows a success toast and leaves the page after a delay.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesReportReport : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesReportReport) -> Any? = fun(__props: GenPagesReportReport): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesReportReport
            val _cache = __ins.renderCache
            // These starting values hold only until onLoad overwrites video_id, report_type and
            // type from the page options.
            val report = ref(ReportType(video_id = 0, report_type = "", type = 0, text = ""))
            // type 0 is a report; any other value is feedback
            val vtitle = computed(fun(): String {
                return if (numberEquals(report.value.type, 0)) {
                    i18nT("api.举报标题")
                } else {
                    i18nT("api.反馈标题")
                }
            }
            )
            // Chooses the textarea label with the same type test as vtitle, so the two labels
            // always switch together.
            val vtextarea = computed(fun(): String {
                return if (numberEquals(report.value.type, 0)) {
                    i18nT("api.举报内容")
                } else {
                    i18nT("api.反馈内容")
                }
            }
            )
            // Missing options fall back to defaults: video_id becomes 0, the title becomes empty
            // and type becomes 2, which is feedback mode. For example, type=0&title=X opens report
            // mode with X already in the read-only title field.
            onLoad(fun(option: OnLoadOptions){
                report.value.video_id = parseInt(option.get("video_id") ?: "0")
                report.value.report_type = option.get("title") ?: ""
                report.value.type = parseInt(option.get("type") ?: "2")
            }
            )
            // This is a plain local, not a ref, so changing it never re-renders the page. It only
            // stops a second call from starting while a request is pending.
            var submitting = false
            val submitConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (submitting) {
                        return@w
                    }
                    // Only an exactly empty string is rejected, so a title made only of spaces
                    // passes this check.
                    if ((report.value.report_type == "")) {
                        showToast(ShowToastOptions(title = i18nT("api.请输入举报标题"), icon = "none"))
                        return@w
                    }
                    if ((report.value.text == "")) {
                        showToast(ShowToastOptions(title = i18nT("api.请输入举报内容"), icon = "none"))
                        return@w
                    }
                    submitting = true
                    // The finally block clears the flag even when reportApi fails. In that case
                    // the error leaves this block, so the success toast and the navigation below
                    // do not run.
                    try {
                        await(reportApi(report.value))
                    } finally {
                        submitting = false
                    }
                    showToast(ShowToastOptions(title = i18nT("api.提交成功"), icon = "success"))
                    // The 1200 ms delay leaves time for the success toast to show before the page
                    // is closed.
                    setTimeout(fun(){
                        navigateBack(null)
                    }
                    , 1200)
                }
                )
            }
            return fun(): Any? {
                val _component_l_input = resolveEasyComponent("l-input", GenUniModulesLimeInputComponentsLInputLInputClass)
                val _component_l_textarea = resolveEasyComponent("l-textarea", GenUniModulesLimeTextareaComponentsLTextareaLTextareaClass)
                val _component_l_button = resolveEasyComponent("l-button", GenUniModulesLimeButtonComponentsLButtonLButtonClass)
                // The scroll-view fills the available space (flex 1) and holds the title input,
                // the textarea, an optional tip and the submit button.
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cV(_component_l_input, _uM("modelValue" to unref(report).report_type, "onUpdate:modelValue" to fun(`$event`: String){
                        unref(report).report_type = `$event`
                    }
                    , "layout" to "vertical", "readonly" to numberEquals(unref(report).type, 0), "inputStyle" to "color: #fff", "lableStyle" to "color: #fff", "lStyle" to "background: #000; border-color: #2d2d2d", "label" to unref(vtitle), "placeholder" to _ctx.`$t`("api.请输入")), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "readonly",
                        "label",
                        "placeholder"
                    )),
                    _cV(_component_l_textarea, _uM("modelValue" to unref(report).text, "onUpdate:modelValue" to fun(`$event`: String){
                        unref(report).text = `$event`
                    }
                    , "layout" to "vertical", "innerStyle" to "color: #fff", "labelStyle" to "color: #fff", "lStyle" to "background: #000", "label" to unref(vtextarea), "placeholder" to _ctx.`$t`("api.请输入"), "autosize" to true, "placeholderStyle" to "color: #999"), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "label",
                        "placeholder"
                    )),
                    if (numberEquals(unref(report).type, 0)) {
                        _cE("view", _uM("key" to 0, "class" to "report-tip"), _uA(
                            _cE("text", _uM("class" to "report-tip-text"), _tD(_ctx.`$t`("api.举报提示文案")), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_l_button, _uM("class" to "btn", "color" to "#864AF9", "shape" to "round", "onClick" to submitConfirm), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(_tD(_ctx.`$t`("api.提交")))
                    }
                    ), "_" to 1))
                ), 4)
            }
        }
        /**
         * The merged style map is built on first use, from this page's styles together with
         * GenApp.styles.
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
                // The report-tip-text rule is keyed under ".report-tip ", so it applies only to
                // text inside a report-tip element.
                return _uM("btn" to _pS(_uM("marginTop" to "60rpx")), "report-tip" to _pS(_uM("marginTop" to "80rpx", "marginBottom" to "20rpx", "paddingTop" to "10rpx", "paddingRight" to "60rpx", "paddingBottom" to "10rpx", "paddingLeft" to "60rpx")), "report-tip-text" to _uM(".report-tip " to _uM("color" to "#FF0000", "fontSize" to "24rpx")))
            }
        /**
         * The page declares no props, emits, injections or local components, so every one of these
         * maps starts empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
