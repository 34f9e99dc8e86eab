/*
 * Renders an empty-state placeholder: a fixed image above one line of text, centred in a column
 * container. The caller can pass its own message through the text prop. When that prop is left at
 * its empty default, the message comes from the app's translation lookup instead.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsZEmptyZEmpty : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	open var text: String by `$props`
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		/**
		 * Defaults to an empty string, which the render function reads as "no custom message"
		 * rather than as text to show.
		 */
		var props = _nP(_uM("text" to _uM("type" to "String", "default" to "")))
		var propsNeedCastKeys = _uA(
			"text"
		)
		var emits = _uM<String, Any?>()
		var components = _uM<String, CreateVueComponent>()
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// The img and te rules match only inside a .z-empty-noData ancestor, so the image
				// and text lose their size and colour anywhere else.
				return _uM("z-empty-noData" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")), "img" to _uM(".z-empty-noData " to _uM("width" to "231rpx", "height" to "150rpx", "marginBottom" to "10rpx")), "te" to _uM(".z-empty-noData " to _uM("color" to "#ffffff", "fontSize" to "24rpx")))
			}
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenComponentsZEmptyZEmpty) -> Any? = fun(__props): Any? {
			val __instance = getCurrentInstance()!!
			val __ctx = __instance.proxy as GenComponentsZEmptyZEmpty
			val __cache = __instance.renderCache
			return fun(): Any? {
				// Only an exactly empty text falls back to the translated key; any other value is
				// shown as given, so " " shows a blank line.
				return _cE("view", _uM("class" to "z-empty-noData"), _uA(_cE("image", _uM("src" to "/static/images/common/no-data.png", "class" to "img")), _cE("text", _uM("class" to "te"), _tD(if (__ctx.text == "") {
					__ctx.`$t`("user.暂无数据")
				} else {
					__ctx.text
				}), 1 /* TEXT */)))
			}
		}
	}
}
