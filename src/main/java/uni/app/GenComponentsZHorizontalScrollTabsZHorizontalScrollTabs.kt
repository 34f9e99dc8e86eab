/*
 * Renders a horizontally scrolling row of pill-shaped tabs built from the tabs array, and
 * highlights one tab by its index. The selected index is bound two ways through modelValue. Setup
 * wraps it with useModel, and the render function compares each tab's index against it to apply
 * item-active. A click writes the new index back and emits change. A tab shows an icon before its
 * label only when the item has one.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenComponentsZHorizontalScrollTabsZHorizontalScrollTabs : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	open var tabs: UTSArray<TabItem> by `$props`
	/**
	 * Nullable: when no number is bound, no index matches and no tab is highlighted.
	 */
	open var modelValue: Number? by `$props`
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * The default is a factory, so each instance gets its own empty array instead of sharing
		 * one.
		 */
		var props = _nP(_uM("tabs" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
			return UTSArray<Any>()
		}
		), "modelValue" to _uM("type" to "Number")))
		var propsNeedCastKeys = _uA(
			"tabs"
		)
		var emits = _uM("change" to null, "update:modelValue" to null)
		var components = _uM<String, CreateVueComponent>()
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				return _uM("HorizontalScrollTabs" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row")), "scroll-view-item" to _uM(".HorizontalScrollTabs " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "flexWrap" to "nowrap", "fontSize" to "27.91rpx", "height" to "55.81rpx", "paddingTop" to "13.95rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "13.95rpx", "paddingLeft" to "27.91rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "borderTopWidth" to "1.74rpx", "borderRightWidth" to "1.74rpx", "borderBottomWidth" to "1.74rpx", "borderLeftWidth" to "1.74rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9", "marginRight" to "13.95rpx")), "text" to _uM(".HorizontalScrollTabs .scroll-view-item " to _uM("fontSize" to "27.91rpx", "fontWeight" to "700", "color" to "#FFFFFF")), "icon" to _uM(".HorizontalScrollTabs .scroll-view-item " to _uM("width" to "27.91rpx", "height" to "27.91rpx", "marginRight" to "4rpx")), "item-active" to _uM(".HorizontalScrollTabs " to _uM("backgroundImage" to "none", "backgroundColor" to "#864AF9", "color" to "#ffffff")))
			}
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsZHorizontalScrollTabsZHorizontalScrollTabs) -> Any? = fun(__props): Any? {
			val __instance = getCurrentInstance()!!
			fun emit(event: String, vararg args: Any?) {
				__instance.emit(event, *args)
			}
			val __ctx = __instance.proxy as GenComponentsZHorizontalScrollTabsZHorizontalScrollTabs
			val __cache = __instance.renderCache
			// Assigning to this ref produces the update:modelValue event declared in emits, which
			// lets a parent's v-model follow the selection.
			val modelValue = useModel<Number>(__instance.props, "modelValue")
			// The model is updated before change is emitted, so a change listener that reads the
			// bound value already sees the new index. The change event also passes the clicked
			// item itself.
			val tabClick = fun(item: TabItem, number: Number){
				modelValue.value = number
				emit("change", item, number)
			}
			return fun(): Any? {
				// renderList gives the callback each TabItem and its zero-based index, here named
				// number. The index is also the key, so views are matched by position rather than
				// by which tab they show.
				return _cE("scroll-view", _uM("direction" to "horizontal", "show-scrollbar" to false, "class" to "HorizontalScrollTabs"), _uA(_cE(Fragment, null, RenderHelpers.renderList(__ctx.tabs, fun(item, number, __index, _cached): Any {
					return _cE("view", _uM("key" to number, "class" to _nC(_uA(
						"scroll-view-item",
						_uM("item-active" to numberEquals(modelValue.value, number))
					)), "onClick" to fun(){
						tabClick(item, number)
					}
					), _uA(if (item.icon != null) {
						_cE("image", _uM("key" to 0, "class" to "icon", "src" to item.icon), null, 8 /* PROPS */, _uA(
							"src"
						))
					} else {
						// A comment placeholder stands in for the missing icon, so the label keeps
						// the same child position in both branches.
						_cC("v-if", true)
					}
					, _cE("text", _uM("class" to "text text_poppins"), _tD(item.text), 1 /* TEXT */)), 10 /* CLASS, PROPS */, _uA(
						"onClick"
					))
				}), 128 /* KEYED_FRAGMENT */)))
			}
		}
	}
}
