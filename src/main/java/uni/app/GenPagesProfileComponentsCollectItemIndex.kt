/*
 * Renders a card with a full-size cover image and a bottom bar that shows an avatar and a
 * formatted like count. The parent supplies three props, which the class exposes through `$props`
 * delegates. `setup` returns a render closure that reads those props through the instance proxy
 * each time it runs. The companion object also holds the prop declarations and the class-keyed
 * style table that the markup's class names refer to.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesProfileComponentsCollectItemIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var image_url: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var avatarUrl: String by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var likes: Number by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function. Only that inner closure runs
         * again on re-render.
         */
        var setup = fun(__props: GenPagesProfileComponentsCollectItemIndex): Any {
            val __ins = getCurrentInstance()!!
            // Prop reads go through this proxy inside the closure, so each render sees the current
            // values rather than values captured at setup.
            val _ctx = __ins.proxy as GenPagesProfileComponentsCollectItemIndex
            val __renderCache = __ins.renderCache
            return fun(): Any? {
                // Resolved inside the render closure, and `GenComponentsDImageClass` is passed
                // along with the tag name. The `components` map below is empty, so this is where
                // the `d-image` component comes from.
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                // Trailing numbers are Vue patch flags, where 8 marks dynamic props (listed in the
                // following array) and 5 marks dynamic text plus dynamic style. The avatar gets
                // `DEFAULT_AVATAR` as both `default-src` and `error-src`.
                return _cE("view", _uM("class" to "collect-item"), _uA(
                    _cE("image", _uM("src" to _ctx.image_url, "mode" to "aspectFill", "class" to "collect-item-img"), null, 8, _uA(
                        "src"
                    )),
                    _cE("view", _uM("class" to "collect-item-bottom"), _uA(
                        _cV(_component_d_image, _uM("class" to "video-item-avatar", "object-fit" to "aspectFit", "default-src" to unref(
                            DEFAULT_AVATAR
                        ), "error-src" to unref(DEFAULT_AVATAR), "src" to _ctx.avatarUrl), null, 8, _uA(
                            "default-src",
                            "error-src",
                            "src"
                        )),
                        _cE("view", _uM("class" to "video-item-like"), _uA(
                            _cE("image", _uM("class" to "video-item-like-icon", "mode" to "aspectFit", "src" to "/static/images/video/like.png")),
                            _cE("text", _uM("class" to "video-item-like-text", "style" to _nS(_uM("z-index" to "999"))), _tD(unref(formatNumber)(_ctx.likes)), 5)
                        ))
                    ))
                ))
            }
        }
        /**
         * Computed lazily, so `_nCS` normalizes the style table only on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
        /**
         * The getter builds a new map on every read, but `styles` reads it only once. Each class
         * maps to its ancestor selector. For example, `video-item-like-text` applies only under
         * `.collect-item .collect-item-bottom .video-item-like `. `collect-item` has no ancestor
         * key and is wrapped by `_pS` instead.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("collect-item" to _pS(_uM("width" to "228rpx", "position" to "relative", "height" to "305rpx", "backgroundColor" to "#252525cc", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "overflow" to "hidden")), "collect-item-img" to _uM(".collect-item " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")), "collect-item-bottom" to _uM(".collect-item " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.4), rgba(0, 0, 0, 0.01))")), "video-item-avatar" to _uM(".collect-item .collect-item-bottom " to _uM("width" to "26rpx", "height" to "26rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "marginRight" to "7rpx", "overflow" to "hidden", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "video-item-like" to _uM(".collect-item .collect-item-bottom " to _uM("flexDirection" to "row", "alignItems" to "center")), "video-item-like-icon" to _uM(".collect-item .collect-item-bottom .video-item-like " to _uM("width" to "24rpx", "height" to "20rpx", "marginRight" to "7rpx")), "video-item-like-text" to _uM(".collect-item .collect-item-bottom .video-item-like " to _uM("fontSize" to "17rpx", "color" to "#FEFEFE")))
            }
        
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>()
        /**
         * Declares the types and defaults behind the three delegated properties: "", "" and 0.
         */
        var props = _nP(_uM("image_url" to _uM("type" to "String", "default" to ""), "avatarUrl" to _uM("type" to "String", "default" to ""), "likes" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists all three declared props, matching every entry in `props`.
         */
        var propsNeedCastKeys = _uA(
            "image_url",
            "avatarUrl",
            "likes"
        )
        /**
         * Empty, because the template's only custom component is resolved at render time.
         */
        var components = _uM<String, CreateVueComponent>()
    }
}
