/*
 * Builds a discover page with a search bar, a strip of three localized tabs and an embedded list
 * component. The search input is disabled, and clicking it calls notOpen. Picking a tab stores
 * that tab's numeric value under "star" in a reactive params object. It then asks the list,
 * reached through listRef, to run its "search" method with that value. Page styles are its own
 * rules combined with the app-wide styles.
 */
package uni.app

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.parseInt

open class GenPagesDiscoverIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It sets up the tab bar's i18n and creates the page state,
         * then returns the render function that rebuilds the view tree on each render.
         */
        var setup: (__props: GenPagesDiscoverIndex) -> Any? = fun(__props: GenPagesDiscoverIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverIndex
            val _cache = __ins.renderCache
            setupI18nTabBar(getCurrentInstance())
            // Index of the selected tab, kept in sync with the tabs component through modelValue
            // and onUpdate:modelValue. It starts at 0, the first tab.
            val activeTab = ref<Number>(0)
            // The value strings "0", "1" and "2" are passed through parseInt in onChange, so they
            // must stay numeric text. The third tab has no imgUrl.
            val tabItems = computed<UTSArray<TabItem>>(fun(): UTSArray<TabItem> {
                return _uA(
                    TabItem(
                        imgUrl = "/static/images/discover/features.png",
                        text = i18nT("api.全部"),
                        value = "0"
                    ),
                    TabItem(
                        imgUrl = "/static/images/discover/trend.png",
                        text = i18nT("api.视频"),
                        value = "1"
                    ),
                    TabItem(
                        text = i18nT("api.舞蹈"),
                        value = "2"
                    )
                )
            }
            )
            // Stays null until the list component is rendered and bound through "ref" below. Until
            // then the ?. call in onChange skips the search.
            val listRef = ref<Any?>(null)
            // Shared query state for the list. "star" starts at 0, which matches the first tab's
            // value.
            val params = reactive<UTSJSONObject>(object : UTSJSONObject() {
                var star: Number = 0
            })
            // For the tab with value "2", parseInt gives 2, which is stored as params["star"], and
            // then search(2) is called on the list. The store must come first, because the call
            // reads the value back from params.
            fun onChange(tab: TabItem) {
                params.set("star", parseInt(tab.value) as Number?)
                (listRef.value as VueComponent?)?.`$callMethod`("search", params["star"])
            }
            return fun(): Any? {
                // Looks up the tabs component by tag name and falls back to the generated class it
                // is given.
                val _component_z_horizontal_scroll_tabs = resolveEasyComponent("z-horizontal-scroll-tabs", GenComponentsZHorizontalScrollTabsZHorizontalScrollTabsClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "search"), _uA(
                        _cE("image", _uM("class" to "search_img", "src" to "/static/images/discover/search.png", "mode" to "")),
                        _cE("input", _uM("class" to "input", "type" to "text", "disabled" to "true", "onClick" to unref(notOpen), "placeholder" to _ctx.`$t`("discover.placeholder")), null, 8, _uA(
                            "onClick",
                            "placeholder"
                        ))
                    )),
                    _cV(_component_z_horizontal_scroll_tabs, _uM("modelValue" to unref(activeTab), "onUpdate:modelValue" to fun(`$event`: Number){
                        // Writes the index emitted by the tabs component back into activeTab, so
                        // modelValue reflects the user's choice on the next render.
                        trySetRefValue(activeTab, `$event`)
                    }
                    , "tabs" to unref(tabItems), "class" to "tabs", "onChange" to ::onChange), null, 8, _uA(
                        "modelValue",
                        "tabs"
                    )),
                    _cV(unref(GenPagesDiscoverComponentsTemplateListIndexClass), _uM("ref_key" to "listRef", "ref" to listRef), null, 512 /* NEED_PATCH */)
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        ;
        /**
         * Built on first access and then reused. It merges the page rules in styles0 with the
         * global GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Returns a new map on every read. Keys such as ".search " nest a rule so that it only
         * applies to that class inside an element with the search class. The status bar height
         * variable pushes the search bar below the system status bar.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "box" to _pS(_uM("paddingTop" to "20.93rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "20.93rpx", "paddingLeft" to "27.91rpx")), "search" to _pS(_uM("marginLeft" to "27.91rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "flexDirection" to "row", "borderTopLeftRadius" to "174.42rpx", "borderTopRightRadius" to "174.42rpx", "borderBottomRightRadius" to "174.42rpx", "borderBottomLeftRadius" to "174.42rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "width" to "694.19rpx", "height" to "97.67rpx", "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx")), "input" to _uM(".search " to _uM("fontFamily" to "Poppins", "fontSize" to "26rpx", "fontWeight" to "normal", "color" to "#FEFEFE", "width" to "519.77rpx")), "uni-input-placeholder" to _uM(".search " to _uM("fontFamily" to "Poppins", "fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "search_img" to _uM(".search " to _uM("marginRight" to "17.44rpx", "width" to "41.86rpx", "height" to "41.86rpx")), "search_more" to _uM(".search " to _uM("marginLeft" to "17.44rpx")), "tabs" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "20rpx")), "cancel" to _pS(_uM("width" to "34.88rpx", "height" to "34.88rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or locally registered components. These
         * empty values are its component metadata.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
