/*
 * A bottom-sheet picker for generation parameters. A collapsed bar shows one chip for each entry
 * in showTypes, giving the current choice for that entry. Tapping the bar opens a panel of option
 * cells. The panel's height animates between "0" and a pixel height measured once after mount.
 * Option lists come from the list props when they are non-empty and from getConfigs() defaults
 * otherwise. Each chosen value is written through a useModel binding, which emits the matching
 * update:* event to the parent. Four refs coordinate the mask, the panel and the bar. The parent
 * can call the exposed onClose and reset.
 */
package uni.app

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesCommunityGenerateComponentsParameterIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Names the option groups to render and summarise. Only "duration", "quantity", "size",
    // "audio" and "pixel" get a section or a reset value. Any other entry still produces a chip,
    // whose label is "".
    open var showTypes: UTSArray<String> by `$props`
    // An empty array, which is also the default, makes the component fall back to the matching
    // list from getConfigs().
    open var durationListProp: UTSArray<DurationType> by `$props`
    open var videoQuantityListProp: UTSArray<VideoQuantityType> by `$props`
    open var pixelListProp: UTSArray<PixelType> by `$props`
    open var pixelSizeListProp: UTSArray<SizeType> by `$props`
    open var audioListProp: UTSArray<AudioType> by `$props`
    // The five selected values are two-way bound. Their defaults (1, 5, "480p", "16:9", 0) are the
    // same values reset() assigns.
    open var quantity: Number by `$props`
    open var duration: Number by `$props`
    open var pixel: String by `$props`
    open var size: String by `$props`
    open var audio: Number by `$props`
    // Reads and writes the closeOverlay function that setup publishes under "onClose" through
    // expose. The cast only succeeds after setup has run.
    open var onClose: () -> Unit
        get() {
            return unref(`$exposed`["onClose"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "onClose", value)
        }
    // Reads and writes the reset function that setup exposes under "reset". It is usable by a
    // parent holding a ref to this component.
    open var reset: () -> Unit
        get() {
            return unref(`$exposed`["reset"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "reset", value)
        }
    companion object {
        /**
         * Runs once for each instance. It builds the reactive state, handlers and computed lists,
         * exposes two functions, and returns the render function that reads them.
         */
        var setup: (GenPagesCommunityGenerateComponentsParameterIndex, SetupContext) -> Any? = fun(props, __ins): Any? {
            val expose = __ins.expose
            // The !! throws if there is no current instance, so setup must only run inside
            // component setup.
            val currentInstance = getCurrentInstance()!!
            val _ctx = currentInstance.proxy as GenPagesCommunityGenerateComponentsParameterIndex
            val _cache = currentInstance.renderCache
            // The default lists are read once here and captured by the computeds below. The
            // computeds re-evaluate only when the list props change.
            val configs = getConfigs()
            val durationDefaultList = configs.durationDefaultList
            val videoQuantityDefaultList = configs.videoQuantityDefaultList
            val pixelDefaultList = configs.pixelDefaultList
            val pixelSizeDefaultList = configs.pixelSizeDefaultList
            val audioDefaultList = configs.audioDefaultList
            // Lists passed in as props win over the configured defaults
            val durationList = computed(fun(): UTSArray<DurationType> {
                return if (props.durationListProp.length > 0) {
                    props.durationListProp
                } else {
                    durationDefaultList
                }
            }
            )
            val videoQuantityList = computed(fun(): UTSArray<VideoQuantityType> {
                return if (props.videoQuantityListProp.length > 0) {
                    props.videoQuantityListProp
                } else {
                    videoQuantityDefaultList
                }
            }
            )
            val pixelList = computed(fun(): UTSArray<PixelType> {
                return if (props.pixelListProp.length > 0) {
                    props.pixelListProp
                } else {
                    pixelDefaultList
                }
            }
            )
            val pixelSizeList = computed(fun(): UTSArray<SizeType> {
                return if (props.pixelSizeListProp.length > 0) {
                    props.pixelSizeListProp
                } else {
                    pixelSizeDefaultList
                }
            }
            )
            val audioList = computed(fun(): UTSArray<AudioType> {
                return if (props.audioListProp.length > 0) {
                    props.audioListProp
                } else {
                    audioDefaultList
                }
            }
            )
            // Reading quantityModel.value gives the current "quantity" prop. Assigning it emits
            // "update:quantity", as declared in emits, so the value changes only if the parent
            // binds it.
            val quantityModel = useModel<Number>(currentInstance.props, "quantity")
            val durationModel = useModel<Number>(currentInstance.props, "duration")
            val pixelModel = useModel<String>(currentInstance.props, "pixel")
            val sizeModel = useModel<String>(currentInstance.props, "size")
            val audioModel = useModel<Number>(currentInstance.props, "audio")
            // Bound to the inner parameter-box view in the render function, so the box can be
            // measured after mount.
            val parameterBoxRef = ref<UniElement?>(null)
            // Stays "auto" until the mount measurement, so the first layout uses the panel's
            // natural height.
            val parameterBoxHeight = ref("auto")
            // True while the panel is expanded. The panel then takes the measured height and is
            // raised above the mask.
            val parameterOpen = ref(true)
            // True while the bottom summary bar is shown. It starts true, becomes false on open,
            // and returns to true only when the close transition ends.
            val parameterCollapsed = ref(true)
            // Drives the l-overlay mask. It is set together with open and close.
            val parameterMaskVisible = ref(false)
            // The v-show flag of the panel. It starts true so the panel has a layout to measure,
            // and only openOverlay sets it back to true.
            val parameterVisible = ref(true)
            // Measure the panel once while it is shown, then hide it so its height can be animated
            onMounted(fun(){
                // nextTick defers the read until the mounted DOM is laid out, so
                // getBoundingClientRect returns the real size.
                nextTick(fun(){
                    val el = parameterBoxRef.value
                    val rect = el?.getBoundingClientRect()
                    // Example: a rect height of 420 gives parameterBoxHeight "420px". That value
                    // is then used as the open height.
                    parameterBoxHeight.value = "" + rect?.height.toString(10) + "px"
                    // Hiding and closing after the measurement leaves only the bar visible,
                    // because parameterCollapsed is still true.
                    parameterVisible.value = false
                    parameterOpen.value = false
                }
                )
            }
            )
            // Shows the panel and switches its height from "0" to the measured value, which starts
            // the height transition. The bar hides at once, and the mask appears.
            val openOverlay = fun(){
                parameterVisible.value = true
                parameterOpen.value = true
                parameterCollapsed.value = false
                parameterMaskVisible.value = true
            }
            // Fires when the panel's CSS height transition finishes. Only when the panel has
            // closed does it bring the bar back, so the bar never overlaps a shrinking panel.
            val onTransitionEnd = fun(){
                if (!parameterOpen.value) {
                    parameterCollapsed.value = true
                }
            }
            // Starts the shrink to height "0" and removes the mask. parameterVisible stays true,
            // so the panel stays displayed at zero height, and the bar waits for onTransitionEnd.
            val closeOverlay = fun(){
                parameterOpen.value = false
                parameterMaskVisible.value = false
            }
            // Maps each showTypes entry to the activeText of the list item whose value equals the
            // bound value. Example: for showTypes ["pixel","audio"] with pixelModel "480p", the
            // first label is the activeText of the pixel item whose value is "480p". A value
            // missing from its list yields "".
            val showTypeLabels = computed(fun(): UTSArray<String> {
                return props.showTypes.map(fun(type: String): String {
                    when (type) {
                        "duration" -> return durationList.value.find(fun(item: DurationType): Boolean {
                            // numberEquals is used for the Number-typed values because Kotlin's ==
                            // between an Int 5 and a Double 5.0 is false.
                            return numberEquals(item.value, durationModel.value)
                        }
                        )?.activeText ?: ""
                        "quantity" -> return videoQuantityList.value.find(fun(item: VideoQuantityType): Boolean {
                            return numberEquals(item.value, quantityModel.value)
                        }
                        )?.activeText ?: ""
                        "size" -> return pixelSizeList.value.find(fun(item: SizeType): Boolean {
                            // Size and pixel values are Strings, so plain equality is enough here.
                            return item.value == sizeModel.value
                        }
                        )?.activeText ?: ""
                        "audio" -> return audioList.value.find(fun(item: AudioType): Boolean {
                            return numberEquals(item.value, audioModel.value)
                        }
                        )?.activeText ?: ""
                        "pixel" -> return pixelList.value.find(fun(item: PixelType): Boolean {
                            return item.value == pixelModel.value
                        }
                        )?.activeText ?: ""
                        else -> {}
                    }
                    // Reached for unrecognised types, which therefore show an empty chip.
                    return ""
                }
                )
            }
            )
            // Each setter assigns through its model, which emits the update event instead of
            // mutating the prop.
            val setDuration = fun(duration: Number){
                durationModel.value = duration
            }
            val setQuantity = fun(quantity: Number){
                quantityModel.value = quantity
            }
            val setPixel = fun(pixel: String){
                pixelModel.value = pixel
            }
            val setSize = fun(size: String){
                sizeModel.value = size
            }
            val setAudio = fun(audio: Number){
                audioModel.value = audio
            }
            // Restores defaults only for the groups listed in showTypes. Groups that are not shown
            // keep their values. Each assignment emits its own update event.
            val reset = fun(){
                for (type in props.showTypes) {
                    when (type) {
                        "duration" -> setDuration(5)
                        "quantity" -> setQuantity(1)
                        "size" -> setSize("16:9")
                        "audio" -> setAudio(0)
                        "pixel" -> setPixel("480p")
                        else -> {}
                    }
                }
            }
            // Publishes closeOverlay and reset so that the instance's onClose and reset properties
            // can reach them.
            expose(_uM("onClose" to closeOverlay, "reset" to reset))
            // The render function reads only refs and computeds created above, so it re-runs when
            // any of them changes.
            return fun(): Any? {
                val _component_l_overlay = resolveEasyComponent("l-overlay", GenUniModulesLimeOverlayComponentsLOverlayLOverlayClass)
                // The root Fragment holds three siblings: the mask overlay, the animated panel,
                // and the summary bar. Touching the mask closes the panel.
                return _cE(Fragment, null, _uA(
                    _cV(_component_l_overlay, _uM("visible" to unref(parameterMaskVisible), "zIndex" to 998, "appear" to true, "preventScrollThrough" to true, "onTouchstart" to closeOverlay), null, 8, _uA(
                        "visible"
                    )),
                    withDirectives(_cE("view", _uM("class" to "parameter", "onTransitionend" to onTransitionEnd, "style" to _nS(_uM("zIndex" to if (unref(parameterOpen)) {
                        // While open, the panel sits above the mask's zIndex of 998. When closed
                        // it drops to 9.
                        999999
                    } else {
                        9
                    }, "height" to if (unref(parameterOpen)) {
                        // Switching between the measured height and "0" is what animates, given
                        // the panel's height transition in styles0.
                        unref(parameterBoxHeight)
                    } else {
                        "0"
                    }))), _uA(
                        _cE("view", _uM("ref_key" to "parameterBoxRef", "ref" to parameterBoxRef, "class" to "parameter-box"), _uA(
                            _cE("view", _uM("class" to "flex-end close-btn"), _uA(
                                _cE("image", _uM("onTouchstart" to closeOverlay, "src" to "/static/images/discover/generate/arrow-square-down.png", "class" to "img_34_88"), null, 32)
                            )),
                            if (isTrue(_ctx.showTypes.includes("pixel"))) {
                                // Each group section carries a fixed key from 0 to 4, so sections
                                // stay distinct as groups are toggled through showTypes.
                                _cE("view", _uM("key" to 0, "class" to "mode"), _uA(
                                    _cE("view", _uM("class" to "mode_title"), _uA(
                                        _cE("text", _uM("class" to "text_poppins text-27_91"), _tD(_ctx.`$t`("discover.generate.mode.modeText")), 1)
                                    )),
                                    _cE("view", _uM("class" to "flex-between m-t13_95 mode-box"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(pixelList), fun(item, index, __index, _cached): Any {
                                            // An option cell is marked active when its value
                                            // equals the bound value. Touching it selects that
                                            // value. Pixel cells are keyed by item.value.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "mode-box-list",
                                                _uM("active" to (pixelModel.value == item.value))
                                            )), "onTouchstart" to fun(){
                                                setPixel(item.value)
                                            }
                                            , "key" to item.value), _uA(
                                                if (item.text == "\u9ed8\u8ba4") {
                                                    // When item.text equals the literal in the
                                                    // condition, the cell shows a numbered mode title,
                                                    // built from index + 1, and a line built from the
                                                    // pixel value. Other items show item.text alone.
                                                    _cE(Fragment, _uM("key" to 0), _uA(
                                                        _cE("text", _uM("class" to "text_poppins text-24_42 m-b6_98"), _tD(_ctx.`$tc`("discover.generate.mode.mode1", index + 1)), 1),
                                                        _cE("text", _uM("class" to "text_poppins text-20_93"), _tD(_ctx.`$t`("discover.generate.mode.pixel", object : UTSJSONObject() {
                                                            // This object supplies the pixel interpolation
                                                            // parameter to the "discover.generate.mode.pixel"
                                                            // translation.
                                                            var pixel = item.value
                                                        })), 1)
                                                    ), 64)
                                                } else {
                                                    // Items that do not match the literal show only
                                                    // their own text.
                                                    _cE("text", _uM("key" to 1, "class" to "text_poppins text-20_93"), _tD(item.text), 1)
                                                }
                                            ), 42, _uA(
                                                "onTouchstart"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            } else {
                                // When a group is not in showTypes, only a v-if placeholder
                                // comment node is rendered in its place.
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showTypes.includes("duration"))) {
                                _cE("view", _uM("key" to 1, "class" to "mode"), _uA(
                                    _cE("view", _uM("class" to "mode_title"), _uA(
                                        _cE("text", _uM("class" to "text_poppins text-27_91"), _tD(_ctx.`$t`("discover.generate.durationText")), 1)
                                    )),
                                    _cE("view", _uM("class" to "flex-between m-t13_95 mode-box"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(durationList), fun(item, __key, __index, _cached): Any {
                                            // Duration cells are keyed by item.text, so texts
                                            // within the list are expected to be unique.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "mode-box-list",
                                                _uM("active" to numberEquals(durationModel.value, item.value))
                                            )), "onTouchstart" to fun(){
                                                // Stores the tapped item's value through
                                                // durationModel. The active class then moves to this
                                                // cell.
                                                setDuration(item.value)
                                            }
                                            , "key" to item.text), _uA(
                                                _cE("text", _uM("class" to "text_poppins text-24_42 m-b6_98"), _tD(item.text), 1)
                                            ), 42, _uA(
                                                "onTouchstart"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showTypes.includes("quantity"))) {
                                _cE("view", _uM("key" to 2, "class" to "mode"), _uA(
                                    _cE("view", _uM("class" to "mode_title"), _uA(
                                        _cE("text", _uM("class" to "text_poppins text-27_91"), _tD(_ctx.`$t`("api.\u6570\u91cf")), 1)
                                    )),
                                    _cE("view", _uM("class" to "flex-between m-t13_95 mode-box"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(videoQuantityList), fun(item, __key, __index, _cached): Any {
                                            // Quantity cells follow the same pattern as duration,
                                            // comparing with numberEquals and keying by item.text.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "mode-box-list",
                                                _uM("active" to numberEquals(quantityModel.value, item.value))
                                            )), "onTouchstart" to fun(){
                                                setQuantity(item.value)
                                            }
                                            , "key" to item.text), _uA(
                                                _cE("text", _uM("class" to "text_poppins text-24_42 m-b6_98"), _tD(item.text), 1)
                                            ), 42, _uA(
                                                "onTouchstart"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showTypes.includes("size"))) {
                                _cE("view", _uM("key" to 3, "class" to "mode"), _uA(
                                    _cE("view", _uM("class" to "mode_title"), _uA(
                                        _cE("text", _uM("class" to "text_poppins text-27_91"), _tD(_ctx.`$t`("api.\u957f\u5bbd\u6bd4")), 1)
                                    )),
                                    _cE("view", _uM("class" to "flex-between m-t13_95 mode-box"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(pixelSizeList), fun(item, __key, __index, _cached): Any {
                                            // Size cells compare strings and show item.img above
                                            // the text.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "mode-box-list",
                                                _uM("active" to (sizeModel.value == item.value))
                                            )), "onTouchstart" to fun(){
                                                setSize(item.value)
                                            }
                                            , "key" to item.text), _uA(
                                                _cE("image", _uM("src" to item.img, "class" to "mode-img", "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "text_poppins text-24_42 m-b6_98"), _tD(item.text), 1)
                                            ), 42, _uA(
                                                "onTouchstart"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showTypes.includes("audio"))) {
                                _cE("view", _uM("key" to 4, "class" to "mode"), _uA(
                                    _cE("view", _uM("class" to "mode_title"), _uA(
                                        _cE("text", _uM("class" to "text_poppins text-27_91"), _tD(_ctx.`$t`("api.\u97f3\u4e50")), 1)
                                    )),
                                    _cE("view", _uM("class" to "flex-between m-t13_95 mode-box"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(audioList), fun(item, __key, __index, _cached): Any {
                                            // Audio cells follow the duration pattern, using
                                            // audioModel and numberEquals.
                                            return _cE("view", _uM("class" to _nC(_uA(
                                                "mode-box-list",
                                                _uM("active" to numberEquals(audioModel.value, item.value))
                                            )), "onTouchstart" to fun(){
                                                setAudio(item.value)
                                            }
                                            , "key" to item.text), _uA(
                                                _cE("text", _uM("class" to "text_poppins text-24_42 m-b6_98"), _tD(item.text), 1)
                                            ), 42, _uA(
                                                "onTouchstart"
                                            ))
                                        }), 128)
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 512)
                    ), 36), _uA(
                        _uA(
                            vShow,
                            unref(parameterVisible)
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to "bottom-info", "style" to _nS(_uM("zIndex" to if (unref(parameterCollapsed)) {
                        // The bar is raised to 999999 only while it is collapsed, which is also
                        // the only time v-show displays it. Clicking anywhere on it opens the
                        // panel.
                        999999
                    } else {
                        9
                    })), "onClick" to openOverlay), _uA(
                        _cE("scroll-view", _uM("class" to "bottom-info-scroll", "direction" to "horizontal"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(showTypeLabels), fun(item, __key, __index, _cached): Any {
                                // Each chip is keyed by its label text, and chips scroll
                                // horizontally inside the bar.
                                return _cE("view", _uM("class" to "bottom-info-scroll-item", "key" to item), _uA(
                                    _cE("text", _uM("class" to "bottom-info-scroll-item-text"), _tD(item), 1)
                                ))
                            }), 128)
                        )),
                        _cE("image", _uM("src" to "/static/images/discover/generate/arrow-square-up-right.png", "class" to "img_34_88"))
                    ), 4), _uA(
                        _uA(
                            vShow,
                            unref(parameterCollapsed)
                        )
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the events the five useModel bindings emit on assignment, one for each v-model
         * prop.
         */
        var emits: Map<String, Any?> = _uM("update:quantity" to null, "update:duration" to null, "update:pixel" to null, "update:size" to null, "update:audio" to null)
        /**
         * Array defaults come from factory functions, so each instance gets its own empty array.
         * An empty array makes the computeds use the configured lists.
         */
        var props = _nP(_uM("showTypes" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return _uA()
        }
        ), "durationListProp" to _uM("type" to "Array", "default" to fun(): UTSArray<DurationType> {
            return _uA()
        }
        ), "videoQuantityListProp" to _uM("type" to "Array", "default" to fun(): UTSArray<VideoQuantityType> {
            return _uA()
        }
        ), "pixelListProp" to _uM("type" to "Array", "default" to fun(): UTSArray<PixelType> {
            return _uA()
        }
        ), "pixelSizeListProp" to _uM("type" to "Array", "default" to fun(): UTSArray<SizeType> {
            return _uA()
        }
        ), "audioListProp" to _uM("type" to "Array", "default" to fun(): UTSArray<AudioType> {
            return _uA()
        }
        ), "quantity" to _uM("type" to "Number", "default" to 1), "duration" to _uM("type" to "Number", "default" to 5), "pixel" to _uM("type" to "String", "default" to "480p"), "size" to _uM("type" to "String", "default" to "16:9"), "audio" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys = _uA(
            "showTypes",
            "durationListProp",
            "videoQuantityListProp",
            "pixelListProp",
            "pixelSizeListProp",
            "audioListProp",
            "quantity",
            "duration",
            "pixel",
            "size",
            "audio"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Normalised from styles0 on first access and then reused by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Selector-scoped rules for the bar, panel, box and option cells. The panel's 0.3s
                // height transition is what produces the transitionend event that onTransitionEnd
                // relies on. The "active" rule gives selected cells a different background from
                // mode-box-list.
                return _uM("bottom-info" to _pS(_uM("position" to "relative", "zIndex" to 9, "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "height" to "52rpx", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out")), "bottom-info-scroll" to _uM(".bottom-info " to _uM("width" to "645.35rpx", "height" to "52rpx", "flexDirection" to "row")), "bottom-info-scroll-item" to _uM(".bottom-info .bottom-info-scroll " to _uM("borderTopLeftRadius" to "6.98rpx", "borderTopRightRadius" to "6.98rpx", "borderBottomRightRadius" to "6.98rpx", "borderBottomLeftRadius" to "6.98rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "paddingTop" to "10.47rpx", "paddingRight" to "13.95rpx", "paddingBottom" to "10.47rpx", "paddingLeft" to "13.95rpx", "marginLeft" to "8.72rpx")), "bottom-info-scroll-item-text" to _uM(".bottom-info .bottom-info-scroll .bottom-info-scroll-item " to _uM("fontSize" to "24.42rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "parameter" to _pS(_uM("transitionProperty" to "height", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "backgroundImage" to "none", "backgroundColor" to "#332941", "borderTopLeftRadius" to "26.16rpx", "borderTopRightRadius" to "26.16rpx", "borderBottomRightRadius" to "26.16rpx", "borderBottomLeftRadius" to "26.16rpx")), "close-btn" to _uM(".parameter " to _uM("paddingTop" to 0, "paddingRight" to "13.95rpx", "paddingBottom" to 0, "paddingLeft" to "13.95rpx")), "parameter-box" to _uM(".parameter " to _uM("borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#121111", "paddingTop" to "13.95rpx", "paddingRight" to 0, "paddingBottom" to "13.95rpx", "paddingLeft" to 0)), "mode" to _uM(".parameter .parameter-box " to _uM("marginTop" to "29.65rpx")), "mode_title" to _uM(".parameter .parameter-box .mode " to _uM("paddingTop" to 0, "paddingRight" to "13.95rpx", "paddingBottom" to 0, "paddingLeft" to "13.95rpx")), "mode-box" to _uM(".parameter .parameter-box .mode " to _uM("paddingTop" to 0, "paddingRight" to "7rpx", "paddingBottom" to 0, "paddingLeft" to "7rpx")), "mode-box-list" to _uM(".parameter .parameter-box .mode .mode-box " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column", "borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "31.4rpx", "paddingRight" to 0, "paddingBottom" to "31.4rpx", "paddingLeft" to 0, "marginTop" to 0, "marginRight" to "7rpx", "marginBottom" to 0, "marginLeft" to "7rpx")), "mode-img" to _uM(".parameter .parameter-box .mode .mode-box " to _uM("width" to "50rpx", "height" to "50rpx")), "active" to _uM(".parameter " to _uM("!backgroundColor" to "#864AF9")), "@TRANSITION" to _uM("bottom-info" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "parameter" to _uM("property" to "height", "duration" to "0.3s", "timingFunction" to "ease-in-out")))
            }
    }
}
