/*
 * Renders a help card that explains one of three generation modes, chosen by the numeric type
 * prop, and supplies the card's scoped styles. The setup function builds a computed TextsType from
 * type and returns a render function. Each render reads that computed value for the header title,
 * subtitle and numbered steps, the input-card content and the preview image. The header and card
 * strings go through $t with an "api." prefix, so the literal strings serve as translation keys.
 * The companion object holds the prop declaration with its default, the lazily built style table,
 * and empty inject, emits and components maps.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

/**
 * Instances are created with their internal instance, and type is the only declared prop this
 * class exposes.
 */
open class GenPagesCommunityGenerateComponentsExamplesIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to the $props map by property name, so reading type yields the entry stored under
     * "type". That entry is 0 when the parent passes none (see props below).
     */
    open var type: Number by `$props`

    companion object {
        /**
         * Runs once per component instance and must be called while a current instance is set,
         * because getCurrentInstance() is forced non-null on the next line and throws otherwise.
         * It returns the render function, not a node tree.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommunityGenerateComponentsExamplesIndex) -> Any? = fun(__props: GenPagesCommunityGenerateComponentsExamplesIndex): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render closure can call the $t translator on
            // it.
            val _ctx = __ins.proxy as GenPagesCommunityGenerateComponentsExamplesIndex
            val _cache = __ins.renderCache
            // Texts and preview image for the selected generation type (0: image to video, 1: text to video, otherwise text to image)
            val texts = computed<TextsType>(fun(): TextsType {
                // Each branch returns a new TextsType. Because the value is computed from
                // __props.type, it is re-evaluated when type changes. For example, type 1 skips
                // this branch and returns the second object, while 2, -1 or 0.5 all fall through
                // to the last return.
                if (numberEquals(__props.type, 0)) {
                    // This branch names its arguments and passes no placeholder, so the
                    // placeholder checked during rendering is whatever TextsType defaults it to.
                    // The other two branches pass six positional arguments.
                    return TextsType(
                        title = "\u5982\u4f55\u4f7f\u7528\u56fe\u751f\u89c6\u9891",
                        subtitle = "\u8f93\u5165\u4e00\u5f20\u56fe\u7247\uff0c\u8ba9 AI \u57fa\u4e8e\u8fd9\u5f20\u56fe\u751f\u6210\u4e00\u6bb5\u52a8\u6001\u89c6\u9891\u3002",
                        step = _uA(
                            "\u9009\u62e9\u6bd4\u4f8b\u4e0a\u4f20\u7167\u7247",
                            "\u8f93\u5165\u63cf\u8ff0\u8bcd\u8bed\uff0c\u5982\uff1a\u8ba9\u9759\u6001\u4eba\u50cf\u7167\u7247\u7728\u773c\u3001\u5fae\u7b11",
                            "AI \u6839\u636e\u9700\u6c42\u751f\u6210\u89c6\u9891 - \u81ea\u5b9a\u4e49\u98ce\u683c\u3001\u5206\u8fa8\u7387\u548c\u65f6\u957f"
                        ),
                        button = "\u56fe\u751f\u89c6\u9891",
                        previewImg = "/static/images/template/img-to-video2.png"
                    )
                }
                if (numberEquals(__props.type, 1)) {
                    return TextsType(
                        "\u5982\u4f55\u4f7f\u7528\u6587\u751f\u89c6\u9891",
                        "\u8f93\u5165\u6587\u5b57\u63cf\u8ff0\uff0cAI \u6839\u636e\u6587\u5b57\u81ea\u52a8\u751f\u6210\u4e00\u6bb5\u89c6\u9891\u3002",
                        _uA(
                            "\u63cf\u8ff0\u4f60\u60f3\u8981\u7684\u89c6\u9891\uff0c\u5982\uff1a\u6d77\u8fb9\u65e5\u843d\u5954\u9a70\u8dd1\u7684\u5c0f\u72d7",
                            "AI \u6839\u636e\u9700\u6c42\u751f\u6210\u89c6\u9891 - \u81ea\u5b9a\u4e49\u98ce\u683c\u3001\u5206\u8fa8\u7387\u548c\u65f6\u957f"
                        ),
                        "\u704c\u7bee\u573a\u666f\uff0c\u5e26\u6709\u7f8e\u4e3d\u7684\u65e5\u843d\u3002",
                        "\u6587\u751f\u89c6\u9891",
                        "/static/images/template/text-to-video.png"
                    )
                }
                // Fallback for every type value that equals neither 0 nor 1.
                return TextsType(
                    "\u5982\u4f55\u4f7f\u7528\u6587\u751f\u56fe\u7247",
                    "\u8f93\u5165\u6587\u5b57\u63d0\u793a\u8bcd\uff0cAI \u751f\u6210\u5bf9\u5e94\u7684\u9759\u6001\u56fe\u7247\u3002",
                    _uA(
                        "\u63cf\u8ff0\u4f60\u60f3\u8981\u7684\u56fe\u7247\uff0c\u5982\uff1a\u7a7f\u7740\u672a\u6765\u673a\u7532\u7684\u5c11\u5973\uff0c\u8d5b\u535a\u670b\u514b\u98ce\u683c\uff0c\u9713\u8679\u706f\u70c1",
                        "AI \u6839\u636e\u9700\u6c42\u751f\u6210\u56fe\u7247 - \u81ea\u5b9a\u4e49\u56fe\u7247\u6bd4\u4f8b\u548c\u591a\u79cd\u56fe\u7247\u9009\u62e9"
                    ),
                    "\u7a7f\u8d8a\u56de\u5230\u8fc7\u53bb\uff0c\u548c\u829d\u58eb\u6c49\u5821\u4e00\u8d77\u81ea\u62cd",
                    "\u6587\u751f\u56fe\u7247",
                    "/static/images/template/text-to-img.png"
                )
            })
            // Setup runs once, but this closure runs on every render and reads texts through
            // unref. The tree is therefore rebuilt from the current TextsType after type changes.
            return fun(): Any? {
                // Builds a two-part card: a header with icon, title, subtitle and steps, then a
                // body row with the input card, arrow and preview image. Every $t lookup uses
                // "api." followed by the raw string, so the button text is looked up as "api."
                // plus that text.
                return _cE("view", _uM("class" to "example"), _uA(
                    _cE("view", _uM("class" to "example-header"), _uA(
                        _cE("image", _uM("class" to "icon-info", "src" to "/static/images/template/tips_icon.png")),
                        _cE("text", _uM("class" to "title text_poppins"), _tD(_ctx.`$t`("api." + unref(texts).title)), 1),
                        _cE("text", _uM("class" to "subtitle text_poppins"), _tD(_ctx.`$t`("api." + unref(texts).subtitle)), 1),
                        _cE(Fragment, null, RenderHelpers.renderList(unref(texts).step, fun(item, index, __index, _cached): Any {
                            // Numbers steps from one, so index 0 renders as "1. " followed by the
                            // translated step, and a three-step list shows 1, 2 and 3. The index
                            // also serves as the key, which stays stable because each branch's
                            // step array is fixed.
                            return _cE("text", _uM("key" to index, "class" to "step text_poppins"), _tD(index + 1) + ". " + _tD(_ctx.`$t`("api." + item)), 1)
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "example-body"), _uA(
                        _cE("view", _uM("class" to "input-card"), _uA(
                            if (unref(texts).placeholder != null) {
                                // Shown when the current TextsType has a placeholder. Its key 0
                                // differs from the image alternative's key 1, so the two are
                                // treated as different nodes when placeholder switches between
                                // null and non-null.
                                _cE("view", _uM("key" to 0, "class" to "placeholder-box text_poppins"), _uA(
                                    _cE("text", _uM("class" to "placeholder-text"), _tD(_ctx.`$t`("api." + unref(texts).placeholder)), 1)
                                ))
                            } else {
                                // Shown when placeholder is null. Through btn_card_img it keeps
                                // the same 235 by 302 rpx box as placeholder-box, so the body row
                                // does not shift when type switches between the two.
                                _cE("image", _uM("key" to 1, "class" to "btn_card_img", "src" to "/static/images/template/img-to-video.png"))
                            },
                            _cE("text", _uM("class" to "btn_card"), _tD(_ctx.`$t`("api." + unref(texts).button)), 1)
                        )),
                        _cE("image", _uM("class" to "arrow", "src" to "/static/images/template/arrow-grad.png")),
                        _cE("image", _uM("class" to "video-card", "src" to unref(texts).previewImg, "mode" to "aspectFill"), null, 8, _uA(
                            "src"
                        ))
                    ))
                ))
            }
        }

        /**
         * Built once, on first access, from styles0 through lazy. Later reads return that same
         * table even though styles0 builds a new map on every get.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
                return _nCS(
                    _uA(
                        styles0
                    )
                )
            })
        /**
         * Outer keys are class names. An entry whose inner key is a selector such as
         * ".example-header " applies only when the element sits inside an ancestor with that
         * class, so title gets its 42rpx size only within example-header. placeholder-box uses
         * border-box, so its 235 by 302 rpx already includes the 26rpx padding and matches
         * btn_card_img exactly.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The body row's inner width is 694rpx minus 2 × 26rpx padding = 642rpx. It holds
                // the 235rpx input card, 61 + 16 + 16 = 93rpx of arrow and the 281rpx preview,
                // 609rpx in all, so space-between splits the remaining 33rpx across two gaps. The
                // header icon is absolutely placed and takes no flow space, so the title's 112rpx
                // top margin puts it below the icon, which ends 21 + 56 = 77rpx down. The button's
                // 52rpx line height matches its height, centering one line vertically.
                return _uM(
                    "example" to _pS(
                        _uM(
                            "borderTopLeftRadius" to "28rpx",
                            "borderTopRightRadius" to "28rpx",
                            "borderBottomRightRadius" to "28rpx",
                            "borderBottomLeftRadius" to "28rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#131214",
                            "width" to "694rpx",
                            "marginTop" to "30rpx",
                            "marginRight" to "auto",
                            "marginBottom" to "40rpx",
                            "marginLeft" to "auto"
                        )
                    ),
                    "example-header" to _pS(
                        _uM(
                            "borderTopLeftRadius" to "24rpx",
                            "borderTopRightRadius" to "24rpx",
                            "borderBottomRightRadius" to "24rpx",
                            "borderBottomLeftRadius" to "24rpx",
                            "paddingTop" to "28rpx",
                            "paddingRight" to "28rpx",
                            "paddingBottom" to "28rpx",
                            "paddingLeft" to "28rpx",
                            "position" to "relative"
                        )
                    ),
                    "icon-info" to _uM(
                        ".example-header " to _uM(
                            "width" to "56rpx",
                            "height" to "56rpx",
                            "position" to "absolute",
                            "left" to "14rpx",
                            "top" to "21rpx"
                        )
                    ),
                    "title" to _uM(
                        ".example-header " to _uM(
                            "marginTop" to "112rpx",
                            "fontWeight" to "bold",
                            "fontSize" to "42rpx",
                            "color" to "#FFFFFF",
                            "lineHeight" to "50rpx",
                            "marginBottom" to "12rpx"
                        )
                    ),
                    "subtitle" to _uM(
                        ".example-header " to _uM(
                            "fontSize" to "21rpx",
                            "color" to "#898D8F",
                            "lineHeight" to "31rpx",
                            "marginBottom" to "30rpx"
                        )
                    ),
                    "step" to _uM(
                        ".example-header " to _uM(
                            "fontSize" to "21rpx",
                            "color" to "#898D8F",
                            "lineHeight" to "31rpx"
                        )
                    ),
                    "example-body" to _pS(
                        _uM(
                            "marginTop" to "10rpx",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "justifyContent" to "space-between",
                            "backgroundImage" to "linear-gradient(to top left, #000000, #864AF9)",
                            "paddingTop" to "26rpx",
                            "paddingRight" to "26rpx",
                            "paddingBottom" to "26rpx",
                            "paddingLeft" to "26rpx"
                        )
                    ),
                    "placeholder-box" to _uM(
                        ".input-card " to _uM(
                            "boxSizing" to "border-box",
                            "paddingTop" to "26rpx",
                            "paddingRight" to "26rpx",
                            "paddingBottom" to "26rpx",
                            "paddingLeft" to "26rpx",
                            "width" to "235rpx",
                            "height" to "302rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#FEFEFE",
                            "borderTopLeftRadius" to "14rpx",
                            "borderTopRightRadius" to "14rpx",
                            "borderBottomRightRadius" to "14rpx",
                            "borderBottomLeftRadius" to "14rpx",
                            "marginBottom" to "20rpx"
                        )
                    ),
                    "placeholder-text" to _uM(
                        ".input-card .placeholder-box " to _uM(
                            "fontSize" to "24rpx",
                            "color" to "#B6B6B7"
                        )
                    ),
                    "btn_card_img" to _uM(
                        ".input-card " to _uM(
                            "width" to "235rpx",
                            "height" to "302rpx",
                            "borderTopLeftRadius" to "14rpx",
                            "borderTopRightRadius" to "14rpx",
                            "borderBottomRightRadius" to "14rpx",
                            "borderBottomLeftRadius" to "14rpx",
                            "marginBottom" to "20rpx"
                        )
                    ),
                    "btn_card" to _uM(
                        ".input-card " to _uM(
                            "width" to "235rpx",
                            "height" to "52rpx",
                            "fontSize" to "24rpx",
                            "textAlign" to "center",
                            "lineHeight" to "52rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#864AF9",
                            "borderTopLeftRadius" to "84rpx",
                            "borderTopRightRadius" to "84rpx",
                            "borderBottomRightRadius" to "84rpx",
                            "borderBottomLeftRadius" to "84rpx",
                            "color" to "#ffffff"
                        )
                    ),
                    "arrow" to _pS(
                        _uM(
                            "width" to "61rpx",
                            "height" to "61rpx",
                            "marginTop" to 0,
                            "marginRight" to "16rpx",
                            "marginBottom" to 0,
                            "marginLeft" to "16rpx"
                        )
                    ),
                    "video-card" to _pS(
                        _uM(
                            "boxSizing" to "border-box",
                            "width" to "281rpx",
                            "height" to "375rpx",
                            "borderTopLeftRadius" to "9rpx",
                            "borderTopRightRadius" to "9rpx",
                            "borderBottomRightRadius" to "9rpx",
                            "borderBottomLeftRadius" to "9rpx",
                            "position" to "relative"
                        )
                    )
                )
            }
        /**
         * Attributes the parent passes that are not declared as props fall through to the root
         * node.
         */
        var inheritAttrs = true
        /**
         * The component injects nothing, declares no events and registers no child components.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Declares type as a Number with default 0, so a parent that omits it gets the first
         * branch of texts.
         */
        var props: Map<String, Map<String, Any>> = _nP(_uM("type" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
