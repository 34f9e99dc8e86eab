// Stand-in for the lime-button uni_module component (l-button): a button with the default slot as its text, reporting taps as click.
package uni.app

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeButtonComponentsLButtonLButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var color: String? by `$props`
    open var shape: String by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeButtonComponentsLButtonLButton) -> Any? = fun(__props: GenUniModulesLimeButtonComponentsLButtonLButton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeButtonComponentsLButtonLButton
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onClick = fun(e: UniPointerEvent) {
                emit("click", e)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to ("l-button l-button--" + _ctx.shape), "style" to _nS(_uM("backgroundColor" to _ctx.color)), "onClick" to onClick), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * Only color and shape are declared; the published lime-button l-button also takes props
         * such as type, size, disabled and loading, which this stub ignores.
         */
        var props = _nP(_uM("color" to _uM("type" to "String", "required" to false), "shape" to _uM("type" to "String", "required" to true, "default" to "rectangle")))
        var propsNeedCastKeys: UTSArray<String> = _uA("shape")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeButtonComponentsLButtonLButtonClass = CreateVueComponent(GenUniModulesLimeButtonComponentsLButtonLButton::class.java)
