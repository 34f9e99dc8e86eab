/*
 * Renders a cell group: an optional title text followed by a view that wraps the default slot,
 * with an extra inset class when inset is true. Setup creates a reactive array of CellGroupItem
 * and provides it, together with the props, under the key "limeCellGroup" for descendants to
 * inject. The props title and inset are delegated to $props, and styles are built once from
 * styles0.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*

open class GenUniModulesLimeCellComponentsLCellGroupLCellGroup : VueComponent, CellGroupProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override var title: String? by `$props`
    override var inset: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance. provide is called here, before the render function is returned,
         * so children created during rendering can inject the group.
         */
        var setup: (GenUniModulesLimeCellComponentsLCellGroupLCellGroup) -> Any? = fun(__props: GenUniModulesLimeCellComponentsLCellGroupLCellGroup): Any? {
var instance = getCurrentInstance()!!
var `__ctx` = instance.proxy as GenUniModulesLimeCellComponentsLCellGroupLCellGroup
var _cache = instance.renderCache
var cellGroups: Ref<UTSArray<CellGroupItem>> = ref(UTSArray())
provide("limeCellGroup", CellGroupProvide(cellGroups, __props))
return fun(): Any? {
return _cE(Fragment, null, _uA(
if (`__ctx`.title != null) {
_cE("text", _uM("key" to 0, "class" to "l-cell-group__title"), _tD(`__ctx`.title), 1 /* TEXT */)
} else {
_cC("v-if", true)
},
_cE("view", _uM("class" to _nC(_uA(
"l-cell-group",
_uM("l-cell-group--inset" to `__ctx`.inset)
))), _uA(
renderSlot(`__ctx`.`$slots`, "default")
), 2 /* CLASS */)
), 64 /* STABLE_FRAGMENT */)
}
}
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
                    _nCS(_uA(
                        styles0
                    )) 
                }
val styles0: Map<String, Map<String, Map<String, Any>>>
    get() {
        // The inset variant adds 16 of side margin and a 9 corner radius, and overflow hidden
        // clips the slot content to those corners.
        return _uM("l-cell-group" to _pS(_uM("position" to "relative")), "l-cell-group__title" to _pS(_uM("fontSize" to "28rpx", "color" to "#00000073", "textAlign" to "left", "lineHeight" to "90rpx", "paddingLeft" to "32rpx")), "l-cell-group--inset" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 0, "marginLeft" to 16, "borderTopLeftRadius" to 9, "borderTopRightRadius" to 9, "borderBottomRightRadius" to 9, "borderBottomLeftRadius" to 9, "overflow" to "hidden")))
    }
            var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false), "inset" to _uM("type" to "Boolean", "required" to true, "default" to false)))
                var propsNeedCastKeys: UTSArray<String> = _uA(
            "inset"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        }
    
}
