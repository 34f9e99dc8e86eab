/*
 * Shows a loading indicator made of vertical bars that pulse one after another, either inline or
 * as a fixed full-screen overlay, with optional text under the bars. The setup function builds
 * computed styles from the props and returns a render function that draws nothing while show is
 * false. Each bar element is collected into barRefs when rendered. startAnimations gives each bar
 * an endless scaleY keyframe animation and stores the handles in a list that cancelAnimations
 * clears. Animations are started one tick after mount or after show turns true, so the bars exist
 * first, and are cancelled when show turns false or before unmount.
 */
package uni.app

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Infinity
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Component class whose props are read through `$props` and whose setup, styles and prop
 * declarations live in the companion object.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsZLoadingZLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Each property reads the prop of the same name; the defaults and accepted types are declared
     * in props below.
     */
    open var show: Boolean by `$props`
    open var mode: String by `$props`
    open var color: String by `$props`
    open var barCount: Number by `$props`
    open var barWidth: Number by `$props`
    open var barHeight: Number by `$props`
    open var gap: Number by `$props`
    open var radius: Number by `$props`
    open var duration: Number by `$props`
    open var delayStep: Number by `$props`
    open var size: Number by `$props`
    open var text: String by `$props`
    open var i18nKey: String by `$props`
    open var textColor: String by `$props`
    open var bgColor: String by `$props`
    open var mask: Boolean by `$props`
    open var zIndex: Any by `$props`
    open var inlineBlock: Boolean by `$props`
    open var customClass: String by `$props`
    open var customStyle: UTSJSONObject by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function; the computed values and closures
         * below share the instance's props and the animations list.
         */
        var setup: (__props: GenComponentsZLoadingZLoading) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZLoadingZLoading
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Only the exact string "overlay" selects overlay; any other mode, including unknown
            // values, falls back to the inline class.
            val modeClass = computed(fun(): String {
                if (__props.mode === "overlay") {
                    return "sp-wave--overlay"
                }
                return "sp-wave--inline"
            }
            )
            val wrapperStyle = computed(fun(): UTSJSONObject {
                // Overlay pins the wrapper to all four edges and centers the bars; with mask
                // false, pointerEvents "none" lets touches pass through to the page underneath.
                if (__props.mode === "overlay") {
                    return object : UTSJSONObject() {
                        var position = "fixed"
                        var left = "0"
                        var top = "0"
                        var right = "0"
                        var bottom = "0"
                        var zIndex = __props.zIndex
                        var backgroundColor = __props.bgColor
                        var display = "flex"
                        var alignItems = "center"
                        var justifyContent = "center"
                        var pointerEvents = if (__props.mask) {
                            "auto"
                        } else {
                            "none"
                        }
                    }
                }
                // Inline mode only lays the bars in a row, using inline-flex when inlineBlock is
                // set so the indicator can sit beside other content.
                return object : UTSJSONObject() {
                    var display = if (__props.inlineBlock) {
                        "inline-flex"
                    } else {
                        "flex"
                    }
                    var alignItems = "center"
                }
            }
            )
            val contentStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var display = "flex"
                    var alignItems = "center"
                }
            }
            )
            // Every length is scaled by size; with the defaults (barWidth 8, barHeight 40, gap 8,
            // size 1) a bar is 8rpx by 40rpx with an 8rpx right gap, and with size 2 it is 16rpx
            // by 80rpx with a 16rpx gap.
            val barStyle = fun(index: Number): UTSJSONObject {
                val barWidthRpx = (__props.barWidth * __props.size).toString(10) + "rpx"
                val barHeightRpx = (__props.barHeight * __props.size).toString(10) + "rpx"
                // The last bar gets no right margin, e.g. index 4 when barCount is 5, so the group
                // has no trailing gap.
                val marginRight = if (numberEquals(index, __props.barCount - 1)) {
                    "0"
                } else {
                    (__props.gap * __props.size).toString(10) + "rpx"
                }
                // The delay grows with the index, so with delayStep 120 the third bar (index 2)
                // starts 240ms after the first, which makes the bars pulse in sequence.
                val animationDelay = (index * __props.delayStep).toString(10) + "ms"
                val animationDuration = __props.duration.toString(10) + "ms"
                return _uO("width" to barWidthRpx, "height" to barHeightRpx, "marginRight" to marginRight, "backgroundColor" to __props.color, "borderRadius" to (__props.radius * __props.size).toString(10) + "rpx", "animationDelay" to animationDelay, "animationDuration" to animationDuration, "transform" to "scaleY(0.4)")
            }
            val tipText = computed(fun(): String {
                // A non-empty i18nKey takes precedence over text, and the result of i18nT is cast
                // to String.
                if (__props.i18nKey != "") {
                    return i18nT(__props.i18nKey) as String
                }
                return __props.text
            }
            )
            // An explicit textColor wins; otherwise white is used on the overlay background and
            // grey inline.
            val tipColor = computed(fun(): String {
                if (__props.textColor != "") {
                    return __props.textColor
                }
                if (__props.mode === "overlay") {
                    return "#FFFFFF"
                }
                return "#666666"
            }
            )
            val handleClick = fun(){
                emit("click")
            }
            // Filled by the render function through ref_for, so it holds the bar elements once
            // they are rendered.
            val barRefs = ref(_uA<UniElement>())
            // Holds one entry per bar, matching the bar order, so that cancelAnimations can stop
            // each one.
            var animations = _uA<UniAnimation?>()
            // Errors thrown by cancel are swallowed so that one failing handle does not stop the
            // rest from being cancelled; the list is then emptied.
            val cancelAnimations = fun(){
                var i: Number = 0
                while(i < animations.length){
                    val animation = animations[i]
                    if (animation != null) {
                        try {
                            animation.cancel()
                        } catch (err: Throwable) {
                        }
                    }
                    i = i + 1
                }
                animations = _uA()
            }
            // Reads bars by index up to barCount, so it must run after the bars are rendered and
            // barRefs is filled.
            val startAnimations = fun(){
                var i: Number = 0
                while(i < __props.barCount){
                    val el = barRefs.value[i]
                    // keep one slot per bar so indexes stay aligned with the bars
                    if (el == null) {
                        animations.push(null)
                        i = i + 1
                        continue
                    }
                    val delay = i * __props.delayStep
                    // The keyframes run 0.4 to 1 to 0.4 on the vertical scale around the center,
                    // and repeat without end, so each bar grows and shrinks until cancelled.
                    val animation = el.animate(_uA(
                        UniAnimationKeyframe(transform = "scaleY(0.4)", transformOrigin = "center center"),
                        UniAnimationKeyframe(transform = "scaleY(1)", transformOrigin = "center center"),
                        UniAnimationKeyframe(transform = "scaleY(0.4)", transformOrigin = "center center")
                    ), UniAnimationOption(delay = delay, duration = __props.duration, easing = "ease-in-out", iterations = Infinity))
                    animations.push(animation)
                    i = i + 1
                }
            }
            // Cancels first so that animations from an earlier start are not left running
            // alongside the new ones.
            val restartAnimations = fun(){
                cancelAnimations()
                animations = _uA()
                startAnimations()
            }
            // The bars are rendered only while show is true, and nextTick waits until they exist
            // and barRefs is filled.
            onMounted(fun(){
                if (__props.show) {
                    nextTick(fun(){
                        restartAnimations()
                    }
                    )
                }
            }
            )
            // Stops the endless animations before the bar elements go away.
            onBeforeUnmount(fun(){
                cancelAnimations()
            }
            )
            // Turning show on renders the bars, so the start is deferred to the next tick; turning
            // it off removes them, so their animations are cancelled at once.
            watch(fun(): Boolean {
                return __props.show
            }
            , fun(visible: Boolean){
                if (visible) {
                    nextTick(fun(){
                        restartAnimations()
                    }
                    )
                } else {
                    cancelAnimations()
                }
            }
            )
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    // customClass and customStyle come after the built-in class and wrapperStyle,
                    // so with Vue's style merging later entries win and a caller can override any
                    // wrapper rule.
                    _cE("view", _uM("key" to 0, "class" to _nC(_uA("sp-wave", unref(modeClass), _ctx.customClass)), "style" to _nS(_uA(unref(wrapperStyle), _ctx.customStyle)), "onClick" to handleClick), _uA(
                        _cE("view", _uM("class" to "sp-wave__content", "style" to _nS(unref(contentStyle))), _uA(
                            // renderList over a number yields items 1..barCount
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.barCount, fun(n, __key, __index, _cached): Any {
                                // n is 1-based, so n - 1 gives barStyle the 0-based index it uses
                                // for the gap and the delay.
                                return _cE("view", _uM("key" to n, "class" to "sp-wave__bar", "style" to _nS(barStyle(n - 1)), "ref_for" to true, "ref_key" to "barRefs", "ref" to barRefs), null, 4)
                            }
                            ), 128)
                        ), 4),
                        if (isTrue(unref(tipText))) {
                            // The text line renders only when tipText is non-empty; otherwise a
                            // v-if placeholder comment takes its place.
                            _cE("text", _uM("key" to 0, "class" to "sp-wave__text", "style" to _nS(_uM("color" to unref(tipColor)))), _tD(unref(tipText)), 5)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 6)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built once on first access by normalizing the rule map from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Static class rules: the content row, the bar's transform origin and the text
                // spacing below the bars.
                return _uM("sp-wave__content" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")), "sp-wave__bar" to _pS(_uM("transformOrigin" to "center center")), "sp-wave__text" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "26rpx", "lineHeight" to 1.2)), "sp-wave--placeholder" to _pS(_uM("width" to 1, "height" to 1)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * With the defaults, a call with no props renders nothing (show false); once show is set
         * it draws five purple bars inline that pulse over 1200ms with a 120ms step between bars.
         */
        var props = _nP(
            _uM("show" to _uM("type" to "Boolean", "default" to false), "mode" to _uM("type" to "String", "default" to "inline"), "color" to _uM("type" to "String", "default" to "#864AF9"), "barCount" to _uM("type" to "Number", "default" to 5), "barWidth" to _uM("type" to "Number", "default" to 8), "barHeight" to _uM("type" to "Number", "default" to 40), "gap" to _uM("type" to "Number", "default" to 8), "radius" to _uM("type" to "Number", "default" to 4), "duration" to _uM("type" to "Number", "default" to 1200), "delayStep" to _uM("type" to "Number", "default" to 120), "size" to _uM("type" to "Number", "default" to 1), "text" to _uM("type" to "String", "default" to ""), "i18nKey" to _uM("type" to "String", "default" to ""), "textColor" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to "rgba(0,0,0,0.35)"), "mask" to _uM("type" to "Boolean", "default" to true), "zIndex" to _uM("type" to _uA(
                "Number",
                "String"
            ), "default" to 9999), "inlineBlock" to _uM("type" to "Boolean", "default" to false), "customClass" to _uM("type" to "String", "default" to ""), "customStyle" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
                return UTSJSONObject()
            }
            ))
        )
        /**
         * Lists all twenty declared props, so every one of them is cast to its declared type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "show",
            "mode",
            "color",
            "barCount",
            "barWidth",
            "barHeight",
            "gap",
            "radius",
            "duration",
            "delayStep",
            "size",
            "text",
            "i18nKey",
            "textColor",
            "bgColor",
            "mask",
            "zIndex",
            "inlineBlock",
            "customClass",
            "customStyle"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
