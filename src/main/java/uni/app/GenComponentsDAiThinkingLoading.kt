/*
 * Renders three dots that bounce in a staggered loop, with an optional caption beneath them. The
 * component's setup creates element refs for the dots and a running flag, and defines animate,
 * start, stop and restart around one shared array of animation handles. Lifecycle and page hooks
 * drive these functions: mount and page show start the loop, while unmount and page hide cancel
 * it. The same three functions are exposed so a parent can control the loop, and the render
 * function binds each dot to its ref so animate can reach it.
 */
package uni.app

import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Infinity
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

open class GenComponentsDAiThinkingLoading: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
        // Every delegate is the same props map, so each getter reads one key from it and casts it
        // with as, which throws if the stored value has another type.
        this.dotColorDelegate = this.`$props` as Map<String, Any?>
        this.showTextDelegate = this.`$props` as Map<String, Any?>
        this.thinkingTextDelegate = this.`$props` as Map<String, Any?>
        this.dotSizeDelegate = this.`$props` as Map<String, Any?>
        this.animationSpeedDelegate = this.`$props` as Map<String, Any?>
    }
    open var dotColor: String
        get() {
            return this.dotColorDelegate.get("dotColor") as String
        }
        set(value) {
            this.dotColorDelegate.put("dotColor", value)
        }
    private val dotColorDelegate: Map<String, Any?>
    open var showText: Boolean
        get() {
            return this.showTextDelegate.get("showText") as Boolean
        }
        set(value) {
            this.showTextDelegate.put("showText", value)
        }
    private val showTextDelegate: Map<String, Any?>
    open var thinkingText: String
        get() {
            return this.thinkingTextDelegate.get("thinkingText") as String
        }
        set(value) {
            this.thinkingTextDelegate.put("thinkingText", value)
        }
    private val thinkingTextDelegate: Map<String, Any?>
    open var dotSize: Number
        get() {
            return this.dotSizeDelegate.get("dotSize") as Number
        }
        set(value) {
            this.dotSizeDelegate.put("dotSize", value)
        }
    private val dotSizeDelegate: Map<String, Any?>
    open var animationSpeed: Number
        get() {
            return this.animationSpeedDelegate.get("animationSpeed") as Number
        }
        set(value) {
            this.animationSpeedDelegate.put("animationSpeed", value)
        }
    private val animationSpeedDelegate: Map<String, Any?>
    /**
     * These read the functions that setup passes to __expose, so they only resolve once setup has
     * run.
     */
    open var start: () -> Unit
        get() {
            return unref(this.`$exposed`["start"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "start", value)
        }
    open var stop: () -> Unit
        get() {
            return unref(this.`$exposed`["stop"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "stop", value)
        }
    open var restart: () -> Unit
        get() {
            return unref(this.`$exposed`["restart"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "restart", value)
        }
    companion object {
        var setup = fun(__props: GenComponentsDAiThinkingLoading, __ins: SetupContext): Any? {
            var __expose = __ins.expose
            val __temp = getCurrentInstance()!!
            var _ctx = __temp.proxy as GenComponentsDAiThinkingLoading
            var _cache = __temp.renderCache
            var dot1Ref = ref<UniElement?>(null)
            var dot2Ref = ref<UniElement?>(null)
            var dot3Ref = ref<UniElement?>(null)
            // Each slot holds the handle for the dot at the same index, so stop can cancel exactly
            // what animate created.
            var animations: UTSArray<UniAnimation?> = _uA<UniAnimation?>(null, null, null)
            var running = ref<Boolean>(false)
            // Starts an endless bounce on each dot, staggered by its index
            var animate = fun() {
                _uA(
                    dot1Ref.value,
                    dot2Ref.value,
                    dot3Ref.value
                ).forEach(fun(dot: UniElement?, index: Number): Unit {
                    // The ref is still null until the element is bound, so that dot is skipped and
                    // its slot stays null.
                    if (dot == null) {
                        return
                    }
                    // Dot 0 starts at 0 ms, dot 1 at 200 and dot 2 at 400, so with the default 600
                    // ms cycle the third dot starts while the first is two thirds through its
                    // bounce.
                    val delay = times(index, 200)
                    // The first and last keyframes match the static dot style, so no jump shows
                    // when a dot loops or is cancelled; the midpoint lifts it 8px and scales it to
                    // 1.2.
                    animations.set(index, dot.animate(_uA(
                        UniAnimationKeyframe(opacity = "0.4", transform = "translateY(0px) scale(1)"),
                        UniAnimationKeyframe(opacity = "1", transform = "translateY(-8px) scale(1.2)"),
                        UniAnimationKeyframe(opacity = "0.4", transform = "translateY(0px) scale(1)")
                    ), UniAnimationOption(delay = delay, duration = __props.animationSpeed, easing = "ease-in-out", iterations = Infinity)))
                }
                )
                running.value = true
            }
            var start = fun() {
                // The flag is set before nextTick, so a second call in the same tick returns here
                // and no second set of animations is created.
                if (running.value) {
                    return
                }
                running.value = true
                // Deferring to the next tick lets the render bind the dot refs before animate
                // reads them.
                nextTick(fun() {
                    animate()
                }
                )
            }
            var stop = fun() {
                // Null slots come from dots that were not bound, or from a loop that never
                // started, so calling stop when idle does nothing harmful.
                animations.forEach(fun(animation) {
                    if (animation != null) {
                        animation.cancel()
                    }
                    return
                }
                )
                // A fresh array replaces the old handles so the next animate fills clean slots.
                animations = _uA<UniAnimation?>(
                    null,
                    null,
                    null
                )
                running.value = false
            }
            var restart = fun() {
                stop()
                // Start runs 100 ms later; if something else starts the loop first, the running
                // guard makes this call return.
                setTimeout(fun() {
                    start()
                }
                , 100)
            }
            onMounted(fun() {
                start()
            }
            )
            onUnmounted(fun() {
                stop()
            }
            )
            // Page hide stops the loop, so this resumes it when the page comes back, and the check
            // avoids a redundant start.
            onPageShow(fun() {
                if (!running.value) {
                    start()
                }
            }
            )
            // Cancelling here stops the infinite animations from running while the page is not
            // visible.
            onPageHide(fun() {
                stop()
            }
            )
            __expose(_uM("start" to start, "stop" to stop, "restart" to restart))
            // The dot views carry ref bindings that fill dot1Ref to dot3Ref, and flag 4 marks only
            // their style as dynamic, since the style is recomputed from dotColor.
            return fun(): Any? {
                return _cE("view", _uM("class" to "ai-thinking-loading"), _uA(
                    _cE("view", _uM("class" to "dots-container"), _uA(
                        _cE("view", _uM("ref_key" to "dot1", "ref" to dot1Ref, "class" to "dot dot-1", "style" to _nS(_uM("backgroundColor" to _ctx.dotColor))), null, 4 /* STYLE */),
                        _cE("view", _uM("ref_key" to "dot2", "ref" to dot2Ref, "class" to "dot dot-2", "style" to _nS(_uM("backgroundColor" to _ctx.dotColor))), null, 4 /* STYLE */),
                        _cE("view", _uM("ref_key" to "dot3", "ref" to dot3Ref, "class" to "dot dot-3", "style" to _nS(_uM("backgroundColor" to _ctx.dotColor))), null, 4 /* STYLE */)
                    )),
                    if (isTrue(_ctx.showText)) {
                        // Flag 1 marks only the text content as dynamic.
                        _cE("text", _uM("key" to 0, "class" to "thinking-text"), _tD(_ctx.thinkingText), 1 /* TEXT */)
                    } else {
                        // When showText is false, a v-if comment node keeps the slot in the child
                        // list.
                        _cC("v-if", true)
                    }
                ))
            }
            }
        /**
         * The styles are normalized once on first access and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A radius equal to the 16rpx size makes each dot round, and the 0.4 opacity
                // matches the first keyframe.
                return _uM("ai-thinking-loading" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingTop" to "10rpx", "paddingRight" to "20rpx", "paddingBottom" to "10rpx", "paddingLeft" to "20rpx")), "dots-container" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "gap" to "8rpx", "marginBottom" to "10rpx")), "dot" to _pS(_uM("width" to "16rpx", "height" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "opacity" to 0.4, "transform" to "translateY(0px) scale(1)")), "thinking-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffffff", "textAlign" to "center", "marginTop" to "8rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * When a prop is omitted its default applies; animationSpeed (600 by default) becomes the
         * duration of one bounce cycle.
         */
        var props = _nP(_uM("dotColor" to _uM("type" to "String", "required" to false, "default" to "#007AFF"), "showText" to _uM("type" to "Boolean", "required" to false, "default" to true), "thinkingText" to _uM("type" to "String", "required" to false, "default" to "AI正在思考..."), "dotSize" to _uM("type" to "Number", "required" to false, "default" to 8), "animationSpeed" to _uM("type" to "Number", "required" to false, "default" to 600)))
        /**
         * These are the five props whose incoming values are cast to their declared types.
         */
        var propsNeedCastKeys = _uA(
            "dotColor",
            "showText",
            "thinkingText",
            "dotSize",
            "animationSpeed"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
