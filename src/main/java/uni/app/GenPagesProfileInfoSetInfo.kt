/*
 * Renders an edit-profile page with an avatar picker, a nickname input, an intro textarea, a save
 * button and a cancel link. Setup owns two reactive refs: infoRef holds the values sent on save,
 * and avatarRef holds only what the avatar image displays. Picking a photo uploads it. On a
 * non-empty returned url, the server url goes into infoRef and the local temp path goes into
 * avatarRef. On mount both refs are filled from userStore.userInfo, and saving posts a copy of
 * infoRef through editApi, calls getUserInfo, then navigates back.
 */
package uni.app

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesProfileInfoSetInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesProfileInfoSetInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesProfileInfoSetInfo
            val __scope = __ins.renderCache
            // The instance is captured during setup because the upload and save callbacks run
            // later, and they reach $t through its nullable proxy.
            val instance = getCurrentInstance()
            // "/static/images/up.png" is the placeholder meaning no avatar chosen. The template,
            // saveAction and onMounted all compare against this exact string, so changing it means
            // updating every one of those places.
            val infoRef = ref<SetInfoType>(SetInfoType(avatar = "/static/images/up.png", nickname = "", intro = ""))
            val avatarRef = ref<String>("/static/images/avatar.jpg")
            val navigateBackAction = fun() {
                navigateBack(null)
            }
            val chooseImageAction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Limits selection to one compressed image taken from the album; the success
                    // and fail callbacks below do all the follow-up work.
                    chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sizeType = _uA("compressed"), sourceType = _uA("album"), success = fun(data: ChooseImageSuccess) {
                        // The loading mask blocks taps while the upload runs. It is closed in
                        // finally, so both a resolved and a rejected upload dismiss it.
                        showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("login.上传中") as String, mask = true))
                        val tempFilePath = data.tempFilePaths[0]
                        uploadImageApi(UploadParamType(filePath = tempFilePath)).then(fun(res: UTSJSONObject) {
                            // img值在res.url中
                            var imgUrl = res["url"] as String
                            // An empty url leaves both refs unchanged, so the previous avatar
                            // stays on screen and is the one that gets saved.
                            if (imgUrl != "") {
                                // The preview uses the local temp file so the picked image appears
                                // at once, while infoRef keeps the server url that saveAction
                                // sends.
                                avatarRef.value = data.tempFilePaths[0]
                                infoRef.value.avatar = imgUrl
                                console.log("头像服务器地址已更新为:", infoRef.value.avatar, avatarRef.value)
                            } else {
                                showToast(ShowToastOptions(title = "上传返回URL为空", icon = "none"))
                            }
                        }).finally(fun(){
                            hideLoading()
                        })
                    }, fail = fun(err: IMediaError) {
                        // Only this error code leads to getAlbumPermission; every other failure is
                        // just logged, with no message shown to the user.
                        if (numberEquals(err.errCode, 1101005)) {
                            getAlbumPermission()
                        } else {
                            console.log(err)
                        }
                    }))
                })
            }
            val saveAction = fun() {
                showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("login.保存信息") as String, mask = true))
                // Copies every field of infoRef into a fresh object, then the anonymous object
                // overrides avatar. Example: with avatar still "/static/images/up.png" the request
                // carries avatar "", and with a server url it carries that url unchanged.
                val fromEdit = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), infoRef.value, object : UTSJSONObject() {
                    var avatar = if (infoRef.value.avatar == "/static/images/up.png") {
                        ""
                    } else {
                        infoRef.value.avatar
                    }
                })
                // Only the resolved path is handled here: loading is hidden, getUserInfo runs, and
                // then the page is popped through navigateBackAction.
                editApi(fromEdit as UTSJSONObject).then(fun(res: Any?){
                    hideLoading()
                    getUserInfo()
                    navigateBackAction()
                })
            }
            // getUserInfo is called once during setup, before onMounted copies userStore.userInfo
            // into the form.
            getUserInfo()
            onMounted(fun() {
                infoRef.value.nickname = userStore.userInfo["nickname"] as String
                infoRef.value.intro = userStore.userInfo["intro"] as String
                // The avatar is read as nullable, unlike nickname and intro. A null, an empty
                // string or the fixed default-avatar address all count as no avatar and fall back
                // to the placeholder, so the round white styling and the save-time blanking apply.
                val userInfoAvatar = userStore.userInfo["avatar"] as String?
                if (userInfoAvatar != null && userInfoAvatar != "" && userInfoAvatar != "http://app.example/statics/system_images/default_avatar.jpeg") {
                    infoRef.value.avatar = userInfoAvatar
                    // avatarRef mirrors infoRef here, so the preview and the value to be saved
                    // start out equal.
                    avatarRef.value = infoRef.value.avatar
                    console.log("用户信息", userStore.userInfo)
                } else {
                    infoRef.value.avatar = "/static/images/up.png"
                    avatarRef.value = infoRef.value.avatar
                }
            })
            // The returned function is the render function, re-run when the refs change; unref
            // reads their current values on each run.
            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_input = resolveEasyComponent("z-input", GenComponentsZInputZInputClass)
                val _component_z_textarea = resolveEasyComponent("z-textarea", GenComponentsZTextareaZTextareaClass)
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                // The numeric arguments are Vue patch flags: 8 marks the listed dynamic props, 4 a
                // dynamic style, 1 dynamic text and 64 a stable fragment, so only those parts are
                // diffed on update.
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to "login.编辑个人资料")),
                    _cE("view", _uM("class" to "set-avatar", "onClick" to chooseImageAction, "style" to _nS(_uM("borderRadius" to if (unref(infoRef).avatar == "/static/images/up.png") {
                        "174rpx"
                    } else {
                        ""
                    }
                    , "backgroundColor" to if (unref(infoRef).avatar == "/static/images/up.png") {
                        "#fff"
                    } else {
                        ""
                    }
                    ))), _uA(
                        _cV(_component_d_image, _uM("class" to "info-img avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(avatarRef)), null, 8, _uA(
                            "default-src",
                            "error-src",
                            "src"
                        )),
                        if (unref(infoRef).avatar != "/static/images/up.png") {
                            // The attention badge shows only when a real avatar is set. In the
                            // else branch, the v-if comment node keeps this child's position in
                            // the list stable.
                            _cE("image", _uM("key" to 0, "src" to "/static/images/attention.png", "class" to "set-avatar-up"))
                        } else {
                            _cC("v-if", true)
                        }
                        ), 4),
                    _cE("text", _uM("class" to "set-title"), _tD(__ctx.`$t`("login.昵称")), 1),
                    _cV(_component_z_input, _uM("class" to "set-input", "modelValue" to unref(infoRef).nickname, "onUpdate:modelValue" to fun(`$event`: String){
                        // Writes straight into infoRef, so the typed nickname is exactly what
                        // saveAction sends.
                        unref(infoRef).nickname = `$event`
                    }
    ), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cE("text", _uM("class" to "set-title"), _tD(__ctx.`$t`("user.简介")), 1),
                    _cV(_component_z_textarea, _uM("class" to "set-input set-input-textarea", "modelValue" to unref(infoRef).intro, "onUpdate:modelValue" to fun(`$event`: String){
                        // Same two-way binding as the nickname, feeding the intro field of the
                        // save request.
                        unref(infoRef).intro = `$event`
                    }
    ), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cV(_component_z_button, _uM("class" to "set-button", "onClick" to saveAction), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                        return _uA(
                            _tD(__ctx.`$t`("api.确认更新"))
                        )
                    }
    ), "_" to 1)),
                    _cE("text", _uM("class" to "set-title-cancel", "onClick" to navigateBackAction), _tD(__ctx.`$t`("api.取消")), 1)
                ), 64)
            }
        }
        /**
         * Merges this page's styles0 with GenApp.styles once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // set-avatar-up is nested under ".set-avatar " so its absolute positioning applies
                // only inside a set-avatar element. This places the 52rpx badge at the
                // bottom-right corner of the 174rpx avatar circle.
                return _uM("info-top-text" to _pS(_uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "set-avatar" to _pS(_uM("width" to "174rpx", "height" to "174rpx", "marginLeft" to "288rpx", "marginTop" to "42rpx", "backgroundColor" to "#ffffff")), "set-avatar-up" to _uM(".set-avatar " to _uM("position" to "absolute", "bottom" to 0, "right" to 0, "width" to "52rpx", "height" to "52rpx", "zIndex" to 9999)), "info-img" to _pS(_uM("width" to "174rpx", "height" to "174rpx", "borderTopLeftRadius" to "174rpx", "borderTopRightRadius" to "174rpx", "borderBottomRightRadius" to "174rpx", "borderBottomLeftRadius" to "174rpx")), "set-title" to _pS(_uM("marginTop" to "52rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#B6B6B7", "textAlign" to "left", "fontStyle" to "normal", "marginLeft" to "28rpx")), "set-input" to _pS(_uM("width" to "694rpx", "height" to "84rpx", "marginLeft" to "28rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to "17rpx", "color" to "#ffffff")), "set-input-textarea" to _pS(_uM("height" to "200rpx", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx")), "set-button" to _pS(_uM("marginTop" to "200rpx", "marginRight" to "28rpx", "marginBottom" to "14rpx", "marginLeft" to "28rpx")), "set-title-cancel" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "28rpx", "color" to "#864AF9", "textAlign" to "center", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginBottom" to "var(--safe-area-inset-bottom)")))
            }
        var inheritAttrs = true
        /**
         * The page declares no injects, emits or props, so these collections stay empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
