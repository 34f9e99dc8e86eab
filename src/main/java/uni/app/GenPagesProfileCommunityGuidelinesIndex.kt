/*
 * Defines a full-screen page that shows a long, translated text document under a navigation bar,
 * with no props, events or local state. The setup lambda runs once per page instance and returns a
 * render lambda. That lambda looks up every string through translate on each call and lays the
 * strings out, in list order, inside a vertical scroll area. The page's styles are built lazily
 * from this file's own class table together with the app-wide styles in GenApp.styles.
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
 * Page class whose behaviour is supplied entirely by the companion's setup, styles and option
 * fields rather than by members of its own.
 */
open class GenPagesProfileCommunityGuidelinesIndex : Page {
    /**
     * Hands the component instance and renderer name straight to Page, with no setup of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Must be called while a component instance is current, because the non-null assertion
         * below throws if getCurrentInstance returns null. It returns the render lambda rather
         * than a tree, so the tree is rebuilt from scratch on each render.
         */
        var setup = fun(__props: GenPagesProfileCommunityGuidelinesIndex): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesProfileCommunityGuidelinesIndex;
            val _cache = __ins.renderCache;
            // Local helper so every key in the render tree goes through translate. For example,
            // t("t1") yields whatever translate("t1") returns for the active language at that
            // moment.
            val t = fun(key: String): String {
                return translate(key);
            }
            ;
            // Builds a root "view" with class "check" that holds the navbar and then the scroll
            // area, so the navbar stays outside the scrolled content.
            val render = fun(): Any? {
                // The navbar component is resolved by name at render time, which is why the
                // components map further down can stay empty.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass);
                // Entries inside the "scroll-view" appear on screen in exactly this list order,
                // not in key order. For example, "t6a" sits between "t63" and "t64", and "t3x"
                // comes before "t31". Reordering entries reorders the document. Entries with class
                // "tie" start sections and the rest use "ctext". "t9", "t10" and "t11_end" use
                // "ctext" even though their keys look like section keys.
                return _cE("view", _uM("class" to "check"), _uA(
                    _cV(_component_z_navbar, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The navbar's default slot content is the translated "title" string.
                        return _uA(
                            _tD(t("title"))
                        );
                    }
                    ), "_" to 1)),
                    _cE("scroll-view", _uM("class" to "check-body", "direction" to "vertical"), _uA(
                        _cE("text", _uM("class" to "ctext"), _tD(t("生效日期")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("更新日期")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("欢迎使用")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t1")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t11")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t12")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t13")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t14")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t15")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t2")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t21")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t22")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t23")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t24")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t25")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t26")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t27")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t3")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t3x")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t31")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t32")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t33")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t34")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t4")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t41")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t42")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t43")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t44")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t45")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t5")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t51")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t52")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t53")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t54")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t6")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t6x")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t61")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t62")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t63")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t6a")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t64")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t65")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t66")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t67")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t7")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t7x")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t71")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t72")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t73")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t74")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t75")), 1),
                        _cE("text", _uM("class" to "tie"), _tD(t("t8")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t8x")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t81")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t82")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t83")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t9")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t10")), 1),
                        _cE("text", _uM("class" to "ctext"), _tD(t("t11_end")), 1)
                    ))
                ))
                ;
            }
            ;
            // Setup returns the render lambda itself, and the framework calls it on each render.
            return render;
        }
        ;
        /**
         * Computed once, on first access, from this page's styles0 and then GenApp.styles. Later
         * changes to either source are not picked up after that first read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so a new map is built on each read. Within this file, only the lazy styles
         * block reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to the rules that apply under its parent selector. For
                // example, "ctext" rules apply only under ".check .check-body ". Moving a text out
                // of the scroll area would therefore drop its styling. The "tie" headings get
                // 20rpx of top padding against 10rpx for "ctext", and a 30rpx line height against
                // 37rpx. The body's 28rpx side margins plus 30rpx side padding leave 750 − 2×58 =
                // 634rpx of text width.
                return _uM(
                    "check" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")),
                    "check-top" to _uM(".check " to _uM("width" to "750rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")),
                    "check-top-text" to _uM(".check .check-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")),
                    "check-top-img" to _uM(".check .check-top " to _uM("width" to "28rpx", "height" to "28rpx")),
                    "check-body" to _uM(".check " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to "40rpx", "marginLeft" to "28rpx", "backgroundImage" to "none", "backgroundColor" to "#1F2224", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")),
                    "title" to _uM(".check .check-body " to _uM("textAlign" to "center", "color" to "#ffffff", "fontWeight" to "bold", "fontSize" to "32rpx", "paddingBottom" to "30rpx")),
                    "ctext" to _uM(".check .check-body " to _uM("paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "37rpx", "fontWeight" to "normal")),
                    "tie" to _uM(".check .check-body " to _uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "color" to "#ffffff", "fontSize" to "26rpx", "lineHeight" to "30rpx", "fontWeight" to "normal"))
                );
            }
        /**
         * Attributes given to this page by a parent fall through to its root "view".
         */
        var inheritAttrs = true;
        /**
         * The empty maps and arrays that follow declare no injections, emits, props, props needing
         * a type cast, or locally registered components for this page.
         */
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
