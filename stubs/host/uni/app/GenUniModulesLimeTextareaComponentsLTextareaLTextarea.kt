// Stand-in for the lime-textarea uni_module component (l-textarea): a labelled textarea bound to modelValue.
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

open class GenUniModulesLimeTextareaComponentsLTextareaLTextarea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: String? by `$props`
    open var layout: String? by `$props`
    open var innerStyle: String by `$props`
    open var labelStyle: String by `$props`
    open var lStyle: String by `$props`
    open var label: String by `$props`
    open var placeholder: String by `$props`
    open var placeholderStyle: String by `$props`
    open var autosize: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeTextareaComponentsLTextareaLTextarea) -> Any? = fun(__props: GenUniModulesLimeTextareaComponentsLTextareaLTextarea): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeTextareaComponentsLTextareaLTextarea
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onInput = fun(e: UniInputEvent) {
                emit("update:modelValue", e.detail.value)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to ("l-textarea l-textarea--" + (_ctx.layout ?: "horizontal")), "style" to _nS(_ctx.lStyle)), _uA(
                    if (_ctx.label != "") {
                        _cE("text", _uM("key" to 0, "class" to "l-textarea__label", "style" to _nS(_ctx.labelStyle)), _tD(_ctx.label), 5)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("textarea", _uM("class" to "l-textarea__control", "style" to _nS(_ctx.innerStyle), "value" to (_ctx.modelValue ?: ""), "placeholder" to _ctx.placeholder, "placeholder-style" to _ctx.placeholderStyle, "auto-height" to _ctx.autosize, "onInput" to onInput), null, 44, _uA("value", "placeholder", "placeholder-style", "auto-height"))
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "required" to false), "layout" to _uM("type" to "String", "required" to false), "innerStyle" to _uM("type" to "String", "required" to true, "default" to ""), "labelStyle" to _uM("type" to "String", "required" to true, "default" to ""), "lStyle" to _uM("type" to "String", "required" to true, "default" to ""), "label" to _uM("type" to "String", "required" to true, "default" to ""), "placeholder" to _uM("type" to "String", "required" to true, "default" to ""), "placeholderStyle" to _uM("type" to "String", "required" to true, "default" to ""), "autosize" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("innerStyle", "labelStyle", "lStyle", "label", "placeholder", "placeholderStyle", "autosize")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeTextareaComponentsLTextareaLTextareaClass = CreateVueComponent(GenUniModulesLimeTextareaComponentsLTextareaLTextarea::class.java)
