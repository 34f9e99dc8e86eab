/*
 * Renders a two-slot frame picker: a start-frame box and an end-frame box, each backed by one
 * entry of the two-element imgs model, plus a centered button that swaps them. Tapping a box opens
 * the image chooser, uploads the first chosen file and writes the returned url into that slot; an
 * empty string marks a slot as empty. setup builds the upload, swap and preview handlers once and
 * returns a render function that reads imgs on every render, so the filled image and its preview
 * overlay appear as soon as a slot gets a url. Styles are nested class maps kept in the companion
 * object.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesCommunityGenerateComponentsFramePickerIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the props holder, but the render code reads the model through useModel instead.
     * The code only ever reads and writes indexes 0 and 1, and swapping rebuilds a two-element
     * array from them.
     */
    open var imgs: UTSArray<String> by `$props`
    companion object {
        /**
         * Called once per component instance, so everything declared here lives as long as the
         * instance. The returned lambda is the render function, which runs again whenever imgs
         * changes.
         */
        var setup: (__props: GenPagesCommunityGenerateComponentsFramePickerIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityGenerateComponentsFramePickerIndex
            val _cache = __ins.renderCache
            // Two-way binding for the imgs prop. Assigning imgs.value emits update:imgs, which is
            // declared in emits, so a parent using v-model receives the replaced array.
            val imgs = useModel<UTSArray<String>>(__ins.props, "imgs")
            // type is the slot index: 0 for the start frame and 1 for the end frame. Only the
            // first temp path in the chooser result is uploaded, even if more paths were returned.
            val uploadImage = { type: Number ->
                aiChooseImage(
                    AiChooseImageOptions(
                        1,
                        _uA(
                            "compressed"
                        ),
                        _uA(
                            "album"
                        ),
                        true,
                        fun(chooseImageSuccess: ChooseImageSuccess){
                            // Shown before the upload starts and hidden only in the finally
                            // callback below.
                            showLoading(ShowLoadingOptions(title = "图片上传中..."))
                            // The resolved value must be a UTSJSONObject with a string url.
                            // Otherwise the casts in then throw and the slot keeps its old value,
                            // while finally still hides the loading indicator.
                            uploadImageApi(
                                UploadParamType(
                                    chooseImageSuccess.tempFilePaths[0] as String
                                )
                            ).then(fun(res){
                                // Written in place at the chosen index, so the other slot keeps
                                // its image.
                                imgs.value[type] = (res as UTSJSONObject)["url"] as String
                            }
                            ).`finally`(fun(){
                                // Runs after success and after failure, so the loading indicator
                                // does not stay up after a rejected upload.
                                hideLoading()
                            }
                            )
                        }
                    )
                )
            }
            // Builds a new two-element array instead of swapping in place, so the whole model is
            // reassigned. For example, ["a.png", ""] becomes ["", "a.png"], which moves the image
            // from the start box to the end box. The swap button binds this with the stop
            // modifier, so its tap does not reach the boxes underneath.
            val swapPosition = {
                imgs.value = _uA(
                    imgs.value[1],
                    imgs.value[0]
                )
            }
            // idx is a slot index, but previewImage receives only the non-empty urls, so the index
            // can run past the filtered list. Example: with imgs = ["", "b.png"], previewImg(1)
            // gives imgList ["b.png"]; since length 1 <= 1, current becomes 0, which is b.png.
            val previewImg = { idx: Number ->
                val imgList = imgs.value.filter(fun(item: String): Boolean {
                    return item != ""
                }
                )
                previewImage(
                    PreviewImageOptions(
                        urls = imgList,
                        // fall back to the first image when the index is past the filtered list
                        current = if (imgList.length <= idx) {
                            0
                        }
                         else {
                            idx
                        }
                    )
                )
            }
            // The outer vfp row holds the start box, the end box and the swap button. The styles
            // place the swap button absolutely at the row's center.
            return fun(): Any? {
                return _cE("view", _uM("class" to "vfp"), _uA(
                    _cE("view", _uM("class" to "vfp-box", "style" to _nS(_uM("margin-right" to "19.53rpx")), "onClick" to fun(){
                        uploadImage(0)
                    }
                    ), _uA(
                        _cE("image", _uM("src" to "/static/images/discover/generate/up.png", "class" to "vfp-box-image")),
                        _cE("text", _uM("class" to "vfp-box-text text_poppins"), _tD(_ctx.`$t`("user.添加开始帧")), 1),
                        _cE("view", _uM("class" to "vfp-box-bottom flex-between", "onClick" to withModifiers(fun(){}
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "vfp-box-bottom-item", "hover-class" to "btn-active", "onClick" to fun(){
                                // Replaces the start frame. The bar's stop handler keeps this tap
                                // from bubbling into the box.
                                uploadImage(0)
                            }
                            ), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/coins-swap.png", "class" to "vfp-box-bottom-item-img m-r13_95")),
                                _cE("text", _uM("class" to "vfp-box-bottom-item-text text_poppins"), _tD(_ctx.`$t`("user.改变")), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "vfp-box-bottom-separator")),
                            _cE("view", _uM("class" to "vfp-box-bottom-item", "hover-class" to "btn-active", "onClick" to withModifiers(fun(){
                                // Clears slot 0 with the empty-string marker, which hides the
                                // image below on the next render. stop keeps the box from opening
                                // the chooser right after the delete.
                                imgs.value[0] = ""
                            }
                            , _uA(
                                "stop"
                            ))), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/delete.png", "class" to "vfp-box-bottom-item-img m-r13_95")),
                                _cE("text", _uM("class" to "vfp-box-bottom-item-text text_poppins"), _tD(_ctx.`$t`("user.删除")), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        if (imgs.value[0] != "") {
                            // vfp-img is absolute at full width and box height, so it covers the
                            // box, while the bottom bar stays on top through its zIndex. Because
                            // of stop, tapping the image previews it instead of starting an
                            // upload.
                            _cE("image", _uM("key" to 0, "src" to imgs.value[0], "onClick" to withModifiers(fun(){
                                previewImg(0)
                            }
                            , _uA(
                                "stop"
                            )), "class" to "vfp-img", "mode" to "aspectFill"), null, 8, _uA(
                                "src",
                                "onClick"
                            ))
                        }
                         else {
                            // When slot 0 is empty, this placeholder comment node keeps the
                            // children list the same length.
                            _cC("v-if", true)
                        }
                    ), 12, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "vfp-box", "onClick" to fun(){
                        // Same layout as the start box but bound to slot 1, and without the right
                        // margin the start box sets inline.
                        uploadImage(1)
                    }
                    ), _uA(
                        _cE("image", _uM("src" to "/static/images/discover/generate/up.png", "class" to "vfp-box-image")),
                        _cE("text", _uM("class" to "vfp-box-text text_poppins"), _tD(_ctx.`$t`("user.添加结束帧")), 1),
                        _cE("view", _uM("class" to "vfp-box-bottom flex-between", "onClick" to withModifiers(fun(){}
                        , _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "vfp-box-bottom-item", "hover-class" to "btn-active", "onClick" to fun(){
                                uploadImage(1)
                            }
                            ), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/coins-swap.png", "class" to "vfp-box-bottom-item-img m-r13_95")),
                                _cE("text", _uM("class" to "vfp-box-bottom-item-text text_poppins"), _tD(_ctx.`$t`("user.改变")), 1)
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "vfp-box-bottom-separator")),
                            _cE("view", _uM("class" to "vfp-box-bottom-item", "hover-class" to "btn-active", "onClick" to withModifiers(fun(){
                                // Clears only the end frame and leaves the start frame untouched.
                                imgs.value[1] = ""
                            }
                            , _uA(
                                "stop"
                            ))), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/delete.png", "class" to "vfp-box-bottom-item-img m-r13_95")),
                                _cE("text", _uM("class" to "vfp-box-bottom-item-text text_poppins"), _tD(_ctx.`$t`("user.删除")), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        ), 8, _uA(
                            "onClick"
                        )),
                        if (imgs.value[1] != "") {
                            _cE("image", _uM("key" to 0, "src" to imgs.value[1], "onClick" to withModifiers(fun(){
                                previewImg(1)
                            }
                            , _uA(
                                "stop"
                            )), "class" to "vfp-img", "mode" to "aspectFill"), null, 8, _uA(
                                "src",
                                "onClick"
                            ))
                        }
                         else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("hover-class" to "btn-active", "class" to "vfp-featured", "onClick" to withModifiers(swapPosition, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("class" to "swap_img", "src" to "/static/images/discover/generate/Featured.png"))
                    ))
                ))
            }
        }
        ;
        /**
         * Normalized on first access and then cached; styles0 is read only here.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every read. Each class maps to a selector prefix of its ancestor
         * classes, so vfp-box-bottom-item-text, for example, applies only under .vfp .vfp-box
         * .vfp-box-bottom .vfp-box-bottom-item.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("vfp" to _pS(_uM("width" to "750rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "position" to "relative", "paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx")), "vfp-img" to _uM(".vfp " to _uM("position" to "absolute", "width" to "100%", "height" to "331.4rpx")), "vfp-box" to _uM(".vfp " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopLeftRadius" to "17.44rpx", "borderTopRightRadius" to "17.44rpx", "borderBottomRightRadius" to "17.44rpx", "borderBottomLeftRadius" to "17.44rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "height" to "331.4rpx")), "vfp-box-image" to _uM(".vfp .vfp-box " to _uM("width" to "69.77rpx", "height" to "69.77rpx")), "vfp-box-text" to _uM(".vfp .vfp-box " to _uM("fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#F0F0F1", "marginTop" to "23.93rpx")), "vfp-box-bottom" to _uM(".vfp .vfp-box " to _uM("position" to "absolute", "width" to "100%", "bottom" to 0, "paddingTop" to "14.84rpx", "paddingRight" to "44.95rpx", "paddingBottom" to "14.84rpx", "paddingLeft" to "44.95rpx", "backgroundColor" to "#241d2e", "opacity" to 0.8, "zIndex" to 9)), "vfp-box-bottom-separator" to _uM(".vfp .vfp-box .vfp-box-bottom " to _uM("width" to "1.59rpx", "height" to "15.72rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9")), "vfp-box-bottom-item" to _uM(".vfp .vfp-box .vfp-box-bottom " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "vfp-box-bottom-item-img" to _uM(".vfp .vfp-box .vfp-box-bottom .vfp-box-bottom-item " to _uM("width" to "26.16rpx", "height" to "26.16rpx")), "vfp-box-bottom-item-text" to _uM(".vfp .vfp-box .vfp-box-bottom .vfp-box-bottom-item " to _uM("fontFamily" to "Poppins", "fontSize" to "17.44rpx", "fontWeight" to "normal", "lineHeight" to "41.86rpx", "color" to "#F0F0F1")), "vfp-featured" to _uM(".vfp " to _uM("width" to "71.02rpx", "height" to "69.77rpx", "position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)")), "swap_img" to _uM(".vfp .vfp-featured " to _uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:imgs" to null)
        /**
         * The default factory returns a new ["", ""] for each instance. Instances that get no imgs
         * therefore never share one array, and both of their slots start empty.
         */
        var props = _nP(_uM("imgs" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA(
                "",
                ""
            )
        }
        )))
        var propsNeedCastKeys = _uA(
            "imgs"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
