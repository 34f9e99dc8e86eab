/*
 * Renders one community feed card: a full-size poster image, a top bar with an icon for the post
 * type, and a footer with the author's avatar, optional nickname and formatted like count. The six
 * props are declared with defaults in the companion's props map and read through the `$props`
 * delegates. setup captures the instance proxy and returns a render closure that rebuilds the node
 * tree from those props. Styles come from styles0 and are normalized once, lazily.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenPagesCommunityComponentsVideo : VueComponent {
    /**
     * Each delegate reads the live `$props` store, so a value comes from the parent or from the
     * declared default; type defaults to "1", which the render treats as a video.
     */
    open var type: String by `$props`
    open var src: String by `$props`
    open var poster: String by `$props`
    open var avatarUrl: String by `$props`
    /**
     * Shown only after passing through formatNumber, so the raw Number never reaches the text
     * node.
     */
    open var likes: Number by `$props`
    open var nickname: String by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per instance; the `!!` throws if no component instance is active, and the
        // proxy cast lets the render read the typed props.
        var setup: (__props: GenPagesCommunityComponentsVideo) -> Any? = fun(__props: GenPagesCommunityComponentsVideo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityComponentsVideo
            val _cache = __ins.renderCache
            // Reads _ctx on every call rather than copying values, so prop changes show up on the
            // next render.
            return fun(): Any? {
                // Resolved inside the render closure, so the lookup is repeated on each render and
                // feeds the avatar node below.
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                // The poster layer gets zIndex 9 while the top bar and footer get 10, so both
                // overlays draw above the image; patch flag 8 with the "src" list marks src as the
                // only dynamic prop to compare.
                return _cE("view", _uM("class" to "video-item-content"), _uA(
                    _cE("image", _uM("class" to "video-item-content_tag", "src" to _ctx.poster, "mode" to "aspectFill"), null, 8, _uA(
                        "src"
                    )),
                    _cE("view", _uM("class" to "video-item-top"), _uA(
                        _cE("view", _uM("class" to "video-item-top-left")),
                        // Types "3" and "5" are image posts, the rest are videos
                        if (isTrue(_ctx.type == "3" || _ctx.type == "5")) {
                            // Distinct keys 0 and 1 make the renderer replace the icon node when
                            // the branch flips; for example type "5" shows image.png and the
                            // default "1" shows video.png.
                            _cE("image", _uM("key" to 0, "class" to "video-item-play", "src" to "/static/images/common/image.png", "mode" to "aspectFit"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "video-item-play", "mode" to "aspectFit", "src" to "/static/images/common/video.png"))
                        }
                    )),
                    _cE("view", _uM("class" to "video-item-footer"), _uA(
                        _cE("view", _uM("class" to "video-item-content-avatar"), _uA(
                            _cV(_component_d_image, _uM("class" to "video-item-avatar", "object-fit" to "aspectFit", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to _ctx.avatarUrl), null, 8, _uA(
                                "default-src",
                                "error-src",
                                "src"
                            )),
                            if (_ctx.nickname != "") {
                                // Flag 1 marks only the text content as dynamic; the node appears
                                // only when nickname is non-empty, so the default "" hides it.
                                _cE("text", _uM("key" to 0, "class" to "video-item-nickname"), _tD(_ctx.nickname), 1)
                            } else {
                                // A comment placeholder stands in for the hidden nickname so the
                                // avatar row keeps a node in this position.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "video-item-like"), _uA(
                            _cE("image", _uM("class" to "video-item-like-icon", "mode" to "aspectFit", "src" to "/static/images/video/like.png")),
                            _cE("text", _uM("class" to "video-item-like-text", "style" to _nS(_uM("z-index" to "999"))), _tD(unref(formatNumber)(_ctx.likes)), 5)
                        ))
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        // Omitted props fall back to these defaults, e.g. likes to 0 and type to "1".
        var props = _nP(_uM("type" to _uM("type" to "String", "default" to "1"), "src" to _uM("type" to "String", "default" to ""), "poster" to _uM("type" to "String", "default" to ""), "avatarUrl" to _uM("type" to "String", "default" to ""), "likes" to _uM("type" to "Number", "default" to 0), "nickname" to _uM("type" to "String", "default" to "")))
        // Lists every one of the six declared props.
        var propsNeedCastKeys = _uA(
            "type",
            "src",
            "poster",
            "avatarUrl",
            "likes",
            "nickname"
        )
        // Empty, so the component declares no events to the parent.
        var emits: Map<String, Any?> = _uM()
        // styles0 is a getter that builds a fresh map on each access, so the lazy delegate keeps
        // one normalized copy for all later reads.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Top keys are class names and nested keys are ancestor selectors, so
                // video-item-play sizes the icon only inside .video-item-content .video-item-top;
                // each border and radius is spelled out per side.
                return _uM("video-item-content" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#252525cc")), "video" to _uM(".video-item-content " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")), "video-item-content_tag" to _uM(".video-item-content " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 9)), "video-item-top" to _uM(".video-item-content " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "flexDirection" to "row", "justifyContent" to "space-between", "zIndex" to 10)), "video-item-play" to _uM(".video-item-content .video-item-top " to _uM("width" to "35rpx", "height" to "35rpx")), "video-item-footer" to _uM(".video-item-content " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "17rpx", "paddingRight" to "14rpx", "paddingBottom" to "17rpx", "paddingLeft" to "14rpx", "flexDirection" to "row", "justifyContent" to "space-between", "zIndex" to 10, "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.5), rgba(0, 0, 0, 0.02))")), "video-item-content-avatar" to _uM(".video-item-content .video-item-footer " to _uM("flexDirection" to "row", "alignItems" to "center")), "video-item-avatar" to _uM(".video-item-content .video-item-footer .video-item-content-avatar " to _uM("width" to "26rpx", "height" to "26rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "marginRight" to "7rpx", "overflow" to "hidden", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "video-item-nickname" to _uM(".video-item-content .video-item-footer .video-item-content-avatar " to _uM("fontSize" to "17rpx", "color" to "#FEFEFE", "width" to "160rpx", "textOverflow" to "ellipsis", "overflow" to "hidden", "whiteSpace" to "nowrap")), "video-item-like" to _uM(".video-item-content .video-item-footer " to _uM("flexDirection" to "row", "alignItems" to "center")), "video-item-like-icon" to _uM(".video-item-content .video-item-footer .video-item-like " to _uM("width" to "26rpx", "height" to "24rpx", "marginRight" to "7rpx")), "video-item-like-text" to _uM(".video-item-content .video-item-footer .video-item-like " to _uM("fontSize" to "17rpx", "color" to "#FEFEFE")))
            }
        // Empty, so nothing is injected from ancestor components.
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
