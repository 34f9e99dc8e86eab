/*
 * A Vue-style multi-image picker and uploader bound to a list of image URLs through modelValue. An
 * empty list renders one large upload box; otherwise a horizontal scroll-view shows one thumbnail
 * per URL, and an add tile appears while the list is shorter than maxCount. A pick runs in order:
 * the count check, the consent modal, aiChooseImage, then one uploadImageApi call per temp path.
 * When all uploads resolve, the returned URLs replace one slot or are appended, the scroll-view
 * jumps to its end and "cheng" is emitted with the list. The parent can also call reset,
 * removeImage and previewImage through the exposed handles.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesCommunityGenerateViduGenerateComponentsMultiUploadIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The upper limit on the list length. It defaults to 7 in the props table below and is checked
     * both before picking and when deciding whether to draw the add tile.
     */
    open var maxCount: Number by `$props`
    open var modelValue: UTSArray<String> by `$props`
    /**
     * This getter reads the function that setup registers under "reset" in `$exposed`. The cast
     * expects setup to have run first.
     */
    open var reset: () -> Unit
        get() {
            return unref(this.`$exposed`["reset"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "reset", value)
        }
    open var removeImage: (Number) -> Unit
        get() {
            return unref(this.`$exposed`["removeImage"]) as (Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "removeImage", value)
        }
    open var previewImage: (Number) -> Unit
        get() {
            return unref(this.`$exposed`["previewImage"]) as (Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "previewImage", value)
        }
    companion object {
        /**
         * Setup builds the closures over modelValue and scrollLeft, exposes three of them and
         * returns the render function. Each render call rebuilds the element tree from the current
         * modelValue.
         */
        var setup: (__props: GenPagesCommunityGenerateViduGenerateComponentsMultiUploadIndex, __ins: SetupContext) -> Any? = fun(__props, __ins): Any? {
            val __expose = __ins.expose
            val __temp = getCurrentInstance()!!
            val _ctx = __temp.`proxy` as GenPagesCommunityGenerateViduGenerateComponentsMultiUploadIndex
            @Suppress("UNUSED_VARIABLE") val _cache = __temp.renderCache
            fun emit(event: String, vararg args: Any?) {
                __temp.emit(event, *args)
            }
            // This is the shared state for the whole component. Removing and replacing change the
            // array in place, while appending and reset assign a new array to it.
            val modelValue = useModel<UTSArray<String>>(__temp.props, "modelValue")
            // The value bound to the scroll-view's scroll-left. Only resetScrollLeft changes it.
            val scrollLeft = ref<Number>(0)
            // 重置滚动位置
            val resetScrollLeft = fun() {
                // 使用更大的偏移量确保完全到底部
                setTimeout(fun(){
                    // The offset is far past any real content width, so the view clamps it to the
                    // end. The second, different value set after nextTick makes each call change
                    // the bound value at least once. For example, if the value is already 9999999,
                    // it goes to 999999 and then back again, so the scroll-view sees the change
                    // after the new thumbnails have rendered.
                    scrollLeft.value = 999999
                    nextTick(fun(){
                        scrollLeft.value = 9999999
                    }
                    )
                }
                )
            }
            // 删除图片
            val removeImage = fun(index: Number){
                console.log("删除图片", index)
                // splice removes only the item at index, and every later thumbnail shifts down one
                // place. An index past the end removes nothing, but "cheng" is still emitted.
                modelValue.value.splice(index, 1)
                emit("cheng", modelValue.value)
            }
            // 预览图片
            val previewImage = fun(index: Number){
                // The current image is given as a position within the whole URL list, so tapping
                // thumbnail 2 opens the gallery on the third URL.
                uni_previewImage(PreviewImageOptions(current = index, urls = modelValue.value))
            }
            // 选择图片：index 为 -1 时追加，否则替换该位置的图片
            fun chooseImage(index: Number = -1) {
                // The limit applies only when appending, where index is -1. With maxCount 7 and 7
                // images, tapping the add area only shows the toast, but tapping a thumbnail's
                // bottom bar to replace it still goes ahead.
                if (modelValue.value.length >= __props.maxCount && numberEquals(index, -1)) {
                    uni_showToast(ShowToastOptions(title = i18nT("other.最多只能上传N张图片", object : UTSJSONObject() {
                        var count = __props.maxCount
                    }
                    ), icon = "none"))
                    return
                }
                uni_showModal(ShowModalOptions(title = i18nT("api.权限提示"), content = i18nT("api.请确保照片已获得本人授权同意"), confirmText = i18nT("api.同意"), cancelText = i18nT("api.拒绝"), success = fun(res: UniShowModalResult){
                    if (res.confirm == true) {
                        // The pick size is the number of free slots, capped at 9. For example,
                        // maxCount 7 with 2 images gives min(5, 9) = 5, and maxCount 20 with 0
                        // images gives 9.
                        val remaining = Math.min(__props.maxCount - modelValue.value.length, 9)
                        // A replacement always asks for exactly one image, whatever number of
                        // slots is free.
                        val count: Number = if (!numberEquals(index, -1)) 1 else remaining
                        // The arguments are passed by position: the count, the "compressed"
                        // option, the "album" source and a true flag. The last argument is the
                        // success callback that starts the uploads.
                        aiChooseImage(AiChooseImageOptions(count, _uA(
                            "compressed"
                        ), _uA(
                            "album"
                        ), true, fun(res: ChooseImageSuccess){
                            // The loading overlay stays up until the finally block below,
                            // whichever way the uploads end.
                            uni_showLoading(ShowLoadingOptions(title = i18nT("other.图片上传中")))
                            // All selected files start uploading at once, with one promise per
                            // temp path, in the order the paths were returned.
                            val uploads = res.tempFilePaths.map(fun(path: String): UTSPromise<UTSJSONObject> {
                                return uploadImageApi(UploadParamType(filePath = path))
                            }
                            )
                            // The results keep the order of the uploads, so the URLs line up with
                            // the chosen files. If any upload rejects, this block does not run and
                            // modelValue stays unchanged.
                            UTSPromise.all(uploads).then(fun(results: UTSArray<UTSJSONObject>){
                                val urls = results.map(fun(item: UTSJSONObject): String {
                                    // Each upload result must carry a string "url" field. The cast
                                    // fails if the field is missing or is not a string.
                                    return item["url"] as String
                                }
                                )
                                if (!numberEquals(index, -1)) {
                                    // Only the first URL is used, which matches the count of 1
                                    // requested for a replacement.
                                    modelValue.value[index] = urls[0]
                                } else {
                                    // concat builds a new array holding the old URLs followed by
                                    // the new ones. The new array is then assigned back to the
                                    // model.
                                    modelValue.value = modelValue.value.concat(urls)
                                }
                                // The view scrolls to the end after both appends and replacements,
                                // so it may move away from a replaced thumbnail.
                                resetScrollLeft()
                                emit("cheng", modelValue.value)
                            }
                            ).finally_(fun(){
                                // This runs on success and on failure, so the overlay opened above
                                // is always closed.
                                uni_hideLoading()
                            }
                            )
                        }
                        ))
                    } else {
                        // Declining the consent modal only shows a toast. The image picker is
                        // never opened.
                        uni_showToast(ShowToastOptions(title = i18nT("api.拒绝"), icon = "none"))
                    }
                }
                ))
            }
            // Reset assigns a fresh empty array. Because the render checks for a length of 0, it
            // switches back to the big upload box.
            __expose(_uM("reset" to fun(){
                modelValue.value = UTSArray<String>()
                emit("cheng", modelValue.value)
            }
            , "removeImage" to removeImage, "previewImage" to previewImage))
            return fun(): Any? {
                // A null or empty list shows the upload box. Any other list shows the thumbnail
                // scroll-view.
                return _cE("view", _uM("class" to "upload"), _uA(
                    if (isTrue(modelValue.value == null || numberEquals(modelValue.value.length, 0))) {
                        // 上传区域
                        _cE("view", _uM("key" to 0, "class" to "upload-box", "onClick" to fun(){
                            chooseImage()
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "upload-item"), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/upload.png", "class" to "upload-img")),
                                _cE("text", _uM("class" to "upload-text m-b6_98"), _tD(_ctx.`$tc`("discover.generate.upload", 1)), 1 /* TEXT */),
                                _cE("text", _uM("class" to "upload-text"), _tD(_ctx.`$tc`("discover.generate.upload", 2)), 1 /* TEXT */)
                            ))
                        ), 8 /* PROPS */, _uA(
                            "onClick"
                        ))
                    } else {
                        // 图片展示
                        _cE("scroll-view", _uM("key" to 1, "class" to "upload-scroll", "direction" to "horizontal", "scroll-left" to unref(scrollLeft), "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "upload-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(modelValue.value, fun(item, index, __index, _cached): Any {
                                    // Thumbnails are keyed by position, not by URL. After a
                                    // removal, the keys of every later item shift down by one.
                                    return _cE("view", _uM("key" to index, "class" to "upload-item-box"), _uA(
                                        _cE("image", _uM("src" to item, "class" to "upload-item-img", "mode" to "aspectFill", "onClick" to fun(){
                                            previewImage(index)
                                        }
                                        ), null, 8 /* PROPS */, _uA(
                                            "src",
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "upload-item-bottom", "onClick" to withModifiers(fun(){
                                            // The "stop" modifier keeps this tap from reaching the
                                            // parent item. Tapping the bar therefore picks one
                                            // image to replace this slot instead of opening the
                                            // preview.
                                            chooseImage(index)
                                        }
                                        , _uA(
                                            "stop"
                                        ))), _uA(
                                            _cE("view", _uM("class" to "upload-item-bottom-left"), _uA(
                                                _cE("text", _uM("class" to "upload-item-text"), _tD(_ctx.`$t`("other.图") + (index + 1).toString(10)), 1 /* TEXT */)
                                            )),
                                            _cE("view", _uM("class" to "upload-item-bottom-right"), _uA(
                                                _cE("image", _uM("src" to "/static/images/discover/generate/coins-swap.png", "class" to "upload-item-icon"))
                                            ))
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("image", _uM("src" to "/static/images/discover/cancel.png", "class" to "upload-item-delete", "onClick" to withModifiers(fun(){
                                            // This button also stops propagation, so deleting a
                                            // thumbnail does not trigger a preview or a
                                            // replacement.
                                            removeImage(index)
                                        }
                                        , _uA(
                                            "stop"
                                        ))), null, 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */),
                                if (modelValue.value.length < _ctx.maxCount) {
                                    // The add tile is drawn only while the list is below maxCount.
                                    // Once the list is full, the tap handler's count check is not
                                    // reachable from this tile.
                                    _cE("view", _uM("key" to 0, "class" to "upload-add-box", "onClick" to fun(){
                                        chooseImage()
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "upload-add-content"), _uA(
                                            _cE("image", _uM("src" to "/static/images/discover/generate/up.png", "class" to "upload-add-icon")),
                                            _cE("text", _uM("class" to "upload-add-text"), _tD(_ctx.`$t`("api.添加图片")), 1 /* TEXT */)
                                        ))
                                    ), 8 /* PROPS */, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    // When the list is full, a comment node takes the add tile's
                                    // place so the child positions stay stable.
                                    _cC("v-if", true)
                                }
                            ))
                        ), 8 /* PROPS */, _uA(
                            "scroll-left"
                        ))
                    }
                ))
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Setup emits only "cheng". "update:modelValue" is listed here so that useModel can notify
         * the parent.
         */
        var emits: Map<String, Any?> = _uM("cheng" to null, "update:modelValue" to null)
        /**
         * The modelValue default is a factory, so each component instance starts with its own
         * empty array.
         */
        var props = _nP(_uM("maxCount" to _uM("type" to "Number", "default" to 7), "modelValue" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        )))
        var propsNeedCastKeys = _uA(
            "maxCount",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is normalised once on first access, from the single table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every rule except the root one is nested under ".upload", so these classes apply
                // only inside this component's root view. The scroll area is fixed at 694rpx, and
                // each thumbnail is 160rpx wide plus a 10rpx right margin.
                return _uM("upload" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")), "upload-box" to _uM(".upload " to _uM("position" to "relative", "height" to "268.6rpx", "borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "upload-item" to _uM(".upload " to _uM("alignItems" to "center", "justifyContent" to "center")), "upload-img" to _uM(".upload " to _uM("width" to "69.77rpx", "height" to "69.77rpx", "marginBottom" to "20.93rpx")), "upload-text" to _uM(".upload " to _uM("fontSize" to "24.42rpx", "fontWeight" to "normal", "color" to "#F0F0F1")), "upload-list" to _uM(".upload " to _uM("flexDirection" to "row", "overflow" to "visible")), "upload-item-box" to _uM(".upload " to _uM("position" to "relative", "width" to "160rpx", "height" to "200rpx", "borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "marginRight" to "10rpx", "overflow" to "hidden")), "upload-item-img" to _uM(".upload " to _uM("width" to "100%", "height" to "100%")), "upload-item-bottom" to _uM(".upload " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "height" to "40rpx", "backgroundColor" to "rgba(0,0,0,0.5)", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx")), "upload-item-text" to _uM(".upload " to _uM("fontSize" to "20rpx", "color" to "#F0F0F1")), "upload-item-bottom-right" to _uM(".upload " to _uM("width" to "20rpx", "height" to "20rpx")), "upload-item-icon" to _uM(".upload " to _uM("width" to "100%", "height" to "100%")), "upload-item-delete" to _uM(".upload " to _uM("position" to "absolute", "top" to "5rpx", "right" to "5rpx", "width" to "30rpx", "height" to "30rpx", "zIndex" to 8)), "upload-add-box" to _uM(".upload " to _uM("width" to "160rpx", "height" to "200rpx", "borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#241d2e", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "upload-add-content" to _uM(".upload " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column")), "upload-add-icon" to _uM(".upload " to _uM("width" to "70rpx", "height" to "70rpx", "marginBottom" to "20rpx")), "upload-add-text" to _uM(".upload " to _uM("textAlign" to "center", "fontSize" to "20rpx", "color" to "#F0F0F1")), "upload-scroll" to _uM(".upload " to _uM("width" to "694rpx", "flexDirection" to "row")))
            }
    }
}
