/*
 * Renders four report reasons as tappable cells in a titled group. Tapping one navigates to the
 * report form with the translated reason, the videoId prop and type 0. setup runs once per
 * instance and returns the render function, which calls $t on every render, so the titles follow a
 * language change. The companion holds the component's options: its scoped style, the videoId prop
 * and the keys listed for casting.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

/**
 * The report panel of the more box: a list of reasons. A reason opens the report form as a report
 * (type 0), so its subject is the chosen reason and cannot be edited there.
 */
open class GenComponentsBusinessMoreBoxMoreReport : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read from the props; it is 0 when the parent passes none, and the form then receives
     * video_id=0.
     */
    open var videoId: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessMoreBoxMoreReport) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessMoreBoxMoreReport
            val _cache = __ins.renderCache
            // Each title is the suffix of its translation key ("api." + title).
            val reasons: UTSArray<ReportItemType> = _uA(
                ReportItemType("色情低俗"),
                ReportItemType("违法违规"),
                ReportItemType("侵犯权益"),
                ReportItemType("其他")
            )
            // The form receives the translated reason as its subject; the form itself sends the
            // report through reportApi.
            val onReasonClick = fun(item: ReportItemType){
                // For a videoId of 42 and the first reason, this opens
                // /pages/report/report?title=<the translated first reason>&video_id=42&type=0.
                // toString(10) writes the id in decimal.
                navigateTo(NavigateToOptions(url = "/pages/report/report?title=" + i18nT("api." + item.title) + "&video_id=" + __props.videoId.toString(10) + "&type=0"))
            }
            return fun(): Any? {
                // Both cell components are resolved inside the render function, so this runs on
                // each render.
                val _component_l_cell = resolveEasyComponent("l-cell", GenUniModulesLimeCellComponentsLCellLCellClass)
                val _component_l_cell_group = resolveEasyComponent("l-cell-group", GenUniModulesLimeCellComponentsLCellGroupLCellGroupClass)
                return _cE("view", _uM("class" to "more-report"), _uA(
                    _cV(_component_l_cell_group, _uM("title" to _ctx.`$t`("api.举报")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(reasons, fun(item: ReportItemType, index: Number, __index: Number, _cached: Any?): Any {
                                // Patch flag 8 with the prop list title and onClick marks those
                                // two props as dynamic, so only they are compared on update.
                                return _cV(_component_l_cell, _uM("key" to item.title, "title" to _ctx.`$t`("api." + item.title), "arrow" to true, "onClick" to fun(){
                                    onReasonClick(item)
                                }), null, 8, _uA("title", "onClick"))
                            }), 64)
                        )
                    }), "_" to 1), 8, _uA("title"))
                ))
            }
        }
        /**
         * Built lazily on first use from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The only rule: 20rpx of vertical padding around the group.
                return _uM("more-report" to _pS(_uM("paddingTop" to "20rpx", "paddingBottom" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * videoId is a Number prop that falls back to 0. It is also listed in propsNeedCastKeys
         * below.
         */
        var props = _nP(_uM("videoId" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "videoId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenComponentsBusinessMoreBoxMoreReportClass = CreateVueComponent(GenComponentsBusinessMoreBoxMoreReport::class.java)
