/*
 * A load-more footer component that shows a row with an optional spinner followed by a status tip.
 * The `setup` function builds a computed map from each loading state to its tip text, then returns
 * a render function. The render function reads the `loadingState` prop on every render, so a
 * parent that changes the prop changes both the spinner and the text. The component is registered
 * with no emits and no injects, so the footer only displays state given by its parent.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsZLoadMoreZLoadMore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * The expected values are "complete", "loading" and "noMore", the same keys held in
     * `loadStates`. Any other value finds no entry in that map.
     */
    open var loadingState: String by `$props`
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The default is "loading", so a footer used without this prop shows the spinner and the
         * loading tip.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("loadingState" to _uM("type" to "String", "default" to "loading")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "loadingState"
        )
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsZLoadMoreZLoadMore) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZLoadMoreZLoadMore
            val _cache = __ins.renderCache
            // translated tip text for each loading state
            val loadStates = computed(fun(): Map<String, String> {
                // Because the map is built inside `computed`, it is cached and rebuilt only when
                // reactive values read during the `i18nT` calls change, not on every render.
                return Map(_uA(
                    _uA(
                        "complete",
                        i18nT("other.加载完成")
                    ),
                    _uA(
                        "loading",
                        i18nT("other.正在加载")
                    ),
                    _uA(
                        "noMore",
                        i18nT("other.没有更多了")
                    )
                ))
            }
            )
            // The returned function is the render function, and it runs again whenever reactive
            // values it reads change.
            return fun(): Any? {
                val _component_d_loading = resolveEasyComponent("d-loading", GenComponentsDLoadingClass)
                return _cE("view", _uM("class" to "z-load-more-box"), _uA(
                    if (_ctx.loadingState == "loading") {
                        _cV(_component_d_loading, _uM("key" to 0, "class" to "refresher_loading"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "tip-text"), _tD(unref(loadStates).get(_ctx.loadingState)), 1 /* TEXT */)
                ))
            }
        }
        ;
        /**
         * The normalized style table is built once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both `refresher_loading` and `tip-text` are scoped under `.z-load-more-box`, so
                // they style elements only inside this footer's box.
                return _uM("z-load-more-box" to _pS(_uM("width" to "100%", "height" to "100rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "refresher_loading" to _uM(".z-load-more-box " to _uM("width" to "30rpx", "height" to "30rpx", "marginRight" to "10rpx")), "tip-text" to _uM(".z-load-more-box " to _uM("color" to "#ffffff", "fontSize" to "24rpx")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
