/*
 * Renders a "more" panel: a translated heading above a horizontal row of tappable entries, one for
 * each element of the list prop. Each entry shows an icon, sized in pixels from the item's width
 * and height, and a title looked up through the translation function under the "api." prefix.
 * Tapping an entry calls that item's callback directly. The companion object holds the setup
 * function, which returns the render closure, plus the props, emits and style tables that describe
 * the component.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Both properties delegate to the runtime's props store, so they reflect the values the parent
 * passes in.
 */
open class GenComponentsBusinessCommonMoreBoxIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showMore: Boolean by `$props`
    open var list: UTSArray<PopupItem> by `$props`
    companion object {
        /**
         * Setup runs once per instance and returns the render closure; the closure reads _ctx on
         * every render, so changes to list show up on the next render.
         */
        var setup: GenComponentsBusinessCommonMoreBoxIndex.() -> Any? = fun GenComponentsBusinessCommonMoreBoxIndex.(): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessCommonMoreBoxIndex
            val _cache = __ins.renderCache
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cE("view", null, _uA(
                        _cE("view", _uM("class" to "share-box-title"), _uA(
                            _cE("text", _uM("class" to "title_text"), _tD(_ctx.`$t`("api.更多")), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "share-box"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.list, fun(item, idx, index, _cached): Any {
                                // Each entry is keyed by item.title, so the title is what
                                // identifies an entry across re-renders; onClick is listed as a
                                // dynamic prop so a replaced callback is re-bound on update.
                                return _cE("view", _uM("class" to "share-box-item", "key" to item.title, "onClick" to item.callback), _uA(
                                    _cE("view", _uM("class" to "share-item-icon"), _uA(
                                        _cE("image", _uM("class" to "image", "style" to _nS(_uM("width" to (item.width.toString(10) + "px"), "height" to (item.height.toString(10) + "px"))), "src" to item.icon, "mode" to "aspectFit"), null, 12 /* STYLE, PROPS */, _uA(
                                            "src"
                                        ))
                                    )),
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "share-item-title"), _tD(_ctx.`$t`("api." + item.title)), 1 /* TEXT */)
                                    ))
                                ), 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            }), 128 /* KEYED_FRAGMENT */)
                        ))
                    ))
                ))
            }
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * showMore must be supplied; list defaults to a fresh empty array from the factory, which
         * renders the heading with an empty row.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showMore" to _uM("type" to "Boolean", "required" to true), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        )))
        /**
         * Both props are named here so incoming values are converted to their declared Boolean and
         * Array types before use.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showMore",
            "list"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once on first access; styles0 builds a new map on every read, so the lazy
         * wrapper keeps a single normalized copy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Several selectors are nested, so title_text applies only inside share-box-title
                // and image only inside share-item-icon; the 90rpx radius on a 90rpx box makes the
                // icon background a circle.
                return _uM("share-box-title" to _pS(_uM("marginBottom" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#757575")), "title_text" to _uM(".share-box-title " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "share-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "40rpx", "paddingBottom" to "30rpx", "paddingLeft" to "40rpx", "marginBottom" to 15)), "share-box-item" to _uM(".share-box " to _uM("marginRight" to "30rpx", "alignItems" to "center", "justifyContent" to "center")), "share-item-icon" to _uM(".share-box .share-box-item " to _uM("width" to "90rpx", "height" to "90rpx", "borderTopLeftRadius" to "90rpx", "borderTopRightRadius" to "90rpx", "borderBottomRightRadius" to "90rpx", "borderBottomLeftRadius" to "90rpx", "backgroundColor" to "#424242", "marginBottom" to "10rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "justifyContent" to "center", "alignItems" to "center")), "image" to _uM(".share-box .share-box-item .share-item-icon " to _uM("width" to "100%", "height" to "100%")), "share-item-title" to _uM(".share-box .share-box-item " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "textAlign" to "center")), "report" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingBottom" to 10)))
            }
    }
}
