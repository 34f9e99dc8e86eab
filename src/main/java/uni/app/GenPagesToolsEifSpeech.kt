/*
 * A page that builds an AI-generation prompt from a set of input fields and submits it. Setup
 * makes reactive state: form holds six empty strings, selectedType picks which field list and
 * title key apply, and msg turns each field into a "label: value" string. onLoad reads the type
 * from the page data and fetches the diamond cost shown in the bottom bar. The create button
 * validates the first two form slots, sends the encoded prompt with setSessionApi, then clears the
 * form and navigates to the result page. The navbar icon opens a notes page for the same type.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour lives entirely in the companion's setup and styles; the constructor only
 * forwards the instance and renderer to Page.
 */
open class GenPagesToolsEifSpeech : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}

    companion object {
        /**
         * Runs once per page instance and returns the render function; every closure below shares
         * the same form, title, selectedType and points refs.
         */
        var setup: (__props: GenPagesToolsEifSpeech) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesToolsEifSpeech;
            val _cache = __ins.renderCache;
            // Six empty string slots; each field's key indexes into this object, both when an
            // input writes a value and when msg reads it back.
            val form = ref(formType("", "", "", "", "", ""))
            // Holds an i18n key rather than translated text; it is passed to the navbar as is and
            // only translated through i18nT when the prompt is built.
            val title = ref("")
            // Defaults to "1" and is overwritten from the "value" entry of the page's load data.
            var selectedType = ref("1")
            // Besides choosing the field list, evaluating this computed also sets title, so title
            // only changes when something reads fields (the render list or msg). Example:
            // selectedType "3" returns namingForm and sets title to "api.起名专家".
            var fields = computed(fun(): UTSArray<eifTypes> {
                if (selectedType.value == "1") {
                    title.value = "api.演讲稿";
                    return speechForm
                } else if (selectedType.value == "2") {
                    title.value = "api.推广文案";
                    return spreadForm
                } else if (selectedType.value == "3") {
                    title.value = "api.起名专家";
                    return namingForm
                } else if (selectedType.value == "4") {
                    title.value = "api.星座";
                    return starForm
                } else if (selectedType.value == "5") {
                    title.value = "api.短视频脚本";
                    return videoForm
                }
                // Any type outside "1" to "5" yields no fields and leaves title at its previous
                // value, so msg is empty and the prompt ends right after its colon.
                return UTSArray<eifTypes>()
            }
            )
            // Diamond cost as text; stays empty until getDiamondConfig resolves.
            val points = ref("")
            // One entry per field, in field order, using the field's label and the form value
            // under its key. Example: a field with text "Topic" and key text1 holding "AI" gives
            // "Topic: AI".
            val msg = computed(fun(): UTSArray<String> {
                return fields.value.map(fun(item): String {
                    return item.text + ": " + form.value[item.key].toString(10)
                }
                )
            }
            )
            // Validates, shows a blocking loader, sends the prompt and on success moves to the
            // result page; the returned promise completes once the request chain finishes.
            val sendMessage = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 如果内容为空，则跳出
                    if (form.value.text1 == "" || form.value.text2 == "") {
                        showToast(ShowToastOptions(
                            title = i18nT("api.请输入必要字段"),
                            icon = "none"
                        ))
                        // Leaves the suspend block before any loader or request; only text1 and
                        // text2 are required, whatever type is selected.
                        return@w
                    }
                    // mask = true blocks taps on the page while the request runs, so the button
                    // cannot resubmit meanwhile.
                    showLoading(ShowLoadingOptions(
                        title = i18nT("api.正在提交"),
                        mask = true
                    ))
                    // Prompt = translated "generate a" + translated title + translated "content
                    // is" + ":" + msg joined by ", ". Example with two fields: "...:Topic: AI,
                    // Length: 500".
                    var str = i18nT("api.生成一个") + i18nT(title.value) + i18nT("api.内容为") + ":" + msg.value.join(", ")
                    console.log(str)
                    try {
                    // The message is URI-encoded before sending while type goes as the raw
                    // selected value; await covers the then callback, so finally runs after it.
                    await(setSessionApi(object: UTSJSONObject() {
                        var message = encodeURIComponent(str)
                        var type = selectedType.value
                    }
                    ).then(fun(res: Any?){
                        // The response must be an object with an object under data; otherwise the
                        // cast throws, the form stays filled and no navigation happens, while
                        // finally still hides the loader.
                        val resObj = (res as UTSJSONObject)["data"] as UTSJSONObject
                        // Clearing the form before navigating means the inputs are empty when the
                        // user comes back.
                        form.value = formType("", "", "", "", "", "")
                        hideLoading()
                        navigateTo(NavigateToOptions(
                            url = "/pages/tools/eif/des?data=" + encodeURIComponent(JSON.stringify(UTSJSONObject.assign(UTSJSONObject(), resObj, object: UTSJSONObject() {
                                    var type = selectedType.value
                                    var page: Number = 1
                                    var content = str
                                }
                            )))
                        ))
                    }
                    ))
                    } finally {
                        // Runs on success and failure alike; on success hideLoading has already
                        // been called inside the then callback.
                        hideLoading()
                    }
                })
            }
            // Bound to the navbar's right-side image; passes only the current type, as JSON, to
            // the notes page.
            val openNotes = fun(){
                navigateTo(NavigateToOptions(
                    url = "/pages/tools/eif/notes?data=" + encodeURIComponent(JSON.stringify(object: UTSJSONObject() {
                            var type = selectedType.value
                        }
                    ))
                ))
            }
            // Reads the cost for the current type from the diamond config. Example: type "2" reads
            // key chat_integral_type_2; a non-string value there makes the cast throw.
            val getDiamondConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The config key is built from selectedType after this await returns, not when
                    // the call starts.
                    val res = await(getDiamondConfigApi())
                    points.value = res["chat_integral_type_" + selectedType.value] as String
                })
            }
            // Without a data option nothing runs: the type stays "1" and points stays empty.
            onLoad(fun(option: OnLoadOptions){
                option["data"]?.let(fun(data: String){
                    // data must be JSON whose "value" is a string; anything else makes the parse
                    // or the cast throw.
                    val op = JSON.parse(data) as UTSJSONObject
                    getDiamondConfig()
                    selectedType.value = op["value"] as String
                }
                )
            }
            )
            // Render function re-run by the framework on reactive changes; it reads title, fields,
            // form and points through unref.
            return fun(): Any? {
                // Resolves the navbar component under the tag name "z-navbar".
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to unref(title)), _uM(
                        "right" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("image", _uM("class" to "info-top-speech", "onClick" to openNotes, "src" to "/static/life/Vector.png", "mode" to "aspectFill"))
                            )
                        }
                        ),
                        "_" to 1
                    ), 8 /* PROPS */, _uA(
                        "title"
                    )),
                    _cE("scroll-view", _uM("class" to "speech_body", "style" to _nS(_uM("flex" to "1")), "direction" to "vertical"), _uA(
                        _cE(
                        Fragment,
                        null,
                        RenderHelpers.renderList(unref(fields), fun(item, index, __index, _cached): Any {
                            // Each field renders its label and an input; the input writes its
                            // event value back into form under item.key, so the field keys must
                            // match formType's properties.
                            return _cE("view", _uM("class" to "speech_body_box"), _uA(
                                _cE("text", _uM("class" to "text"), _tD(item.text), 1 /* TEXT */),
                                _cE("input", _uM("class" to "input", "modelValue" to unref(form)[item.key], "onInput" to fun(`event`: UniInputEvent){
                                    unref(form)[item.key] = `event`.detail.value
                                }, "placeholder" to item.placeholder), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            ))
                        }
                        ),
                        256 /* UNKEYED_FRAGMENT */
                    )),
                    4 /* STYLE */
                    ),
                    _cE("view", _uM("class" to "bottom"), _uA(
                        _cE("view", _uM("class" to "bottom-box"), _uA(
                            _cE("view", _uM("class" to "bottom-box-crown"), _uA(
                                _cE("text", _uM("class" to "integral"), _tD(_ctx.`$t`("discover.generate.requiredDiamond")), 1 /* TEXT */),
                                _cE("image", _uM("src" to "/static/images/discover/generate/icon-crown.png", "class" to "img_34_88")),
                                _cE("text", _uM("class" to "bottom-box-crown-text text_poppins"), _tD(unref(points)), 1 /* TEXT */)
                            )),
                            _cE("button", _uM("class" to "text_poppins bottom-box-btn", "hover-class" to "primary-btn-active", "onClick" to sendMessage), _tD(_ctx.`$t`("api.立即创作")), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "safe-area-inset-bottom"))
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        /**
         * Merges this page's styles0 with the app-wide GenApp.styles; lazy, so the merge happens
         * once on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on each access. Each class maps either directly to properties or to an
         * ancestor selector context, e.g. "text" only applies inside .speech_body
         * .speech_body_box.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("info-top-speech" to _pS(_uM("width" to "38rpx", "height" to "42rpx")), "speech_body" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "speech_body_box" to _uM(".speech_body " to _uM("marginBottom" to "30rpx")), "text" to _uM(".speech_body .speech_body_box " to _uM("color" to "#ffffff", "fontWeight" to "bold", "marginBottom" to "20rpx")), "input" to _uM(".speech_body .speech_body_box " to _uM("display" to "flex", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "22rpx", "paddingRight" to "30rpx", "paddingBottom" to "22rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "color" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2F3133", "borderRightColor" to "#2F3133", "borderBottomColor" to "#2F3133", "borderLeftColor" to "#2F3133")), "uni-input-placeholder" to _uM(".speech_body .speech_body_box .input " to _uM("fontSize" to 16, "fontWeight" to "normal", "color" to "#898D8F")), "bottom" to _pS(_uM("borderTopLeftRadius" to "26.16rpx", "borderTopRightRadius" to "26.16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "zIndex" to 99999, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "img_34_88" to _uM(".bottom " to _uM("width" to "34.88rpx", "height" to "34.88rpx")), "bottom-box" to _uM(".bottom " to _uM("backgroundImage" to "none", "backgroundColor" to "#332941", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "bottom-box-crown" to _uM(".bottom .bottom-box " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "flex-start", "flexDirection" to "row", "width" to "300rpx")), "integral" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "color" to "#FFFFFF")), "bottom-box-crown-text" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#FFFFFF", "marginRight" to "13.95rpx")), "bottom-box-btn" to _uM(".bottom .bottom-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "83.72rpx", "borderTopLeftRadius" to "488.37rpx", "borderTopRightRadius" to "488.37rpx", "borderBottomRightRadius" to "488.37rpx", "borderBottomLeftRadius" to "488.37rpx", "backgroundColor" to "#864AF9", "fontSize" to "27.91rpx", "fontWeight" to "700", "color" to "#FFFFFF", "lineHeight" to "83.72rpx", "textAlign" to "center")), "checkbox" to _uM(".bottom .bottom-box " to _uM("transform" to "scale(0.6)", "marginLeft" to "-26rpx")), "checkbox-text" to _uM(".bottom .bottom-box .checkbox " to _uM("color" to "#ffffff", "fontSize" to "40rpx")))
            }
        /**
         * Component options: no props, emits, injections or locally registered components;
         * attributes fall through to the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
