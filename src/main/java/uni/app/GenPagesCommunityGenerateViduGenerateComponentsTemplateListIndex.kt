/*
 * A video-template picker: once mounted it fetches templates, keeps those whose material_state is
 * 1, and shows them as a horizontal scroll list that a plus/minus icon pair opens and closes. The
 * selected template id is two-way bound through modelValue, with -1 meaning nothing is selected.
 * Each tap emits "select" with the matching template, or null when the current selection is tapped
 * again. A parent can open the list through the exposed openList. After the fetch, an already-set
 * modelValue is emitted once more as a full item, so the parent gets the object and not just the
 * id.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenPagesCommunityGenerateViduGenerateComponentsTemplateListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Decides the third argument of the template query: "generateVideo" (the default) sends 3, and
     * any other value sends 4.
     */
    open var type: String by `$props`
    /**
     * Holds the selected template id, or -1 for no selection; it is required, so a parent has to
     * supply it.
     */
    open var modelValue: Number by `$props`
    /**
     * Reads the function that setup registers with expose, so it only works once setup has run;
     * assigning it writes into the same exposed map.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var openList: () -> Unit
        get() {
            return unref(this.`$exposed`["openList"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "openList", value)
        }
    companion object {
        var setup: (__props: GenPagesCommunityGenerateViduGenerateComponentsTemplateListIndex, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityGenerateViduGenerateComponentsTemplateListIndex
            val _cache = __ins.renderCache
            val props = __props
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Drives both icon visibilities and whether the scroll-view is rendered at all; it
            // starts closed.
            val isVisible = ref(false)
            val list = ref(_uA<VideoTemplateType>())
            // Only templates with material_state equal to 1 are rendered, but selection lookups
            // search the full list.
            val scrollTemplate = computed(fun(): UTSArray<VideoTemplateType> {
                return list.value.filter(fun(item): Boolean {
                    return numberEquals(item?.material_state, 1)
                }
                ) ?: _uA()
            }
            )
            // Writing to this local model emits "update:modelValue" to the parent, which is why
            // that event is declared in emits.
            val modelValue = useModel<Number>(__ins.props, "modelValue")
            // The starting value -1 gives the target "id--1", which matches no item id, so nothing
            // scrolls.
            val scrollIntoViewId = ref<Number>(-1)
            onMounted(fun() {
                // Copies modelValue into the scroll target once, 500 ms after mount and then after
                // the next render. Later selections do not move the scroll position.
                setTimeout(fun() {
                    nextTick(fun() {
                        scrollIntoViewId.value = modelValue.value
                    }
                    )
                }
                , 500)
            }
            )
            val fetchTemplates = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The first two arguments are fixed at 1 and 999; only the third depends on
                    // the type prop.
                    val params = VideoQueryType(1, 999, if (props.type == "generateVideo") 3 else 4)
                    val res = await(getVideoTemplateApi(params))
                    // Replaces the whole list. If the request fails, the awaited promise rejects
                    // and the follow-up at mount is skipped.
                    list.value = res.list
                }
                )
            }
            // First entry of a comma-separated image list
            val getFirstImage = fun(str: String?): String {
                // For example, "a.png,b.png" gives "a.png"; null or "" gives "".
                if (str != null && str != "") {
                    return str.split(",")[0]
                }
                return ""
            }
            // Clicking the selected template again clears the selection
            val handleSelect = fun(id: Number) {
                // Example: with modelValue 5, tapping 5 sets -1 and emits null; tapping 7 sets 7
                // and emits the item whose id is 7, or null if none matches.
                if (numberEquals(id, modelValue.value)) {
                    modelValue.value = -1
                    emit("select", null)
                    return
                }
                modelValue.value = id
                emit("select", list.value.find(fun(item): Boolean {
                    return numberEquals(item.id, id)
                }
                ))
            }
            // Only opens the list; closing happens through the minus icon.
            val openList = fun() {
                isVisible.value = true
            }
            expose(_uM("openList" to openList))
            onMounted(fun() {
                // Runs after the templates arrive, so the lookup can turn a preset id into a full
                // item. Nothing is emitted when the id is -1 or has no match.
                fetchTemplates().then(fun() {
                    if (!numberEquals(modelValue.value, -1)) {
                        val item = list.value.find(fun(item): Boolean {
                            return numberEquals(item.id, modelValue.value)
                        }
                        )
                        if (item != null) {
                            emit("select", item)
                        }
                    }
                }
                )
            }
            )
            // Renders the header row first, then the scroll list, which is built only while
            // isVisible is true.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "optional"), _uA(
                        _cE("text", _uM("class" to "optional-text text_poppins"), _tD(_ctx.`$t`("api.\u6837\u672c\u5bfc\u5165")), 1),
                        withDirectives(_cE("image", _uM("src" to "/static/images/discover/generate/plus.png", "class" to "upload-img", "onClick" to fun() {
                            isVisible.value = true
                        }
                        ), null, 8, _uA(
                            "onClick"
                        )), _uA(
                            _uA(
                                vShow,
                                !isVisible.value
                            )
                        )),
                        withDirectives(_cE("image", _uM("src" to "/static/images/discover/generate/minus.png", "class" to "upload-img", "onClick" to fun() {
                            // The minus icon is shown only while the list is open, and tapping it
                            // removes the scroll-view.
                            isVisible.value = false
                        }
                        ), null, 8, _uA(
                            "onClick"
                        )), _uA(
                            _uA(
                                vShow,
                                isVisible.value
                            )
                        ))
                    )),
                    if (isTrue(isVisible.value)) {
                        // The scroll target "id-" plus the id must follow the same pattern as each
                        // item's id attribute. With modelValue 12, for example, it scrolls to the
                        // view with id "id-12".
                        _cE("scroll-view", _uM("key" to 0, "class" to "scroll m-t13_95", "direction" to "horizontal", "scroll-into-view" to ("id-" + scrollIntoViewId.value.toString(10))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(scrollTemplate), fun(item, index, __index, _cached): Any {
                                // Items are keyed by template id; the border-style class is added
                                // only to the thumbnail whose id equals modelValue.
                                return _cE("view", _uM("class" to "m-r13_95", "key" to item.id, "onClick" to fun() {
                                    handleSelect(item.id)
                                }
                                , "id" to ("id-" + item.id.toString(10))), _uA(
                                    _cE("view", _uM("class" to "thumb-wrap flex-center"), _uA(
                                        _cE("image", _uM("src" to getFirstImage(item.image_list), "class" to _nC(_uA(
                                            "thumb-img",
                                            if (numberEquals(item.id, modelValue.value)) "border-style" else ""
                                        )), "mode" to "aspectFill"), null, 10, _uA(
                                            "src"
                                        ))
                                    )),
                                    _cE("text", _uM("class" to "scroll-text text_poppins m-t13_95", "lines" to "1"), _tD(item.name), 1)
                                ), 8, _uA(
                                    "onClick",
                                    "id"
                                ))
                            }
                            ), 128)
                        ), 8, _uA(
                            "scroll-into-view"
                        ))
                    } else {
                        // Puts a placeholder comment in the place of the scroll-view while the
                        // list is hidden.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Builds the normalized style table on first access from the rules in styles0.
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
                // Most rules apply only under an .optional or .scroll ancestor. The selected
                // thumbnail is 99rpx with a 5rpx purple border, compared with 87rpx when not
                // selected.
                return _uM("optional" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "upload-img" to _uM(".optional " to _uM("width" to "35rpx", "height" to "35rpx", "boxSizing" to "border-box")), "scroll" to _pS(_uM("width" to "694.19rpx", "flexDirection" to "row", "marginLeft" to "27.91rpx")), "thumb-wrap" to _uM(".scroll " to _uM("width" to "100rpx", "height" to "100rpx", "justifyContent" to "center", "alignItems" to "center")), "thumb-img" to _uM(".scroll " to _uM("width" to "87rpx", "height" to "87rpx", "borderTopLeftRadius" to "87rpx", "borderTopRightRadius" to "87rpx", "borderBottomRightRadius" to "87rpx", "borderBottomLeftRadius" to "87rpx")), "border-style" to _uM(".scroll " to _uM("borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to "5rpx", "borderLeftWidth" to "5rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9", "width" to "99rpx", "height" to "99rpx", "borderTopLeftRadius" to "99rpx", "borderTopRightRadius" to "99rpx", "borderBottomRightRadius" to "99rpx", "borderBottomLeftRadius" to "99rpx")), "scroll-text" to _uM(".scroll " to _uM("textAlign" to "center", "fontSize" to "17.44rpx", "fontWeight" to "400", "color" to "#FFFFFF", "width" to "100rpx", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "select", which carries a template or null, and the model update event written
         * through useModel.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "update:modelValue" to null)
        /**
         * If the type prop is left out it falls back to "generateVideo", which sends 3 in the
         * template query.
         */
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "generateVideo"), "modelValue" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys = _uA(
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
