/*
 * Builds the account-info page: setup reads the app's base info once and derives a profile object
 * from it and the user store. It keeps the current locale in sync with stored language. It also
 * fetches user info each time the page is shown. It returns a render function that draws a navbar
 * with an edit icon, the avatar, the name, intro and UID rows, and an account-deletion row. The
 * page's style table is merged lazily with the app-wide styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.clearStorage as uni_clearStorage
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup and style tables; the
 * constructor only forwards to Page.
 */
open class GenPagesProfileInfoUserInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileInfoUserInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileInfoUserInfo
            val _cache = __ins.renderCache
            // Only the appVersion and appVersionCode fields are requested, and this runs once per
            // setup, so the value stays fixed while the page lives.
            val appBaseInfo = uni_getAppBaseInfo(GetAppBaseInfoOptions(_uA("appVersion", "appVersionCode")))
            // UserInfoJson copies the profile fields from userStore.userInfo when it is
            // constructed, so the render shows whatever the user store held when this computed
            // last evaluated.
            val userInfoJson = computed(fun(): UTSJSONObject {
                return UserInfoJson(appBaseInfo)
            })
            val currentLocale = ref(getLanguage())
            // Looks up the langList entry whose value equals currentLocale; if no entry matches,
            // the result is an empty string rather than null.
            val languageComputed = computed(fun(): String {
                val lang = languageState.langList.find(fun(lang): Boolean {
                    return lang.value == currentLocale.value
                })
                return lang?.name ?: ""
            })
            onPageShow(fun(){
                // A null or blank stored language leaves currentLocale at its previous value, so
                // the lookup above keeps matching the last valid locale.
                val locale = getLanguage()
                if (locale != null && locale.toString().trim().length > 0) {
                    currentLocale.value = locale
                }
            })
            // A null page makes this a no-op, so callers may pass optional routes without
            // checking.
            val navigateToAction = fun(page: String?){
                if (page == null) {
                    return
                }
                uni_navigateTo(NavigateToOptions(url = page))
            }
            // A second show hook, registered after the locale hook, so getUserInfo is requested on
            // every return to this page, not only on first load.
            onPageShow(fun(){
                getUserInfo()
            })
            val logoutAction = fun(){
                logout()
            }
            // Asks for confirmation, deletes the account, then clears local storage and logs out
            val writeOffAccount = fun(): UTSPromise<Unit> {
                // The steps run strictly in sequence. If either awaited promise rejects, storage
                // is not cleared and logout is not called.
                return wrapUTSPromise(suspend {
                    await(showModal(ShowModalOptions(content = i18nT("api.注销后无法恢复，请谨慎操作"), confirmText = i18nT("api.立即注销"), confirmColor = "#f10000")))
                    await(writeOffApi())
                    // Local storage is wiped only after the deletion call has resolved. Logout
                    // then runs with that storage already empty.
                    uni_clearStorage(null)
                    logoutAction()
                })
            }
            return fun(): Any? {
                // Both components are resolved on every render call, by tag name plus their
                // generated class.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                // The root is a fragment with patch flag 64 (stable fragment), so its child list
                // is treated as fixed in order and length.
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.账户信息"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("image", _uM("src" to "/static/images/info/edit.png", "onClick" to fun(){
                                navigateToAction("/pages/profile/info/setInfo")
                            }, "class" to "info-top-edt"), null, 8, _uA(
                                "onClick"
                            ))
                        )
                    }), "_" to 1)),
                    _cV(_component_d_image, _uM("class" to "info-img avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(userInfoJson)["avatar"]), null, 8, _uA(
                        "default-src",
                        "error-src",
                        "src"
                    )),
                    _cE("view", _uM("class" to "info-box"), _uA(
                        _cE("view", _uM("class" to "info-box-item"), _uA(
                            _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("user.姓名")), 1),
                            _cE("text", _uM("class" to "info-box-item-text2"), _tD(unref(userInfoJson)["nickname"]), 1)
                        )),
                        _cE("view", _uM("class" to "info-box-item"), _uA(
                            _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("user.简介")), 1),
                            _cE("text", _uM("class" to "info-box-item-text2 intor-text"), _tD(unref(userInfoJson)["intro"]), 1)
                        )),
                        _cE("view", _uM("class" to "info-box-item"), _uA(
                            _cE("text", _uM("class" to "info-box-item-text1"), "UID"),
                            _cE("text", _uM("class" to "info-box-item-text2"), _tD(unref(userInfoJson)["uid"]), 1)
                        )),
                        _cE("view", _uM("class" to "border")),
                        _cE("view", _uM("class" to "info-box-item", "style" to _nS(_uM("border" to "0")), "onClick" to writeOffAccount), _uA(
                            _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.账户删除")), 1),
                            _cE("image", _uM("src" to "/static/images/info/delete.png", "class" to "info-box-item-img"))
                        ), 4)
                    ))
                ), 64)
            }
        }
        /**
         * Computed once on first access: this page's rules are normalized together with
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a fresh map on every read, so the lazy styles above is the value to
         * reuse.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".info-box .info-box-item " give the ancestor selector a rule
                // applies under. Numeric radii and padding are unitless, while the other sizes are
                // in rpx.
                return _uM("info-top-edt" to _pS(_uM("width" to "55rpx", "height" to "55rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "info-img" to _pS(_uM("width" to "174rpx", "height" to "174rpx", "borderTopLeftRadius" to "174rpx", "borderTopRightRadius" to "174rpx", "borderBottomRightRadius" to "174rpx", "borderBottomLeftRadius" to "174rpx", "marginLeft" to "288rpx", "marginTop" to "42rpx")), "info-box" to _pS(_uM("marginTop" to "63rpx", "marginLeft" to "28rpx", "width" to "694rpx", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundImage" to "none", "backgroundColor" to "#131214")), "border" to _uM(".info-box " to _uM("width" to "100%", "height" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#2F3133")), "info-box-item" to _uM(".info-box " to _uM("width" to "694rpx", "height" to "112rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2F3133", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "boxSizing" to "border-box")), "info-box-item-text1" to _uM(".info-box .info-box-item " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#B6B6B7", "textAlign" to "left", "fontStyle" to "normal")), "info-box-item-text2" to _uM(".info-box .info-box-item " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "right", "fontStyle" to "normal")), "info-box-item-img" to _uM(".info-box .info-box-item " to _uM("width" to "28rpx", "height" to "28rpx")), "info-item-right" to _uM(".info-box .info-box-item " to _uM("width" to "26rpx", "height" to "26rpx")), "intor-text" to _uM(".info-box .info-box-item " to _uM("textOverflow" to "ellipsis", "lines" to 1, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "40rpx")))
            }
        /**
         * The page declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
