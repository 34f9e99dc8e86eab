/*
 * Renders a popup that either lists the "more" actions for a community video or shows the report
 * form for it. The props videoDetail and showMore come in, and the local flag showReport picks
 * which of the two views the render function returns. A watcher on showMore clears that flag each
 * time the popup is shown, so it reopens on the action list. Each shield action awaits its API
 * call, then shows a toast, broadcasts a "communityList" event, emits "close" and goes back one
 * page after a one-second delay.
 */
package uni.app

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component instance exposes its props as delegated properties, and the setup function and
 * render closure in the companion object read them through it.
 */
open class GenComponentsBusinessMoreBoxIndex(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Read from the video's fields when a shield action runs and when the report form is built;
     * when the parent passes nothing, the prop default is an empty UTSJSONObject.
     */
    open var videoDetail: CommunityVideoItemType by `$props`

    /**
     * Declared as required, so a parent must bind it; the watcher in setup reacts to its changes.
     */
    open var showMore: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure; that closure reads the refs and
         * action list built here on every re-render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessMoreBoxIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBusinessMoreBoxIndex
            val _cache = __ins.renderCache
            val props = __props
            // Passes the event through to the component instance, so only events declared in
            // emits, here "close", reach the parent.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // true while the report form replaces the action list
            val showReport = ref(false)
            val close = fun(){
                emit("close")
            }

            // With immediate set, this also runs once during setup, so a popup that is open on
            // first mount starts on the action list. A false value leaves showReport alone, and
            // the report form stays in place until the next open.
            watch({
                return@watch props.showMore
            }, fun(show: Boolean){
                if (show == true) {
                    showReport.value = false
                }
            }, WatchOptions(
                immediate = true
            ))
            // The entries keep their order here in the rendered row. Their titles double as list
            // keys and as translation-key suffixes, so each title must be distinct and have a
            // matching "api." entry.
            val more: UTSArray<PopupItem> = _uA(
                PopupItem("/static/images/share/report.png", "\u4e3e\u62a5", fun(){
                    showReport.value = true
                }
                , rpx2px(45), rpx2px(45)),
                PopupItem("/static/images/share/shield.png", "屏蔽此视频", fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        // The video_id is preferred when present; for example, video_id 42 with id
                        // 7 sends 42, and a null video_id with id 7 sends 7.
                        val videoId: Number = if (props.videoDetail.video_id != null) props.videoDetail.video_id!! else props.videoDetail.id
                        // The steps after this await only run if the request completes without
                        // throwing, so a failed shield shows no toast, emits nothing and leaves
                        // the popup open.
                        await(shieldVideoApi(ShieldVideoType(videoId)))
                        showToast(ShowToastOptions(title = i18nT("api.屏蔽成功"), icon = "none"))
                        // The same id that went to the API is broadcast, so listeners can drop the
                        // matching video from their lists.
                        `$emit`("communityList", OnCommunityListType("videoShielding", videoId))
                        // The back navigation is deferred by 1000 ms, while close on the next line
                        // runs at once, so the popup is dismissed before the page is left.
                        setTimeout(fun(){
                            navigateBack(null)
                        }, 1000)
                        close()
                    })
                }
                , rpx2px(45), rpx2px(45)),
                PopupItem("/static/images/share/shield-he.png", "屏蔽他的视频", fun(): UTSPromise<Unit> {
                    return wrapUTSPromise(suspend {
                        // The request carries the author's uid, as the event below does.
                        await(shieldUserApi(ShieldUserType(props.videoDetail.uid)))
                        showToast(ShowToastOptions(title = i18nT("api.屏蔽成功"), icon = "none"))
                        // Listeners receive the author's uid under a separate action name, so they
                        // can remove every video by that author, not one video.
                        `$emit`("communityList", OnCommunityListType("userShielding", props.videoDetail.uid))
                        setTimeout(fun(){
                            navigateBack(null)
                        }, 1000)
                        close()
                    })
                }
                , rpx2px(45), rpx2px(45))
            )
            // showReport is unwrapped on each render, so setting it from the report action swaps
            // the action list for the report form. The keys 0 and 1 on the two branches keep them
            // distinct when the view is replaced.
            return fun(): Any? {
                return _cE("view", null, _uA(
                    if (isTrue(!unref(showReport))) {
                        _cE("view", _uM("key" to 0), _uA(
                            _cE("view", _uM("class" to "share-box-title"), _uA(
                                _cE("text", _uM("class" to "title_text"), _tD(_ctx.`$t`("api.更多")), 1)
                            )),
                            _cE("view", _uM("class" to "share-box"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(more, fun(item, index, __index, _cached): Any {
                                    // Tapping an entry calls its callback directly. The image size
                                    // is the item's width and height with "px" appended, so a
                                    // width of 22.5 becomes "22.5px".
                                    return _cE("view", _uM("class" to "share-box-item", "key" to item.title, "onClick" to item.callback), _uA(
                                        _cE("view", _uM("class" to "share-item-icon"), _uA(
                                            _cE("image", _uM("class" to "image", "style" to _nS(_uM("width" to (item.width.toString(10) + "px"), "height" to (item.height.toString(10) + "px"))), "src" to item.icon, "mode" to "aspectFit"), null, 12, _uA(
                                                "src"
                                            ))
                                        )),
                                        _cE("view", null, _uA(
                                            _cE("text", _uM("class" to "share-item-title"), _tD(_ctx.`$t`("api." + item.title)), 1)
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 64)
                            ))
                        ))
                    } else {
                        // The report form receives videoDetail.id directly, without the video_id
                        // fallback used by the shield-video action.
                        _cE("view", _uM("key" to 1, "class" to "report"), _uA(
                            _cV(unref(GenComponentsBusinessMoreBoxMoreReportClass), _uM("videoId" to _ctx.videoDetail.id), null, 8, _uA(
                                "videoId"
                            ))
                        ))
                    }
                ))
            }
        }
        /**
         * Built on the first access and kept for later ones, whereas styles0 returns a freshly
         * built map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A key mapped to a selector prefix applies its rules only under those ancestor
                // classes; for example, "image" is styled only inside share-item-icon within
                // share-box-item within share-box.
                return _uM("share-box-title" to _pS(_uM("marginBottom" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#757575")), "title_text" to _uM(".share-box-title " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "textAlign" to "center")), "share-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "paddingTop" to "30rpx", "paddingRight" to "40rpx", "paddingBottom" to "30rpx", "paddingLeft" to "40rpx", "marginBottom" to 15)), "share-box-item" to _uM(".share-box " to _uM("marginRight" to "30rpx", "alignItems" to "center", "justifyContent" to "center")), "share-item-icon" to _uM(".share-box .share-box-item " to _uM("width" to "90rpx", "height" to "90rpx", "borderTopLeftRadius" to "90rpx", "borderTopRightRadius" to "90rpx", "borderBottomRightRadius" to "90rpx", "borderBottomLeftRadius" to "90rpx", "backgroundColor" to "#424242", "marginBottom" to "10rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "justifyContent" to "center", "alignItems" to "center")), "image" to _uM(".share-box .share-box-item .share-item-icon " to _uM("width" to "100%", "height" to "100%")), "share-item-title" to _uM(".share-box .share-box-item " to _uM("fontSize" to "26rpx", "color" to "#ffffff", "textAlign" to "center")), "report" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingBottom" to 10)))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "close" is the only event declared here; the "communityList" broadcasts go through the
         * global event bus.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * videoDetail falls back to an empty object, whose fields the shield actions and the
         * report form still read. showMore has no default because it is required.
         */
        var props = _nP(_uM("videoDetail" to _uM("type" to "Object", "default" to fun(): UTSJSONObject { return UTSJSONObject() }), "showMore" to _uM("type" to "Boolean", "required" to true)))
        /**
         * These keys match the declared props, and their raw values are converted to the typed
         * properties on the instance.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "videoDetail",
            "showMore"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
