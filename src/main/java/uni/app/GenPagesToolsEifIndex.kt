/*
 * Builds a page with a navbar, a disabled search field, a two-entry tab strip and a two-column
 * waterflow of five tool cards. The companion's setup runs once per page instance and creates the
 * reactive state and computed tab lists. It then returns a render function that produces the
 * element tree and runs again when the reactive values it reads change. Tapping a card sends that
 * card's TabItem, serialized to JSON and URI-encoded, to the speech page as its data query
 * parameter.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * Page subclass whose behaviour lives in the companion's setup and styles; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesToolsEifIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * getCurrentInstance is asserted non-null, so this must run while a component instance is
         * being set up. Everything declared here is captured by the returned render closure and
         * lives as long as the page.
         */
        var setup = fun(__props: GenPagesToolsEifIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesToolsEifIndex
            val _cache = __ins.renderCache
            ref<Any?>(null)
            // waterflow spacing in px
            val paddingX = rpx2px(28)
            // The values are converted from rpx to pixels here because they are passed as plain
            // numbers to the waterflow attributes below.
            val mainAxisGap = rpx2px(25)
            val crossAxisGap = rpx2px(20)
            // These two entries feed only the horizontal tab strip, not the card list; computed
            // re-runs i18nT on each evaluation to build the labels.
            val tabs0 = computed<UTSArray<TabItem>>(fun(): UTSArray<TabItem> {
                return _uA(TabItem(text = i18nT("api.全部"), value = "0"), TabItem(text = i18nT("api.生活"), value = "1"))
            }
            )
            // Card list source with values "1" to "5". The value becomes each card's key and id,
            // while the array position picks the card image, so reordering entries changes which
            // picture a card shows.
            val tabs = computed<UTSArray<TabItem>>(fun(): UTSArray<TabItem> {
                return _uA(TabItem(text = i18nT("api.演讲稿"), value = "1"), TabItem(text = i18nT("api.推广文案"), value = "2"), TabItem(text = i18nT("api.起名专家"), value = "3"), TabItem(text = i18nT("api.星座"), value = "4"), TabItem(text = i18nT("api.短视频脚本"), value = "5"))
            }
            )
            val params = reactive(object : UTSJSONObject() {
                var star: Number = 0
            })
            // Index of the selected tab, kept in sync with the tab component through modelValue
            // and the onUpdate:modelValue handler below.
            val activeKey = ref<Number>(0)
            val onTabChange = fun(item: TabItem){
                if (item.value == "0") {
                    // 全部
                    return
                }
                if (item.value == "1") {
                    // 生活
                    return
                }
            }
            // Copies the item into a fresh UTSJSONObject so JSON.stringify emits its text and
            // value fields, then URI-encodes the result for the query string. The target path is
            // the same for every card; only the data payload differs.
            val openDetail = fun(item: TabItem){
                console.log(item)
                navigateTo(
                    NavigateToOptions(url = "/pages/tools/eif/speech?data=" + encodeURIComponent(JSON.stringify(UTSJSONObject.assign(UTSJSONObject(), item))))
                )
            }
            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_z_horizontal_scroll_tabs = resolveEasyComponent("z-horizontal-scroll-tabs", GenComponentsZHorizontalScrollTabsZHorizontalScrollTabsClass)
                // Top-level fragment holding the navbar, search bar, tab strip and card list. The
                // waterflow padding array follows top, right, bottom, left order, so cards are
                // inset by paddingX on both sides with 10 below.
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.精灵助手")),
                    _cE("view", _uM("class" to "search"), _uA(
                        _cE("image", _uM("class" to "search_img", "src" to "/static/images/discover/search.png", "mode" to "")),
                        _cE("input", _uM("class" to "input", "type" to "text", "disabled" to "true", "onClick" to unref(notOpen), "placeholder" to `$t`(_ctx, "discover.placeholder")), null, 8, _uA(
                            "onClick",
                            "placeholder"
                        ))
                    )),
                    _cV(_component_z_horizontal_scroll_tabs, _uM("modelValue" to unref(activeKey), "onUpdate:modelValue" to fun(`$event`: Number){
                        // Writes the tab component's new index back into activeKey, which
                        // completes the two-way binding.
                        trySetRefValue(activeKey, `$event`)
                    }, "tabs" to unref(tabs0), "class" to "tabs", "onChange" to onTabChange), null, 8, _uA(
                        "modelValue",
                        "tabs"
                    )),
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("waterflow", _uM("cross-axis-count" to 2, "main-axis-gap" to unref(mainAxisGap), "padding" to _uA<Number>(
                            0,
                            unref(paddingX),
                            10,
                            unref(paddingX)
                        ), "cross-axis-gap" to unref(crossAxisGap), "class" to "waterflow"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item, index, __index, _cached): Any {
                                // Renders one flow-item per tabs entry, keyed by value. index
                                // starts at 0, so the image path uses index + 1: the first card
                                // loads /static/life/eif/1.png and the fifth loads 5.png.
                                return _cE("flow-item", _uM("key" to item.value), _uA(
                                    _cE("view", _uM("class" to "flow-item", "id" to item.value, "onClick" to fun(){
                                        // Passes the TabItem captured for this card, so each card
                                        // opens the detail page with its own text and value.
                                        openDetail(item)
                                    }), _uA(
                                        _cE("image", _uM("class" to "flow-item-img", "src" to "/static/life/eif/" + (index + 1).toString(10) + ".png", "mode" to "aspectFill"), null, 8, _uA("src")),
                                        _cE("view", _uM("class" to "flow-item-text"), _uA(
                                            _cE("view", _uM("class" to "text"), _uA(
                                                _cE("text", _uM("class" to "text-t1"), _tD(item.text), 1),
                                                _cE("text", _uM("class" to "text-t2"), _tD(`$t`(_ctx, "api.Ai生成")), 1)
                                            )),
                                            _cE("view", _uM("class" to "btn"), _uA(
                                                _cE("text", _uM("class" to "btn_text"), _tD(`$t`(_ctx, "api.使用此")), 1)
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "id",
                                        "onClick"
                                    ))
                                ))
                            }
                            ), 128)
                        ), 8, _uA(
                            "main-axis-gap",
                            "padding",
                            "cross-axis-gap"
                        ))
                    ))
                ), 64)
            }

        }

        /**
         * Built once on first access by combining this page's rules from styles0 with GenApp's
         * shared styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a new map on each read; in this file only the lazy styles above read
         * it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The outer key is the class name, and for nested entries the inner key is the
                // ancestor selector that must match. For example, text-t1 applies only inside
                // .list-container .waterflow .flow-item .flow-item-text .text. The card image is
                // absolute at full size with zIndex -1, so it lies under the text block, and
                // flex-end pushes that block to the card's bottom.
                return _uM("search" to _pS(_uM("marginLeft" to "27.91rpx", "flexDirection" to "row", "borderTopLeftRadius" to "174.42rpx", "borderTopRightRadius" to "174.42rpx", "borderBottomRightRadius" to "174.42rpx", "borderBottomLeftRadius" to "174.42rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "width" to "694.19rpx", "height" to "97.67rpx", "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx")), "input" to _uM(".search " to _uM("fontFamily" to "Poppins", "fontSize" to "26rpx", "fontWeight" to "normal", "color" to "#FEFEFE", "width" to "519.77rpx")), "uni-input-placeholder" to _uM(".search " to _uM("fontFamily" to "Poppins", "fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "search_img" to _uM(".search " to _uM("marginRight" to "17.44rpx", "width" to "41.86rpx", "height" to "41.86rpx")), "search_more" to _uM(".search " to _uM("marginLeft" to "17.44rpx")), "tabs" to _pS(_uM("marginTop" to "30rpx", "marginBottom" to "30rpx")), "list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "waterflow" to _uM(".list-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flow-item" to _uM(".list-container .waterflow " to _uM("width" to "337rpx", "height" to "275.58rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx")), "flow-item-img" to _uM(".list-container .waterflow .flow-item " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to -1)), "flow-item-text" to _uM(".list-container .waterflow .flow-item " to _uM("height" to "100%", "display" to "flex", "justifyContent" to "flex-end")), "text" to _uM(".list-container .waterflow .flow-item .flow-item-text " to _uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "text-t1" to _uM(".list-container .waterflow .flow-item .flow-item-text .text " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "fontWeight" to "bold", "marginBottom" to "10rpx")), "text-t2" to _uM(".list-container .waterflow .flow-item .flow-item-text .text " to _uM("color" to "#ffffff", "fontSize" to "13.95rpx")), "btn" to _uM(".list-container .waterflow .flow-item .flow-item-text " to _uM("height" to "50rpx", "width" to "100%", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "btn_text" to _uM(".list-container .waterflow .flow-item .flow-item-text .btn " to _uM("fontWeight" to "bold", "color" to "#ffffff", "fontSize" to "20rpx")))
            }
    }
}
