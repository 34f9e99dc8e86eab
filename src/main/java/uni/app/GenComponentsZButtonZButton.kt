/*
 * A button component whose props feed three computed values: a class list, a hover class and an
 * inline colour style. The render function that setup returns reads all three. The touch handlers
 * set and clear a shared pressed ref, and the class list reads it, so the pressed class shows only
 * while a finger is down. Clicks go through handleClick, which emits "click" only when the button
 * is neither disabled nor loading. The companion also holds a style table keyed by the class names
 * the class list can produce, plus the prop declarations with their defaults.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
public open class GenComponentsZButtonZButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var label: String by `$props`
    open var color: String by `$props`
    open var textColor: String by `$props`
    open var size: String by `$props`
    open var block: Boolean by `$props`
    open var round: Boolean by `$props`
    open var plain: Boolean by `$props`
    open var disabled: Boolean by `$props`
    open var loading: Boolean by `$props`
    open var className: String by `$props`
    companion object {
        /**
         * setup runs once per instance. The locals it creates, such as pressed, the computed
         * values and handleClick, are captured by the returned render closure, so they persist
         * across re-renders instead of being rebuilt.
         */
        var setup: (__props: GenComponentsZButtonZButton) -> Any? = fun(__props: GenComponentsZButtonZButton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZButtonZButton
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // It starts false, so a new button shows no pressed style until the first touch.
            val pressed = ref(false)
            val classes = computed<UTSArray<String>>(fun(): UTSArray<String> {
                // The list always starts with "z-btn--primary", then gets exactly one size class.
                // Any size other than "large" or "small", including an empty string or a
                // misspelling, falls back to medium. For example, size "small" with round true and
                // pressed false gives ["z-btn--primary", "z-btn--small", "z-btn--round"].
                val baseClasses = _uA<String>("z-btn--primary")
                when (__props.size) {
                    "large" -> baseClasses.push("z-btn--large")
                    "small" -> baseClasses.push("z-btn--small")
                    else -> baseClasses.push("z-btn--medium")
                }
                if (__props.block) {
                    baseClasses.push("z-btn--block")
                }
                if (__props.round) {
                    baseClasses.push("z-btn--round")
                }
                if (__props.plain) {
                    baseClasses.push("z-btn--plain")
                }
                if (__props.disabled) {
                    baseClasses.push("z-btn--disabled")
                }
                if (__props.loading) {
                    baseClasses.push("z-btn--loading")
                }
                if (pressed.value) {
                    baseClasses.push("z-btn--pressed")
                }
                // Skipping the empty string keeps a blank entry out of the list, since "" is the
                // default for className.
                if (__props.className != "") {
                    baseClasses.push(__props.className)
                }
                return baseClasses
            })
            val hoverClass = computed<String>(fun(): String {
                // This returns "none" in exactly the two states where handleClick ignores the tap,
                // so hover feedback never suggests a press that does nothing.
                return if (__props.disabled || __props.loading) {
                    "none"
                } else {
                    "primary-btn-active"
                }
            })
            val inlineStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Plain buttons show color only on the border and text, over a transparent
                // background. Filled buttons use color for background and border and textColor for
                // the text, so textColor has no effect while plain is true.
                return if (__props.plain) {
                    object : UTSJSONObject() {
                        var backgroundColor = "transparent"
                        var borderColor = __props.color
                        var color = __props.color
                    }
                } else {
                    object : UTSJSONObject() {
                        var backgroundColor = __props.color
                        var borderColor = __props.color
                        var color = __props.textColor
                    }
                }
            })
            fun gen_handleClick_fn() {
                // The element also receives a disabled attribute in these states. This check still
                // makes sure any click that arrives emits nothing.
                if (__props.disabled || __props.loading) {
                    return
                }
                emit("click")
            }
            val handleClick = ::gen_handleClick_fn
            return fun(): Any? {
                // The root always carries "z-btn" ahead of the computed classes. The disabled
                // attribute is true when either disabled or loading is set, matching the guard in
                // handleClick.
                return _cE("button", _uM("class" to _nC(_uA("z-btn", classes.value)), "hover-class" to hoverClass.value, "disabled" to (_ctx.disabled || _ctx.loading), "loading" to _ctx.loading, "style" to _nS(inlineStyle.value), "onTouchstart" to fun(){
                    // This is cleared again on touchend or touchcancel, so the pressed class lasts
                    // only while a finger is down.
                    pressed.value = true
                }
                , "onTouchend" to fun(){
                    pressed.value = false
                }
                , "onTouchcancel" to fun(){
                    // Without this, a touch that is interrupted instead of released would leave
                    // pressed true and keep the pressed opacity on.
                    pressed.value = false
                }
                , "onClick" to handleClick), _uA(
                    renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        // This content is used when the parent passes no default slot. The label
                        // text is shown in that case; with the default empty label, the button
                        // renders no text.
                        return _uA(
                            _tD(_ctx.label)
                        )
                    }
                    )
                ), 46, _uA(
                    "hover-class",
                    "disabled",
                    "loading",
                    "onTouchstart",
                    "onTouchend",
                    "onTouchcancel"
                ))
            }
        }
        /**
         * Built lazily, so the style table is created once, on first access. styles0 is a getter
         * and builds a new map each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 84rpx base radius equals the medium height, so a medium button is already
                // fully rounded, while round sets a 9999 radius for every size. Each state class
                // sets its own opacity: disabled 0.5, loading 0.7 and pressed 0.6.
                return _uM("z-btn" to _pS(_uM("borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "textAlign" to "center", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "z-btn--small" to _pS(_uM("height" to "64rpx", "lineHeight" to "64rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "fontSize" to "26rpx")), "z-btn--medium" to _pS(_uM("height" to "84rpx", "lineHeight" to "84rpx", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "fontSize" to "28rpx")), "z-btn--large" to _pS(_uM("height" to "96rpx", "lineHeight" to "96rpx", "paddingLeft" to "40rpx", "paddingRight" to "40rpx", "fontSize" to "32rpx")), "z-btn--block" to _pS(_uM("width" to "100%", "display" to "flex")), "z-btn--round" to _pS(_uM("borderTopLeftRadius" to 9999, "borderTopRightRadius" to 9999, "borderBottomRightRadius" to 9999, "borderBottomLeftRadius" to 9999)), "z-btn--plain" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)")), "z-btn--disabled" to _pS(_uM("opacity" to 0.5)), "z-btn--loading" to _pS(_uM("opacity" to 0.7)), "z-btn--pressed" to _pS(_uM("opacity" to 0.6)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event and the only one that setup emits.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * With no props set, the button is medium and filled with color "#864AF9" and white text.
         * All flags are off, and label and className are empty.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to "#864AF9"), "textColor" to _uM("type" to "String", "default" to "#FFFFFF"), "size" to _uM("type" to "String", "default" to "medium"), "block" to _uM("type" to "Boolean", "default" to false), "round" to _uM("type" to "Boolean", "default" to false), "plain" to _uM("type" to "Boolean", "default" to false), "disabled" to _uM("type" to "Boolean", "default" to false), "loading" to _uM("type" to "Boolean", "default" to false), "className" to _uM("type" to "String", "default" to "")))
        /**
         * Names the same ten props that are declared in props.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "label",
            "color",
            "textColor",
            "size",
            "block",
            "round",
            "plain",
            "disabled",
            "loading",
            "className"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
