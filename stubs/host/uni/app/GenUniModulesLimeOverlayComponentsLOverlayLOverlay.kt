// Stand-in for the lime-overlay uni_module component (l-overlay): a mask shown while visible; a tap on it is reported as touchstart and click.
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeOverlayComponentsLOverlayLOverlay : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var visible: Boolean by `$props`
    open var zIndex: Number by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeOverlayComponentsLOverlayLOverlay) -> Any? = fun(__props: GenUniModulesLimeOverlayComponentsLOverlayLOverlay): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeOverlayComponentsLOverlayLOverlay
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A tap starts with a touch, so both are reported.
            val onTap = fun() {
                emit("touchstart")
                emit("click")
            }
            return fun(): Any? {
                if (!_ctx.visible) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "l-overlay", "style" to _nS(_uM("zIndex" to _ctx.zIndex)), "onClick" to onTap), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 4)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("touchstart" to null, "click" to null)
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "zIndex" to _uM("type" to "Number", "required" to true, "default" to 998)))
        var propsNeedCastKeys: UTSArray<String> = _uA("visible", "zIndex")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeOverlayComponentsLOverlayLOverlayClass = CreateVueComponent(GenUniModulesLimeOverlayComponentsLOverlayLOverlay::class.java)
