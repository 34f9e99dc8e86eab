/*
 * Renders a row of three tappable feature cards. `setup` runs once per component instance and
 * captures the instance proxy, which it uses for `$t` translations. It then returns a render
 * closure that the framework calls whenever the view must be rebuilt. The first card navigates to
 * another in-app page, the second passes a fixed external URL to `openSchema`, and the third hands
 * its tap to `notOpen`. Styles come from a static class-name map that is built lazily once and
 * shared by every instance.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesProfileComponentsFunctionPanelIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileComponentsFunctionPanelIndex) -> Any? = fun(__props): Any? {
            
            // The `!!` makes this throw if `setup` runs outside an active component setup, because
            // no current instance exists then.
            val `$instance` = getCurrentInstance()!!
            // Casting the proxy gives the render closure access to `$t`, so labels are looked up
            // again on each render rather than fixed at setup time.
            val _this = `$instance`.proxy as GenPagesProfileComponentsFunctionPanelIndex
            val _cache = `$instance`.renderCache
            // Only `url` is set on the options, so every other navigation option keeps its
            // default.
            val navigateTo = fun(url: String) {
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // Render function: three function cards (transfer, external AI service, top-up)
            return fun(): Any? {
                // Text nodes filled from `$t` carry flag 1 so that only their text is compared on
                // update. Each card carries flag 8 with `onClick` listed because its handler is a
                // new lambda on every render.
                return _cE("view", _uM("class" to "function-panel"), _uA(
                    _cE("view", _uM("class" to "function-card", "onClick" to fun() {
                        navigateTo("/pages/member/index")
                    }), _uA(
                        _cE("image", _uM("class" to "function-icon", "src" to "/static/images/my/transfer.png", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "function-title"), _tD(_this.`$t`("api.AI积分转移")), 1),
                        _cE("text", _uM("class" to "function-subtitle"), _tD(_this.`$t`("api.跨平台自由转移使用Ai积分")), 1)
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "function-card", "onClick" to fun() {
                        // `unref` yields the plain function whether or not `openSchema` is wrapped
                        // in a ref, and the URL is passed through unchanged.
                        unref(openSchema)("https://vendor.example/synera-pro/")
                    }), _uA(
                        _cE("image", _uM("class" to "function-icon", "src" to "/static/images/my/ai.png", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "function-title"), "SYNERA PRO"),
                        _cE("text", _uM("class" to "function-subtitle"), _tD(_this.`$t`("api.量身定制的AI专属服务")), 1)
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "function-card", "onClick" to unref(notOpen)), _uA(
                        _cE("image", _uM("class" to "function-icon", "src" to "/static/images/my/top-up.png", "mode" to "aspectFit")),
                        _cE("text", _uM("class" to "function-title"), _tD(_this.`$t`("api.AI积分充值")), 1),
                        _cE("text", _uM("class" to "function-subtitle"), _tD(_this.`$t`("api.快速充值，解锁更多AI功能")), 1)
                    ), 8, _uA("onClick"))
                ))
            }
        }
        /**
         * Built on first access and then cached, so the style map is normalized once no matter how
         * many panels are created.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every read; only the lazy `styles` above avoids
         * repeating that work.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // With `border-box`, each 218rpx card includes its 28rpx padding on both sides,
                // which leaves 162rpx for content, so the 105rpx icon fits. Three cards take
                // 654rpx, and `space-between` spreads the rest of the row's width into the two
                // gaps.
                return _uM("function-panel" to _pS(_uM("marginTop" to "40rpx", "marginBottom" to "20rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "function-card" to _pS(_uM("width" to "218rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "alignItems" to "center", "flexDirection" to "column", "minHeight" to "260rpx", "boxSizing" to "border-box")), "function-icon" to _pS(_uM("width" to "105rpx", "height" to "105rpx", "marginBottom" to "24rpx")), "function-title" to _pS(_uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FFFFFF", "textAlign" to "center", "marginBottom" to "7rpx", "lineHeight" to 1.2)), "function-subtitle" to _pS(_uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "16rpx", "color" to "#FFFFFF", "textAlign" to "center", "opacity" to 0.9, "lineHeight" to 1.2)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits or injections, and because `inheritAttrs` is
         * true, any attributes from the parent fall through to the root `function-panel` view.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
