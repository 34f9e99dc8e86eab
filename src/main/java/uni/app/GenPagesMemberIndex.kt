/*
 * Builds a member page with a header showing the user's points, avatar, nickname and phone,
 * followed by two tabs that switch between a points-package panel and a trading-record panel. The
 * setup function creates the reactive state, which is the active tab key and the user profile
 * object. It then starts a profile request and returns a render function that reads that state
 * again on each render. A tab choice flows from the tabs widget through its update handler into
 * activeTab, and the render function uses activeTab to show one panel and hide the other.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The constructor only forwards the instance and renderer to Page, so the page's behaviour lives
 * in the companion's setup and styles.
 */
open class GenPagesMemberIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Everything declared here is captured by the returned render closure, so the refs keep
         * their values across re-renders without setup running again.
         */
        var setup: (__props: GenPagesMemberIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberIndex
            val _cache = __ins.renderCache
            // The label text goes through i18nT inside a computed. The value strings "0" and "1"
            // are the keys that activeTab and both panel conditions compare against.
            val tabs = computed<UTSArray<TabsType>>(fun(): UTSArray<TabsType> {
                return _uA(
                    TabsType(label = i18nT("api.积分套餐"), value = "0"),
                    TabsType(label = i18nT("api.交易状态"), value = "1")
                )
            }
            )
            // The initial value "0" makes the points-package panel visible first, and any value
            // other than "0" or "1" hides both panels.
            var activeTab = ref("0")
            var userInfo = ref(UTSJSONObject())
            val onTabChange = fun(_: String) {}
            // This calls getUserInfo on every page show, separately from the single userApi
            // request below.
            onPageShow(fun(){
                getUserInfo()
            })
            // This request is made once, when setup runs, not on each show. The response is cast
            // without checks, so it must be an object whose data field is also an object.
            userApi().then(fun(res: Any?) {
                // The loading indicator is dismissed as soon as the response resolves, before the
                // profile is assigned.
                hideLoading()
                // Replacing the whole value, rather than editing keys, swaps in a new object for
                // the avatar, nickname and phone bindings to read.
                userInfo.value = UserInfo((res as UTSJSONObject)["data"] as UTSJSONObject)
            }
            )
            val onNavigate = fun(url: String) {
                navigateTo(NavigateToOptions(url = url))
            }
            return fun(): Any? {
                // Each component is resolved by its tag name on every render, with the matching
                // class as its concrete type.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_tabs = resolveEasyComponent("z-tabs", GenComponentsZTabsZTabsClass)
                // Both panels stay mounted, and vShow only toggles their display, so switching
                // tabs does not recreate either panel. The trading-record panel also receives a
                // visible prop that matches its vShow condition. A trailing 8 with a name list
                // marks just those props as dynamic on re-render.
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("view", _uM("class" to "pr-box"), _uA(
                        _cV(_component_z_navbar, null, _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                            // The right slot holds a pill that opens the consume page and shows
                            // the integral. That value is read from the shared userStore, not from
                            // the local userInfo.
                            return _uA(
                                _cE("view", _uM("class" to "pr-top-left", "onClick" to fun(){
                                    onNavigate("/pages/profile/consume")
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to "/static/images/home/mdi_crown.png", "class" to "pr-top-img")),
                                    _cE("text", _uM("class" to "pr-top-left-text"), _tD(unref(userStore).userInfo?.get("integral")), 1 /* TEXT */)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            )
                        }
                        ), "_" to 1)),
                        _cE("view", _uM("class" to "pr-info"), _uA(
                            _cV(_component_d_image, _uM("class" to "pr-info-avatar avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(userInfo)["avatar"]), null, 8, _uA(
                                "default-src",
                                "error-src",
                                "src"
                            )),
                            _cE("view", _uM("class" to "pr-info-left"), _uA(
                                _cE("text", _uM("class" to "pr-info-left-name"), _tD(unref(userInfo)["nickname"]), 1 /* TEXT */),
                                _cE("text", _uM("class" to "pr-info-left-email"), _tD(unref(userInfo)["phone"]), 1 /* TEXT */)
                            ))
                        )),
                        _cV(_component_z_tabs, _uM("class" to "member_tab", "modelValue" to unref(activeTab), "onUpdate:modelValue" to fun(`$event`: String){
                            // Writing the emitted value into activeTab triggers a re-render, which
                            // flips which panel's vShow condition is true.
                            trySetRefValue(activeTab, `$event`)
                        }
                        , "tabs" to unref(tabs), "onChange" to onTabChange), null, 8, _uA(
                            "modelValue",
                            "tabs"
                        ))
                    )),
                    withDirectives(_cV(unref(GenPagesMemberComponentsPointsPackageClass), null, null, 512 /* NEED_PATCH */), _uA(
                        _uA(
                            vShow,
                            unref(activeTab) == "0"
                        )
                    )),
                    withDirectives(_cV(unref(GenPagesMemberComponentsTradingRecordClass), _uM("visible" to (unref(activeTab) == "1")), null, 8, _uA(
                        "visible"
                    )), _uA(
                        _uA(
                            vShow,
                            unref(activeTab) == "1"
                        )
                    ))
                ))
            }
        }

        /**
         * This is computed once, on first access, by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        /**
         * Each class maps to the ancestor selector it applies under, and then to property values;
         * for example, pr-top-left-text applies only inside .container .pr-box .pr-top-left. The
         * map is rebuilt on each getter call.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "pr-box" to _uM(".container " to _uM("paddingBottom" to "20rpx")), "pr-top-img" to _uM(".container .pr-box " to _uM("width" to "26rpx", "height" to "26rpx")), "pr-top-left" to _uM(".container .pr-box " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to "175rpx", "height" to "55rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "pr-top-left-text" to _uM(".container .pr-box .pr-top-left " to _uM("fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "21rpx", "color" to "#FEFEFE", "fontStyle" to "normal", "marginLeft" to "2.62rpx")), "pr-info" to _uM(".container .pr-box " to _uM("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx", "marginTop" to "41.86rpx", "flexDirection" to "row", "alignItems" to "center")), "pr-info-avatar" to _uM(".container .pr-box .pr-info " to _uM("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "112rpx", "borderTopRightRadius" to "112rpx", "borderBottomRightRadius" to "112rpx", "borderBottomLeftRadius" to "112rpx", "marginRight" to "41.86rpx")), "pr-info-left-name" to _uM(".container .pr-box .pr-info .pr-info-left " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "42rpx", "color" to "#FFFFFF", "fontStyle" to "normal")), "pr-info-left-email" to _uM(".container .pr-box .pr-info .pr-info-left " to _uM("marginTop" to "6.98rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#898D8F", "fontStyle" to "normal")), "member_tab" to _uM(".container " to _uM("marginTop" to "20rpx")))
            }
        /**
         * Attributes pass through to the root element, and no injections, emitted events, props or
         * local components are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
