/*
 * Renders a vertical scroll area with an auto-playing banner swiper, a translated title and body
 * text, and a grid of feature shortcuts. Banner data comes in through the siteBanner prop, while
 * the shortcut list is built inside setup. Tapping a banner goes through goBannerDetail, which
 * stores the banner's text in the page cache before navigating to a news page. Tapping a shortcut
 * goes through onPopupSelect, which either calls notOpen, opens an external address through
 * openSchema, or navigates inside the app. setup runs once per instance and returns a render
 * function that rebuilds the element tree on each render.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.includes
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesIndexComponentsCoverBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read and written directly through $props; when the parent passes nothing, the default
     * factory in props supplies an empty array, so the non-null cast holds.
     */
    open var siteBanner: UTSArray<BannerItemType>
        get() {
            return `$props`["siteBanner"] as UTSArray<BannerItemType>
        }
        set(value) {
            `$props`["siteBanner"] = value
        }
    /**
     * Nullable because the modelValue prop declares a type but no default.
     */
    open var `modelValue`: Number?
        get() {
            return `$props`["modelValue"] as Number?
        }
        set(value) {
            `$props`["modelValue"] = value
        }
    companion object {
        /**
         * Builds the shortcut list and the tap handlers once, and captures them in the returned
         * render closure.
         */
        var setup = fun(__props: GenPagesIndexComponentsCoverBox): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexComponentsCoverBox
            val _cache = __ins.renderCache
            val instance = getCurrentInstance()
            // The labels are read inside the computed getter, so the list is rebuilt only when
            // something reactive that it reads changes. Every entry sets isNotOpen to false, so
            // every tap on these items takes one of the navigation paths.
            val generateList = computed(fun(): UTSArray<ListType> {
                return _uA(
                    ListType(icon = "/static/images/discover/generate/ImageToVideo.png", isNotOpen = false, url = "/pages/community/generate/index?type=0", text = i18nTC("discover.generate.options", 0)),
                    ListType(icon = "/static/images/discover/generate/TextToVideo.png", isNotOpen = false, url = "/pages/community/generate/index?type=1", text = i18nTC("discover.generate.options", 1)),
                    ListType(icon = "/static/images/discover/generate/TextToImage.png", isNotOpen = false, url = "/pages/community/generate/index?type=2", text = i18nTC("discover.generate.options", 2)),
                    ListType(icon = "/static/life/assistant.png", isNotOpen = false, url = "/pages/tools/eif/index", text = i18nT("api.精灵助手")),
                    ListType(icon = "/static/images/discover/generate/ai-dance.png", isNotOpen = false, url = "/pages/tools/seeLife", text = i18nT("api.Ai舞蹈")),
                    ListType(icon = "/static/images/discover/generate/ai-frames.png", isNotOpen = false, url = "/pages/community/generate/index?type=0&tabIdx=1", text = i18nT("api.首尾帧")),
                    ListType(icon = "/static/images/home/trophy.png", isNotOpen = false, url = "/pages/profile/friends/rankingList/index", text = i18nT("api.排名")),
                    ListType(icon = "/static/images/home/web.png", isNotOpen = false, url = "/pages/webView/index/index", text = i18nT("api.网站")),
                    ListType(icon = "/static/images/home/ref-ai.png", isNotOpen = false, url = "/pages/community/generate/viduGenerate/index?type=generateVideo", text = i18nT("api.参考生视频")),
                    ListType(icon = "/static/images/home/ref-ai.png", isNotOpen = false, url = "/pages/community/generate/viduGenerate/index?type=generateImage", text = i18nT("api.参考生图"))
                )
            }
            )
            val showPopup = ref(false)
            val emit = useModel<Number>(__ins.props, "modelValue")
            // The flag is passed separately from the item; the render passes type.isNotOpen. When
            // the flag is true, notOpen runs and no navigation happens.
            val onPopupSelect = fun(type: ListType, isNotOpen: Boolean){
                if (isNotOpen) {
                    notOpen()
                    return
                }
                // The website entry opens the configured web address externally instead of navigating in-app
                if (type.url == "/pages/webView/index/index") {
                    // When pc_url is null, the fixed fallback address is handed to openSchema
                    // instead.
                    val urlPath = configState.diamondConfig.pc_url
                    openSchema(urlPath ?: "https://app.example/login")
                } else {
                    // Every other entry navigates inside the app with a slide-in-right animation.
                    // For example, the first item opens the generate page with type=0, and the
                    // ninth and tenth open the same page with different type values.
                    navigateTo(NavigateToOptions(url = type.url as String, animationType = "slide-in-right"))
                }
            }
            // A banner whose content is the empty string does nothing on tap.
            val goBannerDetail = fun(type: BannerItemType){
                if (type.content != "") {
                    // The news page URL carries no query, so the title and content reach that page
                    // only through this cache write. The write must therefore happen before
                    // navigateTo.
                    setToPageCache(object : UTSJSONObject() {
                        var title = type.title
                        var content = type.content
                    })
                    navigateTo(NavigateToOptions(url = "/pages/index/newsContent/index"))
                }
            }
            return fun(): Any {
                // The swiper loops circularly and advances every 3000 ms, with 1000 ms slide
                // transitions and purple active dots.
                return _cE("scroll-view", _uM("class" to "cover-box-container", "direction" to "vertical"), _uA(
                    _cE("swiper", _uM("indicator-dots" to true, "circular" to "true", "indicator-color" to "#B6B6B7", "indicator-active-color" to "#864AF9", "autoplay" to true, "interval" to 3000, "duration" to 1000), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.siteBanner, fun(type, __key, __index, _cached): Any {
                            // One swiper-item per banner, keyed by the key that renderList
                            // supplies, so the swiper can match items when the array changes.
                            return _cE("swiper-item", _uM("key" to __key, "class" to "lg-swiper-item"), _uA(
                                _cE("image", _uM("class" to "img_box", "src" to type.img, "onClick" to fun(){
                                    goBannerDetail(type)
                                }), null, 8, _uA(
                                    "src",
                                    "onClick"
                                ))
                            ))
                        }), 128)
                    )),
                    _cE("view", _uM("style" to _nS(_uM("flex-direction" to "row", "margin-top" to "27.91rpx")), "class" to "v"), _uA(
                        _cE("text", _uM("class" to "title"), _tD(_ctx.`$t`("index.title")), 1),
                        // The brand suffix is only shown for the matching title translation
                        if (isTrue(_ctx.`$t`("index.title").includes("Redefining AI with"))) {
                            // The suffix is a separate text element so it can take the extra class
                            // whose color overrides the title color. It is keyed 0 to distinguish
                            // it from the placeholder branch.
                            _cE("text", _uM("key" to 0, "class" to "title SYNERA"), " SYNERA")
                        } else {
                            // In every other language, a comment node keeps the slot of the
                            // conditional element.
                            _cC("v-if", true)
                        }
                    ), 4),
                    _cE("text", _uM("class" to "content v"), _tD(_ctx.`$t`("index.content")), 1),
                    _cE("view", _uM("class" to "popup"), _uA(
                        _cE("view", _uM("class" to "popup-content"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(generateList), fun(type, __key, __index, _cached): Any {
                                return _cE("view", _uM("onClick" to fun(){
                                    // Each item forwards its own isNotOpen flag, so the handler's
                                    // early return depends only on the list data.
                                    onPopupSelect(type, type.isNotOpen)
                                }, "class" to "popup-content-item", "key" to __key), _uA(
                                    _cE("image", _uM("class" to "popup-content-item-img", "src" to type.icon), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "popup-content-item-text text_poppins"), _tD(type.text), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        ))
                    ))
                ))
            }
        }
        /**
         * Attributes the parent passes that are not declared as props fall through to the root
         * scroll-view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the events this component may emit. The update:modelValue event pairs with the
         * useModel binding in setup.
         */
        var emits: Map<String, Any?> = _uM(
            "select" to null,
            "update:modelValue" to null
        )
        /**
         * The default for siteBanner is a factory, so each instance gets its own empty array
         * instead of one shared one.
         */
        var props = _nP(_uM(
            "siteBanner" to _uM("type" to "Array", "default" to fun(): UTSArray<BannerItemType> {
                return UTSArray()
            }
            ),
            "modelValue" to _uM("type" to "Number")
        ))
        /**
         * Only siteBanner is listed, since its value must be cast to the typed array that the
         * property getter expects.
         */
        var propsNeedCastKeys = _uA(
            "siteBanner"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The normalized style sheet is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy(fun(): Map<String, Map<String, Map<String, Any?>>> {
            return _nCS(_uA(styles0))
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Builds a new map on every access; the lazy styles property ensures this runs
                // only once. Entries keyed by an ancestor selector, such as ".popup-content ",
                // apply only to elements nested under that ancestor. For example, item images are
                // 69.77rpx square only inside a popup-content-item within popup-content.
                return _uM("cover-box-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "img_box" to _pS(_uM("width" to "750rpx", "height" to "353.76rpx")), "title" to _pS(_uM("fontSize" to "41.86rpx", "fontWeight" to "700", "color" to "#FEFEFE")), "content" to _pS(_uM("marginTop" to "26.16rpx", "fontSize" to "20.93rpx", "color" to "#B6B6B7")), "SYNERA" to _pS(_uM("!color" to "#864AF9")), "v" to _pS(_uM("marginLeft" to "27.91rpx", "width" to "694.18rpx")), "popup" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "popup-content" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "alignItems" to "center")), "popup-content-item" to _uM(".popup-content " to _uM("width" to "30%", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "marginBottom" to "30rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "none", "backgroundColor" to "#332941")), "text_poppins" to _uM(".popup-content .popup-content-item " to _uM("textAlign" to "center")), "popup-content-item-img" to _uM(".popup-content .popup-content-item " to _uM("width" to "69.77rpx", "height" to "69.77rpx", "marginBottom" to "7.44rpx")), "popup-content-item-text" to _uM(".popup-content .popup-content-item " to _uM("fontSize" to "20.93rpx", "fontWeight" to "400", "color" to "#F0F0F1")))
            }
    }
}
