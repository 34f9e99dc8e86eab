/*
 * Builds a read-only terms-of-service screen: a navbar whose default slot shows the translated
 * "title" entry, above a vertically scrolling card that stacks one text node per translation key.
 * Section headings use the "tie" class and paragraphs the "ctext" class, so the visible order of
 * the text is exactly the order of keys in the render function. The companion's setup runs once
 * per page instance and returns that render function. The styles property merges this page's own
 * rules in styles0 with the app-wide GenApp.styles.
 */
package uni.app

import io.dcloud.uniapp.framework.getCSS_VAR_STATUS_BAR_HEIGHT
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
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The page has no props, emits or injections, so its content depends only on the translation
 * lookup made through t__1.
 */
open class GenPagesProfileTermsOfServiceIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer)
    companion object {
        // Runs inside component setup, so getCurrentInstance() must return a live instance here;
        // the !! throws if setup is invoked anywhere else.
        var setup: (__props: GenPagesProfileTermsOfServiceIndex) -> Any? = fun(__props: GenPagesProfileTermsOfServiceIndex): Any? {
            // Starts as Unit but is always replaced by the render closure below, so setup's result
            // is that closure.
            var __temp: Any = Unit
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileTermsOfServiceIndex
            val __renderCache = __ins.renderCache
            // Local wrapper that forwards each key to uni.UNICB480B3.t__1, so every string on the
            // page is resolved through that one function.
            val t__1 = fun(key: String): String {
                return uni.UNICB480B3.t__1(key)
            }
            // Each render call resolves the keys again, so the text shown follows whatever t__1
            // returns at render time.
            __temp = fun(): Any {
                // Resolves the navbar component by its tag name, with
                // GenComponentsZNavbarZNavbarClass as the class it resolves to.
                val ZNavbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                // The root view carries class "check", which every style rule in styles0 uses as
                // its ancestor selector.
                return _cE("view", _uM("class" to "check"), _uA(
                    _cV(ZNavbar, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot content is a one-element array holding only the translated title
                        // string.
                        return _uA(
                            _tD(t__1("title"))
                        )
                    }), "_" to 1)),
                    _cE("scroll-view", _uM("class" to "check-body", "direction" to "vertical"), _uA(
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("生效日期")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("更新日期")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("欢迎使用")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("重要提示")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t1")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t11")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t12")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t2")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t21")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t22")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t3")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t31")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t32")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t33")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t4")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t41")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t42")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t5")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t51")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t52")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t53")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t54")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t6")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t61")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t62")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t63")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t64")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t65")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t66")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t67")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t68")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t69")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t70")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t7")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t71")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t8")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t8x")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t9")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t91")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t10")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t10x")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t111")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t111a")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t111b")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t111c")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t111d")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t121")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t121x")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t131")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t131x")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t__1("t141")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t__1("t141x")), 1)
                    ))
                ))
            }
            // Returns the render function built above.
            return __temp
        }
        // Computed on first access and then cached; styles0 is listed before GenApp.styles, and
        // the two lists are passed to _nCS as separate arguments.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Attributes not declared as props fall through to the root view.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // Empty prop definitions, so the page takes no inputs.
        var props = _nP(_uM())
        // No keys need casting, which matches the empty props.
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Rebuilt on every read because it is a getter; styles reads it only once, inside its lazy
        // initializer.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each outer key is a class and each inner key is the ancestor selector it must
                // sit under, so "ctext" only applies inside ".check .check-body ". Headings
                // ("tie") get 20rpx of top padding against 10rpx for paragraphs ("ctext"), giving
                // each section extra space above its title. Line height is 30rpx for headings and
                // 37rpx for body text, both at 26rpx font size. The check-body card grows to fill
                // the column (flexGrow 1, flexBasis 0%) with 28rpx side margins and 24rpx corner
                // radii. The check-top rule's top margin comes from
                // getCSS_VAR_STATUS_BAR_HEIGHT(), so it tracks the device status bar height.
                return _uM("check" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "check-top" to _uM(".check " to _uM("width" to "750rpx", "marginTop" to getCSS_VAR_STATUS_BAR_HEIGHT(), "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "check-top-text" to _uM(".check .check-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "check-top-img" to _uM(".check .check-top " to _uM("width" to "28rpx", "height" to "28rpx")), "check-body" to _uM(".check " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to "40rpx", "marginLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#1F2224", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "title" to _uM(".check .check-body " to _uM("textAlign" to "center", "color" to "#ffffff", "fontWeight" to "bold", "fontSize" to "32rpx", "paddingBottom" to "30rpx")), "ctext" to _uM(".check .check-body " to _uM("paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "37rpx", "fontWeight" to "normal")), "tie" to _uM(".check .check-body " to _uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "30rpx", "fontWeight" to "normal")))
            }
    }
}
