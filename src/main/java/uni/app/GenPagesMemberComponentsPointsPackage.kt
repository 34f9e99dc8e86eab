/*
 * Runs the point-package tab as a Vue component: setup keeps the package list, the selection, the
 * transfer form, the dialog flags and a countdown in refs, and the returned render function draws
 * them. Packages load once on mount; tapping a card selects it, while its allocation link opens
 * the PointsDetail dialog without selecting it. Both transfer steps need a selected package and a
 * valid email: getCode requests a code and starts a 60-second countdown, and onTransfer also needs
 * a code before it opens ConfirmTransfer, whose confirm event runs onConfirm to submit the
 * transfer and refresh the user info.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The member page's first tab: the point packages, each with its allocation (PointsDetail), and the
 * transfer of a package's points to the account of an email, confirmed with a code sent by email
 * and in the ConfirmTransfer dialog.
 */
open class GenPagesMemberComponentsPointsPackage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberComponentsPointsPackage) -> Any? = fun(__props): Any? {
            // setup runs once per component instance; the refs and closures below are captured by
            // the render function and by the callbacks.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsPointsPackage
            val _cache = __ins.renderCache
            // 套餐列表
            val list = ref<UTSArray<PointPackageItemType>>(UTSArray<PointPackageItemType>())
            // 选中的套餐 (none until the user taps one)
            val selected = ref<PointPackageItemType?>(null)
            // 积分分配弹窗
            val showDetail = ref(false)
            // Kept apart from selected, so opening one card's allocation leaves the chosen package
            // as it was.
            val detailPackage = ref<PointPackageItemType?>(null)
            // 转移表单
            val email = ref("")
            val code = ref("")
            val showConfirm = ref(false)
            // The transfer type of a whole package; the confirm dialog shows its note for it.
            val transferType = "0"
            // These flags turn away repeated taps while a code request or a transfer is still
            // pending.
            val sending = ref(false)
            val submitting = ref(false)
            // Seconds left before another code may be requested.
            val countdown = ref<Number>(0)
            // A plain local captured by the closures; null means no countdown interval is running.
            var timerId: Number? = null
            // With 42 seconds left the label reads "42s" followed by the translated retry text; at
            // 0 it shows the translated request-code text.
            val buttonText = computed(fun(): String {
                return if (countdown.value > 0) {
                    countdown.value.toString(10) + "s" + i18nT("login.后重试")
                } else {
                    i18nT("login.获取验证码")
                }
            }
            )
            // Only the first page of up to 20 packages is requested; this tab asks for no further
            // page.
            val getPackageList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    val res = await(getPointPackageListApi(QueryType(page = 1, limit = 20)))
                    list.value = res.list
                })
            }
            onMounted(fun(){
                getPackageList()
            })
            // Clears a running countdown so its interval stops writing to countdown once the
            // component is gone.
            onUnmounted(fun(){
                if (timerId != null) {
                    clearInterval(timerId!!)
                }
            })
            // Replaces any earlier choice; the active border follows by id comparison in the
            // render.
            val onSelect = fun(item: PointPackageItemType){
                selected.value = item
            }
            val openDetail = fun(item: PointPackageItemType){
                detailPackage.value = item
                showDetail.value = true
            }
            // The package and the email are needed by both the code request and the transfer.
            val checkPackageAndEmail = fun(): Boolean {
                // The checks run in order and stop at the first failure, so only one toast shows;
                // an empty email gets the enter-email toast, not the format error.
                if (selected.value == null) {
                    showToast(ShowToastOptions(title = i18nT("api.请选择一个套餐"), icon = "none"))
                    return false
                }
                if (email.value == "") {
                    showToast(ShowToastOptions(title = i18nT("login.请输入邮箱"), icon = "none"))
                    return false
                }
                if (!isValidEmail(email.value)) {
                    showToast(ShowToastOptions(title = i18nT("login.邮箱错误"), icon = "none"))
                    return false
                }
                return true
            }
            val startCountdown = fun(){
                // Starts at 60 and ticks once a second; after 60 ticks the value reaches 0, the
                // interval clears itself and the label returns to the request-code text.
                countdown.value = 60
                timerId = setInterval(fun(){
                    countdown.value--
                    if (countdown.value <= 0) {
                        clearInterval(timerId!!)
                        timerId = null
                    }
                }, 1000)
            }
            // 发送验证码
            val getCode = fun(){
                // A tap during the countdown or while a request is pending is ignored without a
                // message.
                if (countdown.value > 0 || sending.value) return
                if (!checkPackageAndEmail()) return
                sending.value = true
                // The countdown starts only when the code was sent; a failure shows the server's
                // message and the button stays available.
                sendTransferCodeApi(SendCodeParamsType(email = email.value, package_id = selected.value!!.id, points = selected.value!!.credit_amount, type = transferType)).then(fun(res: Any?){
                    startCountdown()
                    showToast(ShowToastOptions(title = i18nT("login.发送成功"), icon = "none"))
                }).finally_(fun(){
                    sending.value = false
                })
            }
            // 转移: the form is checked first, then the dialog asks for confirmation.
            val onTransfer = fun(){
                // The code is only checked for being non-empty; its format is not checked here.
                if (!checkPackageAndEmail()) return
                if (code.value == "") {
                    showToast(ShowToastOptions(title = i18nT("login.请输入验证码"), icon = "none"))
                    return
                }
                // The dialog receives the selected package's amount and the transfer type, and its
                // confirm event runs onConfirm.
                showConfirm.value = true
            }
            val onConfirm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A second confirm while one transfer is running returns at once.
                    if (submitting.value) return@w
                    submitting.value = true
                    // The dialog closes before the request, so it cannot be confirmed again from
                    // there.
                    showConfirm.value = false
                    // A rejected transfer has already shown its message; the form keeps its
                    // values so it can be corrected.
                    await(submitTransferApi(SubmitTransferParamsType(email = email.value, code = code.value, type = transferType, package_id = selected.value!!.id, points = selected.value!!.credit_amount)).finally_(fun(){
                        submitting.value = false
                    }))
                    showToast(ShowToastOptions(title = i18nT("api.提交成功"), icon = "success"))
                    // Only the code is cleared after success; the email and the selection stay for
                    // another transfer.
                    code.value = ""
                    // The balance on the crown badge follows.
                    getUserInfo()
                })
            }
            val onCancel = fun(){
                // Closing the dialog keeps the form as it was, so the user can confirm later
                // without entering it again.
                showConfirm.value = false
            }
            return fun(): Any? {
                // Resolves the z-button component used for the transfer button.
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                return _cE("view", _uM("class" to "points-package"), _uA(
                    _cE("view", _uM("class" to "package-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                            // The key is the package id; the active class is set when the selected
                            // package has the same id as this card.
                            return _cE("view", _uM("key" to item.id, "class" to _nC(_uA(
                                "package-item",
                                _uM("package-item-active" to (unref(selected) != null && numberEquals(unref(selected)!!.id, item.id)))
                            )), "onClick" to fun(){
                                onSelect(item)
                            }), _uA(
                                _cE("text", _uM("class" to "package-amount"), _tD(item.credit_amount), 1),
                                _cE("text", _uM("class" to "package-unit"), _tD(_ctx.`$t`("api.AI积分")), 1),
                                _cE("text", _uM("class" to "package-detail", "onClick" to withModifiers(fun(){
                                    // The stop modifier keeps this tap from reaching the card's
                                    // onClick, so viewing the allocation does not change the
                                    // selection.
                                    openDetail(item)
                                }, _uA("stop"))), _tD(_ctx.`$t`("api.积分分配")), 9, _uA(
                                    "onClick"
                                ))
                            ), 10, _uA(
                                "onClick"
                            ))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "transfer-box"), _uA(
                        _cE("text", _uM("class" to "transfer-title"), _tD(_ctx.`$t`("api.AI积分转移")), 1),
                        _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.电子邮箱")), 1),
                        _cE("input", _uM("type" to "text", "class" to "set-input", "inputmode" to "email", "placeholder" to _ctx.`$t`("login.请输入邮箱"), "modelValue" to unref(email), "onInput" to fun(event: UniInputEvent){
                            // The typed email is written back into its ref on each input event;
                            // code uses the same binding below.
                            trySetRefValue(email, event.detail.value)
                        }), null, 40, _uA(
                            "placeholder",
                            "modelValue"
                        )),
                        _cE("text", _uM("class" to "set-title"), _tD(_ctx.`$t`("login.验证码")), 1),
                        _cE("view", _uM("class" to "code-row"), _uA(
                            _cE("input", _uM("class" to "set-input code-input", "placeholder" to _ctx.`$t`("login.请输入验证码"), "modelValue" to unref(code), "onInput" to fun(event: UniInputEvent){
                                trySetRefValue(code, event.detail.value)
                            }), null, 40, _uA(
                                "placeholder",
                                "modelValue"
                            )),
                            _cE("text", _uM("class" to "code-btn", "onClick" to getCode), _tD(unref(buttonText)), 1)
                        )),
                        _cV(_component_z_button, _uM("class" to "transfer-btn", "onClick" to onTransfer, "label" to _ctx.`$t`("api.AI积分转移")), null, 8, _uA(
                            "label"
                        ))
                    )),
                    _cV(unref(GenPagesMemberComponentsPointsDetailClass), _uM("visible" to unref(showDetail), "onUpdate:visible" to fun(`$event`: Boolean){
                        // The detail dialog closes itself through update:visible, which writes the
                        // value back into showDetail.
                        trySetRefValue(showDetail, `$event`)
                    }, "packageData" to unref(detailPackage)), null, 8, _uA(
                        "visible",
                        "packageData"
                    )),
                    _cV(unref(GenPagesMemberComponentsConfirmTransferClass), _uM("visible" to unref(showConfirm), "number" to (unref(selected)?.credit_amount ?: ""), "type" to transferType, "onConfirm" to onConfirm, "onCancel" to onCancel), null, 8, _uA(
                        "visible",
                        "number"
                    ))
                ))
            }
        }
        /**
         * Styles of this component alone, normalized once on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Every selector except the root is nested under .points-package, so these rules apply
         * only inside this tab's root view.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("points-package" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx")), "package-list" to _uM(".points-package " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "package-item" to _uM(".points-package .package-list " to _uM("width" to "334rpx", "marginBottom" to "20rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#1D1724", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#1D1724", "borderRightColor" to "#1D1724", "borderBottomColor" to "#1D1724", "borderLeftColor" to "#1D1724", "boxSizing" to "border-box")), "package-item-active" to _uM(".points-package .package-list " to _uM("borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "package-amount" to _uM(".points-package .package-list .package-item " to _uM("fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "48rpx", "color" to "#FFFFFF")), "package-unit" to _uM(".points-package .package-list .package-item " to _uM("marginTop" to "6rpx", "fontSize" to "24rpx", "color" to "#898D8F")), "package-detail" to _uM(".points-package .package-list .package-item " to _uM("marginTop" to "20rpx", "fontSize" to "24rpx", "color" to "#864AF9")), "transfer-box" to _uM(".points-package " to _uM("marginTop" to "20rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#1D1724")), "transfer-title" to _uM(".points-package .transfer-box " to _uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#FFFFFF")), "set-title" to _uM(".points-package .transfer-box " to _uM("marginTop" to "28rpx", "fontSize" to "26rpx", "color" to "#FFFFFF")), "set-input" to _uM(".points-package .transfer-box " to _uM("marginTop" to "17rpx", "height" to "84rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#2F3133", "color" to "#f6f6f6", "fontSize" to "26rpx")), "code-row" to _uM(".points-package .transfer-box " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "17rpx")), "code-input" to _uM(".points-package .transfer-box .code-row " to _uM("marginTop" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "code-btn" to _uM(".points-package .transfer-box .code-row " to _uM("marginLeft" to "28rpx", "fontSize" to "26rpx", "color" to "#864AF9")), "transfer-btn" to _uM(".points-package .transfer-box " to _uM("marginTop" to "40rpx")))
            }
        /**
         * Component options read by the framework: no props, emits, injections or child components
         * are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The creatable component for this class, in the form render code passes to _cV.
 */
val GenPagesMemberComponentsPointsPackageClass = CreateVueComponent(GenPagesMemberComponentsPointsPackage::class.java)
