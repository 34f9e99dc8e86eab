/*
 * A Vue upload component that shows either an upload prompt or a preview of the bound image,
 * depending on whether the modelValue string is empty. Tapping the box asks for consent in a
 * modal. On confirm it opens a cropping album picker, uploads the chosen file and emits "cheng"
 * with the response's url entry. The component never writes that url into modelValue. It only
 * clears the value through reset, which it also exposes so a parent can call it.
 */
package uni.app

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsDUpload : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Plain prop read delegated to $props; inside setup the value is read and written through the
     * useModel ref instead.
     */
    open var modelValue: String by `$props`

    /**
     * Proxies the function that setup registers through expose. The getter casts whatever is
     * stored under "reset", so it works only once setup has run.
     */
    open var reset: () -> kotlin.Unit
        get() {
            return unref(this.`$exposed`["reset"]) as (() -> kotlin.Unit)
        }
        set(value) {
            setRefValue(this.`$exposed`, "reset", value)
        }

    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup = fun(__props: GenComponentsDUpload, ctx: SetupContext): Any {
            val expose = ctx.expose
            return run {
                val __instance = getCurrentInstance()!!
                val __ins = __instance
                fun emit(event: String, vararg args: Any?) {
                    __ins.emit(event, *args)
                }
                val _ctx = __instance.proxy as GenComponentsDUpload
                val cache = __instance.renderCache
                // Writes to modelValue.value go through this model ref, which in Vue emits
                // update:modelValue to the parent; that event is declared in emits below.
                val modelValue = useModel<String>(__instance.props, "modelValue")
                var chooseImage: () -> Unit = fun() {
                    // Only a confirmed modal opens the picker. Cancelling shows a toast with the
                    // refusal label and ends the flow.
                    showModal(ShowModalOptions(title = i18nT("api.权限提示"), content = i18nT("api.请确保照片已获得本人授权同意"), confirmText = i18nT("api.同意"), cancelText = i18nT("api.拒绝"), success = fun(res){
                        if (res.confirm) {
                            aiChooseImage(AiChooseImageOptions(count = 1, sizeType = _uA(
                                "compressed"
                            ), sourceType = _uA(
                                "album"
                            ), isCrop = true, success = fun(result){
                                showLoading(ShowLoadingOptions(title = "图片上传中..."))
                                // count = 1 asks for a single image, and only the
                                // first path is uploaded.
                                val filePath = result.tempFilePaths[0]
                                // The response is cast to UTSJSONObject and its url entry goes to
                                // the cheng listener. A rejected upload emits nothing, while
                                // finally still hides the loading indicator opened above.
                                uploadImageApi(UploadParamType(filePath = filePath)).then(fun(res){
                                    emit("cheng", (res as UTSJSONObject)["url"])
                                }).`finally`(fun(){
                                        hideLoading()
                                    })
                            }
                            ))
                        } else {
                            showToast(ShowToastOptions(title = i18nT("api.拒绝"), icon = "none"))
                        }
                    }
                    ))
                }
                var reset = fun() {
                    // Clearing to the empty string is the only state change this component makes
                    // on its own, and it switches the view back to the upload prompt.
                    modelValue.value = ""
                }
                // Lets a parent holding a ref clear the image; the class's reset property reads
                // this entry.
                expose(_uM("reset" to reset))
                // Every vShow condition compares modelValue with "". The prompt shows only when it
                // is empty, while the preview and close button show only when it is not. The close
                // button's stop modifier keeps its tap from reaching the box's chooseImage
                // handler.
                return@run fun(): Any? {
                    return _cE("view", _uM("class" to "upload"), _uA(
                        _cE("view", _uM("class" to "upload-box", "onClick" to chooseImage), _uA(
                            withDirectives(_cE("view", _uM("class" to "upload-item"), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/upload.png", "class" to "upload-img")),
                                _cE("text", _uM("class" to "upload-text m-b6_98"), _tD(_ctx.`$tc`("discover.generate.upload", 1)), 1),
                                _cE("text", _uM("class" to "upload-text"), _tD(_ctx.`$tc`("discover.generate.upload", 2)), 1)
                            ), 512), _uA(
                                _uA(vShow, modelValue.value == "")
                            )),
                            withDirectives(_cE("image", _uM("src" to modelValue.value, "class" to "img", "mode" to "heightFix"), null, 8, _uA(
                                "src"
                            )), _uA(
                                _uA(vShow, modelValue.value != "")
                            )),
                            /* 关闭按钮 */ withDirectives(_cE("image", _uM("src" to "/static/images/discover/cancel.png", "class" to "img_34_88 cancel", "onClick" to withModifiers(reset, _uA("stop"))), null, 512), _uA(
                                _uA(vShow, modelValue.value != "")
                            ))
                        ))
                    ))
                }
            }
        }
        var inheritAttrs = true
        /**
         * cheng carries the uploaded url, and update:modelValue backs the two-way binding that
         * reset writes.
         */
        var emits: Map<String, Any?> = _uM(
            "cheng" to null,
            "update:modelValue" to null
        )
        /**
         * The single prop is the string model value.
         */
        @Suppress("UNCHECKED_CAST")
        var props = _nP(_uM("modelValue" to _uM("type" to "String")))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalizes styles0 once, on first access, and reuses the result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read. Rules keyed under ".upload " apply only to
         * elements inside the root element with the upload class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("upload" to _pS(_uM("width" to "100%", "paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx")), "upload-box" to _uM(".upload " to _uM("position" to "relative", "height" to "268.6rpx", "borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "upload-item" to _uM(".upload " to _uM("alignItems" to "center", "justifyContent" to "center")), "upload-img" to _uM(".upload " to _uM("width" to "69.77rpx", "height" to "69.77rpx", "marginBottom" to "20.93rpx")), "upload-text" to _uM(".upload " to _uM("fontSize" to "24.42rpx", "fontWeight" to "normal", "color" to "#F0F0F1")), "img" to _pS(_uM("position" to "absolute", "height" to "100%")), "cancel" to _pS(_uM("position" to "absolute", "top" to "5rpx", "right" to "5rpx", "zIndex" to 8)))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
