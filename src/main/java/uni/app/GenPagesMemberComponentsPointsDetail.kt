/*
 * Shows a bottom popup that describes one points package: a badge with the package's credit
 * amount, and a table of how many AI points each feature gets. The parent passes `visible` and
 * `packageData` as props. Two computed values turn `packageData` into the badge text and the table
 * rows, and both fall back to empty output when it is null. Closing, either from the close icon or
 * from the popup reporting itself closed, emits `update:visible` with false and then `close`, so
 * the parent can clear its bound flag. The companion object holds the setup function, the scoped
 * styles and the declarations for props and emits.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import io.dcloud.uts.console

open class GenPagesMemberComponentsPointsDetail : VueComponent, PointsDetailProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read from `$props`. The popup opens or closes only when the parent changes this value,
     * usually in response to the `update:visible` event.
     */
    override var visible: Boolean by `$props`
    /**
     * Untyped on purpose. The computed values in setup cast it to `PointPackageItemType` only
     * after checking for null.
     */
    override var packageData: Any? by `$props`
    companion object {
        /**
         * Runs once per component instance. It builds the computed values and close handlers, then
         * returns the render function, which captures them.
         */
        var setup: (__props: GenPagesMemberComponentsPointsDetail) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while the instance is being set up, when
            // a current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsPointsDetail
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            //积分额度
            val scoreText = computed(fun(): String {
                // Gives an empty string when there is no package. Otherwise it gives the credit
                // amount as text; for example, a `credit_amount` of 500 gives "500", and the badge
                // shows "Package 500".
                val b = __props.packageData
                if (b == null) {
                    return ""
                }
                // Any non-null value that is not a `PointPackageItemType` makes this cast throw,
                // so the parent must pass that type or null.
                val pkg = b as PointPackageItemType
                console.log("Package Data:", pkg.`credit_amount`)
                return "" + pkg.`credit_amount`
            }
            )
            // Builds the table rows in a fixed order of seven features. Each label comes from
            // `i18nT` with an `api.` key, and each value is the package field in base 10; for
            // example, an `ai_image` of 20 gives a row whose value is "20". Because it is
            // computed, the rows rebuild whenever `packageData` changes.
            val list = computed(fun(): UTSArray<DetailItem> {
                val b = __props.packageData
                if (b == null) {
                    // With no package the table renders no rows, but the header bar is still
                    // shown.
                    return _uA<DetailItem>()
                }
                val pkg = b as PointPackageItemType
                return _uA(
                    DetailItem(i18nT("api.AI聊天"), "" + pkg.`ai_chat_bot`.toString(10)),
                    DetailItem(i18nT("api.图像生成"), "" + pkg.`ai_image`.toString(10)),
                    DetailItem(i18nT("api.图生视频"), "" + pkg.`image_to_video`.toString(10)),
                    DetailItem(i18nT("api.视频生成"), "" + pkg.`ai_video`.toString(10)),
                    DetailItem(i18nT("api.文字生成视频"), "" + pkg.`text_to_video`.toString(10)),
                    DetailItem(i18nT("api.文字配音"), "" + pkg.`text_to_speech`.toString(10)),
                    DetailItem(i18nT("api.语音转文字"), "" + pkg.`speech_to_text`.toString(10))
                )
            }
            )
            // Emits `update:visible` first so the parent's bound flag becomes false, then emits
            // `close` for any other cleanup the parent does.
            val handleClose = fun(){
                emit("update:visible", false)
                emit("close")
            }
            // The popup reports its open state through `onChange`. Only a change to closed emits
            // events, so opening the popup never sends `update:visible` back to the parent.
            val handleChange = fun(isOpen: Boolean){
                if (!isOpen) {
                    emit("update:visible", false)
                    emit("close")
                }
            }
            // Re-runs whenever `visible`, `scoreText` or `list` changes. The popup and its slot
            // content are rebuilt from the current values each time.
            return fun(): Any? {
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                // The popup sits at the bottom with a dark background and a z-index of 9999, so it
                // stays above other content. `visible` comes from `_ctx`, the instance proxy, so
                // the popup follows the prop.
                return _cV(_component_l_popup, _uM("visible" to _ctx.visible, "position" to "bottom", "bgColor" to "#2B233E", "z-index" to 9999, "onChange" to handleChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                    return _uA<Any?>(
                        _cE("view", _uM("class" to "points-detail"), _uA(
                            _cE("view", _uM("class" to "detail-header"), _uA(
                                _cE("view", _uM("class" to "header-top"), _uA(
                                    _cE("image", _uM("src" to "/static/images/discover/cancel.png", "class" to "close-icon", "onClick" to handleClose))
                                )),
                                _cE("view", _uM("class" to "header-badge"), _uA(
                                    _cE("text", _uM("class" to "badge-text"), "Package " + _tD(unref(scoreText)), 1)
                                ))
                            )),
                            _cE("text", _uM("class" to "sub-title"), "SyneraBiz AI " + _tD(_ctx.`$t`("api.积分分配")) + " :", 1),
                            _cE("view", _uM("class" to "table-container"), _uA(
                                _cE("view", _uM("class" to "table-header-bar"), _uA(
                                    _cE("text", _uM("class" to "header-text"), _tD(_ctx.`$t`("api.功能")), 1),
                                    _cE("text", _uM("class" to "header-text"), _tD(_ctx.`$t`("api.AI积分")), 1)
                                )),
                                _cE("view", _uM("class" to "list-content"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                                        // Rows are keyed by index, which is stable here because
                                        // `list` always has the same order and length for a
                                        // non-null package.
                                        return _cE("view", _uM("class" to "list-item", "key" to index), _uA(
                                            _cE("text", _uM("class" to "item-name"), _tD(item.name), 1),
                                            _cE("text", _uM("class" to "item-value"), _tD(item.value), 1)
                                        ))
                                    }
                                    ), 128)
                                ))
                            )),
                            _cE("view", _uM("class" to "safe-area-inset-bottom"))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "visible"
                ))
            }
        }
        /**
         * Normalized once, on first access, from `styles0`. Later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map on each access. Each class maps to its ancestor selector chain, so a
         * rule such as `item-value` applies only inside `.points-detail .table-container
         * .list-content .list-item`.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "points-detail" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "minHeight" to "700rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx")),
                    "detail-header" to _uM(".points-detail " to _uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "30rpx")),
                    "header-top" to _uM(".points-detail .detail-header " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "width" to "100%", "marginBottom" to "10rpx")),
                    "close-icon" to _uM(".points-detail .detail-header .header-top " to _uM("width" to "40rpx", "height" to "40rpx", "opacity" to 0.8)),
                    "header-badge" to _uM(".points-detail .detail-header " to _uM("backgroundColor" to "#5646A3", "paddingTop" to "16rpx", "paddingRight" to "32rpx", "paddingBottom" to "16rpx", "paddingLeft" to "32rpx", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "alignSelf" to "flex-start")),
                    "badge-text" to _uM(".points-detail .detail-header .header-badge " to _uM("fontSize" to "40rpx", "color" to "#FFFFFF")),
                    "sub-title" to _uM(".points-detail " to _uM("fontSize" to "28rpx", "color" to "rgba(255,255,255,0.6)", "marginBottom" to "24rpx", "marginLeft" to "10rpx")),
                    "table-container" to _uM(".points-detail " to _uM("marginTop" to "10rpx")),
                    "table-header-bar" to _uM(".points-detail .table-container " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "20rpx", "paddingLeft" to "40rpx", "marginBottom" to "20rpx")),
                    "header-text" to _uM(".points-detail .table-container .table-header-bar " to _uM("fontSize" to "28rpx", "color" to "#000000", "fontWeight" to "bold")),
                    "list-content" to _uM(".points-detail .table-container " to _uM("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")),
                    "list-item" to _uM(".points-detail .table-container .list-content " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "20rpx", "paddingBottom" to "24rpx", "paddingLeft" to "20rpx")),
                    "item-name" to _uM(".points-detail .table-container .list-content .list-item " to _uM("fontSize" to "28rpx", "color" to "#E6E6E6")),
                    "item-value" to _uM(".points-detail .table-container .list-content .list-item " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF")),
                    "safe-area-inset-bottom" to _uM(".points-detail " to _uM("height" to "40rpx"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that setup emits. `update:visible` lets the parent use two-way
         * binding on `visible`.
         */
        var emits: Map<String, Any?> = _uM("update:visible" to null, "close" to null)
        /**
         * Both props are required. `visible` defaults to false and `packageData` defaults to null,
         * and null makes both computed values produce empty output.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "packageData" to _uM("required" to true, "default" to null)))
        /**
         * Both props are listed here for casting when they are read from `$props`.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "packageData"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
