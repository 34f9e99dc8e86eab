/*
 * A page header with a back button on the left, a centred title and a right-hand slot. Tapping the
 * back area calls `navigateBack`. The title area renders the default slot when one is given.
 * Otherwise it shows the `title` prop passed through `$t`, and its classes always include "title"
 * plus `titleClass`. The header's top margin uses the status-bar-height variable, so the bar sits
 * below the device status bar. The back and right areas are positioned absolutely, so they do not
 * push the title off centre.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsZNavbarZNavbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * When no default slot is supplied, this value is used as the `$t` key for the displayed text.
     */
    open var title: String by `$props`
    /**
     * This value is added next to the fixed "title" class. For example, "big" gives the classes
     * "title" and "big".
     */
    open var titleClass: String by `$props`
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Both props default to an empty string.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "titleClass" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "title",
            "titleClass"
        )
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsZNavbarZNavbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZNavbarZNavbar
            val _cache = __ins.renderCache
            // The call passes no options, so the framework's default back navigation applies.
            val handleBack = fun() {
                navigateBack(null)
            }
            // The "right" slot has no fallback, so nothing appears on the right unless the parent
            // fills it.
            return fun(): Any? {
                return _cE("view", _uM("class" to "z-navbar-header"), _uA(
                    _cE("view", _uM("class" to "back-box", "onClick" to handleBack), _uA(
                        _cE("image", _uM("class" to "back", "src" to "/static/images/left.png"))
                    )),
                    _cE("text", _uM("class" to _nC(_uA(
                        "title",
                        _ctx.titleClass
                    ))), _uA(
                        // falls back to the translated title when no default slot is given
                        renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                            return _uA(
                                _tD(_ctx.`$t`(_ctx.title))
                            )
                        }
                        )
                    ), 2 /* CLASS */),
                    _cE("view", _uM("class" to "z-navbar-right"), _uA(
                        renderSlot(_ctx.`$slots`, "right")
                    ))
                ))
            }
        }
        ;
        /**
         * The normalized style table is built once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 76rpx back box minus 25rpx padding on each side leaves 26rpx, which matches
                // the icon size. The right area is centred vertically by setting top to 50% and
                // shifting it up by half its own height.
                return _uM("z-navbar-header" to _pS(_uM("height" to "84rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "position" to "relative")), "back-box" to _uM(".z-navbar-header " to _uM("position" to "absolute", "left" to "5rpx", "top" to "5rpx", "justifyContent" to "center", "width" to "76rpx", "height" to "76rpx", "paddingTop" to "25rpx", "paddingRight" to "25rpx", "paddingBottom" to "25rpx", "paddingLeft" to "25rpx")), "back" to _uM(".z-navbar-header .back-box " to _uM("width" to "26rpx", "height" to "26rpx")), "z-navbar-right" to _uM(".z-navbar-header " to _uM("position" to "absolute", "right" to "28rpx", "top" to "50%", "transform" to "translateY(-50%)", "justifyContent" to "center")), "title" to _uM(".z-navbar-header " to _uM("color" to "#ffffff", "textAlign" to "center", "fontSize" to "28rpx")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
