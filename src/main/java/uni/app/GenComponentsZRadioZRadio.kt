/*
 * Renders a radio group as a wrapping row of radio buttons, one per entry in options, inside a
 * view styled by the styles prop. The modelValue prop is bound two ways. The render function marks
 * an option checked when its value equals the bound value. When the group reports a change, the
 * handler writes the selected value back and emits "change". The companion object holds the static
 * stylesheet, the prop definitions with their defaults, and the declared events.
 */
package uni.app

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class GenComponentsZRadioZRadio : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var name: String by `$props`
    open var options: UTSArray<RadioOptionItem> by `$props`
    open var disabled: Boolean by `$props`
    open var styles: UTSJSONObject by `$props`
    open var modelValue: Any by `$props`
    companion object {
        // Builds the component state and returns its render function
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (__props: GenComponentsZRadioZRadio) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZRadioZRadio
            val _cache = __ins.renderCache
            // Assigning to this ref's value sends the new value to the parent as
            // update:modelValue, so the component never mutates the prop directly.
            val modelValue = useModel<Any>(__ins.props, "modelValue")
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onChange = fun(e: UniRadioGroupChangeEvent) {
                // The group reports the value of the selected radio, which the render function
                // sets from item.value, so the model always ends up holding one of the option
                // values.
                val v = e.detail.value as Any
                modelValue.value = v
                emit("change", v)
            }
            return fun(): Any? {
                val _component_radio = resolveComponent("radio")
                val _component_radio_group = resolveComponent("radio-group")
                // The instance styles prop becomes the root view's inline style, and the fixed
                // class names pick up rules from the companion stylesheet.
                return _cE("view", _uM("class" to "z-radio-group-box", "style" to _nS(_ctx.styles)), _uA(
                    _cV(_component_radio_group, _uM("name" to _ctx.name, "onChange" to onChange, "class" to "z-radio-group"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.options, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "z-radio-item"), _uA(
                                    _cV(_component_radio, _uM("activeBackgroundColor" to unref(getThemeColor()).primary, "activeBorderColor" to unref(getThemeColor()).primary, "checked" to (modelValue.value == item.value), "value" to item.value, "disabled" to _ctx.disabled, "class" to "z-radio-input"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("text", _uM("class" to "z-radio-label"), _tD(item.label), 1)
                                        )
                                    }), "_" to 2), 1032, _uA(
                                        "activeBackgroundColor",
                                        "activeBorderColor",
                                        "checked",
                                        "value",
                                        "disabled"
                                    ))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA(
                        "name"
                    ))
                ), 4)
            }
        }
        /**
         * This companion stylesheet is built once on first use and is separate from the
         * per-instance styles prop of the same name.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("z-radio-group" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")), "z-radio-item" to _pS(_uM("flexDirection" to "row", "marginRight" to "40rpx", "transform" to "scale(0.8)")), "z-radio-label" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:modelValue must stay declared here for the model binding to reach the parent.
         */
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
        /**
         * options and styles use factory defaults, so each instance gets its own empty array or
         * object. modelValue accepts a String or a Number and defaults to "".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "options" to _uM("type" to "Array", "default" to fun(): UTSArray<RadioOptionItem> {
            return UTSArray<RadioOptionItem>()
        }), "disabled" to _uM("type" to "Boolean", "default" to false), "styles" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "modelValue" to _uM("type" to _uA(
            "String",
            "Number"
        ), "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "name",
            "options",
            "disabled",
            "styles",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
