/*
 * Builds a page that lists credit packages, lets the user pick one and accept the terms, and then
 * opens the returned payment link in an embedded web view. setup creates the page's reactive state
 * and handlers as closures and returns a render function that passes them all to renderPage, so
 * every interaction flows through those refs. On mount the price list is fetched and the first
 * entry is preselected; tapping pay asks the server for a link for the selected entry's id and
 * stores it in payUrl. A non-empty payUrl swaps the product and bottom sections for the web view,
 * and clearing it swaps them back. When the page is shown again while a payment is in progress,
 * the entry options' appScheme is checked for a success marker to finish the flow.
 */
package uni.app

import io.dcloud.uniapp.extapi.getEnterOptionsSync as uni_getEnterOptionsSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behavior lives entirely in the companion: setup supplies state and handlers,
 * styles supplies the stylesheet, and the constructor only forwards to Page.
 */
open class GenPagesProfileFinancePayPay : Page {
    @Suppress("MISSING_DEPENDENCY_CLASS", "UNRESOLVED_REFERENCE_WRONG_RECEIVER")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, so each instance keeps its own selection, loading flag and
         * payment link. The refs declared below are captured by the nested functions and by the
         * returned render closure. The component is read back from the current instance as _ctx,
         * and _ctx is what renderPage receives for translation calls.
         */
        var setup: (__props: GenPagesProfileFinancePayPay) -> Any? = fun(pay: GenPagesProfileFinancePayPay): Any? {
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.proxy as GenPagesProfileFinancePayPay
            @Suppress("UNUSED_VARIABLE")
            val _cache = __temp.renderCache
            // True only while getPaymentLink waits for the server; renderPage uses it to disable
            // the pay button and change its label.
            val loading = ref(false)
            // An empty string means the product view is shown; any other value is loaded into the
            // web view, so every way out of a payment must reset it to empty.
            val payUrl = ref("") // 支付链接
            val showResult = ref(false)
            val paySuccess = ref(false)
            val resultMessage = ref("")
            // Set only after a non-empty link is stored; onShow reads it to decide whether to look
            // for a payment result, and both closing paths reset it.
            val isPaying = ref(false) // 是否处于支付进行中
            // 售价列表
            val priceList = ref(UTSArray<PriceItem__1>())
            // 选中的售价索引
            val selectedPriceIndex = ref<Number>(-1)
            // 协议勾选状态
            val agreed = ref(false)
            // 加载售价列表
            fun getPriceList() :UTSPromise<Unit> {
                return wrapUTSPromise {
                    try {
                        // The request sends an empty JSON body. Any failure in the request or in
                        // the casts below, such as a missing data field or an id that is not a
                        // Number, lands in the catch, which leaves the previous list in place.
                        val res = await(payPriceListApi(UTSJSONObject())) as UTSJSONObject;
                        console.log(res);
                        val data = res["data"] as UTSArray<UTSJSONObject>;
                        // An empty array leaves priceList and the selection untouched, so the
                        // index stays at -1 and the pay button stays disabled.
                        if (data.length > 0) {
                            // Each JSON item is converted field by field. price_id and
                            // iap_product_id may be null, while the other five fields must be
                            // present with the cast type or the whole load fails.
                            priceList.value = data.map(fun(item: UTSJSONObject): PriceItem__1 {
                                return PriceItem__1(
                                    id = item["id"] as Number,
                                    amount = item["amount"] as Number,
                                    pay_currency = item["pay_currency"] as String,
                                    credits = item["credits"] as Number,
                                    state = item["state"] as Number,
                                    price_id = item["price_id"] as String?,
                                    iap_product_id = item["iap_product_id"] as String?
                                );
                            })
                            // 设置默认选中第一个
                            if (priceList.value.length > 0) {
                                // data was non-empty and map keeps the length, so this always
                                // preselects the first package; for example, three packages give
                                // index 0 and the first card is highlighted.
                                selectedPriceIndex.value = 0;
                            }
                        }
                    } catch (err: Throwable) {
                        // A failure shows only a translated toast and schedules no retry, so the
                        // list stays as it was until the page is mounted again.
                        uni_showToast(ShowToastOptions(
                            title = i18nT("api.获取价格列表失败"),
                            icon = "none"
                        ));
                    };
                }
            }
            // Reads the integral entry from the user store on each evaluation and falls back to 0
            // when that entry is null, so the navbar badge always has a value to show.
            val integral: ComputedRef<Any> = computed<Any>(fun(): Any {
                return userStore.userInfo["integral"] ?: 0;
            }
            );
            // 选择售价
            fun selectPrice(index: Number) {
                // There is no bounds check here; the index always comes from renderList over
                // priceList, so it matches a rendered card.
                selectedPriceIndex.value = index;
            }
            // 支付结果回调
            fun showPaymentResult(success: Boolean, message: String) {
                // Clearing the link removes the web view and restores the product list before the
                // toast appears. Success uses the success icon, and failure uses a plain toast.
                payUrl.value = "";
                isPaying.value = false;
                paySuccess.value = success;
                resultMessage.value = message;
                showResult.value = true;
                uni_showToast(ShowToastOptions(
                    title = message,
                    icon = if (success) "success" else "none"
                ));
            }
            // 发起支付
            fun getPaymentLink() :UTSPromise<Unit> {
                return wrapUTSPromise {
                    // Guards against paying with nothing selected. The disabled button normally
                    // prevents this, but the handler can still be called directly.
                    if (numberEquals(selectedPriceIndex.value, -1)) {
                        uni_showToast(ShowToastOptions(
                            title = i18nT("api.请选择一个套餐"),
                            icon = "none"
                        ));
                        return@wrapUTSPromise;
                    }
                    // Set before the request so that the button is disabled and shows the loading
                    // label for the whole round trip; the finally block resets it on every path.
                    loading.value = true;
                    // Read once before awaiting, so changing the selection during the request does
                    // not change which package is paid for.
                    val selectedPrice = priceList.value[selectedPriceIndex.value];
                    try {
                        // The request body carries only the package id; for example, selecting
                        // index 1 of packages with ids 5 and 8 sends pay_price_id 8.
                        var res = await(payPriceApi(object : UTSJSONObject() {
                            var pay_price_id: Number = selectedPrice.id;
                        })) as UTSJSONObject;
                        console.log("支付链接响应:", res);
                        val data = res["data"] as UTSJSONObject;
                        val paymentLink = data["payment_link"] as String;
                        // An empty link counts as failure and leaves the page on the product list.
                        // A non-empty link switches the render to the web view and marks the
                        // payment as in progress for onShow.
                        if (paymentLink != "") {
                            payUrl.value = paymentLink;
                            isPaying.value = true;
                        } else {
                            uni_showToast(ShowToastOptions(
                                title = i18nT("api.获取支付链接失败"),
                                icon = "none"
                            ));
                        }
                    } catch (err: Throwable) {
                        // This covers both network errors and missing or mistyped data and
                        // payment_link fields, which fail the casts above.
                        console.error("获取支付链接失败:", err);
                        uni_showToast(ShowToastOptions(
                            title = i18nT("api.获取支付链接失败"),
                            icon = "none"
                        ));
                    } finally{
                        loading.value = false;
                    }
                }
            }
            // 关闭 Webview
            fun closeWebView() {
                // Cancelling only drops local state and sends nothing to the server. Because
                // isPaying is now false, a later onShow will not look for a result.
                payUrl.value = "";
                isPaying.value = false;
            }
            // Webview 加载错误
            fun onWebViewError(e: Any) {
                // Logs the event and shows a fixed, untranslated message. The link stays in
                // payUrl, so the web view remains open until the user closes it.
                console.error("Webview error", e);
                uni_showToast(ShowToastOptions(
                    title = "加载失败",
                    icon = "none"
                ));
            }
            // Loading events are only logged; their progress does not change any state.
            fun onWebViewLoading(e: Any) {
                console.log(e);
            }
            // 页面跳转
            fun navigateToPage(url: String) {
                // Used by the navbar badge to open the consumption page.
                uni_navigateTo(NavigateToOptions(
                    url = url
                ));
            }
            // 协议变化
            fun onAgreementChange(event: UniCheckboxGroupChangeEvent) {
                // The group holds a single checkbox, so its array of checked values has length 1
                // when ticked and 0 when cleared.
                agreed.value = event.detail.value.length > 0;
            }
            onShow(fun() {
                // getUserInfo is called on every show, before the payment check, whether or not a
                // payment was started.
                getUserInfo();
                // Only a page that has stored a payment link checks the entry options, so ordinary
                // returns to this page never produce a result.
                if (isPaying.value) {
                    // 获取支付结果
                    val enterOptions = uni_getEnterOptionsSync() as OnShowOptions;
                    // 检查是否有支付结果参数
                    val appScheme = enterOptions["appScheme"] as String?;
                    // 如果有重定向参数，说明支付完成
                    if (appScheme != null && appScheme.includes("payment/success")) {
                        // State is cleared first; showPaymentResult then resets the same fields
                        // and shows the translated success toast.
                        payUrl.value = "";
                        isPaying.value = false;
                        showPaymentResult(true, i18nT("api.支付成功"));
                    }
                }
            }
            );
            onMounted(fun() {
                // The returned promise is not awaited; the list fills in reactively when the
                // request completes.
                getPriceList();
            }
            );
            return fun(): Any? {
                // The refs are passed as objects rather than values, so renderPage reads .value
                // during rendering and reruns when any of them changes.
                return renderPage(payUrl, priceList, ::onAgreementChange, _ctx, ::getPaymentLink, loading, selectedPriceIndex, agreed, ::onWebViewError, ::onWebViewLoading, ::closeWebView, integral, ::navigateToPage, ::selectPrice);
            }
        }
        ;
        /**
         * Built once, on first access, from this page's rules plus the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name. price-card and select-btn carry an extra
                // .selected or .selected-btn entry that switches the border or background to the
                // accent color when renderPage adds that class. webview-container is a fixed
                // full-screen layer, padded by the status bar height so the payment page starts
                // below it.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "left-integral" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to "175rpx", "height" to "55rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "pr-top-img" to _uM(".left-integral " to _uM("width" to "26rpx", "height" to "26rpx")), "pr-top-left-text" to _uM(".left-integral " to _uM("fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "21rpx", "color" to "#FEFEFE", "fontStyle" to "normal", "marginLeft" to "2.62rpx")), "product-container" to _pS(_uM("paddingTop" to "42rpx", "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "product-box" to _pS(_uM("flexDirection" to "row")), "price-list" to _pS(_uM("flexDirection" to "row")), "price-card" to _uM("" to _uM("width" to "560rpx", "height" to "950rpx", "backgroundImage" to "none", "backgroundColor" to "#1A1A1A", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginRight" to "24rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "display" to "flex", "flexDirection" to "column", "justifyContent" to "space-between"), ".selected" to _uM("borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "price-title" to _pS(_uM("fontSize" to "80rpx", "fontWeight" to "bold", "color" to "#864AF9", "marginBottom" to "16rpx")), "credits-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF", "marginBottom" to "34rpx")), "bonus-tag" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(90deg, #7B3FF2 0%, #B84BF5 100%)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "16rpx", "paddingLeft" to "24rpx", "marginBottom" to "32rpx", "gap" to "12rpx")), "coin-emoji" to _pS(_uM("fontSize" to "32rpx")), "bonus-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF")), "features-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to "32rpx")), "features-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF", "marginBottom" to "20rpx")), "feature-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "16rpx")), "check-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "12rpx")), "feature-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#CCCCCC")), "select-btn" to _uM("" to _uM("width" to "100%", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "alignItems" to "center", "justifyContent" to "center", "color" to "#ffffff"), ".selected-btn" to _uM("backgroundImage" to "none", "backgroundColor" to "#864AF9")), "select-btn-text" to _pS(_uM("fontSize" to "28rpx", "!color" to "#FFFFFF")), "bottom-section" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#000000")), "agreement-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx")), "agreement-checkbox" to _pS(_uM("marginRight" to "12rpx")), "agreement-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pay-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to "bold")), "webview-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "backgroundColor" to "#ffffff", "zIndex" to 100)), "webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%")), "close-btn" to _pS(_uM("width" to "680rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "50rpx", "marginLeft" to "auto", "backgroundColor" to "#ff4444", "color" to "#ffffff", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "height" to "84rpx", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "84rpx", "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100)), "result-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999)), "modal-content" to _pS(_uM("backgroundColor" to "#ffffff", "width" to 300, "paddingTop" to 40, "paddingRight" to 30, "paddingBottom" to 40, "paddingLeft" to 30, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center")), "result-icon" to _pS(_uM("fontSize" to 60, "fontWeight" to "bold", "marginBottom" to 20, "textAlign" to "center")), "result-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "marginBottom" to 10, "color" to "#333333")), "result-msg" to _pS(_uM("fontSize" to 14, "color" to "#666666", "textAlign" to "center", "marginBottom" to 30)), "confirm-btn" to _pS(_uM("width" to 200, "height" to 44, "backgroundColor" to "#635bff", "color" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "fontSize" to 16, "alignItems" to "center", "justifyContent" to "center")))
            }
        /**
         * Default component metadata: there are no props, emits, injections or registered
         * components, and the navbar and checkbox components are resolved inside renderPage
         * instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the whole tree on each render: a navbar, then three sections whose presence
         * depends on payUrl. When payUrl is empty, the product list and bottom bar are rendered
         * without the web view; when it is non-empty, only the web view section appears. The keys
         * 0, 1 and 2 keep the three sections distinct when they toggle.
         */
        private fun renderPage(payUrl: Ref<String>, priceList: Ref<UTSArray<PriceItem__1>>, onAgreementChange: (event: UniCheckboxGroupChangeEvent) -> Unit, pay: GenPagesProfileFinancePayPay, getPaymentLink: () -> UTSPromise<Unit>, loading: Ref<Boolean>, selectedPriceIndex: Ref<Number>, agreed: Ref<Boolean>, onWebViewError: (e: Any) -> Unit, onWebViewLoading: (e: Any) -> Unit, closeWebView: () -> Unit, integral: ComputedRef<Any>, navigateToPage: (url: String) -> Unit, selectPrice: (index: Number) -> Unit): Any {
            val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
            val _component_checkbox = resolveComponent("checkbox")
            val _component_checkbox_group = resolveComponent("checkbox-group")
            return _cE("view", _uM("class" to "container"), _uA(
                _cV(_component_z_navbar, null, _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM(
                            "class" to "left-integral",
                            "onClick" to fun(){
                                navigateToPage("/pages/profile/consume");
                            }
                        ), _uA(
                            _cE("image", _uM("src" to "/static/images/home/mdi_crown.png", "class" to "pr-top-img")),
                            _cE("text", _uM("class" to "pr-top-left-text"), _tD(unref(integral)), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    );
                }
                ), "_" to 1)),
                if (payUrl.value == "") {
                    _cE("view", _uM("key" to 0, "class" to "product-container"), _uA(
                        _cE("scroll-view", _uM("class" to "product-box", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(priceList.value, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM(
                                    "key" to item.id,
                                    "class" to _nC(_uA(
                                        "price-card",
                                        _uM("selected" to numberEquals(selectedPriceIndex.value, index))
                                    )),
                                    "onClick" to fun(){
                                        // Tapping anywhere on the card selects it; the inner
                                        // button has no click handler of its own.
                                        selectPrice(index);
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to "price-title"), "$" + _tD(item.amount), 1),
                                    _cE("text", _uM("class" to "credits-text"), _tD(item.credits) + " " + _tD(pay.`$t`("api.AI积分")), 1),
                                    _cE("view", _uM("class" to "features-list"), _uA(
                                        _cE("text", _uM("class" to "features-title"), _tD(pay.`$t`("api.功能包含")) + ":", 1),
                                        _cE("view", _uM("class" to "feature-item"), _uA(
                                            _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "feature-text"), _tD(pay.`$t`("api.AI助手")), 1)
                                        )),
                                        _cE("view", _uM("class" to "feature-item"), _uA(
                                            _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "feature-text"), _tD(pay.`$t`("api.图生视频")), 1)
                                        )),
                                        _cE("view", _uM("class" to "feature-item"), _uA(
                                            _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "feature-text"), _tD(pay.`$t`("api.图生视频")), 1)
                                        )),
                                        _cE("view", _uM("class" to "feature-item"), _uA(
                                            _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "feature-text"), _tD(pay.`$t`("api.AI舞蹈")), 1)
                                        )),
                                        _cE("view", _uM("class" to "feature-item"), _uA(
                                            _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "feature-text"), _tD(pay.`$t`("api.音尾帧")), 1)
                                        )),
                                        _cE("view", _uM("class" to "feature-item"), _uA(
                                            _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "feature-text"), _tD(pay.`$t`("api.参考生图+视频")), 1)
                                        )),
                                        if (index > 0) {
                                            // This extra feature row appears on every card except
                                            // the first. For example, with three packages, cards 1
                                            // and 2 show seven rows and card 0 shows six.
                                            _cE("view", _uM(
                                                "key" to 0,
                                                "class" to "feature-item"
                                            ), _uA(
                                                _cE("image", _uM("src" to "/static/images/gou.png", "class" to "check-icon", "mode" to "aspectFit")),
                                                _cE("text", _uM("class" to "feature-text"), "Nimbus Assistant")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("button", _uM("class" to _nC(_uA(
                                        "select-btn",
                                        _uM("selected-btn" to numberEquals(selectedPriceIndex.value, index))
                                    ))), _uA(
                                        _cE("text", _uM("class" to "select-btn-text"), _tD(if (numberEquals(selectedPriceIndex.value, index)) {
                                            pay.`$t`("api.已选择");
                                        } else {
                                            pay.`$t`("api.选择");
                                        }
                                        ), 1)
                                    ), 2)
                                ), 10, _uA(
                                    "onClick"
                                ));
                            }
                            ), 128)
                        ))
                    ));
                } else {
                    _cC("v-if", true)
                }
                ,
                if (payUrl.value == "") {
                    _cE("view", _uM("key" to 1, "class" to "bottom-section"), _uA(
                        _cE("view", _uM("class" to "agreement-box"), _uA(
                            _cV(_component_checkbox_group, _uM("onChange" to onAgreementChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cV(_component_checkbox, _uM("checked" to agreed.value, "class" to "agreement-checkbox"), null, 8, _uA(
                                        "checked"
                                    ))
                                );
                            }
                            ), "_" to 1)),
                            _cE("text", _uM("class" to "agreement-text"), _tD(pay.`$t`("api.购买即表示您同意SYNERA付费服务条款")), 1)
                        )),
                        _cE("button", _uM(
                            "class" to "pay-btn",
                            "onClick" to getPaymentLink,
                            "disabled" to (loading.value || numberEquals(selectedPriceIndex.value, -1) || !agreed.value)
                        ), _uA(
                            if (isTrue(!loading.value)) {
                                _cE("text", _uM("key" to 0, "class" to "btn-text"), _tD(pay.`$t`("api.立即支付")), 1);
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "btn-text"), _tD(pay.`$t`("api.正在加载中")) + "...", 1);
                            }
                        ), 8, _uA(
                            "disabled"
                        ))
                    ));
                } else {
                    _cC("v-if", true)
                }
                ,
                if (payUrl.value != "") {
                    // A full-screen layer holding the payment page. Its cancel button calls
                    // closeWebView, which empties payUrl and brings back the product sections.
                    _cE("view", _uM("key" to 2, "class" to "webview-container"), _uA(
                        _cE("web-view", _uM("src" to payUrl.value, "class" to "webview", "onError" to onWebViewError, "onLoading" to onWebViewLoading), null, 40, _uA(
                            "src"
                        )),
                        _cE("button", _uM("class" to "close-btn", "onClick" to closeWebView), _tD(pay.`$t`("api.取消支付")), 1)
                    ));
                } else {
                    _cC("v-if", true)
                }
            ));
        }
    }
}
