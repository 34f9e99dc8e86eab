/*
 * Renders a payment page that loads a list of credit packages, lets the user pick one, fetches a
 * payment link for it and shows that link in a full-screen web-view, then shows a result modal.
 * All state lives in refs created in setup and shared by its closures and the render function. On
 * mount getPriceList fills priceList and selects the first entry. The pay button runs
 * getPaymentLink, which sets payUrl and isPaying. When the page is shown again while isPaying is
 * true, onShow clears payUrl and calls checkPaymentStatus, which ends in navigateToResult opening
 * the modal. Whether payUrl is empty decides between the package list and the web-view.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose setup, styles and empty option maps are all held in the companion object,
 * so each instance gets its behaviour from the shared setup function rather than from instance
 * members.
 */
open class GenPagesTestTest : Page {
    /**
     * Passes the component instance and renderer straight to Page and adds nothing of its own.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it builds the reactive state and closures, registers the
         * lifecycle hooks, and returns the render function that reads that state.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTestTest) -> Any? = fun(__props): Any? {
            // The !! throws if setup runs while no component instance is active, so setup must
            // only be called by the framework during component creation.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTestTest
            val _cache = __ins.renderCache
            // loading is true while a request or the status delay is running; it disables the pay
            // button and swaps its label.
            val loading = ref(false)
            // payUrl doubles as the mode switch: an empty string shows the package list, any other
            // value shows the web-view and cancel button instead.
            val payUrl = ref("")
            val showResult = ref(false)
            val isSuccess = ref(false)
            // Text shown under the result title in the modal, set only by navigateToResult.
            val paymentStatus = ref("")
            // isPaying marks that a payment link was opened; onShow and checkPaymentStatus act
            // only while it is true.
            val isPaying = ref(false)
            val priceList = ref(UTSArray<PriceItem>())
            // The value -1 means no package is selected; both getPaymentLink and the pay button's
            // disabled binding test for it.
            val selectedPriceIndex = ref<Number>(-1)
            // Loads packages from payPriceListApi and maps each JSON object to a PriceItem; any
            // thrown error, including a failed cast, is caught and turned into a toast, leaving
            // priceList unchanged.
            val getPriceList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    try {
                        val response = payPriceListApi(UTSJSONObject()).await() as UTSJSONObject
                        console.log(response)
                        // The cast assumes the response has a data array; if the field is missing
                        // or another type, the cast throws and control jumps to the catch block.
                        val data = response.get("data") as UTSArray<UTSJSONObject>
                        // An empty data array keeps both the existing priceList and the existing
                        // selection.
                        if (data.length > 0) {
                            priceList.value = data.map(fun(obj: UTSJSONObject): PriceItem {
                                // Fields are read by key and cast directly, so a missing id,
                                // amount, pay_currency, credits or state makes the cast throw.
                                // Only price_id may be absent, and it becomes null.
                                return PriceItem(obj.get("id") as Number, obj.get("amount") as Number, obj.get("pay_currency") as String, obj.get("credits") as Number, obj.get("state") as Number, if (obj.get("price_id") != null) {
                                    obj.get("price_id") as String
                                } else {
                                    null
                                })
                            })
                            // Selects the first package by default, e.g. three returned items
                            // leave selectedPriceIndex at 0 and mark the first card as selected.
                            if (priceList.value.length > 0) {
                                selectedPriceIndex.value = 0
                            }
                        }
                    } catch (e: Throwable) {
                        uni_showToast(ShowToastOptions(title = "获取价格列表失败", icon = "none"))
                    }
                })
            }
            // Called from each card's click handler with that card's list index.
            val selectPrice = fun(index: Number) {
                selectedPriceIndex.value = index
            }
            // Puts the page back into list mode by clearing payUrl and isPaying, then stores the
            // outcome and opens the result modal; the render switches all of these at once on the
            // next update.
            val navigateToResult = fun(success: Boolean, status: String) {
                payUrl.value = ""
                isPaying.value = false
                isSuccess.value = success
                paymentStatus.value = status
                showResult.value = true
            }
            // Reports success after a short delay once the user returns from the payment page
            val checkPaymentStatus = fun() {
                // Returns unless a payment link was opened, so showing the page in any other state
                // does nothing.
                if (!isPaying.value) {
                    return
                }
                loading.value = true
                // loading stays true for the 1000 ms delay, keeping the pay button disabled until
                // navigateToResult runs.
                setTimeout(fun() {
                    loading.value = false
                    navigateToResult(true, "支付成功!")
                }, 1000)
            }
            // Runs each time the page becomes visible. Clearing payUrl first removes the web-view
            // and cancel button before the status check starts.
            onShow(fun() {
                if (isPaying.value) {
                    payUrl.value = ""
                    checkPaymentStatus()
                }
            })
            // The price list is requested once, when the component mounts, and is not reloaded by
            // onShow.
            onMounted(fun() {
                getPriceList()
            })
            // Requests a payment link for the selected package. On a non-empty link it sets payUrl
            // and isPaying, which puts the page into web-view mode; every other path only shows a
            // toast.
            val getPaymentLink = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Guards the sentinel so that priceList is never indexed with -1; the render
                    // also disables the button in this state.
                    if (numberEquals(selectedPriceIndex.value, -1)) {
                        uni_showToast(ShowToastOptions(title = "请选择一个套餐", icon = "none"))
                        return@w
                    }
                    // Set before the try so the finally block always resets it, whether the call
                    // succeeds, returns an empty link or throws.
                    loading.value = true
                    try {
                        val selectedItem = priceList.value[selectedPriceIndex.value]
                        // The request body is an anonymous UTSJSONObject subclass whose
                        // pay_price_id property carries the selected item's id.
                        val response = payPriceApi(object : UTSJSONObject() {
                            var pay_price_id: Number = selectedItem.id
                        }).await() as UTSJSONObject
                        console.log("支付链接响应:", response)
                        // Assumes data is an object holding a string payment_link; a different
                        // shape makes a cast throw and ends in the catch toast.
                        val data = response.get("data") as UTSJSONObject
                        val paymentLink = data.get("payment_link") as String
                        // An empty link is treated as a failure, so payUrl stays empty and the
                        // list stays on screen.
                        if (paymentLink != "") {
                            payUrl.value = paymentLink
                            isPaying.value = true
                        } else {
                            uni_showToast(ShowToastOptions(title = "获取支付链接失败", icon = "none"))
                        }
                    } catch (e: Throwable) {
                        console.error("获取支付链接失败:", e)
                        uni_showToast(ShowToastOptions(title = "获取支付链接失败", icon = "none"))
                    } finally {
                        loading.value = false
                    }
                })
            }
            // Only hides the modal; payUrl and isPaying were already cleared by navigateToResult.
            val closeResult = fun() {
                showResult.value = false
            }
            // Leaves web-view mode without opening the result modal; because isPaying becomes
            // false, a later onShow does not start a status check.
            val cancelPayment = fun() {
                payUrl.value = ""
                isPaying.value = false
            }
            // Logs the error and shows a toast but leaves payUrl set, so the web-view stays on
            // screen until the user cancels.
            val handleWebviewError = fun(e: Any?) {
                console.error("Webview error", e)
                uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
            }
            // Re-run on each update; every branch reads the refs above, so changing payUrl,
            // showResult or selectedPriceIndex re-renders the page.
            return fun(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    if (payUrl.value == "") {
                        // List mode, shown only while payUrl is empty; the web-view branches below
                        // use the opposite test, so exactly one mode renders.
                        _cE("view", _uM("key" to 0, "class" to "product-box"), _uA(
                            _cE("text", _uM("class" to "title"), "选择套餐"),
                            _cE("scroll-view", _uM("class" to "price-list", "scroll-y" to ""), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(priceList.value, fun(item: PriceItem, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each card gets the selected class when its index equals
                                    // selectedPriceIndex, which applies the .selected rule nested
                                    // under price-card in styles0; key is the item id.
                                    return _cE("view", _uM("key" to item.id, "class" to _nC(_uA("price-card", _uM("selected" to numberEquals(selectedPriceIndex.value, index)))), "onClick" to fun() {
                                        selectPrice(index)
                                    }), _uA(
                                        _cE("view", _uM("class" to "card-header"), _uA(
                                            _cE("text", _uM("class" to "credits"), _tD(item.credits), 1),
                                            _cE("text", _uM("class" to "credits-label"), "AI积分")
                                        )),
                                        _cE("view", _uM("class" to "card-body"), _uA(
                                            _cE("text", _uM("class" to "amount"), _tD(item.pay_currency) + " " + _tD(item.amount), 1)
                                        )),
                                        if (numberEquals(selectedPriceIndex.value, index)) {
                                            // The badge is shown on only one card, the one whose
                                            // index matches the selection.
                                            _cE("view", _uM("key" to 0, "class" to "selected-badge"), _uA(
                                                _cE("text", _uM("class" to "badge-text"), "✓ 已选择")
                                            ))
                                        } else {
                                            // Placeholder node kept when the badge is hidden.
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA("onClick"))
                                }), 128)
                            )),
                            _cE("button", _uM("class" to "pay-btn", "onClick" to getPaymentLink, "disabled" to (loading.value || numberEquals(selectedPriceIndex.value, -1))), _uA(
                                if (isTrue(!loading.value)) {
                                    // The label follows loading, so it also reads as fetching a
                                    // link during checkPaymentStatus's delay.
                                    _cE("text", _uM("key" to 0, "class" to "btn-text"), "立即支付")
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "btn-text"), "正在获取链接...")
                                }
                            ), 8, _uA("disabled"))
                        ))
                    } else {
                        // Placeholder kept when list mode is hidden.
                        _cC("v-if", true)
                    },
                    if (payUrl.value != "") {
                        // Full-screen web-view loaded from payUrl; its style fixes it over the
                        // page below the status bar height.
                        _cE("view", _uM("key" to 1, "class" to "webview-container"), _uA(
                            _cE("web-view", _uM("src" to payUrl.value, "class" to "webview", "onError" to handleWebviewError), null, 40, _uA("src"))
                        ))
                    } else {
                        // Placeholder kept when there is no payment link.
                        _cC("v-if", true)
                    },
                    if (payUrl.value != "") {
                        // Cancel button drawn above the web-view; its z-index 101 is one above the
                        // container's 100.
                        _cE("button", _uM("key" to 2, "class" to "close-btn", "onClick" to cancelPayment), "取消支付")
                    } else {
                        // Placeholder kept when there is no payment link.
                        _cC("v-if", true)
                    },
                    if (isTrue(showResult.value)) {
                        // Result overlay, independent of payUrl; z-index 999 puts it above both
                        // the list and the web-view. Icon, color and title all follow isSuccess.
                        _cE("view", _uM("key" to 3, "class" to "result-modal"), _uA(
                            _cE("view", _uM("class" to "modal-content"), _uA(
                                _cE("text", _uM("class" to "result-icon", "style" to _nS(_uM("color" to if (isSuccess.value) {
                                    "#28a745"
                                } else {
                                    "#dc3545"
                                }))), _tD(if (isSuccess.value) {
                                    "✓"
                                } else {
                                    "✗"
                                }), 5),
                                _cE("text", _uM("class" to "result-title"), _tD(if (isSuccess.value) {
                                    "支付成功"
                                } else {
                                    "支付失败"
                                }), 1),
                                _cE("text", _uM("class" to "result-msg"), _tD(paymentStatus.value), 1),
                                _cE("button", _uM("class" to "confirm-btn", "onClick" to closeResult), "确定")
                            ))
                        ))
                    } else {
                        // Placeholder kept while the modal is hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }

        /**
         * Combines this page's styles0 with GenApp.styles through _nCS; by lazy computes it once,
         * on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter with no backing field, so every read builds a new map; styles reads it only
         * once because of lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // price-card is the only entry not passed through _pS: it is a map keyed by
                // selector, with the base rule under the empty key and the .selected override
                // beside it.
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f5f7fa", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)),
                    "product-box" to _pS(_uM("marginTop" to 30, "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "title" to _pS(_uM("fontSize" to 28, "fontWeight" to "bold", "marginBottom" to 20, "color" to "#333333", "textAlign" to "center")),
                    "price-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to 20)),
                    "price-card" to _uM("" to _uM("backgroundColor" to "#ffffff", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "marginBottom" to 15, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0"), ".selected" to _uM("borderTopColor" to "#635bff", "borderRightColor" to "#635bff", "borderBottomColor" to "#635bff", "borderLeftColor" to "#635bff", "backgroundColor" to "#f8f7ff")),
                    "card-header" to _pS(_uM("alignItems" to "center", "marginBottom" to 10)),
                    "credits" to _pS(_uM("fontSize" to 36, "fontWeight" to "bold", "color" to "#635bff")),
                    "credits-label" to _pS(_uM("fontSize" to 14, "color" to "#666666", "marginTop" to 5)),
                    "card-body" to _pS(_uM("marginTop" to 10)),
                    "amount" to _pS(_uM("fontSize" to 20, "color" to "#333333")),
                    "selected-badge" to _pS(_uM("position" to "absolute", "top" to 10, "right" to 10, "backgroundColor" to "#635bff", "paddingTop" to 5, "paddingRight" to 12, "paddingBottom" to 5, "paddingLeft" to 12, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
                    "badge-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 12)),
                    "pay-btn" to _pS(_uM("width" to "100%", "height" to 50, "backgroundColor" to "#635bff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0)),
                    "btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 18)),
                    "webview-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "backgroundColor" to "#ffffff", "zIndex" to 100)),
                    "webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%")),
                    "close-btn" to _pS(_uM("position" to "fixed", "bottom" to 20, "left" to 20, "right" to 20, "height" to 44, "backgroundColor" to "#ff4444", "color" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "zIndex" to 101)),
                    "result-modal" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999)),
                    "modal-content" to _pS(_uM("backgroundColor" to "#ffffff", "width" to 300, "paddingTop" to 40, "paddingRight" to 30, "paddingBottom" to 40, "paddingLeft" to 30, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center")),
                    "result-icon" to _pS(_uM("fontSize" to 60, "fontWeight" to "bold", "marginBottom" to 20, "textAlign" to "center")),
                    "result-title" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "marginBottom" to 10, "color" to "#333333")),
                    "result-msg" to _pS(_uM("fontSize" to 14, "color" to "#666666", "textAlign" to "center", "marginBottom" to 30)),
                    "confirm-btn" to _pS(_uM("width" to 200, "height" to 44, "backgroundColor" to "#635bff", "color" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "fontSize" to 16, "alignItems" to "center", "justifyContent" to "center"))
                )
            }
        /**
         * The page declares no props, emits, injections or child components, so these option maps
         * stay empty and attribute inheritance uses its default.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Built from an empty map, so the page accepts no declared props.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * No local components are registered; the template uses only built-in elements such as
         * view, scroll-view, button and web-view.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
