/*
 * Builds a profile information page: a setup function that keeps a snapshot of the user's profile,
 * the app version and the current language in reactive refs, and a render function that draws a
 * list of navigation rows, a version line and a logout button. Setup runs once per page instance
 * and registers two onPageShow hooks. One hook re-reads the language and the other rebuilds the
 * profile snapshot from userStore and getAppBaseInfo. It then returns a closure that calls
 * renderProfile with those refs. The render reads info and languageName each time it runs, so
 * replacing info.value or changing language redraws the avatar, the language label and the version
 * text. The page's styles are the local styles0 merged with the app-wide GenApp.styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult

/**
 * The constructor only forwards to Page; all state, hooks and rendering for an instance are
 * created in the companion's setup.
 */
open class GenPagesProfileInfoIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){}
    companion object {
        /**
         * The index parameter is not used. The instance comes from getCurrentInstance, and its
         * proxy is cast to this class so the render can call $t on it. Setup returns a render
         * closure rather than a finished tree, so every render re-reads the refs it captured.
         */
        var setup: (__props: GenPagesProfileInfoIndex) -> Any? = fun(index: GenPagesProfileInfoIndex): Any? {
            // The !! throws if there is no current instance, so setup has to run inside component
            // setup and cannot be called on its own.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileInfoIndex
            val _cache = __ins.renderCache
            // Gives info its initial shape, with every field set to an empty string. A render
            // before the first page show therefore gets an empty avatar src and a version line
            // reading just "v".
            class InfoData: UTSJSONObject() {
                var nickname: String = ""
                var phone: String = ""
                var avatar: String = ""
                var uid: String = ""
                var intro: String = ""
                var appVersion: String = ""
            }
            // info holds a plain UTSJSONObject so it can later be replaced by an AppInfo; the
            // render reads its fields by key, such as info.value["avatar"], not through typed
            // properties.
            val info = ref(InfoData() as UTSJSONObject)
            val language = ref(getLanguage())
            // Finds the display name for the current language in languageState.langList. The first
            // entry whose value equals language wins, and a code with no matching entry gives an
            // empty string, which leaves the language row's right-hand text blank. For example,
            // with language "en" and a list entry whose value is "en", that entry's name is shown.
            val languageName = computed<String>(fun(): String {
                return languageState.langList.find(fun(v): Boolean {
                    return v.value == language.value
                })?.name ?: ""
            }
            )
            // Re-reads the language each time the page is shown. A null or whitespace-only result
            // keeps the previous value, so the label is not blanked. Because languageName is
            // computed from language, this assignment alone updates the row.
            onPageShow(fun(){
                val _language = getLanguage()
                if (_language != null && _language.toString().trim().length > 0) {
                    language.value = _language
                }
            }
            )
            // A null url does nothing; otherwise navigateTo receives the route exactly as given.
            val navigate = fun(url: String?){
                url?.also(fun(urlNotNull: String){
                    navigateTo(NavigateToOptions(url = urlNotNull))
                }
                )
            }
            // Stored user profile fields together with the installed app version
            class AppInfo: UTSJSONObject {
                /**
                 * The profile fields are typed Any? because they are copied unchanged from
                 * userStore.userInfo; only appVersion has a declared type, taken from
                 * GetAppBaseInfoResult.
                 */
                var nickname: Any?
                var phone: Any?
                var avatar: Any?
                var uid: Any?
                var intro: Any?
                var appVersion: String?
                constructor(result: GetAppBaseInfoResult): super(){
                    // The store values are read once, when the object is built. Later changes to
                    // userStore.userInfo do not reach info until the next page show builds a new
                    // AppInfo.
                    nickname = userStore.userInfo["nickname"]
                    phone = userStore.userInfo["phone"]
                    avatar = userStore.userInfo["avatar"]
                    uid = userStore.userInfo["uid"]
                    intro = userStore.userInfo["intro"]
                    appVersion = result.appVersion
                }
            }
            // On each show this hook calls getUserInfo, reads the app base info and then assigns a
            // new AppInfo to info.value. Replacing the whole object through the ref is what lets
            // the render see the new avatar and version.
            onPageShow(fun(){
                getUserInfo()
                val result = getAppBaseInfo(GetAppBaseInfoOptions(fields = _uA(
                    "appVersion",
                    "appVersionCode"
                ))) as GetAppBaseInfoResult
                info.value = AppInfo(result)
            }
            )
            // Wraps logout in a function that takes no arguments, so the render can pass it
            // directly as the logout area's onClick.
            val logoutHandler = fun(){
                logout()
            }
            // The closure captures the refs themselves, not their current values, so each call to
            // renderProfile reads the latest info and languageName.
            val __returned__ = fun(): Any? {
                return renderProfile(info, _ctx, languageName, logoutHandler, navigate)
            }
            
            return __returned__
        }
        /**
         * Built on first access and then reused: styles0 is combined with GenApp.styles through
         * _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * This is a getter, so each read builds a new map. styles reads it only once, because
         * styles is lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get()
        {
            // Entries wrapped in an ancestor selector such as ".info-box " apply only when the
            // class is inside that ancestor; entries wrapped in _pS apply anywhere. Sizes are in
            // rpx, except the info-box corner radii, which are plain numbers. item-logout-box adds
            // the bottom safe-area inset as its bottom margin.
            return _uM<String, Map<String, Map<String, Any>>>("info-top-text" to _pS(_uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "info-top-img" to _pS(_uM("width" to "28rpx", "height" to "28rpx")), "info-img" to _pS(_uM("width" to "174rpx", "height" to "174rpx", "borderTopLeftRadius" to "174rpx", "borderTopRightRadius" to "174rpx", "borderBottomRightRadius" to "174rpx", "borderBottomLeftRadius" to "174rpx", "marginLeft" to "288rpx", "marginTop" to "42rpx")), "info-box-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "info-box" to _pS(_uM("marginTop" to "63rpx", "marginLeft" to "28rpx", "width" to "694rpx", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundImage" to "none", "backgroundColor" to "#131214")), "border" to _uM(".info-box " to _uM("width" to "100%", "height" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#2F3133")), "info-box-item" to _uM(".info-box " to _uM("width" to "694rpx", "height" to "112rpx", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2F3133", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "boxSizing" to "border-box")), "item-left" to _uM(".info-box .info-box-item " to _uM("flexDirection" to "row", "alignItems" to "center")), "item-left-img" to _uM(".info-box .info-box-item .item-left " to _uM("width" to "42rpx", "height" to "42rpx", "marginRight" to "17rpx")), "info-box-item-text1" to _uM(".info-box .info-box-item .item-left " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#B6B6B7", "textAlign" to "left", "fontStyle" to "normal")), "item-right" to _uM(".info-box .info-box-item " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "info-box-item-text2" to _uM(".info-box .info-box-item .item-right " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#ffffff", "textAlign" to "right", "fontStyle" to "normal")), "info-item-right-img" to _uM(".info-box .info-box-item .item-right " to _uM("width" to "26rpx", "height" to "26rpx", "marginLeft" to "16rpx")), "item-logout-box" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "28rpx", "paddingBottom" to "40rpx", "paddingLeft" to "28rpx", "marginBottom" to "var(--uni-safe-area-inset-bottom)")))
        }
        
        /**
         * The page declares no props, emits, injections or locally registered components, so
         * propsNeedCastKeys is empty, and attributes are inherited.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns one fragment: a navbar, then a scroll view holding the avatar, a rounded box of
         * rows and the logout area. Each tappable row calls navigate with a fixed route, and every
         * row label goes through _ctx.$t so it follows the active locale. The navbar title is
         * passed as a raw key string without $t. The refs are passed in so that .value is read
         * during the render itself.
         */
        private fun renderProfile(info: Ref<UTSJSONObject>, _ctx: GenPagesProfileInfoIndex, languageName: ComputedRef<String>, logoutHandler: () -> Unit, navigate: (url: String?) -> Unit): Any {
            // Resolves each custom component by its tag name, together with the component class
            // that backs it.
            val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
            val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
            val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
            return _cE(Fragment, null, _uA(
                _cV(_component_z_navbar, _uM("title" to "user.关于我")),
                _cE("scroll-view", _uM("class" to "info-box-scroll"), _uA(
                    _cV(_component_d_image, _uM("class" to "info-img avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to info.value["avatar"]), null, 8, _uA(
                        "default-src",
                        "error-src",
                        "src"
                    )),
                    _cE("view", _uM("class" to "info-box"), _uA(
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // Every row follows one pattern: an icon and a translated label on the
                            // left, a right arrow on the right, and the whole row as the tap
                            // target. This first row opens the account information page.
                            navigate("/pages/profile/info/userInfo")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/user-edit.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.账户信息")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // Opens the terms of service page; the same row layout as above is
                            // used.
                            navigate("/pages/profile/termsOfService/index")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/document-validation.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.用户服务条款")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // Opens the privacy policy page.
                            navigate("/pages/profile/privacy/index")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/shield-key.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.隐私政策")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // Opens the community guidelines page.
                            navigate("/pages/profile/CommunityGuidelines/index")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/user-group.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.社区准则")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // Besides the arrow, this row also shows languageName. When the page
                            // is shown again after a visit to the language page, the first
                            // onPageShow hook re-reads the language, so this text follows any
                            // change made there.
                            navigate("/pages/profile/lang")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/translate.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("user.语言")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("text", _uM("class" to "info-box-item-text2"), _tD(unref(languageName)), 1),
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "border")),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // This row comes after the border view, a 20rpx grey strip that splits
                            // the box into two groups of rows.
                            navigate("/pages/profile/notice/index")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/notification.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.通知")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            // Opens the feedback page, which sits outside the profile routes.
                            navigate("/pages/report/feedback/index")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/message-preview.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.反馈意见")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "onClick" to fun(){
                            navigate("/pages/profile/info/userInfo")
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("image", _uM("src" to "/static/images/info/delete.png", "class" to "item-left-img")),
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.申请删除账号")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("image", _uM("src" to "/static/images/right.png", "class" to "info-item-right-img"))
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "info-box-item", "style" to _nS(_uM("border" to "0"))), _uA(
                            _cE("view", _uM("class" to "item-left"), _uA(
                                _cE("text", _uM("class" to "info-box-item-text1"), _tD(_ctx.`$t`("api.当前版本")), 1)
                            )),
                            _cE("view", _uM("class" to "item-right"), _uA(
                                _cE("text", _uM("class" to "info-box-item-text2"), "v" + _tD(info.value["appVersion"]), 1)
                            ))
                        ), 4)
                    )),
                    _cE("view", _uM("class" to "item-logout-box", "onClick" to logoutHandler), _uA(
                        _cV(_component_z_button, _uM("class" to "item-logout"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The version row above has no onClick and sets border to 0 inline, so
                            // it is the last row and cannot be tapped; it shows "v" followed by
                            // appVersion. The logout tap handler is on the surrounding
                            // item-logout-box view, so a tap anywhere in its padding also calls
                            // logout. The button's default slot only supplies the translated
                            // label.
                            return _uA(
                                _tD(_ctx.`$t`("api.退出登录"))
                            )
                        }
                        ), "_" to 1))
                    ))
                ))
            ), 64)
        }
    }
}
