/*
 * Draws a 36rpx round ring. While the selected prop is true, the ring's border turns #864AF9 and
 * it gains a 20rpx filled dot of the same colour. Otherwise the ring stays grey (#6e6e73) and a
 * v-if comment node stands where the dot would be. The component emits nothing and keeps no state
 * of its own, so the parent decides the selection by passing the prop.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The round check mark of one activity row on the publish page. It only shows selected; the row
 * around it takes the tap.
 */
open class GenPagesActivityPublishComponentsRadioIconIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Boolean prop, false when absent, so an unbound icon draws unselected.
     */
    open var selected: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesActivityPublishComponentsRadioIconIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActivityPublishComponentsRadioIconIndex
            val _cache = __ins.renderCache
            // The class list is "radio-icon radio-icon-selected" while selected and just
            // "radio-icon" otherwise. The trailing patch flag 2 (CLASS) tells Vue that only the
            // class binding can change on this element.
            return fun(): Any? {
                // The ring turns purple and gets its inner dot only while selected.
                return _cE("view", _uM("class" to _nC(_uA(
                    "radio-icon",
                    _uM("radio-icon-selected" to _ctx.selected)
                ))), _uA(
                    if (isTrue(_ctx.selected)) {
                        // Key 0 tells this branch apart from the placeholder, so Vue swaps the two
                        // rather than patching one into the other.
                        _cE("view", _uM("key" to 0, "class" to "radio-dot"))
                    } else {
                        // A comment node keeps the dot's place in the child list while unselected.
                        _cC("v-if", true)
                    }
                ), 2 /* CLASS */)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Equal width and radius make both the ring and the dot circles. The selected rule
                // only overrides the four border colours. radio-dot applies only inside
                // .radio-icon.
                return _uM("radio-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#6e6e73", "borderRightColor" to "#6e6e73", "borderBottomColor" to "#6e6e73", "borderLeftColor" to "#6e6e73", "alignItems" to "center", "justifyContent" to "center")), "radio-icon-selected" to _pS(_uM("borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "radio-dot" to _uM(".radio-icon " to _uM("width" to "20rpx", "height" to "20rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#864AF9")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declared as Boolean with default false. selected is also listed in propsNeedCastKeys.
         */
        var props = _nP(_uM("selected" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "selected"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * CreateVueComponent builds the component handle from this class.
 */
val GenPagesActivityPublishComponentsRadioIconIndexClass = CreateVueComponent(GenPagesActivityPublishComponentsRadioIconIndex::class.java)
