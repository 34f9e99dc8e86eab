/*
 * Renders a horizontal tab bar whose selection is two-way bound through modelValue and marked by a
 * sliding underline. The setup function derives two percentages from the props: each tab's width
 * from the tab count, and the underline's shift from the selected tab's index plus moveOffset. The
 * render function applies both as inline styles. A tab click writes the new value into the model
 * and then emits change, while the companion object holds the prop, emit and style declarations
 * read when the component is created.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.`_uA`
import io.dcloud.uts.`_uM`
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.plus
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsZTabsZTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads and writes go straight into the shared props map under the key "tabs"; the cast relies
     * on the prop default supplying an array when the parent passes nothing.
     */
    private val tabsDelegate: Map<String, Any?> = `$props`

    open var tabs: UTSArray<TabsType>
        get() = tabsDelegate["tabs"] as UTSArray<TabsType>
        set(value) {
            tabsDelegate["tabs"] = value
        }
    private val moveOffsetDelegate: Map<String, Any?> = `$props`

    /**
     * The declared default of 0 means the non-null Number cast finds a value even when the parent
     * omits this prop.
     */
    open var moveOffset: Number
        get() = moveOffsetDelegate["moveOffset"] as Number
        set(value) {
            moveOffsetDelegate["moveOffset"] = value
        }
    private val modelValueDelegate: Map<String, Any?> = `$props`

    /**
     * Nullable because the prop declares no default; a null value matches no tab, so the first tab
     * is treated as active.
     */
    open var modelValue: String?
        get() = modelValueDelegate["modelValue"] as String?
        set(value) {
            modelValueDelegate["modelValue"] = value
        }
    companion object {
        /**
         * Runs once per instance, building the reactive state and returning the render closure
         * that produces the element tree.
         */
        var setup: (__props: GenComponentsZTabsZTabs) -> Any? = { props: GenComponentsZTabsZTabs ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZTabsZTabs
            val __cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val modelValue = useModel<String>(__ins.props, "modelValue")
            // Width of one tab, in percent of the whole bar
            val activeLinePosition = computed(fun(): Number {
                // Starts at 100 so an empty tab list still yields a full-width line instead of
                // dividing by zero.
                var tabItemWidth: Number = 100
                if (props.tabs.length > 0) {
                    // For example, 4 tabs give 25, so each tab and the underline span a quarter of
                    // the bar.
                    tabItemWidth = 100 / props.tabs.length
                }
                return tabItemWidth
            }
            )
            // Offset of the active line, in percent of its own width (one tab per 100%)
            val activeLineTransform = computed(fun(): Number {
                val tempVal = props.tabs.findIndex(fun(tab): Boolean {
                    return (tab.value == modelValue.value)
                }
                )
                // An unmatched or null model value gives -1, which is clamped so the line rests
                // under the first tab.
                val activeIndex = if (tempVal < 0) 0 else tempVal
                // translateX percentages are relative to the line's own width, which equals one
                // tab, so index 2 gives 200% and lands on the third tab; moveOffset 50 at index 1
                // gives 150%, halfway between the second and third.
                return (activeIndex * 100) + props.moveOffset
            }
            )
            val handleTabClick = fun(tab: TabsType){
                // Clicking the already active tab changes nothing and emits nothing.
                if (modelValue.value != tab.value) {
                    // Assigning through useModel sends update:modelValue to the parent, and change
                    // then follows with the same value.
                    modelValue.value = tab.value
                    emit("change", tab.value)
                }
            }
            fun(): Any? {
                return _cE("view", _uM("class" to "tabs"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.tabs, fun(tab, index, __index, _cached): Any {
                        // tab.value serves both as the list key and as the value compared with the
                        // model; the inline width computed from the tab count overrides the fixed
                        // width in the stylesheet.
                        return _cE("text", _uM(
                            "key" to tab.value,
                            "class" to "tabs-item",
                            "onClick" to fun() {
                                handleTabClick(tab)
                            },
                            "style" to _nS(_uM(
                                "width" to (unref(activeLinePosition).toString(10) + "%"),
                                "color" to if (modelValue.value == tab.value) "#864AF9" else "#F0F0F1"
                            ))
                        ), _tD(tab.label), 13, _uA(
                            "onClick"
                        ))
                    }
                    ), 128),
                    _cE("view", _uM("class" to "active-line-container"), _uA(
                        _cE("view", _uM(
                            "class" to "active-line",
                            "style" to _nS(_uM(
                                "width" to (unref(activeLinePosition).toString(10) + "%"),
                                "transform" to ("translateX(" + unref(activeLineTransform).toString(10) + "%)")
                            ))
                        ), null, 4)
                    ))
                ))
            }
        }
        /**
         * Built once on first access by normalizing styles0, whereas styles0 creates a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each rule is keyed by class and then by ancestor selector, so it applies only
                // inside .tabs; the @TRANSITION entry repeats the underline's 0.3s transform
                // transition.
                return _uM(
                    "tabs" to _pS(_uM("width" to "100%", "height" to "83.72rpx", "flexDirection" to "row", "position" to "relative")),
                    "tabs-item" to _uM(".tabs " to _uM("width" to "33.3%", "height" to "83.72rpx", "borderBottomWidth" to 2, "borderBottomStyle" to "solid", "borderBottomColor" to "#000000", "textAlign" to "center", "lineHeight" to "83.72rpx", "fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#B6B6B7")),
                    "active-line-container" to _uM(".tabs " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "height" to 2, "width" to "100%", "backgroundColor" to "#F0F0F1")),
                    "active-line" to _uM(".tabs .active-line-container " to _uM("height" to 2, "backgroundImage" to "none", "backgroundColor" to "#864AF9", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")),
                    "@TRANSITION" to _uM("active-line" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are declared so the model update and the change notification can be emitted.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * The tabs default is a factory, so each instance gets its own empty array rather than
         * sharing one.
         */
        var props = _nP(_uM("tabs" to _uM("type" to "Array", "default" to fun(): UTSArray<TabsType> {
            return UTSArray<TabsType>()
        }
        ), "moveOffset" to _uM("type" to "Number", "default" to 0), "modelValue" to _uM("type" to "String")))
        var propsNeedCastKeys = _uA(
            "tabs",
            "moveOffset"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}
