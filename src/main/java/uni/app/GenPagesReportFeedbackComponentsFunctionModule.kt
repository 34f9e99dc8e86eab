/*
 * Shows a bottom popup listing four fixed feedback categories as tappable cells. Tapping a cell
 * writes that category's title into the two-way bound modelValue and closes the popup by setting
 * show to false. setup creates the two model refs, the category array and the click handler, then
 * returns a render function that nests the cells in a cell group, inside a scroll-view, inside the
 * popup. The popup's own modelValue is bound to show, so when the popup closes itself, show is
 * updated too.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesReportFeedbackComponentsFunctionModule : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	var modelValue: String by `$props`
	var show: Boolean by `$props`
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup = fun(__props: GenPagesReportFeedbackComponentsFunctionModule): Any? {
			val __ins: ComponentInternalInstance = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesReportFeedbackComponentsFunctionModule
			val _cache = __ins.renderCache
			// useModel links this local ref to the prop, so assigning .value emits
			// update:modelValue, which is declared in emits.
			val modelValue = useModel<String>(__ins.props, "modelValue")
			val show = useModel<Boolean>(__ins.props, "show")
			// Each title is used raw as the stored value, while the displayed label is the
			// translation found under "api." plus the title.
			val array = _uA(
				ReportItemType__1("图生视频"),
				ReportItemType__1("文生视频"),
				ReportItemType__1("文生图片"),
				ReportItemType__1("其他")
			)
			// Writing the selection before hiding the popup means the parent already has the new
			// value when show turns false.
			val onItemClick = fun(type: ReportItemType__1){
				modelValue.value = type.title
				show.value = false
			}
			return fun(): Any? {
				val _component_l_cell = resolveEasyComponent("l-cell", GenUniModulesLimeCellComponentsLCellLCellClass)
				val _component_l_cell_group = resolveEasyComponent("l-cell-group", GenUniModulesLimeCellComponentsLCellGroupLCellGroupClass)
				val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
				return _cV(_component_l_popup, _uM("modelValue" to show.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
					show.value = `$event`
				}, "position" to "bottom", "bgColor" to "#2f2f30"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("scroll-view", null, _uA(
							_cV(_component_l_cell_group, _uM("title" to _ctx.`$t`("api.选择反馈功能")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
								return _uA(
									_cE(Fragment, null, RenderHelpers.renderList(array, fun(item: ReportItemType__1, index: Number, __index: Number, _cached: Any?): Any {
										// Patch flag 8 with title and onClick means only those two
										// props are compared on re-render.
										return _cV(_component_l_cell, _uM("key" to item, "title" to _ctx.`$t`("api." + item.title), "arrow" to true, "onClick" to fun(){
											onItemClick(item)
										}), null, 8, _uA("title", "onClick"))
									}), 64)
								)
							}), "_" to 1), 8, _uA("title"))
						))
					)
				}), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue"))
			}
		}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM("update:modelValue" to null, "update:show" to null)
		/**
		 * These defaults make the popup start hidden and the selection start as an empty string.
		 */
		var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "show" to _uM("type" to "Boolean", "default" to false)))
		var propsNeedCastKeys = _uA(
			"modelValue",
			"show"
		)
		var components: Map<String, CreateVueComponent> = _uM()
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(UTSArray())
		}
	}
}
