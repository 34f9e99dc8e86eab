/*
 * Renders a horizontal tab bar whose labels come from a translated string list. The setup keeps a
 * local selected index that an immediate watch copies from the tabIdx prop. A click updates that
 * index and emits "select" to the parent. The render function fetches the whole list once to lay
 * out the tabs, then fetches each label by its position.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsDTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var tabIdx: Number by `$props`
    open var I18nkey: String by `$props`
    companion object {
        var setup: (__props: GenComponentsDTabs) -> Any? = fun(__props: GenComponentsDTabs): Any? {
            var __ins = getCurrentInstance()!!
            var __proxy = __ins.proxy as GenComponentsDTabs
            var __cache = __ins.renderCache
            // Local copy of the selected index, so a click can move the highlight at once without
            // waiting for the parent to pass a new tabIdx.
            var tabIdx = ref<Number>(0)
            // Because immediate is set, the watch copies the prop during setup, so the first
            // render already shows the parent's index; later prop changes overwrite any clicked
            // value.
            watch({
                __props.tabIdx
            }, fun(value: Number){
                tabIdx.value = value
            }, WatchOptions(
                immediate = true
            ))
            // Sets the local index before emitting, so the tab highlights even if the parent
            // ignores "select"; the parent receives the same index i.
            fun itemClick(i: Number){
                tabIdx.value = i
                __ins.emit("select", i)
            }
            val __i18nIns = getCurrentInstance()
            // Returns the whole translated list when index is null, otherwise the entry at index
            fun t(key: String, index: Number?): Any? {
                return getI18nSplitValue(__i18nIns, key, index)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "tabs"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(t(if (__props.I18nkey != "") {
                        __props.I18nkey
                    } else {
                        "discover.generate.tabs"
                    }, null) as UTSArray<String>, fun(item: String, i: Number, __i: Number, _cached: Any?): Any {
                        return _cE("text", _uM("onClick" to fun(){
                            itemClick(i)
                        }, "key" to i, "class" to "tabs-item", "style" to _nS(_uM("border-bottom-color" to if (numberEquals(unref(tabIdx), i)) {
                            "#864AF9"
                        } else {
                            "#F0F0F1"
                        }, "color" to if (!numberEquals(unref(tabIdx), i)) {
                            "#F0F0F1"
                        } else {
                            "#864AF9"
                        }))), _tD(t(if (__props.I18nkey != "") {
                            __props.I18nkey
                        } else {
                            "discover.generate.tabs"
                        }, i)), 13 /* TEXT, STYLE, PROPS */, _uA(
                            "onClick"
                        ))
                    }),
                    128 /* KEYED_FRAGMENT */
                    )
                ))
            }
        }
        /**
         * Built once on first access from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "tabs-item" rules apply only under a ".tabs" ancestor; the inline style in
                // the render sets the same border and text color properties for each tab.
                return _uM("tabs" to _pS(_uM("width" to "750rpx", "height" to "83.72rpx", "flexDirection" to "row")), "tabs-item" to _uM(".tabs " to _uM("width" to "375rpx", "height" to "83.72rpx", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "#000000", "textAlign" to "center", "lineHeight" to "83.72rpx", "fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#B6B6B7")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("select" to null)
        /**
         * With the defaults, tabIdx 0 selects the first tab and an empty I18nkey uses the default
         * translation key.
         */
        var props = _nP(_uM("tabIdx" to _uM("type" to "Number", "default" to 0), "I18nkey" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "tabIdx",
            "I18nkey"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
