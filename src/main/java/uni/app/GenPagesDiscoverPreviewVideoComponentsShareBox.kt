/*
 * Renders a share sheet for one preview item with a title bar, a row of two actions (download and
 * link share) and a download popup. The download action runs saveVideo, which saves the file
 * directly when the item's is_download equals 1 and otherwise opens the popup. The link action
 * runs share, which first resolves a URL through getVideoUrl. Both paths end in close, which emits
 * getVideoDetail and then close to the parent. saveVideo is also handed to expose so a parent can
 * start a save without the sheet's buttons.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.shareWithSystem
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

open class GenPagesDiscoverPreviewVideoComponentsShareBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backed by the component props; the props map marks videoDetail as a required Object.
     */
    open var videoDetail: ShareBoxVideoDetailType by `$props`
    /**
     * Reads and writes the function that setup registers through __expose under the same key.
     */
    open var saveVideo: () -> UTSPromise<Unit>
        get() {
            return unref(this.`$exposed`["saveVideo"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "saveVideo", value)
        }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * close emits both events in this order: getVideoDetail first, then close.
         */
        var emits: Map<String, Any?> = _uM("getVideoDetail" to null, "close" to null)
        var props = _nP(_uM("videoDetail" to _uM("type" to "Object", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (__props: GenPagesDiscoverPreviewVideoComponentsShareBox, ctx: SetupContext) -> Any? = fun(__props: GenPagesDiscoverPreviewVideoComponentsShareBox, ctx: SetupContext): Any? {
            val __expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverPreviewVideoComponentsShareBox
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Drives the download popup's modelValue. saveVideo sets it to true, and the popup
            // writes changes back through onUpdate:modelValue.
            val showDownloadPopup = ref<Boolean>(false)
            val close = fun(){
                emit("getVideoDetail")
                emit("close")
            }
            // Resolves to the stored external_link whenever it differs from the empty string. Only
            // otherwise does it show a masked loading toast and request the link from
            // getVideoUrlApi, so repeated shares skip the request once the link is known.
            val getVideoUrl = fun(): UTSPromise<String> = wrapUTSPromise {
                if (__props.videoDetail == null) {
                    console.log("视频详情为空")
                    return@wrapUTSPromise ""
                }
                if (__props.videoDetail?.external_link != "") {
                    return@wrapUTSPromise __props.videoDetail!!.external_link
                }
                // The loading text depends on type: "3" uses the image wording, and any other type
                // uses the video wording.
                showLoading(ShowLoadingOptions(title = if (__props.videoDetail?.type == "3") {
                    i18nT("api.分享和保存图片时获取图片的loading文案")
                } else {
                    i18nT("api.分享和保存视频时获取视频的loading文案")
                }, mask = true))
                // The string id is converted with strToNumber into the numeric ai_video_id query
                // field. Loading is hidden only after the request resolves.
                val res = getVideoUrlApi(GetVideoUrlQueryType(ai_video_id = strToNumber(__props.videoDetail!!.id))).await()
                hideLoading()
                // Asks the parent to refresh its detail, since a new link was just fetched, before
                // returning that link.
                emit("getVideoDetail")
                return@wrapUTSPromise res.external_link
            }
            val share = fun(): UTSPromise<Unit> = wrapUTSPromise {
                // The URL is awaited before the system share sheet opens. Success closes this
                // sheet, and every failure logs err.data. A toast appears only for errCodes
                // present in SHARE_ERROR.
                val url = getVideoUrl().await()
                val title = i18nT("api.分享的文案")
                shareWithSystem(ShareWithSystemOptions(summary = title, href = url, success = { 
                    close()
                }, fail = { err ->
                    if (SHARE_ERROR.has(err.errCode)) {
                        showToast(ShowToastOptions(title = SHARE_ERROR[err.errCode] as String, icon = "none"))
                    }
                    console.log("分享错误", err.data)
                }))
            }
            val saveVideo = fun(): UTSPromise<Unit> = wrapUTSPromise {
                // Any is_download other than 1, including null, shows the download popup and
                // returns without saving.
                if (!numberEquals(__props.videoDetail?.is_download, 1)) {
                    showDownloadPopup.value = true
                    return@wrapUTSPromise
                }
                // Type "3" is saved as "image" and every other type as "video", using download_url
                // rather than the external link.
                saveMediaFile(if (__props.videoDetail?.type == "3") {
                    "image"
                } else {
                    "video"
                }, __props.videoDetail!!.download_url).await()
                // Runs only after the save promise resolves.
                close()
            }
            // Makes saveVideo reachable from the parent through the saveVideo property above.
            __expose(_uM("saveVideo" to saveVideo))
            // Icon sizes are converted from 45rpx to device pixels once at setup. The render turns
            // each number into a "px" style string. For example, if rpx2px(45) gives 22, the style
            // becomes width "22px".
            val shareActionLists = _uA(
                PopupItem(icon = "/static/images/share/download.png", title = i18nT("api.下载"), callback = {
                    saveVideo()
                }, width = rpx2px(45), height = rpx2px(45)),
                PopupItem(icon = "/static/images/share/link.png", title = i18nT("api.链接"), callback = {
                    share()
                }, width = rpx2px(45), height = rpx2px(45))
            )
            // The popup's type differs from saveVideo's rule: it is "image" for type "3" or "5"
            // and "video" otherwise. So a type "5" item saves as video but opens the popup as
            // image.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "share-box-title"), _uA(
                        _cE("text", _uM("class" to "title_text"), _tD(_ctx.`$t`("api.分享")), 1 /* TEXT */)
                    )),
                    _cE("view", _uM("class" to "share-box"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(shareActionLists, fun(`item`, __key, __index, _cached): Any {
                            // Each action row is keyed by its translated title and calls the
                            // entry's callback on tap. Patch flag 8 with "onClick" marks that prop
                            // as dynamic.
                            return _cE("view", _uM("class" to "share-box-item", "key" to `item`.title, "onClick" to `item`.callback), _uA(
                                _cE("view", _uM("class" to "share-item-icon"), _uA(
                                    _cE("image", _uM("class" to "image", "style" to _nS(_uM("width" to `item`.width.toString(10) + "px", "height" to `item`.height.toString(10) + "px")), "src" to `item`.icon, "mode" to "aspectFit"), null, 12 /* STYLE, PROPS */, _uA(
                                        "src"
                                    ))
                                )),
                                _cE("view", null, _uA(
                                    _cE("text", _uM("class" to "share-item-title"), _tD(`item`.title), 1 /* TEXT */)
                                ))
                            ), 8 /* PROPS */, _uA(
                                "onClick"
                            ))
                        }), 64 /* STABLE_FRAGMENT */)
                    )),
                    _cV(unref(GenComponentsBusinessDownloadPopupIndexClass), _uM("modelValue" to unref(showDownloadPopup), "onUpdate:modelValue" to fun(isShow: Boolean){
                        // Keeps showDownloadPopup in sync when the popup opens or closes itself.
                        // The popup's onClose also runs close, so both events are emitted.
                        trySetRefValue(showDownloadPopup, isShow)
                    }
                    , "onClose" to close, "video-id" to __props.videoDetail!!.id, "type" to (if (__props.videoDetail!!.type != "3" && __props.videoDetail!!.type != "5") {
                        "video"
                    } else {
                        "image"
                    })), null, 8 /* PROPS */, _uA(
                        "modelValue",
                        "video-id",
                        "type"
                    ))
                ), 64 /* STABLE_FRAGMENT */)
            }
            }
        /**
         * Normalized from styles0 once, on first access, and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Each top-level key is a class name, and nested keys are ancestor selectors that scope
         * the rule. For example, "image" gets 100% width and height only inside .share-box
         * .share-box-item .share-item-icon. The icon box uses a 90rpx radius on a 90rpx square, so
         * the icon background is drawn as a circle.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("share-box-title" to _pS(_uM("marginBottom" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#757575")), "title_text" to _uM(".share-box-title " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "share-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "marginBottom" to 10)), "share-box-item" to _uM(".share-box " to _uM("marginRight" to "30rpx")), "share-item-icon" to _uM(".share-box .share-box-item " to _uM("width" to "90rpx", "height" to "90rpx", "borderTopLeftRadius" to "90rpx", "borderTopRightRadius" to "90rpx", "borderBottomRightRadius" to "90rpx", "borderBottomLeftRadius" to "90rpx", "backgroundColor" to "#424242", "marginBottom" to "10rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "justifyContent" to "center", "alignItems" to "center")), "image" to _uM(".share-box .share-box-item .share-item-icon " to _uM("width" to "100%", "height" to "100%")), "share-item-title" to _uM(".share-box .share-box-item " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "textAlign" to "center")))
            }
    }
}
