// Stand-in for the lime-icon uni_module component (l-icon): the icon is shown by its name.
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeIconComponentsLIconLIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var name: String by `$props`
    open var size: String? by `$props`
    open var color: String? by `$props`
    open var lClass: String? by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeIconComponentsLIconLIcon) -> Any? = fun(__props: GenUniModulesLimeIconComponentsLIconLIcon): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeIconComponentsLIconLIcon
            return fun(): Any? {
                // The name prop is rendered as literal text, whereas the lime-icon component draws
                // the named icon.
                return _cE("text", _uM("class" to ("l-icon " + (_ctx.lClass ?: "")).trim(), "style" to _nS(_uM("fontSize" to _ctx.size, "color" to _ctx.color))), _tD(_ctx.name), 7)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("name" to _uM("type" to "String", "required" to true, "default" to ""), "size" to _uM("type" to "String", "required" to false), "color" to _uM("type" to "String", "required" to false), "lClass" to _uM("type" to "String", "required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("name")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeIconComponentsLIconLIconClass = CreateVueComponent(GenUniModulesLimeIconComponentsLIconLIcon::class.java)
