/*
 * A uni-app Vue component that stacks image slides on top of each other and shows only the current
 * one, with an opacity transition and optional indicator dots below. Setup reads the props once
 * and fills in defaults. It keeps the shown index in a reactive ref and runs a repeating timer
 * that advances it; the timer starts on mount and is cleared on unmount. Four control functions
 * are exposed so a parent can drive the slides through the typed accessors on the class. The
 * render function reads the current index, so each change updates every slide's opacity, z-index
 * and active class and every dot's active class.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setInterval

open class GenComponentsDOpacitySwiperDOpacitySwiper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Required prop read straight from $props with a cast; unlike the optional props below it, it
     * has no fallback, and the optional getters return null when unset.
     */
    open var items: UTSArray<OpacitySwiperItemType>
        get() {
            return this.`$props`.get("items") as UTSArray<OpacitySwiperItemType>
        }
        set(value) {
            this.`$props`.put("items", value)
        }
    open var autoplay: Boolean?
        get() {
            return this.`$props`.get("autoplay") as Boolean?
        }
        set(value) {
            this.`$props`.put("autoplay", value)
        }
    open var interval: Number?
        get() {
            return this.`$props`.get("interval") as Number?
        }
        set(value) {
            this.`$props`.put("interval", value)
        }
    open var duration: Number?
        get() {
            return this.`$props`.get("duration") as Number?
        }
        set(value) {
            this.`$props`.put("duration", value)
        }
    open var height: String?
        get() {
            return this.`$props`.get("height") as String?
        }
        set(value) {
            this.`$props`.put("height", value)
        }
    open var showIndicators: Boolean?
        get() {
            return this.`$props`.get("showIndicators") as Boolean?
        }
        set(value) {
            this.`$props`.put("showIndicators", value)
        }
    /**
     * These four accessors read functions from $exposed, so they only work after setup has run its
     * expose call; unref unwraps them in case they are stored as refs.
     */
    open var goToSlide: (index: Number) -> Unit
        get() {
            return unref(this.`$exposed`.get("goToSlide")) as (index: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "goToSlide", value)
        }
    open var nextSlide: () -> Unit
        get() {
            return unref(this.`$exposed`.get("nextSlide")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "nextSlide", value)
        }
    open var startAutoplay: () -> Unit
        get() {
            return unref(this.`$exposed`.get("startAutoplay")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "startAutoplay", value)
        }
    open var stopAutoplay: () -> Unit
        get() {
            return unref(this.`$exposed`.get("stopAutoplay")) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "stopAutoplay", value)
        }
    companion object {
        var setup: (__props: GenComponentsDOpacitySwiperDOpacitySwiper, __ins: SetupContext) -> Any? = fun(__props: GenComponentsDOpacitySwiperDOpacitySwiper, __ins: SetupContext): Any? {
            val expose = __ins.expose
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenComponentsDOpacitySwiperDOpacitySwiper
            val _cache = instance.renderCache
            // Defaults are applied once at setup, so later changes to autoplay, interval, height
            // or showIndicators do not reach the timer or the captured values below.
            val autoplayEnabled = __props.autoplay ?: true
            val intervalMs: Number = __props.interval ?: 3000
            val _intervalDur: Number = __props.duration ?: 1000
            val heightValue = __props.height ?: "889rpx"
            val showIndicatorsEnabled = __props.showIndicators ?: true
            val currentSlide = ref<Number>(0)
            // Id of the running interval, shared by startAutoplay and stopAutoplay; null means no
            // timer is running.
            var timer: Number? = null
            val goToSlide = fun(index: Number){
                // Out-of-range indices are ignored, for example index 3 with 3 items leaves the
                // current slide unchanged.
                if (index >= 0 && index < __props.items.length) {
                    currentSlide.value = index
                }
            }
            val nextSlide = fun(){
                // Wraps to the first slide, for example with 3 items and current slide 2, (2 + 1)
                // % 3 gives 0.
                val nextIndex = (currentSlide.value + 1) % __props.items.length
                currentSlide.value = nextIndex
            }
            val startAutoplay = fun(){
                // Autoplay runs only when it is enabled and there are at least two items. Any
                // existing timer is cleared first, so repeated calls replace the timer rather than
                // stacking extra ones.
                if (autoplayEnabled && __props.items.length > 1) {
                    if (timer != null) {
                        clearInterval(timer!!)
                    }
                    // Advances one slide every intervalMs, which is 3000 ms when the prop is
                    // unset.
                    timer = setInterval(fun(){
                    nextSlide()
                }, intervalMs)
                }
            }
            val stopAutoplay = fun(){
                // Does nothing when no timer is running. Resetting to null lets a later
                // startAutoplay start fresh.
                if (timer != null) {
                    clearInterval(timer!!)
                    timer = null
                }
            }
            // The timer starts only once the component is mounted and is cleared on unmount, so it
            // does not keep advancing after the component is gone.
            onMounted(fun(){
            startAutoplay()
        })
            onUnmounted(fun(){
            stopAutoplay()
        })
            // Registers the four controls under the names the class accessors look up in $exposed.
            expose(_uM("goToSlide" to goToSlide, "nextSlide" to nextSlide, "startAutoplay" to startAutoplay, "stopAutoplay" to stopAutoplay))
            // render function: stacked slides faded by opacity, plus optional indicator dots
            return fun(): Any? {
                return _cE("view", _uM("class" to "opacity-swiper-container"), _uA(
                    _cE("view", _uM("class" to "opacity-swiper-wrapper", "style" to _nS(_uM("height" to unref(heightValue)))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, index, __index, _cached): Any {
                            // All slides are absolutely positioned over one another. The current
                            // slide gets opacity 1 and zIndex 2, the others get 0 and 1, and the
                            // 1s opacity transition in styles0 fades between them.
                            return _cE("view", _uM("key" to index, "class" to _nC(_uA("opacity-swiper-item", _uM("active" to numberEquals(currentSlide.value, index)))), "style" to _nS(_uM("opacity" to if (numberEquals(currentSlide.value, index)) 1 else 0, "zIndex" to if (numberEquals(currentSlide.value, index)) 2 else 1))), _uA(
                                _cE("image", _uM("src" to item.image, "class" to "opacity-swiper-image", "mode" to "aspectFill"), null, 8, _uA("src"))
                            ), 6)
                        }), 128)
                    ), 4),
                    if (isTrue(unref(showIndicatorsEnabled))) {
                        // One dot per item. Clicking a dot passes its own list index to goToSlide,
                        // which is always in range.
                        _cE("view", _uM("key" to 0, "class" to "opacity-swiper-indicators"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA("indicator", _uM("active" to numberEquals(currentSlide.value, index)))), "onClick" to fun(){
                                    goToSlide(index)
                                }), null, 10, _uA("onClick"))
                            }), 128)
                        ))
                    } else {
                        // When indicators are off, a v-if comment node takes the place of the dot
                        // row.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Normalized from styles0 only once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A new map is built on every access. The indicator entry has a base style under
                // "" and a ".active" override that widens the dot from 16rpx to 32rpx and changes
                // its colour. "@TRANSITION" restates the transition settings of the slides and the
                // dots.
                return _uM("opacity-swiper-container" to _pS(_uM("position" to "relative", "width" to "100%")), "opacity-swiper-wrapper" to _pS(_uM("position" to "relative", "width" to "100%")), "opacity-swiper-item" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "transitionProperty" to "opacity", "transitionDuration" to "1s", "transitionTimingFunction" to "ease-in-out")), "opacity-swiper-image" to _pS(_uM("width" to "100%", "height" to "100%")), "opacity-swiper-indicators" to _pS(_uM("marginTop" to "56rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "indicator" to _uM("" to _uM("width" to "16rpx", "height" to "16rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#B6B6B7", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "marginTop" to 0, "marginRight" to "7rpx", "marginBottom" to 0, "marginLeft" to "7rpx"), ".active" to _uM("width" to "32rpx", "backgroundColor" to "#864AF9")), "@TRANSITION" to _uM("opacity-swiper-item" to _uM("property" to "opacity", "duration" to "1s", "timingFunction" to "ease-in-out"), "indicator" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * items is the only required prop; the other props are optional and get their defaults in
         * setup.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("items" to _uM("type" to "Array", "required" to true), "autoplay" to _uM("type" to "Boolean", "required" to false), "interval" to _uM("type" to "Number", "required" to false), "duration" to _uM("type" to "Number", "required" to false), "height" to _uM("type" to "String", "required" to false), "showIndicators" to _uM("type" to "Boolean", "required" to false)))
        /**
         * Lists the two Boolean props, autoplay and showIndicators, as the props that need
         * casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "autoplay",
            "showIndicators"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
