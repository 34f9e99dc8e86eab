/*
 * Builds a login page that signs a user in either with an email plus a one-time captcha or with a
 * username and password. The companion's setup runs once per page instance: it creates the
 * reactive state (mode flag, form fields, countdown, loading flag), defines the handlers,
 * registers lifecycle hooks and returns the render function that reads that state. The captcha
 * link calls getCode, which validates the email, requests a code, and only after success starts a
 * 60-second countdown that blocks resends. The login button goes through onLoginClick, which
 * requires the agreement checkbox and dispatches to emailLogin or userNameLogin. Both of those
 * hand the returned token to loginSuccess, which stores it and switches to the index tab.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behavior lives in the companion's setup and style tables; an instance only
 * forwards the component instance and renderer to Page.
 */
open class GenPagesProfileLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Computed once on first access through lazy, combining this page's own rules with the
         * app-wide GenApp.styles through _nCS, with the page table passed first.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * Has a custom getter, so every read builds a fresh map; styles reads it only once and
         * keeps the merged result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. An entry whose value is keyed by a parent selector such as
                // ".info-top " holds declarations for that class when it sits inside that parent.
                // Lengths in rpx scale with screen width, where 750rpx is the full width.
                return _uM(
                    "login-page-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flex-between" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "display" to "flex",
                            "justifyContent" to "space-between",
                            "alignItems" to "center"
                        )
                    ), "info-top" to _pS(
                        _uM(
                            "width" to "750rpx",
                            "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT,
                            "paddingTop" to "27.91rpx",
                            "paddingRight" to "27.91rpx",
                            "paddingBottom" to "27.91rpx",
                            "paddingLeft" to "27.91rpx",
                            "display" to "flex",
                            "justifyContent" to "center",
                            "alignItems" to "center",
                            "flexDirection" to "row"
                        )
                    ), "info-top-text" to _uM(".info-top " to _uM("fontSize" to "27.91rpx",
                        "fontWeight" to "400",
                        "color" to "#FEFEFE")),
                    "info-top-img" to _uM(".info-top " to _uM("left" to "28rpx", "position" to "absolute", "width" to "28rpx", "height" to "28rpx")),
                    "set-title" to _pS(
                        _uM(
                            "marginTop" to "52rpx",
                            "fontFamily" to "Rubik, Rubik",
                            "fontWeight" to "bold",
                            "fontSize" to "28rpx",
                            "color" to "#B6B6B7",
                            "textAlign" to "left",
                            "fontStyle" to "normal",
                            "marginLeft" to "28rpx"
                        )
                    ), "set-input" to _pS(
                        _uM(
                            "width" to "694rpx",
                            "height" to "84rpx",
                            "borderTopLeftRadius" to "14rpx",
                            "borderTopRightRadius" to "14rpx",
                            "borderBottomRightRadius" to "14rpx",
                            "borderBottomLeftRadius" to "14rpx",
                            "borderTopWidth" to "2rpx",
                            "borderRightWidth" to "2rpx",
                            "borderBottomWidth" to "2rpx",
                            "borderLeftWidth" to "2rpx",
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopColor" to "#2F3133",
                            "borderRightColor" to "#2F3133",
                            "borderBottomColor" to "#2F3133",
                            "borderLeftColor" to "#2F3133",
                            "marginLeft" to "28rpx",
                            "paddingTop" to 0,
                            "paddingRight" to "28rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "28rpx",
                            "marginTop" to "17rpx",
                            "color" to "#ffffff"
                        )
                    ), "uni-icon" to _pS(_uM("width" to "42rpx", "height" to "42rpx", "right" to "46rpx", "position" to "absolute")),
                    "l-hiht" to _pS(
                        _uM(
                            "flexGrow" to 1,
                            "flexShrink" to 1,
                            "flexBasis" to "0%",
                            "width" to "750rpx",
                            "marginTop" to "28rpx",
                            "paddingTop" to 0,
                            "paddingRight" to "28rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "28rpx",
                            "alignItems" to "center"
                        )
                    ), "l-hiht-text" to _pS(
                        _uM(
                            "fontFamily" to "Poppins, Poppins",
                            "fontWeight" to "400",
                            "fontSize" to "28rpx",
                            "color" to "#FFFFFF",
                            "textAlign" to "center",
                            "fontStyle" to "normal"
                        )
                    ), "l-info-view" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "flexWrap" to "wrap",
                            "alignItems" to "center",
                            "width" to "100%",
                            "paddingTop" to 0,
                            "paddingRight" to "20rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "20rpx",
                            "justifyContent" to "center",
                            "marginBottom" to "20rpx"
                        )
                    ), "checkbox" to _uM(
                        ".l-info-view " to _uM(
                            "transform" to "scale(0.6)"
                        )
                    ), "login_tip" to _pS(
                        _uM(
                            "width" to "750rpx",
                            "fontWeight" to "400",
                            "fontSize" to "21rpx",
                            "color" to "#6E7375",
                            "textAlign" to "center",
                            "paddingTop" to 0,
                            "paddingRight" to "20rpx",
                            "paddingBottom" to 0,
                            "paddingLeft" to "20rpx"
                        )
                    ), "l-info" to _pS(
                        _uM(
                            "fontFamily" to "Poppins, Poppins",
                            "fontWeight" to "400",
                            "fontSize" to "21rpx",
                            "color" to "#ffffff",
                            "textAlign" to "center",
                            "fontStyle" to "normal"
                        )
                    ), "l-link" to _pS(
                        _uM(
                            "color" to "#864AF9",
                            "fontFamily" to "Poppins, Poppins",
                            "fontWeight" to "400",
                            "fontSize" to "21rpx",
                            "marginTop" to 0,
                            "marginRight" to "2rpx",
                            "marginBottom" to 0,
                            "marginLeft" to "2rpx"
                        )
                    ), "l-btn" to _pS(
                        _uM(
                            "width" to "694rpx",
                            "height" to "84rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#864AF9",
                            "borderTopLeftRadius" to "84rpx",
                            "borderTopRightRadius" to "84rpx",
                            "borderBottomRightRadius" to "84rpx",
                            "borderBottomLeftRadius" to "84rpx",
                            "marginLeft" to "28rpx",
                            "marginTop" to "56rpx",
                            "fontFamily" to "Poppins, Poppins",
                            "fontWeight" to "700",
                            "fontSize" to "28rpx",
                            "color" to "#FFFFFF",
                            "lineHeight" to "84rpx",
                            "textAlign" to "center",
                            "fontStyle" to "normal"
                        )
                    ), "l-btn-hover" to _pS(_uM("opacity" to .7)), "l-registration" to _pS(
                        _uM(
                            "width" to "750rpx",
                            "marginTop" to "42rpx",
                            "fontFamily" to "Poppins, Poppins",
                            "fontWeight" to "700",
                            "fontSize" to "28rpx",
                            "color" to "#864AF9",
                            "textAlign" to "center",
                            "fontStyle" to "normal"
                        )
                    ), "switch-login-type" to _uM(
                        ".l-bottom " to _uM(
                            "width" to "100%",
                            "marginTop" to "30rpx",
                            "fontFamily" to "Poppins, Poppins",
                            "fontWeight" to "700",
                            "fontSize" to "28rpx",
                            "color" to "#864AF9",
                            "textAlign" to "center",
                            "fontStyle" to "normal",
                            "borderTopWidth" to "medium",
                            "borderRightWidth" to "medium",
                            "borderBottomWidth" to "medium",
                            "borderLeftWidth" to "medium",
                            "borderTopStyle" to "none",
                            "borderRightStyle" to "none",
                            "borderBottomStyle" to "none",
                            "borderLeftStyle" to "none",
                            "borderTopColor" to "#000000",
                            "borderRightColor" to "#000000",
                            "borderBottomColor" to "#000000",
                            "borderLeftColor" to "#000000",
                            "marginLeft" to "auto",
                            "marginRight" to "auto",
                            "marginBottom" to "20rpx"
                        )
                    ), "l-bottom" to _pS(_uM("paddingBottom" to "var(--uni-safe-area-inset-bottom)")), "flex-row" to _pS(
                        _uM(
                            "flexDirection" to "row"
                        )
                    )
                )
            }

        /**
         * Runs once per page instance. Everything declared here is captured by the handlers and
         * the returned render function, so this state lives as long as the page.
         */
        var setup: (__props: GenPagesProfileLogin) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The render function uses _ctx to call $t for the translated labels.
            val _ctx = __ins.proxy as GenPagesProfileLogin
            val _cache = __ins.renderCache
            // Kept in a local because Vue only reports the current instance during setup. Handlers
            // that run later, such as toasts after a request, use it to translate their messages.
            val instance = getCurrentInstance();
            // Composition API 响应式数据
            val isPasswordHidden = ref(true)
            // Must be true before onLoginClick lets either login path run; flipped by clicks on
            // the checkbox.
            val isAgreed = ref(false)
            // Holds the username and password for the password mode. It is reactive, so the input
            // handlers assign its fields directly instead of going through .value.
            val formData = reactive(FormData("", ""))
            // 邮箱验证码相关
            val isEmailMode = ref(true) // 登录模式切换
            // The email and captcha refs are passed whole to the request-body classes, which read
            // .value when they are constructed.
            val email = ref("")
            val captcha = ref("")
            // Seconds left before another code may be requested; 0 means a request is allowed.
            val countdown = ref<Number>(0)
            // Set while a login request is in flight. It disables the login button, changes its
            // label and makes onLoginClick return early.
            val isLoading = ref(false)
            // Interval handle, kept outside reactive state so onUnmounted can clear a countdown
            // that is still running when the page goes away.
            var timerId: Number? = null
            // 返回上一页
            val navigateBack = fun() {
                uni_navigateBack(null)
            }
            // 按钮文本显示
            val buttonText = computed(fun(): String {
                // While counting, shows the remaining seconds and the translated suffix, e.g.
                // countdown 42 gives "42s" followed by that text. At 0 it falls back to the
                // translated prompt for getting a code.
                return if (countdown.value > 0) {
                    ("" + (countdown.value.toString(10) + "s") + (instance?.proxy?.`$t`("login.后重试") as String))
                } else {
                    instance?.proxy?.`$t`("login.获取验证码") as String
                }
            }
            )
            // 开始倒计时
            val startCountdown = fun(){
                // Starts at 60, and the interval ticks every 1000 ms, so the code link stays
                // locked for about one minute.
                countdown.value = 60
                timerId = setInterval(fun(){
                    countdown.value--
                    if (countdown.value <= 0) {
                        // Stops the timer once the count reaches 0. timerId is already assigned
                        // here, because setInterval returns before its first tick runs.
                        clearInterval(timerId!!)
                    }
                }, 1000)
            }
            // 发送验证码
            val getCode = fun(){
                // Ignores taps while the countdown runs, so a second code cannot be requested
                // before it ends.
                if (countdown.value > 0) return
                if (email.value == null || email.value == "") {
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.请输入邮箱") as String, position = "center"))
                    return
                }
                // Rejects a non-empty address that fails isValidEmail before any request is made.
                if (!isValidEmail(email.value)) {
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.邮箱错误") as String, position = "center"))
                    return
                }
                showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("login.发送中") as String, mask = true))
                // The countdown starts only after verifyApi resolves. If the request rejects,
                // countdown stays 0.
                verifyApi(GetCodeParams(email)).then(fun(res: Any?){
                    startCountdown()
                    hideLoading()
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.发送成功") as String, mask = true))
                }
                )
            }
            // Shared by both login paths. It writes the token to storage under the key "token"
            // first, then calls getUserInfo, switches to the index tab and calls
            // jPush.JPushIdToServer, in that order. switchTab is used because uni-app only opens
            // tab pages that way, not with navigateTo.
            val loginSuccess = fun(token: String): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    setStorageSync("token", token)
                    getUserInfo()
                    switchTab(SwitchTabOptions(url = "/pages/index/index"))
                    jPush.JPushIdToServer()
                }
                )
            }
            // 邮箱验证码登录逻辑
            val emailLogin = fun(){
                // Runs the same email checks as getCode in the same order, shown here as error
                // toasts. The captcha check comes last, so an empty code is reported only once the
                // email passes.
                if (email.value == null || email.value == "") {
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.请输入邮箱") as String, icon = "error", mask = true))
                    return
                }
                if (!isValidEmail(email.value)) {
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.邮箱错误") as String, icon = "error", mask = true))
                    return
                }
                if (captcha.value == null || captcha.value == "") {
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.请输入验证码") as String, position = "center"))
                    return
                }
                // Set before the request starts, so further taps on the login button return early
                // in onLoginClick.
                isLoading.value = true
                showLoading(ShowLoadingOptions(title = "登录中...", mask = true))
                // 调用邮箱登录接口
                mobileApi(EmailLoginParams(email, captcha)).then(fun(res: Any?){
                    hideLoading()
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.登录成功") as String, position = "center"))
                    // Expects a response shaped as { data: { token } } and reads the token string
                    // from the nested data object.
                    val token = (res as UTSJSONObject).get("data") as UTSJSONObject
                    loginSuccess(token.get("token") as String)
                }
                ).`catch`(fun(err: Any?){
                    // After a failure, the loading indicator and isLoading are reset only after
                    // 1500 ms, so the button stays disabled for that time.
                    setTimeout(fun(){
                        hideLoading()
                        isLoading.value = false
                    }
                    , 1500)
                }
                )
            }
            // 用户名密码登录逻辑
            val userNameLogin = fun(): UTSPromise<Unit> {
                // A labeled block, so the validation branches can leave early with return@w. The
                // body runs as a suspend function wrapped into a promise by wrapUTSPromise.
                return wrapUTSPromise(suspend w@{
                    // The checks compare only against the empty string. Either empty field shows
                    // its own toast and sends nothing.
                    if (formData.userName == "") {
                        showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.请输入用户名") as String, position = "center"))
                        return@w
                    }
                    if (formData.password == "") {
                        showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.请输入密码") as String, position = "center"))
                        return@w
                    }
                    showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("login.登录中") as String, mask = true))
                    isLoading.value = true
                    try {
                        // await suspends until loginApi settles. The password is passed through
                        // md5EncryptToUppercase before it goes into LoginParamsType. A rejection
                        // throws here, which skips the success toast and the navigation.
                        val res = await(loginApi(LoginParamsType(formData.userName, md5EncryptToUppercase(formData.password))))
                        showToast(ShowToastOptions(title = instance?.proxy?.`$t`("login.登录成功") as String, position = "center"))
                        // Navigation happens only when the response carries a non-null token.
                        if (res.token != null) {
                            loginSuccess(res.token!!)
                        }
                    } finally{
                        // Runs on both success and failure. The reset is delayed by 1500 ms, so
                        // the loading mask stays up and the button stays disabled for that time.
                        setTimeout(fun(){
                            hideLoading()
                            isLoading.value = false
                        }
                        , 1500)
                    }
                }
                )
            }
            // Builds a profile sub-page path, e.g. "privacy" gives "/pages/profile/privacy/index".
            val openPage = fun(url: String) {
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/" + url + "/index"))
            }
            // 统一登录处理函数
            val onLoginClick = fun(){
                // Drops clicks while a request is in flight, so a quick second tap cannot send a
                // second login.
                if (isLoading.value) return
                // Both login modes need the agreement checkbox ticked; without it, only a toast is
                // shown.
                if (!isAgreed.value) {
                    showToast(ShowToastOptions(title = instance?.proxy?.`$t`("api.请先同意用户协议与隐私政策") as String, position = "center"))
                    return
                }
                if (isEmailMode.value) {
                    emailLogin()
                } else {
                    // The returned promise is not awaited here; isLoading already guards against a
                    // repeat click.
                    userNameLogin()
                }
            }
            onReady(fun(){
                // Clears any loading indicator still showing when the page becomes ready.
                hideLoading()
            }
            )
            onPageShow(fun(){
                // Runs each time the page is shown, including on return from the agreement pages,
                // so getLangList and setCurrentLangMessages are called again every time.
                getLangList()
                setCurrentLangMessages()
            }
            )
            onUnmounted(fun(){
                // Clears the countdown interval so its callback stops after the page is gone. If
                // no code was ever requested, timerId is null and nothing is cleared.
                isLoading.value = false
                if (timerId == null) return
                clearInterval(timerId!!)
            }
            )
            // Vue re-runs this render function whenever a reactive value it reads changes. In each
            // _cE call, the trailing string array lists the props compared on re-render.
            return fun(): Any? {
                // Looks up the globally registered checkbox component by name, since the page
                // registers no local components.
                val _component_checkbox = resolveComponent("checkbox")
                // main template
                return _cE("scroll-view", _uM("class" to "login-page-container", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "info-top"), _uA(
                        _cE("image", _uM("onClick" to navigateBack, "src" to "/static/images/left.png", "class" to "info-top-img")),
                        _cE("text", _uM("class" to "text_poppins info-top-text"), _tD(_ctx.`$t`("login.登录")), 1 /* TEXT */)
                    )),
                    withDirectives(_cE("view", null, _uA(
                        _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.电子邮箱")), 1 /* TEXT */),
                        _cE("input", _uM(
                            "type" to "text",
                            "class" to "set-input",
                            "inputmode" to "email",
                            "placeholder" to _ctx.`$t`("login.邮箱地址"),
                            "modelValue" to unref(email),
                            "onInput" to fun(event: UniInputEvent){
                                // Hands the typed text and the email ref to trySetRefValue, which
                                // keeps modelValue in step with what is typed.
                                trySetRefValue(email, event.detail.value)
                            }
                        ), null, 40, _uA(
                            "placeholder",
                            "modelValue"
                        )),
                        _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.验证码")), 1 /* TEXT */),
                        _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
                            _cE("input", _uM(
                                "class" to "set-input",
                                "placeholder" to _ctx.`$t`("login.请输入验证码"),
                                "style" to _nS(_uM("margin-top" to "0", "width" to "528rpx !important")),
                                "modelValue" to unref(captcha),
                                "onInput" to fun(event: UniInputEvent){
                                    // Same binding as the email field, feeding the captcha ref
                                    // that emailLogin checks and sends.
                                    trySetRefValue(captcha, event.detail.value)
                                }
                            ), null, 44, _uA(
                                "placeholder",
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "l-hiht-text", "style" to _nS(_uM("color" to "#864AF9", "margin-left" to "28rpx")), "onClick" to getCode), _tD(unref(buttonText)), 5 /* TEXT, STYLE */)
                        ), 4 /* STYLE */)
                    ), 512 /* NEED_PATCH */), _uA(
                        _uA(vShow, unref(isEmailMode))
                    )),
                    withDirectives(_cE("view", null, _uA(
                        _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.用户名")), 1 /* TEXT */),
                        _cE("input", _uM(
                            "type" to "text",
                            "class" to "set-input",
                            "placeholder" to _ctx.`$t`("login.用户名"),
                            "modelValue" to unref(formData).userName,
                            "onInput" to fun(event: UniInputEvent){
                                // formData is reactive, so assigning the field directly updates
                                // the state that userNameLogin reads.
                                unref(formData).userName = event.detail.value
                            }
                        ), null, 40, _uA(
                            "placeholder",
                            "modelValue",
                            "onInput"
                        )),
                        _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.密码")), 1 /* TEXT */),
                        _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "align-items" to "center", "margin-top" to "17rpx"))), _uA(
                            _cE("input", _uM(
                                "class" to "set-input",
                                "type" to "safe-password",
                                "placeholder" to _ctx.`$t`("login.请输入密码"),
                                "modelValue" to unref(formData).password,
                                "onInput" to fun(event: UniInputEvent){
                                    // The password is stored as typed; it is passed through
                                    // md5EncryptToUppercase only when the request is built in
                                    // userNameLogin.
                                    unref(formData).password = event.detail.value
                                },
                                "password" to unref(isPasswordHidden),
                                "style" to _nS(_uM("margin-top" to "0"))
                            ), null, 44, _uA(
                                "placeholder",
                                "modelValue",
                                "onInput",
                                "password"
                            )),
                            _cE("image", _uM("class" to "uni-icon", "src" to if (!unref(isPasswordHidden)) {
                                "/static/images/eye-active.png"
                            } else {
                                "/static/images/eve.png"
                            }, "onClick" to fun(){
                                // Flips masking; the image shows eye-active.png while the password
                                // is visible and eve.png while it is hidden.
                                isPasswordHidden.value = !unref(isPasswordHidden)
                            }), null, 8 /* PROPS */, _uA(
                                "src",
                                "onClick"
                            ))
                        ), 4 /* STYLE */)
                    ), 512 /* NEED_PATCH */), _uA(
                        _uA(vShow, !unref(isEmailMode))
                    )),
                    _cE("view", _uM("class" to "l-hiht")),
                    _cE("view", _uM("class" to "l-bottom"), _uA(
                        _cE("view", _uM("class" to "l-info-view"), _uA(
                            _cV(_component_checkbox, _uM("class" to "checkbox", "background-color" to "#332941", "onClick" to fun(){
                                // Flips the flag on click, and checked is bound back to isAgreed,
                                // so the box reflects the value that onLoginClick tests.
                                isAgreed.value = !unref(isAgreed)
                            }, "checked" to unref(isAgreed), "activeBackgroundColor" to "#864AF9", "activeBorderColor" to "#864AF9", "foreColor" to "#ffffff"), null, 8 /* PROPS */, _uA(
                                "onClick",
                                "checked"
                            )),
                            _cE("text", _uM("class" to "l-info"), _tD(_ctx.`$t`("api.我已阅读并同意")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "l-link", "onClick" to fun(){
                                // Opens /pages/profile/termsOfService/index through openPage.
                                openPage("termsOfService")
                            }), _tD(_ctx.`$t`("api.用户协议")), 9 /* TEXT, PROPS */, _uA(
                                "onClick"
                            )),
                            _cE("text", _uM("class" to "l-info"), _tD(_ctx.`$t`("api.与")), 1 /* TEXT */),
                            _cE("text", _uM("class" to "l-link", "onClick" to fun(){
                                // Opens /pages/profile/privacy/index through openPage.
                                openPage("privacy")
                            }), _tD(_ctx.`$t`("api.隐私政策")), 9 /* TEXT, PROPS */, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("text", _uM("class" to "login_tip"), _tD(_ctx.`$t`("api.首次登录提示")), 1 /* TEXT */),
                        // 统一的登录按钮
                        _cE("button", _uM("class" to "l-btn", "open-type" to "agreePrivacyAuthorization", "disabled" to unref(isLoading), "hover-class" to "primary-btn-active", "onClick" to onLoginClick), _tD(if (unref(isLoading)) {
                            // Shows the loading label while isLoading is true, the same flag that
                            // disables this button.
                            _ctx.`$t`("login.登录中")
                        } else {
                            _ctx.`$t`("login.登录")
                        }), 9 /* TEXT, PROPS */, _uA(
                            "disabled"
                        )),
                        // 登录方式切换按钮
                        _cE("button", _uM("class" to "switch-login-type", "plain" to true, "onClick" to fun(){
                            // vShow only hides the inactive form and keeps both mounted, so values
                            // typed in one mode are still there after switching back.
                            isEmailMode.value = !unref(isEmailMode)
                        }), _tD(if (unref(isEmailMode)) {
                            _ctx.`$t`("login.用户密码登录")
                        } else {
                            _ctx.`$t`("login.邮箱验证码登录")
                        }), 9 /* TEXT, PROPS */, _uA(
                            "onClick"
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * The page declares no props, emits, injections or local components, so these tables are
         * empty and attributes fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
