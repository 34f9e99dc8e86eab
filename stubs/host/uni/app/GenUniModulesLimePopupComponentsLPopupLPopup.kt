// Stand-in for the lime-popup uni_module component (l-popup): a panel shown while modelValue/visible is true, closed by a tap on its overlay.
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimePopupComponentsLPopupLPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Boolean? by `$props`
    open var visible: Boolean? by `$props`
    open var position: String by `$props`
    open var radius: Any? by `$props`
    open var zIndex: Number? by `$props`
    open var bgColor: String? by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimePopupComponentsLPopupLPopup) -> Any? = fun(__props: GenUniModulesLimePopupComponentsLPopupLPopup): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimePopupComponentsLPopupLPopup
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The open state follows modelValue (or visible); the overlay tap closes it from inside.
            val innerValue = ref(__props.modelValue ?: __props.visible ?: false)
            // The content is rendered from the first open on and then only hidden.
            val inited = ref(innerValue.value)
            watch(fun(): Boolean {
                return __props.modelValue ?: __props.visible ?: false
            }
            , fun(value: Boolean) {
                if (value == innerValue.value) {
                    return
                }
                innerValue.value = value
                if (value) {
                    inited.value = true
                }
                emit("change", value)
            }
            )
            val onClickOverlay = fun() {
                innerValue.value = false
                emit("update:modelValue", false)
                emit("update:visible", false)
                emit("change", false)
            }
            return fun(): Any? {
                if (!inited.value) {
                    return _cC("v-if", true)
                }
                return withDirectives(_cE("view", _uM("class" to ("l-popup l-popup--" + _ctx.position), "style" to _nS(_uM("zIndex" to _ctx.zIndex))), _uA(
                    _cE("view", _uM("class" to "l-popup__overlay", "onClick" to onClickOverlay)),
                    _cE("view", _uM("class" to "l-popup__content", "style" to _nS(_uM("background" to _ctx.bgColor, "borderRadius" to _ctx.radius))), _uA(
                        renderSlot(_ctx.`$slots`, "default")
                    ), 4)
                ), 4), _uA(
                    _uA(vShow, innerValue.value)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null, "update:visible" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to null), "visible" to _uM("type" to "Boolean", "default" to null), "position" to _uM("type" to "String", "default" to "center"), "radius" to _uM("required" to false), "zIndex" to _uM("type" to "Number", "required" to false), "bgColor" to _uM("type" to "String", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("position")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimePopupComponentsLPopupLPopupClass = CreateVueComponent(GenUniModulesLimePopupComponentsLPopupLPopup::class.java)
