/*
 * Shows a news item held in cacheStore.toPageCache: the cached "title" becomes the navbar title,
 * and the cached "content" is shown inside a web-view that loads a local HTML page. setup creates
 * two computed values and a load handler, then returns a render function that calls setupContent
 * on each render. The article body is only pushed into the web-view from its load event, so
 * nothing appears until the local page has finished loading. The page's own styles0 are merged
 * with the app-wide styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewLoadEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.btoa
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesIndexNewsContentIndex: Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
	companion object {
		var setup: (__props: GenPagesIndexNewsContentIndex) -> Any? = fun(__props: GenPagesIndexNewsContentIndex): Any? {
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenPagesIndexNewsContentIndex;
			val cache = __ins.renderCache;
			// Despite its name, this holds the cached title, which must be a String or the cast
			// throws.
			val url = computed(fun(): String {
				console.log(cacheStore.toPageCache["title"], "标题")
				return cacheStore.toPageCache["title"] as String
			}
			)
			// Wraps the cached content in a div with white 14px text, so the injected markup
			// carries its own styling.
			val html = computed(fun(): String {
				return "<div style=\"color: #fff; font-size: 14px;\">${cacheStore.toPageCache["content"] as String}</div>"
			}
			)
			// The HTML is percent-encoded and then base64-encoded, so the argument inside the
			// single quotes contains only base64 characters and cannot end the JS string early. If
			// encoding yields null, an empty string is sent.
			fun _onLoad(event: UniWebViewLoadEvent) {
				(getElementById("wv1") as UniWebViewElement).evalJS("renderHtml('${btoa(encodeURIComponent(html.value) ?: "")}')")
				console.log("网页加载完成", event.detail.src)
			}
			// Reading url through unref inside the slot lets the navbar title follow changes to
			// the computed value.
			return fun(): Any? {
				return setupContent("/static/html/news.html", ::_onLoad, url)
			}
		}
		;
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
		// This is built lazily on first use, and styles0 is merged ahead of GenApp.styles.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0,
			), _uA(
				GenApp.styles,
			))
		}
		
		
		// The web-view's id "wv1" must match the id that _onLoad looks up, or evalJS targets no
		// element.
		private fun setupContent(src: String, onLoad: (event: UniWebViewLoadEvent) -> Unit, url: ComputedRef<String>): Any? {
			val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
			return _cE(Fragment, null, _uA(
				_cV(_component_z_navbar, _uM("title-class" to "title"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_tD(unref(url))
					)
				}
				), "_" to 1)),
				_cE("scroll-view", _uM("direction" to "vertical", "class" to "news-container"), _uA(
					_cE("web-view", _uM("id" to "wv1", "src" to src, "verticalScrollBarAccess" to false, "onLoad" to onLoad), null, 32),
					_cE("view", _uM("class" to "safe-area-inset-botom"))
				))
			), 64)
		}
		// This getter builds a fresh map on each access; the lazy styles value reads it only once.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"title" to _pS(_uM("textOverflow" to "ellipsis", "color" to "#ffffff", "fontSize" to "28rpx", "textAlign" to "center", "lines" to 1, "width" to "540rpx")),
					"news-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx"))
				)
			}
	}
}
