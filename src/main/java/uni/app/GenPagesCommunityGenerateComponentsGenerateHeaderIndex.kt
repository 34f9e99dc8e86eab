/*
 * Renders a page header with a back arrow, a centered title naming the currently selected
 * generation option, and a toggle icon that opens a top-anchored popup grid of six options. The
 * setup function builds the option list, a popup-open ref and a two-way binding to modelValue,
 * then returns a render function that reads them on every render. Tapping an enabled option writes
 * modelValue, closes the popup and emits "select"; tapping an option flagged isNotOpen calls
 * notOpen and changes no state. The title and item labels both go through translate, and the
 * styles are built lazily from styles0.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * The only declared prop is modelValue, a nullable Number used as an index into the option list; a
 * null index makes the title fall through to getI18nSplitValue.
 */
open class GenPagesCommunityGenerateComponentsGenerateHeaderIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Number? by `$props`
    companion object {
        /**
         * Setup runs once per component instance, so the values declared here live as long as the
         * instance and are captured by the returned render closure.
         */
        var setup: (__props: GenPagesCommunityGenerateComponentsGenerateHeaderIndex) -> Any? = fun(__props: GenPagesCommunityGenerateComponentsGenerateHeaderIndex): Any? {
            // The `!!` requires an active component instance when setup is invoked; without one it
            // throws before anything is built.
            val __temp = getCurrentInstance()!!
            var options = __temp.proxy as GenPagesCommunityGenerateComponentsGenerateHeaderIndex
            val __ins = __temp
            val _cache = __ins.renderCache
            // Kept nullable, so translate reaches the instance's proxy only through safe calls.
            val i18nInstance = getCurrentInstance()
            // Six options whose positions are the numbers stored in modelValue; the first three
            // are enabled and the last three have isNotOpen set. Their order must match
            // optionKeys, because both lists are indexed by the same number.
            val items = _uA<ListType__1>(
                ListType__1(
                    icon = "/static/images/discover/generate/ImageToVideo.png",
                    isNotOpen = false
                ),
                ListType__1(
                    icon = "/static/images/discover/generate/TextToVideo.png",
                    isNotOpen = false
                ),
                ListType__1(
                    icon = "/static/images/discover/generate/TextToImage.png",
                    isNotOpen = false
                ),
                ListType__1(
                    icon = "/static/images/discover/generate/AIEffects.png",
                    isNotOpen = true
                ),
                ListType__1(
                    icon = "/static/images/discover/generate/aiVoice.png",
                    isNotOpen = true
                ),
                ListType__1(
                    icon = "/static/images/discover/generate/aiMusic.png",
                    isNotOpen = true
                )
            )
            // One flag drives both the popup's visibility and the z-index values of the header and
            // the popup.
            val popupOpen = ref(false)
            // A ref kept in sync with the modelValue prop; assigning it propagates through
            // update:modelValue, which is why that event is declared in emits.
            val selectedValue = useModel<Number>(__ins.props, "modelValue")
            // For example, a tap on index 3 (AIEffects, isNotOpen true) only calls notOpen, so the
            // popup stays open and the model is unchanged. A tap on index 1 sets the model to 1,
            // closes the popup and emits select with 1.
            fun onSelect(number: Number, isNotOpen: Boolean) {
                if (isNotOpen) {
                    notOpen()
                    return
                }
                selectedValue.value = number
                popupOpen.value = false
                __ins.emit("select", number)
            }
            // Index-aligned with items: position n here is the label key for items[n].
            val optionKeys = _uA(
                "discover.generate.optionImageToVideo",
                "discover.generate.optionTextToVideo",
                "discover.generate.optionTextToImage",
                "discover.generate.optionAIEffects",
                "discover.generate.optionAIVoice",
                "discover.generate.optionAIMusic"
            )
            // Option names come from optionKeys; any other key goes through the split i18n lookup.
            fun translate(key: String, index: Number?): Any? {
                // Index 2 resolves to optionTextToImage. An index of -1 or 6, a null index, or any
                // other key skips this branch.
                if (key == "discover.generate.options" && index != null && index >= 0 && index < optionKeys.length) {
                    return i18nInstance?.proxy?.`$t`(optionKeys[index]) as String
                }
                // Handles any other key and any out-of-range or null index.
                return getI18nSplitValue(i18nInstance, key, index)
            }
            // Leaves the current page; no selection is emitted.
            fun onBack() {
                navigateBack(null)
            }
            // Re-evaluated on each render, so the title, the highlight and the z-index values
            // follow popupOpen and selectedValue.
            return fun(): Any? {
                // The header z-index is 999999 when the popup is open and 9999 when it is closed,
                // while the popup uses 999998 and 9998, so the header stays one layer above the
                // popup in both states and its toggle icon stays tappable.
                return _cE("view", _uM("class" to "top", "style" to _nS(_uM("zIndex" to if (unref(popupOpen)) 999999 else 9999))), _uA(
                    _cE("view", _uM("class" to "status-bar-height")),
                    _cE("view", _uM("class" to "top-content"), _uA(
                        _cE("view", _uM("class" to "top-content-le"), _uA(
                            _cE("image", _uM(
                                "onClick" to ::onBack,
                                "src" to "/static/images/left.png",
                                "class" to "info-top-img"
                            ))
                        )),
                        _cE("view", _uM("class" to "top-middle"), _uA(
                            _cE("text", _uM("class" to "top-text text_poppins"), _tD(
                                translate("discover.generate.options", selectedValue.value)
                            ), 1)
                        )),
                        _cE("image", _uM(
                            "class" to "img_34_88",
                            "src" to "/static/images/discover/cancel.png",
                            "onClick" to fun(){
                                // Toggles the popup. When closed, the icon is at opacity 0 but
                                // still receives clicks, and the click opens the popup.
                                popupOpen.value = !unref(popupOpen)
                            },
                            "style" to _nS(_uM("opacity" to if (unref(popupOpen)) 1 else 0))
                        ), null, 12, _uA(
                            "onClick"
                        ))
                    )),
                    _cV(unref(GenUniModulesLimePopupComponentsLPopupLPopupClass), _uM("modelValue" to unref(popupOpen), "onUpdate:modelValue" to fun(`$event`: Boolean){
                        // Writes the popup's own model changes (for instance when the popup closes
                        // itself) back into popupOpen, so the flag never disagrees with what is
                        // shown.
                        trySetRefValue(popupOpen, `$event`)
                    }, "position" to "top", "bgColor" to "#131214", "z-index" to if (unref(popupOpen)) 999998 else 9998), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The slot content is the popup body: a spacer followed by a wrapping grid
                        // with one cell per entry in items.
                        return _uA(
                            _cE("view", _uM("class" to "popup"), _uA(
                                _cE("view", _uM("class" to "top-height")),
                                _cE("view", _uM("class" to "popup-content"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(items, fun(option, index, __index, _cached): Any {
                                        // Selection fires on touchstart rather than on click. The
                                        // cell whose index equals the model gets the #864AF9
                                        // background and every other cell gets #332941.
                                        return _cE("view", _uM("onTouchstart" to fun(){
                                            onSelect(index, option.isNotOpen)
                                        }, "class" to "popup-content-item", "key" to index, "style" to _nS(_uM("background" to if (!numberEquals(selectedValue.value, index)) "#332941" else "#864AF9"))), _uA(
                                            _cE("image", _uM("class" to "popup-content-item-img", "src" to option.icon), null, 8, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "popup-content-item-text text_poppins"), _tD(
                                                translate("discover.generate.options", index)
                                            ), 1)
                                        ), 44, _uA(
                                            "onTouchstart"
                                        ))
                                    }), 64)
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "modelValue",
                        "z-index"
                    ))
                ), 4)
            }
        }
        /**
         * Built once on first access by passing styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a fresh map on every access. Nested keys restrict a class to an
         * ancestor chain; for example, info-top-img applies only under ".top .top-content ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The status-bar spacer takes its height from CSS_VAR_STATUS_BAR_HEIGHT, so the
                // header row starts below the system status bar.
                return _uM("status-bar-height" to _pS(_uM("position" to "relative", "zIndex" to 9999, "height" to CSS_VAR_STATUS_BAR_HEIGHT, "backgroundColor" to "#000000", "width" to "100%")), "top" to _pS(_uM("zIndex" to 9999)), "top-content" to _uM(".top " to _uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "height" to "83.72rpx", "paddingTop" to "20.93rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "20.93rpx", "paddingLeft" to "27.91rpx", "backgroundColor" to "#000000")), "top-content-le" to _uM(".top .top-content " to _uM("flexDirection" to "row", "alignItems" to "center")), "info-top-img" to _uM(".top .top-content " to _uM("width" to "28rpx", "height" to "28rpx", "marginRight" to "20rpx")), "top-middle" to _uM(".top .top-content " to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "top-text" to _uM(".top .top-content " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE", "marginRight" to 10)), "popup-content" to _pS(_uM("width" to "100%", "display" to "flex", "flexWrap" to "wrap", "justifyContent" to "space-between", "alignItems" to "center")), "popup-content-item" to _uM(".popup-content " to _uM("width" to "30%", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "text_poppins" to _uM(".popup-content .popup-content-item " to _uM("textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both the parent-facing select event and update:modelValue, which carries writes made
         * through selectedValue, are declared.
         */
        var emits: Map<String, Any?> = _uM(
            "select" to null,
            "update:modelValue" to null
        )
        /**
         * modelValue is typed Number; the setup code treats a missing value as null.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number")))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
