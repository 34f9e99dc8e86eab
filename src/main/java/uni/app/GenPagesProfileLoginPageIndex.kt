/*
 * Builds a login landing page. The companion's setup function runs once per page instance: it
 * creates the slide list and a navigation helper, then returns a render function that lays out a
 * vertical scroll view. That view holds an auto-playing image carousel, a title, a tagline looked
 * up through $t, and a button that opens "/pages/profile/login". Page styles are merged lazily
 * from this page's own rules and the app-wide styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesProfileLoginPageIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){
    }
    companion object {
        var setup: (__props: GenPagesProfileLoginPageIndex) -> Any = fun(__props: GenPagesProfileLoginPageIndex): Any {
            // The non-null assertion throws if setup runs outside a component instance. The proxy
            // is cast to this page class so the render function can call $t on it.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileLoginPageIndex
            val _cache = __ins.renderCache
            // Built once in setup rather than in the render function, so every re-render passes
            // the same array to the carousel.
            val bimgs = _uA(
                OpacitySwiperItemType(image = "/static/images/login/swiper1.png"),
                OpacitySwiperItemType(image = "/static/images/login/swiper2.png"),
                OpacitySwiperItemType(image = "/static/images/login/swiper3.png")
            )
            // Pushes the URL as a new page on the navigation stack, so the landing page stays
            // below it.
            val goto = fun(url: String){
                navigateTo(NavigateToOptions(url = url))
            }
            return fun(): Any? {
                // Both components are resolved by tag name and class on every render call.
                val _component_d_opacity_swiper = resolveEasyComponent("d-opacity-swiper", GenComponentsDOpacitySwiperDOpacitySwiperClass)
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                return _cE("scroll-view", _uM("class" to "login-page-container", "direction" to "vertical"), _uA(
                    _cV(_component_d_opacity_swiper, _uM("items" to bimgs, "autoplay" to true, "interval" to 3000, "duration" to 1000, "height" to "932rpx", "show-indicators" to true)),
                    _cE("text", _uM("class" to "bg-title"), "SYNERA AI"),
                    _cE("text", _uM("class" to "lg-info v3"), _tD(
                        _ctx.`$t`("login.完整")
                    ), 1),
                    _cV(_component_z_button, _uM("class" to "lg-login v3", "onClick" to fun(){
                        // The login route is fixed here, so changing the target page means editing
                        // this string.
                        goto("/pages/profile/login")
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _tD(_ctx.`$t`("login.登录"))
                        )
                    }), "_" to 1), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "safe-area-inset-botom"))
                ))
            }
        }
        
        /**
         * Evaluated on first access only, combining this page's rules with GenApp.styles into one
         * map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        
        /**
         * A getter, so each read builds a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Classes lg-info and lg-login are each paired with v3. That gives 694rpx width
                // plus a 28rpx left margin, leaving 28rpx on the right of a 750rpx-wide screen, so
                // the content is centred.
                return _uM("login-page-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "bg-title" to _pS(_uM("marginTop" to "28rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "bold", "fontSize" to "56rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontStyle" to "normal")), "lg-info" to _pS(_uM("marginTop" to "14rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "400", "fontSize" to "31rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontStyle" to "normal")), "lg-login" to _pS(_uM("marginTop" to "84rpx", "marginBottom" to "40rpx")), "lg-registration" to _pS(_uM("marginTop" to "42rpx", "width" to "750rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "28rpx", "color" to "#864AF9", "textAlign" to "center", "fontStyle" to "normal", "height" to "84rpx", "lineHeight" to "84rpx")), "v3" to _pS(_uM("width" to "694rpx", "marginLeft" to "28rpx")))
            }
        
        /**
         * The page declares no props, emits, injections or locally registered components, so all
         * of these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
