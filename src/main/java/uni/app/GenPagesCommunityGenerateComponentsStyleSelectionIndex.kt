/*
 * Shows a horizontal, scrollable row of image styles that is bound two-way to a numeric
 * modelValue, and emits "select" with the chosen StyleSelectionType, or null when the current one
 * is tapped again. setup builds the fixed style list and links styleType to the parent's
 * modelValue through useModel. It then returns a render function that marks the item whose id
 * equals styleType. After mount, a delayed update of scrollId moves the scroll-view to the stored
 * style through its scroll-into-view id. The static styles maps define the classes the render
 * function uses, most of them scoped under the scroll class.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class GenPagesCommunityGenerateComponentsStyleSelectionIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads the required Number prop declared in props below; the component writes changes back
     * through styleType instead of setting this field.
     */
    open var modelValue: Number by `$props`
    /**
     * Typed access to the function that setup exposes under the key "openList"; the getter's cast
     * holds only as long as that entry stays a no-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    open var openList: Function0<Unit>
        get() {
            return unref(this.`$exposed`["openList"]) as Function0<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "openList", value)
        }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesCommunityGenerateComponentsStyleSelectionIndex, __ins: SetupContext): Any? {
            val __expose = __ins.expose
            // Wraps the style name and its encoded id between invisible separator characters
            val convertDecimalToBinaryAndText = { text1: String, text2: Number ->
                "\u2063${text1}风格：${convertDecimalToBinaryAndText(text2)}\u2064";
            }
            // Throws if setup is called outside an active component instance, because of the
            // non-null assertion.
            val instance = getCurrentInstance()!!;
            val expose = __expose
            val __ins = instance
            val __props = __props
            // The proxy is kept for the render function, which needs it for the $t translation
            // calls.
            val __ctx = __ins.proxy as GenPagesCommunityGenerateComponentsStyleSelectionIndex
            val _cache = __ins.renderCache
            fun __emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            var showList = ref(true);
            // Writing styleType.value goes to the parent as an update:modelValue event, which is
            // why that event is declared in emits.
            var styleType = useModel<Number>(__ins.props, "modelValue");
            // Starting at -1 makes scroll-into-view point at "id--1", which matches no item, so
            // the list does not scroll until the mount timer sets a real id.
            var scrollId = ref<Number>(-1);
            // Each id is used three times: as the model value, as the render key, and in the
            // element id "id-<n>". For example, style 5 renders as "id-5", the same string
            // scroll-into-view builds, so ids must stay unique. Entry 0 has an empty first field,
            // while the others get the wrapped text from the lambda above.
            var allStyles = _uA(
                StyleSelectionType("", i18nT("api.无"), "/static/images/discover/generate/styles/no-style.png", 0),
                StyleSelectionType(convertDecimalToBinaryAndText("动漫", 2), i18nT("api.动漫"), "/static/images/discover/generate/styles/anime.jpeg", 2),
                StyleSelectionType(convertDecimalToBinaryAndText("黑白线稿", 3), i18nT("api.黑白线稿"), "/static/images/discover/generate/styles/black-and-white.jpeg", 3),
                StyleSelectionType(convertDecimalToBinaryAndText("3D", 4), "3D", "/static/images/discover/generate/styles/3d.jpeg", 4),
                StyleSelectionType(convertDecimalToBinaryAndText("2D平面", 5), "2D平面", "/static/images/discover/generate/styles/2d.jpeg", 5),
                StyleSelectionType(convertDecimalToBinaryAndText("多边形立体", 6), "多边形立体", "/static/images/discover/generate/styles/polygon.jpeg", 6),
                StyleSelectionType(convertDecimalToBinaryAndText("卡通", 7), "卡通", "/static/images/discover/generate/styles/cartoon.jpeg", 7),
                StyleSelectionType(convertDecimalToBinaryAndText("赛博朋克", 8), "赛博朋克", "/static/images/discover/generate/styles/cyberpunk.jpeg", 8),
                StyleSelectionType(convertDecimalToBinaryAndText("像素游戏", 9), "像素游戏", "/static/images/discover/generate/styles/pixel.jpeg", 9),
                StyleSelectionType(convertDecimalToBinaryAndText("油画", 10), "油画", "/static/images/discover/generate/styles/oil.jpeg", 10)
            );
            // Once the component is mounted, this waits 500 ms and then one more tick before
            // copying the value, and that copy changes scroll-into-view. Only the value at that
            // moment is used; later taps do not move scrollId.
            onMounted(fun(){
                setTimeout(fun(){
                    nextTick(fun(){
                        scrollId.value = styleType.value
                    });
                }, 500);
            });
            // Suppose styleType is 3. Tapping 3 emits select with null and leaves styleType at 3,
            // so the item stays highlighted. Tapping 7 sets styleType to 7, which updates the
            // parent, and emits the entry whose id is 7. Because every id passed in comes from
            // allStyles, find always returns an entry here.
            var onItemClick = fun(id: Number){
                if (numberEquals(id, styleType.value)) {
                    __emit("select", null);
                } else {
                    styleType.value = id;
                    __emit("select", allStyles.find(fun(it): Boolean {
                        return numberEquals(it.id, id)
                    }));
                }
            }
            // The parent can call this through the exposed "openList".
            var openList = fun(){
                showList.value = true;
            };
            // Must register under the same key the openList property reads, or that getter's cast
            // fails.
            expose(_uM("openList" to openList));
            return fun(): Any? {
                val _ctx = __ctx
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "optional"), _uA(
                        _cE("text", _uM("class" to "optional-text text_poppins"), _tD(_ctx.`$t`("api.风格")), 1)
                    )),
                    _cE("scroll-view", _uM("class" to "scroll m-t13_95", "show-scrollbar" to false, "direction" to "horizontal", "scroll-into-view" to "id-" + scrollId.value.toString(10)), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(allStyles, { styleItem: StyleSelectionType, _: Number, _: Number, _: Any? ->
                            _cE("view", _uM("class" to _nC(_uA("style-item", _uM("active" to numberEquals(styleItem.id, styleType.value)))), "key" to styleItem.id, "onClick" to fun(){
                                // Passes the item's own id, so any selection logic belongs in
                                // onItemClick, not in the template.
                                onItemClick(styleItem.id)
                            }, "id" to "id-" + styleItem.id.toString(10)), _uA(
                                _cE("view", _uM("class" to "thumb-wrap flex-center"), _uA(
                                    _cE("image", _uM("src" to styleItem.img, "class" to _nC(_uA("thumb-img", if (numberEquals(styleItem.id, styleType.value)) {
                                        "border-style"
                                    } else {
                                        ""
                                    })), "mode" to "aspectFill"), null, 10, _uA(
                                        "src"
                                    ))
                                )),
                                _cE("text", _uM("class" to "scroll-text text_poppins m-t13_95", "lines" to "1"), _tD(styleItem.title), 1)
                            ), 10, _uA(
                                "onClick",
                                "id"
                            ))
                        }), 64)
                    ), 8, _uA(
                        "scroll-into-view"
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        /**
         * update:modelValue has to be declared here for useModel to send changes back to the
         * parent.
         */
        var emits: Map<String, Any?> = _uM("select" to null, "update:modelValue" to null)
        /**
         * Marked required, so a parent that leaves out modelValue leaves styleType with nothing to
         * hold.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("optional" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "upload-img" to _uM(".optional " to _uM("width" to "35rpx", "height" to "35rpx", "boxSizing" to "border-box")), "scroll" to _pS(_uM("width" to "694.19rpx", "flexDirection" to "row", "marginLeft" to "27.91rpx")), "style-item" to _uM(".scroll " to _uM("paddingTop" to "15rpx", "paddingRight" to "15rpx", "paddingBottom" to "15rpx", "paddingLeft" to "15rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "transitionProperty" to "all", "transitionDuration" to "0.1s", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "thumb-wrap" to _uM(
                        ".scroll " to _uM(
                            "width" to "100rpx",
                            "height" to "100rpx",
                            "justifyContent" to "center",
                            "alignItems" to "center"
                        )
                    ), "thumb-img" to _uM(
                        ".scroll " to _uM(
                            "width" to "87rpx",
                            "height" to "87rpx",
                            "borderTopLeftRadius" to "87rpx",
                            "borderTopRightRadius" to "87rpx",
                            "borderBottomRightRadius" to "87rpx",
                            "borderBottomLeftRadius" to "87rpx",
                            "transitionProperty" to "all",
                            "transitionDuration" to "0.1s"
                        )
                    ), "border-style" to _uM(".scroll " to _uM("borderTopWidth" to "5rpx", "borderRightWidth" to "5rpx", "borderBottomWidth" to "5rpx", "borderLeftWidth" to "5rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9", "width" to "99rpx", "height" to "99rpx", "borderTopLeftRadius" to "99rpx", "borderTopRightRadius" to "99rpx", "borderBottomRightRadius" to "99rpx", "borderBottomLeftRadius" to "99rpx")), "scroll-text" to _uM(".scroll " to _uM("textAlign" to "center", "fontSize" to "17.44rpx", "fontWeight" to "400", "color" to "#FFFFFF", "width" to "100rpx", "whiteSpace" to "nowrap", "overflow" to "hidden", "textOverflow" to "ellipsis")), "active" to _uM(".scroll " to _uM("backgroundColor" to "#332941")), "@TRANSITION" to _uM("style-item" to _uM("property" to "all", "duration" to "0.1s"), "thumb-img" to _uM("property" to "all", "duration" to "0.1s")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
