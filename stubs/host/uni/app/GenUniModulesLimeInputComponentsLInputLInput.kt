// Stand-in for the lime-input uni_module component (l-input): a labelled input bound to modelValue.
package uni.app

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeInputComponentsLInputLInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Any? by `$props`
    open var layout: String? by `$props`
    open var readonly: Boolean by `$props`
    open var inputStyle: String by `$props`
    open var lableStyle: String by `$props`
    open var lStyle: String by `$props`
    open var label: String by `$props`
    open var placeholder: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeInputComponentsLInputLInput) -> Any? = fun(__props: GenUniModulesLimeInputComponentsLInputLInput): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeInputComponentsLInputLInput
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onInput = fun(e: UniInputEvent) {
                emit("update:modelValue", e.detail.value)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to ("l-input l-input--" + (_ctx.layout ?: "horizontal")), "style" to _nS(_ctx.lStyle)), _uA(
                    if (_ctx.label != "") {
                        _cE("text", _uM("key" to 0, "class" to "l-input__label", "style" to _nS(_ctx.lableStyle)), _tD(_ctx.label), 5)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("input", _uM("class" to "l-input__control", "style" to _nS(_ctx.inputStyle), "value" to (_ctx.modelValue ?: ""), "placeholder" to _ctx.placeholder, "disabled" to _ctx.readonly, "onInput" to if (_ctx.readonly) null else onInput), null, 44, _uA("value", "placeholder", "disabled", "onInput"))
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        var props = _nP(_uM("modelValue" to _uM("required" to false), "layout" to _uM("type" to "String", "required" to false), "readonly" to _uM("type" to "Boolean", "required" to true, "default" to false), "inputStyle" to _uM("type" to "String", "required" to true, "default" to ""), "lableStyle" to _uM("type" to "String", "required" to true, "default" to ""), "lStyle" to _uM("type" to "String", "required" to true, "default" to ""), "label" to _uM("type" to "String", "required" to true, "default" to ""), "placeholder" to _uM("type" to "String", "required" to true, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA("readonly", "inputStyle", "lableStyle", "lStyle", "label", "placeholder")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeInputComponentsLInputLInputClass = CreateVueComponent(GenUniModulesLimeInputComponentsLInputLInput::class.java)
