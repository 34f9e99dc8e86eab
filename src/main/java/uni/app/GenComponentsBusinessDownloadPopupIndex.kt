/*
 * Shows a bottom popup with two download buttons for one video, whose visibility is two-way bound
 * to the parent through `modelValue`. Each time the popup opens, the download config is requested,
 * and the no-watermark label reads its points cost from that config. Clicking a button runs
 * `downloadMediaFile`. It compares the user's points with that cost and fetches a download URL
 * with a masked loading indicator. It then saves the file under the `type` prop, closes the popup
 * and emits `close`.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsBusinessDownloadPopupIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var videoId: String by `$props`
    open var type: String by `$props`
    open var modelValue: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessDownloadPopupIndex) -> Any? = fun(__props: GenComponentsBusinessDownloadPopupIndex, ): Any? {
            val __ins = getCurrentInstance()!!
            // `_ctx` is used only by the render function, to reach the `$t` translator.
            val _ctx = __ins.proxy as GenComponentsBusinessDownloadPopupIndex
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Reading `modelValue.value` gives the prop, and writing it emits `update:modelValue`
            // so the parent's binding changes.
            val modelValue = useModel<Boolean>(__ins.props, "modelValue")
            val diamondConfig = computed<DiamondConfigType>(fun(): DiamondConfigType {
                return configState.diamondConfig
            }
            )
            // With `immediate = true`, this runs once at setup as well, so a popup created already
            // open still requests the config.
            watch(fun(): Boolean {
                return modelValue.value
            }
            , fun(value: Boolean){
                if (value) {
                    getDiamondConfig()
                }
            }
            , WatchOptions(immediate = true))
            // Checks the user's points, then fetches the download URL and saves the media file
            val downloadMediaFile = fun(type: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The cast fails, and the promise rejects, if `integral` is missing or not a
                    // Number.
                    val integral = userStore.userInfo["integral"] as Number
                    // The configured value is a string and is converted before comparing. For
                    // example, with integral 5 and a cost of "10", 5 < 10, so a toast is shown and
                    // no request is made.
                    if (integral < strToNumber(diamondConfig.value.user_download_video_points)) {
                        showToast(ShowToastOptions(title = i18nT("other.积分不足"), icon = "none"))
                        return@w
                    }
                    showLoading(ShowLoadingOptions(title = i18nT("api.请求中"), mask = true))
                    // `finally` hides the loading indicator whether the request succeeds or fails.
                    // On failure, `await` throws, so the save, the close and the emit are skipped.
                    val urlType = await(getVideoDownloadUrlApi(GetVideoDownloadUrlQueryType(props.videoId, type)).`finally`(fun(){
                        hideLoading()
                    }
                    ))
                    // The popup closes only after the save finishes. A failed save leaves it open
                    // and emits nothing.
                    await(saveMediaFile(props.type, urlType.url))
                    modelValue.value = false
                    emit("close")
                }
                )
            }
            return fun(): Any? {
                // The button component is resolved once per render, because both buttons use it.
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                // `onUpdate:modelValue` copies the popup's own open/closed changes back through
                // the model, so closing by gesture also reaches the parent.
                return _cV(resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass), _uM("modelValue" to modelValue.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                    modelValue.value = `$event`
                }
                , "position" to "bottom", "radius" to 20, "z-index" to 1000, "bgColor" to "#131214"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popup-line")),
                        _cE("view", _uM("class" to "download-popup"), _uA(
                            _cE("text", _uM("class" to "download-title"), _tD(_ctx.`$t`("api.下载")), 1),
                            _cE("text", _uM("class" to "download-subtitle"), _tD(_ctx.`$t`("api.下载无水印作品将消耗积分")), 1),
                            _cE("view", _uM("class" to "button-container"), _uA(
                                _cV(_component_z_button, _uM("block" to "", "round" to "", "style" to _nS(_uM("margin-bottom" to "20rpx")), "onClick" to fun(){
                                    downloadMediaFile(0)
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(_ctx.`$t`("api.普通"))
                                    )
                                }
                                ), "_" to 1), 8, _uA("style", "onClick")),
                                _cV(_component_z_button, _uM("block" to "", "round" to "", "onClick" to fun(){
                                    downloadMediaFile(1)
                                }
                                ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _tD(_ctx.`$t`("api.无水印 ({number} AI积分)", DownloadPointsArgs(diamondConfig)))
                                    )
                                }
                                ), "_" to 1), 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "safe-area-inset-botom"))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue"))
            }
        }
        /**
         * Normalized once on first access and cached. `styles0` itself builds a new map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The title, subtitle and button-container rules are keyed under `.download-popup
                // `, so they apply only to descendants of the popup view.
                return _uM("popup-line" to _pS(_uM("backgroundColor" to "#2F3133", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "height" to "10rpx", "width" to "100rpx", "marginTop" to "10rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "download-popup" to _pS(_uM("paddingTop" to "60rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "alignItems" to "center")), "download-title" to _uM(".download-popup " to _uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#FFFFFF", "textAlign" to "center", "marginBottom" to "16rpx")), "download-subtitle" to _uM(".download-popup " to _uM("fontSize" to "28rpx", "fontWeight" to "400", "color" to "#F0F0F1", "textAlign" to "center", "marginBottom" to "40rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "button-container" to _uM(".download-popup " to _uM("width" to "100%", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `close` is emitted only after a successful save. `update:modelValue` is emitted through
         * `useModel` writes.
         */
        var emits: Map<String, Any?> = _uM(
            "close" to null,
            "update:modelValue" to null
        )
        /**
         * `modelValue` is required and has no default. `type` defaults to "video" and is passed to
         * `saveMediaFile`. An omitted `videoId` falls back to an empty string in the URL request.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("videoId" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "video"), "modelValue" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "videoId",
            "type",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
