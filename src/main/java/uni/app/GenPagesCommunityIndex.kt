/*
 * Builds a community page with a search bar, a row of three tabs and a list component, and drives
 * the list only by calling its methods. The typed keyword and the chosen tab's star value are kept
 * together in the reactive params object, so each query sends both to the list's search method.
 * Each time the page is shown, the list is asked to run updateData. The styles value merges this
 * page's rules with the app-wide ones.
 */
package uni.app

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.parseInt

open class GenPagesCommunityIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
	companion object {
		// Runs once per page instance: it creates the state and handlers, then returns the render
		// function that reads them on each render.
		var setup: (props: GenPagesCommunityIndex) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesCommunityIndex
			val _cache = __ins.renderCache
			// Computed so that the labels come from i18nT when it is evaluated; each value string
			// is later turned into the star number by tabsChange, e.g. "999" gives 999.
			val tabList = computed(fun(): UTSArray<TabItem> {
				return _uA(
					TabItem(
						value = "0",
						text = i18nT("other.最新")
					),
					TabItem(
						value = "1",
						text = i18nT("other.热门"),
						icon = "/static/images/discover/features.png"
					),
					TabItem(
						value = "999",
						text = i18nT("api.图片")
					)
				)
			})
			// Bound to the list component through ref and ref_key in the render tree; it is null
			// until that component mounts, so the ?. calls do nothing before then.
			var listRef = ref<VueComponent?>(null)
			var activeIndex = ref<Number>(0)
			// Keeps keyword and star together so that either handler can send both to the list;
			// star starts at 0, which matches the first tab's value "0".
			var params = reactive(object : UTSJSONObject() {
				var keyword: String = ""
				var star: Number = 0
			})
			// Given to debounce with 800; the keyword it sends comes from the event itself, while
			// star is read from params at call time.
			val search = debounce(fun(event: UniInputEvent){
				console.log(event);
				if (event.detail?.value == null) {
					return
				}
				listRef.value?.`$callMethod`("search", event.detail.value as String, params.get("star"))
			}, 800)
			val tabsChange = fun(item: TabItem){
				// The star is stored first so that later searches from the input reuse it; e.g.
				// picking the third tab stores 999 and searches with the current keyword.
				params.set("star", parseInt(item.value))
				listRef.value?.`$callMethod`("search", params.get("keyword"), params.get("star"))
			}
			// Refreshes the list on every page show, including a return from another page.
			onPageShow(fun(){
				listRef.value?.`$callMethod`("updateData")
			}
			)
			return fun(): Any? {
				val _component_z_horizontal_scroll_tabs = resolveEasyComponent("z-horizontal-scroll-tabs", GenComponentsZHorizontalScrollTabsZHorizontalScrollTabsClass)
				return _cE("view", _uM("class" to "community-container"), _uA(
					_cE("view", _uM("class" to "search"), _uA(
						_cE("image", _uM("class" to "search_img", "src" to "/static/images/discover/search.png", "mode" to "")),
						_cE("input", _uM("class" to "input", "modelValue" to unref(params).get("keyword"), "onInput" to _uA(
							fun(`$event`: UniInputEvent){
								// This handler comes before search in the onInput array, so params
								// already holds the new keyword when the tab handler reuses it.
								unref(params).set("keyword", `$event`.detail.value)
							}
							,
							unref(search)
						), "type" to "text", "placeholder" to _ctx.`$t`("discover.placeholder")), null, 40, _uA(
							"modelValue",
							"onInput",
							"placeholder"
						))
					)),
					_cV(_component_z_horizontal_scroll_tabs, _uM("modelValue" to unref(activeIndex), "onUpdate:modelValue" to fun(`$event`: Number){
						// Only keeps activeIndex in step with the tab control; the search is
						// triggered by onChange.
						trySetRefValue(activeIndex, `$event`)
					}
					, "tabs" to unref(tabList), "class" to "tabs", "onChange" to tabsChange), null, 8, _uA(
						"modelValue",
						"tabs"
					)),
					_cV(unref(GenPagesCommunityComponentsListIndexClass), _uM("ref_key" to "listRef", "ref" to listRef, "class" to "list"), null, 512)
				))
			}
		}
		// Merged once, on first use, from this page's rules and GenApp.styles.
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		// Rebuilt on every read; only styles keeps a cached result.
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("community-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "search" to _uM(".community-container " to _uM("marginLeft" to "27.91rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "flexDirection" to "row", "borderTopLeftRadius" to "174.42rpx", "borderTopRightRadius" to "174.42rpx", "borderBottomRightRadius" to "174.42rpx", "borderBottomLeftRadius" to "174.42rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "width" to "694.19rpx", "height" to "97.67rpx", "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx")), "input" to _uM(".community-container .search " to _uM("fontFamily" to "Poppins", "fontSize" to "26rpx", "fontWeight" to "normal", "color" to "#FEFEFE", "width" to "519.77rpx")), "uni-input-placeholder" to _uM(".community-container .search " to _uM("fontFamily" to "Poppins", "fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "search_img" to _uM(".community-container .search " to _uM("marginRight" to "17.44rpx", "width" to "41.86rpx", "height" to "41.86rpx")), "search_more" to _uM(".community-container .search " to _uM("marginLeft" to "17.44rpx")), "tabs" to _uM(".community-container " to _uM("marginTop" to "20rpx", "marginBottom" to "20rpx")), "list" to _uM(".community-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
