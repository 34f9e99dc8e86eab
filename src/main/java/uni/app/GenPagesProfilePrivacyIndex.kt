/*
 * Shows a static page of localized text: a navigation bar whose title comes from one translation
 * key, then a vertical scroll view of text blocks, each filled from a fixed translation key. The
 * companion's setup returns a render function, and every text lookup happens inside that function
 * through the shared translator, so each render reads the translator's current strings. Its styles
 * are built from this page's own style map merged with the app-wide styles. The rest of the
 * component options are empty, so the page takes no props and emits no events.
 */
package uni.app

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Keeps the cast of the instance proxy to this class in setup from being flagged as one that can
 * never succeed.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
open class GenPagesProfilePrivacyIndex : Page {
    /**
     * Hands the instance and renderer straight to Page and keeps no state of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and must run while a current instance exists, because the !!
         * on getCurrentInstance throws if it returns null. The lambda it returns is the render
         * function.
         */
        var setup: (GenPagesProfilePrivacyIndex) -> Any? = fun(__props: GenPagesProfilePrivacyIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfilePrivacyIndex
            val _cache = __ins.renderCache
            // Wraps the shared translator so that each key is looked up when the element is built,
            // not once at setup.
            val t = fun(k: String): String { return uni.UNICB480B3.t(k) }
            return fun(): Any? {
                // Resolved inside the render function, so the navbar component is looked up again
                // on each render.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                // The root view uses the "check" class. The navbar's default slot shows the
                // "title" key, and "_" to 1 is the slot flag. In the scroll view, "tie" blocks are
                // section headings and "ctext" blocks are body paragraphs. The two classes differ
                // only in top padding (20rpx against 10rpx) and line height (30rpx against 37rpx).
                // The order of the keys here is their order on screen. The trailing 1 on each text
                // element marks its text as dynamic. To add a paragraph, the key must exist in the
                // translator and its element goes at the place it should appear.
                return _cE("view", _uM("class" to "check"), _uA(_cV(_component_z_navbar, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_tD(t("title")))
                }), "_" to 1)), _cE("scroll-view", _uM("class" to "check-body", "direction" to "vertical"), _uA(_cE("text", _uM("class" to "ctext"), _tD(t("生效日期")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("更新日期")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("developerInfo")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("欢迎使用")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("重要提示")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t1")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t1x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t11")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t11x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t12")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t12x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t13")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t13x")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t13s")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t14")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t14x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t2")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t2x")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t21")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t22")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t23")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t24")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t25")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t26")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t3")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t31")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t32")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t33")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t34")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t4")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t4x")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t41")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t42")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t43")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44a")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44b")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44c")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44d")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44e")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t44f")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t5")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t5x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t6")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t6x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t7")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t7x")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t71")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t72")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t73")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t74")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t8")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t8x")), 1), _cE("text", _uM("class" to "tie"), _tD(t("t9")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("t9x")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("邮箱")), 1), _cE("text", _uM("class" to "ctext"), _tD(t("地址")), 1)))))
            }
        }
        /**
         * Computed once on first access. This page's own rules come first, then the app-wide
         * styles from GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on every access. The outer key is a class name, and the inner
                // key is the ancestor selector that rule needs, so, for example, "ctext" applies
                // only inside ".check .check-body ". With flexGrow 1 and flexBasis "0%",
                // check-body takes the height left under the navbar, which gives the scroll view a
                // bounded area to scroll within.
                return _uM("check" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "check-top" to _uM(".check " to _uM("width" to "750rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "check-top-text" to _uM(".check .check-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "check-top-img" to _uM(".check .check-top " to _uM("width" to "28rpx", "height" to "28rpx")), "check-body" to _uM(".check " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to "40rpx", "marginLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#1F2224", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "title" to _uM(".check .check-body " to _uM("textAlign" to "center", "color" to "#ffffff", "fontWeight" to "bold", "fontSize" to "32rpx", "paddingBottom" to "30rpx")), "ctext" to _uM(".check .check-body " to _uM("paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "37rpx", "fontWeight" to "normal")), "tie" to _uM(".check .check-body " to _uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "30rpx", "fontWeight" to "normal")))
            }
        /**
         * Since inheritAttrs is true, attributes not declared as props fall through to the root
         * "check" view. The props map is empty, so every attribute passed to the page is treated
         * this way.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
