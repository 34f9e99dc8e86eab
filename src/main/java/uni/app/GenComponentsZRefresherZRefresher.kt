/*
 * Renders a pull-to-refresh header that shows a spinner, a growing and turning image, or nothing,
 * with a localized tip text underneath, all chosen by the refresherState prop. The three props
 * live in the instance's `$props` map and are read through typed properties. setup builds two
 * computed values: a clamped pull progress from currentThreshold and upperThreshold, and a table
 * of tip texts keyed by state. The render closure it returns reads the state through the proxy,
 * picks one of three branches, and looks up the tip text for the current state. Styles, prop
 * declarations and defaults are kept as companion-level data.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.div
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.times

open class GenComponentsZRefresherZRefresher : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop property reads and writes its own key in `$props`, and the getter casts the value,
     * so a value of a different type in the map would throw on read.
     */
    private val refresherStateDelegate = `$props`
    open var refresherState: String
        get() {
            return refresherStateDelegate["refresherState"] as String
        }
        set(value) {
            refresherStateDelegate["refresherState"] = value
        }
    private val currentThresholdDelegate = `$props`
    open var currentThreshold: Number
        get() {
            return currentThresholdDelegate["currentThreshold"] as Number
        }
        set(value) {
            currentThresholdDelegate["currentThreshold"] = value
        }
    private val upperThresholdDelegate = `$props`
    open var upperThreshold: Number
        get() {
            return upperThresholdDelegate["upperThreshold"] as Number
        }
        set(value) {
            upperThresholdDelegate["upperThreshold"] = value
        }
    companion object {
        /**
         * The computed values read props through the `refresher` argument, and the render closure
         * reads the state through the instance proxy, so both follow prop changes.
         */
        var setup: (GenComponentsZRefresherZRefresher) -> Any? = { refresher: GenComponentsZRefresherZRefresher ->
            run {
                val __ins = getCurrentInstance()!!
                val refresherProxy = __ins.proxy as GenComponentsZRefresherZRefresher
                val _cache = __ins.renderCache
                // Pull progress, clamped to [0, 1]
                val refresherIconProgress: ComputedRef<Number> = computed({
                    // For example, currentThreshold 30 with the default upperThreshold 45 gives
                    // about 0.667, and 90 gives 2, which is clamped to 1.
                    val percent = (refresher.currentThreshold / refresher.upperThreshold)
                    if (percent > 1) {
                        1
                    } else if (percent < 0) {
                        0
                    } else {
                        percent
                    }
                }
                )
                // The keys match the state values the template checks, so the tip is looked up
                // directly by the current refresherState.
                val refresherTip: ComputedRef<Map<String, String>> = computed({
                    Map(
                        _uA(
                            _uA(
                                "pull",
                                i18nT("other.下拉刷新")
                            ),
                            _uA(
                                "release",
                                i18nT("other.释放刷新")
                            ),
                            _uA(
                                "loading",
                                i18nT("other.加载中")
                            ),
                            _uA(
                                "initial",
                                i18nT("other.刷新成功")
                            )
                        )
                    )
                }
                )
                return@run {
                    val _component_d_loading = resolveEasyComponent("d-loading", GenComponentsDLoadingClass)
                    // The keys 0 and 1 keep the spinner and the image apart as distinct nodes when
                    // the state switches between loading and pulling.
                    _cE("view", _uM("class" to "refresh-box"), _uA(
                        if (isTrue((refresherProxy.refresherState == "loading" && refresherProxy.refresherState != "initial"))) {
                            _cV(_component_d_loading, _uM("key" to 0, "class" to "refresher_loading"))
                        } else if (refresherProxy.refresherState != "initial") {
                            // Progress sets both size and rotation, so a progress of 0.5 gives
                            // scale(0.5) rotate(180deg), and full progress gives the full-size
                            // image at one turn. Flag 4 marks only the style as dynamic.
                            _cE("image", _uM("key" to 1, "class" to "refresher_loading", "style" to _nS(_uM("transform" to "scale(" + unref(refresherIconProgress).toString(10) + ") rotate(" + (unref(refresherIconProgress) * 360).toString(10) + "deg)")), "src" to "/static/images/common/loading.png"), null, 4 /* STYLE */)
                        } else {
                            // In the initial state only a comment placeholder is emitted, so the
                            // text node alone is shown.
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "tip-text"), _tD(unref(refresherTip)[refresherProxy.refresherState]), 1 /* TEXT */)
                    ))
                }
            }
        }
        /**
         * The stylesheet is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The inner keys with ".refresh-box " scope those two classes to elements inside
                // the refresh-box container.
                return _uM("refresh-box" to _pS(_uM("width" to "100%", "height" to "100rpx", "paddingBottom" to "30rpx", "flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "center")), "refresher_loading" to _uM(".refresh-box " to _uM("width" to "30rpx", "height" to "30rpx", "marginRight" to "10rpx")), "tip-text" to _uM(".refresh-box " to _uM("color" to "#ffffff", "fontSize" to "24rpx")))
            }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        /**
         * Defaults are the initial state, zero pull, and a threshold of 45, so without props the
         * progress is 0 and nothing but the tip is drawn.
         */
        var props = _nP(
            _uM("refresherState" to _uM("type" to "String", "default" to "initial"), "currentThreshold" to _uM("type" to "Number", "default" to 0), "upperThreshold" to _uM("type" to "Number", "default" to 45))
        )
        /**
         * All three props are listed here, so each one goes through the cast step.
         */
        var propsNeedCastKeys = _uA(
            "refresherState",
            "currentThreshold",
            "upperThreshold"
        )
        var components = _uM<String, CreateVueComponent>()
    }
}
