/*
 * Builds the page where a user sets up an image-to-video, text-to-video or text-to-image job, sees
 * its diamond cost and submits it. All form state lives in one reactive info object. Child
 * components edit it through update callbacks, and handleChange, handleTabChange,
 * handleSwiperChange and reset rewrite parts of it. onLoad fills info from the page options and
 * from storage keys left by other pages, after handleTabChange has already cleared the form, so
 * those values survive. videoIntegral works out the price from info, the fetched diamond config
 * and an optional video template, and task packs info and that price into the request for the
 * chosen type.
 */
package uni.app

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Page component whose behaviour is all defined in the companion: setup returns the render
 * function, and the other companion fields give the page's options and styles.
 */
open class GenPagesCommunityGenerateIndex : Page {
    /**
     * Passes the component instance and renderer straight to Page; the class declares no fields of
     * its own, because setup keeps all state in closures.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. Every ref and function declared below is captured by the
         * returned render lambda and by the lifecycle hooks, so they all share one set of form
         * state for as long as the page lives.
         */
        var setup: (GenPagesCommunityGenerateIndex) -> Any? = fun(__props: GenPagesCommunityGenerateIndex): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render function can call the translation
            // method `$t` on it.
            val _ctx = __ins.proxy as GenPagesCommunityGenerateIndex
            val _cache = __ins.renderCache
            // Keys of the controls the parameter component is given. handleTabChange replaces this
            // initial five-item list once onLoad receives a type; a type outside 0 to 2 leaves the
            // previous list in place.
            var showTypes = ref(
                _uA("pixel", "duration", "quantity", "size", "audio")
            )
            var showCheckbox = ref(false)
            // uploadRef, framePickerRef and parameterRef are filled by the render function through
            // ref_key/ref and stay null until the matching child is mounted.
            var uploadRef = ref<VueComponent?>(null)
            var videoGenInfoRef = ref<VueComponent?>(null)
            var framePickerRef = ref<VueComponent?>(null)
            var parameterRef = ref<VueComponent?>(null)
            // Used only to get the translated title for the loading dialogs.
            val instance = getCurrentInstance()
            var btnLoading = ref(false)
            var generating = ref(false)
            // The whole form in one object. type selects the job, tabIdx the swiper page, and imgs
            // pairs image_url with a last frame when one is handed over through storage. The
            // defaults are 5 seconds, one item, 480p, 16:9 and no music.
            var info = ref(
                infoType(
                    _text = "",
                    _imageTyle = UTSJSONObject(),
                    _negativePrompt = "",
                    _type = 0,
                    _style = 0,
                    _describe = "",
                    _image_url = "",
                    _duration = 5,
                    _quantity = 1,
                    _pixel = "480p",
                    _imgs = _uA(
                        "",
                        ""
                    ),
                    _ai_video_template_id = "",
                    _size = "16:9",
                    _need_music = 0,
                    _original_video_id = null,
                    _tabIdx = 0
                )
            )
            // value of the selected style, sent with the generation task
            var styleValue = ""
            // tab index passed in on page load
            var tabIdx: Number = 0
            // Stays empty until the template lookup in onLoad resolves. videoIntegral applies
            // template prices only once this is non-empty, even though info.ai_video_template_id
            // is set right away.
            var videoTemplateId = ref("")
            // Placeholder template with blank prices; the lookup result replaces it as a whole.
            var videoTemplateInfo = ref(VideoTemplateType(0, "", "", "", "", "", "", "", "", 0, "", "", 0, 0, "", "", "", "", "", "", "", "", "", "", ""))
            // Picks the navbar title from info.type. The number is turned into its decimal string
            // and used as a key, so type 1 gives "Text to Video" and any value other than 0, 1 or
            // 2 gives an empty title.
            var title = computed(fun(): String {
                val titleMap: UTSJSONObject = object : UTSJSONObject() {
                    var `0` = "Image to Video"
                    var `1` = "Text to Video"
                    var `2` = "Text to Image"
                }
                return titleMap.getString(info.value.type.toString(10)) ?: ""
            }
            )
            // Clears what the user typed or picked for one job but keeps the chosen type,
            // duration, quantity, pixel, size and style. tabIdx goes back to the value read in
            // onLoad, not to 0. It runs before every tab change, after a video job call completes,
            // and from handleChange for every key except image_url.
            fun reset() {
                btnLoading.value = false
                info.value.negativePrompt = ""
                info.value.describe = ""
                info.value.text = ""
                info.value.image_url = ""
                info.value.tabIdx = tabIdx
                info.value.imgs = _uA("", "")
                info.value.need_music = 0
                // 重置子组件
                uploadRef.value?.`$callMethod`("reset")
                videoGenInfoRef.value?.`$callMethod`("reset")
                if (parameterRef.value != null) {
                    parameterRef.value!!.`$callMethod`("reset")
                }
            }
            // Hides any loading dialog still showing once the page has rendered.
            onReady(fun(){
                hideLoading()
            }
            )
            // Switches the job type. reset runs first, so a switch always clears text, image and
            // frames. After that each type gets its own set of controls: 0 has no size control, 1
            // adds size, and 2 keeps only quantity and size.
            fun handleTabChange(index: Number) {
                reset()
                info.value.type = index
                if (numberEquals(index, 0)) {
                    showTypes.value = _uA("pixel", "duration", "quantity", "audio")
                } else if (numberEquals(index, 1)) {
                    showTypes.value = _uA("pixel", "duration", "quantity", "audio", "size")
                } else if (numberEquals(index, 2)) {
                    showTypes.value = _uA("quantity", "size")
                }
            }
            // Calls getUserInfo every time the page is shown, including when the user comes back
            // from another page, not only on the first load.
            onPageShow(fun(){
                getUserInfo()
            }
            )
            onUnmounted(fun(){}
            )
            // Submits a video job. It shows a masked loading dialog, waits for getChatVideoApi,
            // then hides the dialog and calls reset. Because reset comes after the await, the
            // entries stay on screen while the request runs.
            val videoGenerate = fun(params: UTSJSONObject): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("other.\u751f\u6210\u4e2d") as String, mask = true))
                    await(getChatVideoApi(params))
                    hideLoading()
                    reset()
                })
            }
            // Text-to-image path. Only text, style, size and quantity are forwarded, so the video
            // fields in params go no further. The loading dialog is hidden when the promise
            // resolves, and unlike videoGenerate the form is not reset.
            val textImages = fun(params: UTSJSONObject) {
                showLoading(ShowLoadingOptions(title = instance?.proxy?.`$t`("other.\u751f\u6210\u4e2d") as String, mask = true))
                getChatImageApi(object : UTSJSONObject() {
                    var text = params["text"]
                    var style = params["style"]
                    var size = params["size"]
                    var quantity = params["quantity"]
                }).then(fun(res: Any?) {
                    hideLoading()
                })
            }
            // Starts blank. Its prices are strings, and videoIntegral turns them into numbers with
            // parseInt.
            var diamondConfig = ref(DiamondConfigPageType("", "", "", "", ""))
            // Passes the diamondConfig ref, wrapped in an ObjectRef, to fetchDiamondConfig.
            // videoIntegral reads diamondConfig.value, so the displayed price follows whatever
            // value the ref holds.
            val getDiamondConfig = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNICB480B3.fetchDiamondConfig(kotlin.jvm.internal.Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<DiamondConfigPageType>>().also { it.element = diamondConfig })
                })
            }
            // Started once during setup without being awaited, so the first render can show a
            // price computed from the blank config.
            getDiamondConfig()
            // diamonds required for the current settings
            var videoIntegral = computed(fun(): Number {
                if (numberEquals(info.value.type, 2)) {
                    return parseInt(diamondConfig.value.create_images_points) * info.value.quantity
                }
                var points: Number = parseInt(diamondConfig.value.kouchujifen) ?: 0
                var tenSecPoints: Number = parseInt(diamondConfig.value.kouchujifen10s) ?: 0
                var hdPoints: Number = parseInt(diamondConfig.value.kouchujifen1080p) ?: 0
                var musicPoints: Number = parseInt(diamondConfig.value.points_music) ?: 0
                // a video template overrides the configured prices
                if (videoTemplateId.value != "") {
                    // Each template price replaces its config price only when it is present and
                    // non-empty. The music price always comes from the config.
                    if (videoTemplateInfo.value.points_five_sec != null && videoTemplateInfo.value.points_five_sec != "") {
                        points = parseInt(videoTemplateInfo.value.points_five_sec!!)
                    }
                    if (videoTemplateInfo.value.points_ten_sec != null && videoTemplateInfo.value.points_ten_sec != "") {
                        tenSecPoints = parseInt(videoTemplateInfo.value.points_ten_sec!!)
                    }
                    if (videoTemplateInfo.value.points_professional != null && videoTemplateInfo.value.points_professional != "") {
                        hdPoints = parseInt(videoTemplateInfo.value.points_professional!!)
                    }
                }
                // Any duration other than 5 is charged at the 10-second price.
                if (!numberEquals(info.value.duration, 5)) {
                    points = tenSecPoints
                }
                if (info.value.pixel == "1080p") {
                    points = points + hdPoints
                }
                // Music is added per item, before quantity multiplies the sum.
                return (if (numberEquals(info.value.need_music, 1)) points + musicPoints else points) * info.value.quantity
            }
            )
            // Builds the request from info, from styleValue (which info does not hold) and from
            // points, which is the same videoIntegral value the bottom bar displays.
            val task = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val params = UTSJSONObject()
                    params["type"] = info.value.type
                    params["text"] = info.value.text
                    params["style"] = styleValue
                    params["image_url"] = info.value.image_url
                    params["imgs"] = info.value.imgs
                    params["duration"] = info.value.duration
                    params["pixel"] = info.value.pixel
                    params["quantity"] = info.value.quantity
                    params["size"] = info.value.size
                    params["need_music"] = info.value.need_music
                    params["ai_video_template_id"] = info.value.ai_video_template_id
                    params["original_video_id"] = info.value.original_video_id
                    params["points"] = videoIntegral.value
                    // Type 2 leaves through textImages, which is not awaited, so the task promise
                    // resolves before the image request ends.
                    if (numberEquals(info.value.type, 2)) {
                        textImages(params)
                        return@w
                    }
                    await(videoGenerate(params))
                })
            }
            // styleValue is a plain variable, not a ref, so changing it triggers no rerender; it
            // is read only when task builds params. A null selection keeps the previous value.
            val onSelectStyle = fun(item: StyleSelectionType?) {
                if (item == null) {
                    return
                }
                styleValue = item.value
            }
            // General field setter. Every key except image_url resets the form first, so picking a
            // tab clears the prompt but uploading an image does not. The key "type" is passed to
            // handleTabChange, which resets again and updates showTypes; any other key is written
            // into info by name. Example: the tabs send ("tabIdx", 1), reset puts tabIdx back to
            // the load value, then info.tabIdx becomes 1.
            val handleChange = fun(key: String, value: Any?) {
                if (!_uA("image_url").includes(key)) {
                    reset()
                }
                if (key == "type") {
                    handleTabChange(value as Number)
                    return
                }
                info.value[key] = value
            }
            // Handles a swipe. It stores the new page index and puts duration, pixel, quantity,
            // text and music back to their defaults, but it keeps image_url and imgs, so an
            // uploaded image survives the swipe.
            val handleSwiperChange = fun(event: UniSwiperChangeEvent) {
                info.value.tabIdx = event.detail.current
                info.value.pixel = "480p"
                info.value.duration = 5
                info.value.text = ""
                info.value.quantity = 1
                info.value.need_music = 0
            }
            // Reads the page options. If there is no type, nothing else runs, including the
            // storage reads below, so those keys stay in storage.
            onLoad(fun(options: OnLoadOptions) {
                val templateId = options["videoTemplateId"]
                // Stored before the type check; reset later restores info.tabIdx from this value.
                tabIdx = strToNumber(options["tabIdx"])
                val type = options["type"]
                if (type == null) {
                    return
                }
                if (templateId != null) {
                    // The lookup is asynchronous. ai_video_template_id is set at once, while
                    // videoTemplateId and the template prices take effect only when the result
                    // arrives.
                    getVideoTempInfo(VideoTemp(templateId)).then(fun(res: VideoTemplateType) {
                        videoTemplateId.value = templateId
                        videoTemplateInfo.value = res
                    })
                    info.value.ai_video_template_id = templateId
                }
                // Has to run before the storage reads, because it calls reset, which would
                // otherwise wipe the text and image read below.
                handleTabChange(parseFloat(type))
                // values handed over from other pages through storage
                if (getStorageSync("t") != "") {
                    val t = getStorageSync("t") as String
                    // The stored text is split by removeStyleDescription and getStyleDescription.
                    // The first result becomes info.text, and the second is turned by
                    // extractBinaryFromText into info.style, or 0 when that gives null.
                    info.value.text = removeStyleDescription(t)
                    info.value.style = extractBinaryFromText(getStyleDescription(t)) ?: 0
                }
                if (getStorageSync("image_url") != "") {
                    info.value.image_url = getStorageSync("image_url") as String
                }
                if (getStorageSync("size") != "") {
                    info.value.size = getStorageSync("size") as String
                }
                if (getStorageSync("need_music") != "") {
                    info.value.need_music = getStorageSync("need_music") as Number
                }
                if (getStorageSync("last_frame") != "") {
                    // Must come after the image_url read above, because the pair is made of the
                    // image_url just read and the stored last frame.
                    info.value.imgs = _uA(info.value.image_url, getStorageSync("last_frame") as String)
                }
                if (getStorageSync("original_video_id") != "") {
                    info.value.original_video_id = getStorageSync("original_video_id") as Number
                }
                // Removes the keys read above from storage, so a later visit to this page does not
                // pick them up again.
                removeStorageSync("image_url")
                removeStorageSync("ai_video_template_id")
                removeStorageSync("original_video_id")
                removeStorageSync("t")
                removeStorageSync("size")
                removeStorageSync("last_frame")
            }
            )
            // Render function; it runs again whenever a ref it reads changes.
            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_tabs = resolveEasyComponent("d-tabs", GenComponentsDTabsClass)
                val _component_d_upload = resolveEasyComponent("d-upload", GenComponentsDUploadClass)
                val _component_d_textarea = resolveEasyComponent("d-textarea", GenComponentsDTextareaClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to unref(title)), null, 8, _uA(
                        "title"
                    )),
                    // 导航菜单
                    withDirectives(_cV(_component_d_tabs, _uM("onSelect" to fun(value: Any?){
                        // The tabs go through handleChange, and they are shown only for type 0,
                        // which is also the only type whose swiper accepts touch and has a second
                        // page.
                        handleChange("tabIdx", value)
                    }, "tabIdx" to unref(info).tabIdx, "style" to _nS(_uM("margin-bottom" to "41.86rpx"))), null, 8, _uA(
                        "onSelect",
                        "tabIdx",
                        "style"
                    )), _uA(
                        _uA(
                            vShow,
                            numberEquals(unref(info).type, 0)
                        )
                    )),
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "direction" to "vertical"), _uA(
                        _cE("swiper", _uM("class" to "swiper", "acceleration" to "", "current" to unref(info).tabIdx, "onChange" to handleSwiperChange, "disable-touch" to !numberEquals(unref(info).type, 0)), _uA(
                            _cE("swiper-item", _uM("class" to "swiper-item"), _uA(
                                withDirectives(_cE("view", _uM("style" to _nS(_uM("width" to "100%"))), _uA(
                                    // 上传照片
                                    _cV(_component_d_upload, _uM("ref_key" to "uploadRef", "ref" to uploadRef, "modelValue" to unref(info).image_url, "onUpdate:modelValue" to fun(`$event`: String){
                                        // Two paths update the image. The model update writes
                                        // image_url directly, while onCheng goes through
                                        // handleChange, which skips reset for image_url.
                                        unref(info).image_url = `$event`
                                    }
                                    , "onCheng" to fun(value: Any?){
                                        handleChange("image_url", value)
                                    }
                                    ), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue",
                                        "onCheng"
                                    ))
                                ), 4), _uA(
                                    _uA(
                                        vShow,
                                        _uA<Number>(
                                            0
                                        ).includes(unref(info).type)
                                    )
                                )),
                                _cE("view", _uM("class" to "optional"), _uA(
                                    _cE("text", _uM("class" to "optional-text text_poppins"), _tD(_ctx.`$t`("discover.generate.describe")), 1)
                                )),
                                // 作品描述
                                _cV(_component_d_textarea, _uM("isRandom" to _uA<Number>(
                                    1,
                                    2
                                ).includes(unref(info).type), "modelValue" to unref(info).text, "onUpdate:modelValue" to fun(`$event`: String){
                                    unref(info).text = `$event`
                                }
                                , "class" to "m-t13_95", "confirm-type" to "done"), null, 8, _uA(
                                    "isRandom",
                                    "modelValue",
                                    "onUpdate:modelValue"
                                )),
                                // 选择风格
                                if (!numberEquals(unref(info).type, 0)) {
                                    // The style picker is built for every type other than 0; for
                                    // type 0 a comment placeholder node takes its place.
                                    _cV(unref(GenPagesCommunityGenerateComponentsStyleSelectionIndexClass), _uM("key" to 0, "onSelect" to onSelectStyle, "modelValue" to unref(info).style, "onUpdate:modelValue" to fun(`$event`: Number){
                                        unref(info).style = `$event`
                                    }
                                    ), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                // 示例
                                _cV(unref(GenPagesCommunityGenerateComponentsExamplesIndexClass), _uM("type" to unref(info).type), null, 8, _uA(
                                    "type"
                                ))
                            )),
                            if (isTrue(_uA<Number>(
                                0
                            ).includes(unref(info).type))) {
                                // The second swiper page, with the frame picker and its own
                                // textarea, exists only for type 0. Both textareas edit the same
                                // info.text.
                                _cE("swiper-item", _uM("key" to 0), _uA(
                                    // 选择帧
                                    _cV(unref(GenPagesCommunityGenerateComponentsFramePickerIndexClass), _uM("ref_key" to "framePickerRef", "ref" to framePickerRef, "imgs" to unref(info).imgs, "onUpdate:imgs" to fun(`$event`: UTSArray<String>){
                                        unref(info).imgs = `$event`
                                    }), null, 8, _uA(
                                        "imgs",
                                        "onUpdate:imgs"
                                    )),
                                    // 描述
                                    _cE("view", _uM("class" to "optional"), _uA(
                                        _cE("text", _uM("class" to "optional-text text_poppins"), _tD(_ctx.`$t`("discover.generate.describe")), 1)
                                    )),
                                    // 作品描述
                                    _cV(_component_d_textarea, _uM("modelValue" to unref(info).text, "onUpdate:modelValue" to fun(`$event`: String){
                                        unref(info).text = `$event`
                                    }
                                    , "class" to "m-t13_95"), null, 8, _uA(
                                        "modelValue",
                                        "onUpdate:modelValue"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "current",
                            "disable-touch"
                        ))
                    ), 4),
                    // 底部菜单
                    _cE("view", _uM("class" to "bottom"), _uA(
                        // 视频参数
                        _cV(unref(GenPagesCommunityGenerateComponentsParameterIndexClass), _uM("ref_key" to "parameterRef", "ref" to parameterRef, "duration" to unref(info).duration, "onUpdate:duration" to fun(`$event`: Number){
                            // The parameter component edits duration, size, quantity, pixel and
                            // music in info through update callbacks and is given showTypes from
                            // handleTabChange; each edit changes the inputs of videoIntegral.
                            unref(info).duration = `$event`
                        }
                        , "size" to unref(info).size, "onUpdate:size" to fun(`$event`: String){
                            unref(info).size = `$event`
                        }
                        , "quantity" to unref(info).quantity, "onUpdate:quantity" to fun(`$event`: Number){
                            unref(info).quantity = `$event`
                        }
                        , "pixel" to unref(info).pixel, "onUpdate:pixel" to fun(`$event`: String){
                            unref(info).pixel = `$event`
                        }
                        , "showTypes" to unref(showTypes), "audio" to unref(info).need_music, "onUpdate:audio" to fun(audio: Number){
                            unref(info).need_music = audio
                        }
                        ), null, 8, _uA(
                            "duration",
                            "onUpdate:duration",
                            "size",
                            "onUpdate:size",
                            "quantity",
                            "onUpdate:quantity",
                            "pixel",
                            "onUpdate:pixel",
                            "showTypes",
                            "audio",
                            "onUpdate:audio"
                        )),
                        _cE("view", _uM("class" to "bottom-box"), _uA(
                            _cE("view", _uM("class" to "bottom-box-crown"), _uA(
                                _cE("text", _uM("class" to "integral"), _tD(_ctx.`$t`("discover.generate.requiredDiamond")), 1),
                                _cE("image", _uM("src" to "/static/images/discover/generate/icon-crown.png", "class" to "img_34_88")),
                                _cE("text", _uM("class" to "bottom-box-crown-text text_poppins"), _tD(unref(videoIntegral)), 1)
                            )),
                            _cE("button", _uM("class" to "text_poppins bottom-box-btn", "hover-class" to "primary-btn-active", "onClick" to task), _tD(_ctx.`$t`("discover.generate.btnText")), 1)
                        )),
                        _cE("view", _uM("class" to "safe-area-inset-bottom"))
                    ))
                ), 64)
            }
        }
        /**
         * The page declares no props, emits, injections or local components; its children are
         * resolved inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access by merging this page's styles0 with the app-wide GenApp.styles;
         * the merged result is then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        ), _uA(
            GenApp.styles
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on every read. Keys such as ".bottom .bottom-box "
                // give the ancestor classes under which a class's rules apply.
                return _uM("popup" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "top-height" to _uM(".popup " to _uM("width" to "100%", "height" to "83.72rpx")), "popup-content" to _uM(".popup " to _uM("width" to "750rpx", "height" to "376.74rpx", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "41.86rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx")), "popup-content-item" to _uM(".popup .popup-content " to _uM("alignItems" to "center", "justifyContent" to "center", "height" to "143.02rpx", "width" to "218.02rpx", "borderTopLeftRadius" to "20.93rpx", "borderTopRightRadius" to "20.93rpx", "borderBottomRightRadius" to "20.93rpx", "borderBottomLeftRadius" to "20.93rpx")), "popup-content-item-img" to _uM(".popup .popup-content .popup-content-item " to _uM("width" to "69.77rpx", "height" to "69.77rpx", "marginBottom" to "7.44rpx")), "popup-content-item-text" to _uM(".popup .popup-content .popup-content-item " to _uM("fontSize" to "20.93rpx", "fontWeight" to "400", "color" to "#F0F0F1")), "optional" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "marginTop" to "36.63rpx")), "optional-text" to _uM(".optional " to _uM("fontSize" to "24.42rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "tag" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "height" to "41.86rpx", "paddingTop" to "6.98rpx", "paddingRight" to "10.47rpx", "paddingBottom" to "6.98rpx", "paddingLeft" to "10.47rpx", "borderTopLeftRadius" to "6.98rpx", "borderTopRightRadius" to "6.98rpx", "borderBottomRightRadius" to "6.98rpx", "borderBottomLeftRadius" to "6.98rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "tag-text" to _uM(".tag " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "img_34_88" to _pS(_uM("width" to "34.88rpx", "height" to "34.88rpx")), "img_20_93" to _pS(_uM("width" to "20.93rpx", "height" to "20.93rpx")), "img_69_77" to _pS(_uM("width" to "69.77rpx", "height" to "69.77rpx")), "flex-end" to _pS(_uM("alignSelf" to "flex-end")), "flex-between" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "flex-center" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "bottom" to _pS(_uM("borderTopLeftRadius" to "26.16rpx", "borderTopRightRadius" to "26.16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "zIndex" to 99999, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "bottom-box" to _uM(".bottom " to _uM("marginTop" to "34.88rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "bottom-box-crown" to _uM(".bottom .bottom-box " to _uM("display" to "flex", "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "integral" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "color" to "#FFFFFF")), "bottom-box-crown-text" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#FFFFFF", "marginRight" to "13.95rpx")), "bottom-box-btn" to _uM(".bottom .bottom-box " to _uM("minWidth" to "300rpx", "height" to "83.72rpx", "borderTopLeftRadius" to "488.37rpx", "borderTopRightRadius" to "488.37rpx", "borderBottomRightRadius" to "488.37rpx", "borderBottomLeftRadius" to "488.37rpx", "backgroundColor" to "#864AF9", "fontSize" to "27.91rpx", "fontWeight" to "700", "color" to "#FFFFFF", "lineHeight" to "83.72rpx", "textAlign" to "center")), "checkbox" to _uM(".bottom .bottom-box " to _uM("transform" to "scale(0.6)", "marginLeft" to "-26rpx")), "checkbox-text" to _uM(".bottom .bottom-box .checkbox " to _uM("color" to "#ffffff", "fontSize" to "40rpx")), "text-27_91" to _pS(_uM("fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "text-20_93" to _pS(_uM("fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "text-24_42" to _pS(_uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#F0F0F1")), "m-b6_98" to _pS(_uM("marginBottom" to "6.98rpx")), "m-t13_95" to _pS(_uM("marginTop" to "13.95rpx")), "m-r13_95" to _pS(_uM("marginRight" to "13.95rpx")))
            }
    }
}
