/*
 * Shows one activity's details (banner, title, start and end times, a link to its news text) above
 * a paged grid of entry videos, all fetched with getActivityDetailApi for the id given in the page
 * options. setup creates the reactive state and the handlers that share it, and returns the render
 * function that reads them. onLoad stores the id and requests page 1. Reaching the bottom of the
 * scroll view raises the page number and requests the next page, while the loading flag keeps
 * requests from overlapping. Tapping an entry or the link writes a cache entry before navigating,
 * so the next page can read it.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.*
import io.dcloud.uts.UTSArray

/**
 * The constructor only forwards the instance and renderer to Page; the page's state, handlers and
 * markup are all built by the companion's setup.
 */
open class GenPagesActivityDoingDes : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesActivityDoingDes) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActivityDoingDes
            val _cache = __ins.renderCache
            // Stays null until the first page arrives; the whole banner section is rendered only
            // while it is non-null.
            val activity = ref<ActivityItemType?>(null)
            // Holds every entry loaded so far across pages; loadMoreIfNeeded compares its length
            // with total to decide whether more pages exist.
            val videoList = ref(UTSArray<CommunityVideoItemType>())
            val total = ref<Number>(0)
            val loading = ref(false)
            // Bound to the scroll view's scroll-top attribute and only written to move the view;
            // the actual offset is tracked separately in scrollPosition.
            val scrollTop = ref<Number>(0)
            // Updated on every scroll event, so scrollToTop knows where the view currently is.
            val scrollPosition = ref<Number>(0)
            val showBackTop = ref(false)
            // The popup renders only while this is true; closePopup resets it to false.
            val showPopup = ref(false)
            // A plain variable rather than a ref because nothing rendered depends on it; it is
            // assigned once in onLoad, before the first request.
            var id: String = ""
            // Always names the page the next loadMore call will fetch; callers set it first, and
            // it starts at 1.
            val page = ref<Number>(1)
            val pageSize = ref<Number>(10)
            // Requests the page currently in page.value. A call made while a request is in flight
            // returns at once and is dropped, not queued.
            val loadMore = fun() {
                if (loading.value) {
                    return
                }
                loading.value = true
                // Shared by the success callback and the finally callback, so finally can tell
                // whether the request failed.
                var succeeded = false
                // Each request sends the activity id, the page number and the page size together.
                getActivityDetailApi(ActivityDetailQueryType(id, page.value, pageSize.value)).then(fun(data: ActivityDetailDataType){
                    succeeded = true
                    // The first page replaces everything, later pages are appended
                    if (numberEquals(page.value, 1)) {
                        activity.value = data.activity
                        total.value = data.count
                        videoList.value = data.list
                    } else {
                        // Later pages extend the existing array in place, so items already shown
                        // keep their positions; after pages 1 and 2 of size 10 the list holds 20
                        // items.
                        videoList.value.push(*toRaw(data.list).toTypedArray())
                    }
                }).`finally`(fun(){
                    // Runs on success and failure alike. Otherwise a failed request would leave
                    // loading true and block every later page. A failed later page is stepped
                    // back so the next scroll asks for it again.
                    if (!succeeded && !numberEquals(page.value, 1)) {
                        page.value--
                    }
                    loading.value = false
                })
            }
            // Called when the scroll view reaches its lower end. With total 25 and page size 10,
            // lengths 10 and 20 each trigger a request, and at 25 the check fails and no more
            // requests go out. With total 0 and an empty list, 0 < 0 is false, so nothing is
            // fetched.
            val loadMoreIfNeeded = fun() {
                if (!loading.value && videoList.value.length < total.value) {
                    // The page is raised before loadMore because loadMore reads page.value; if
                    // that request fails, its finally callback lowers it again.
                    page.value++
                    loadMore()
                }
            }
            // Writes the loaded list, the chosen item's id, the paging state with this activity's
            // id, the total and the source tag "activity" into the preview cache, then opens the
            // preview page.
            val openPreview = fun(item: CommunityVideoItemType){
                setPreviewVideoCache(PreviewVideoCacheType(videoList.value, item.id, PreviewQueryParamsCacheType(page.value, pageSize.value, activity_id = id), total.value, "activity"))
                navigateTo(NavigateToOptions(url = "/pages/discover/previewVideo/index", animationType = "slide-in-right"))
            }
            // The title and content are read with safe calls because activity may be null,
            // although the link that calls this is rendered only once activity is set.
            val openLink = fun(){
                setToPageCache(object : UTSJSONObject() {
                    var title = activity.value?.title
                    var content = activity.value?.content
                })
                navigateTo(NavigateToOptions(url = "/pages/index/newsContent/index"))
            }
            // The only handler here that touches showPopup; it is wired to both the overlay and
            // the close mark.
            val closePopup = fun(){
                showPopup.value = false
            }
            // The back-to-top button appears once the offset passes 500; at exactly 500 it stays
            // hidden.
            val onScroll = fun(ev: UniScrollEvent){
                scrollPosition.value = ev.detail.scrollTop
                if (ev.detail.scrollTop > 500) {
                    showBackTop.value = true
                } else {
                    showBackTop.value = false
                }
            }
            // Works in two steps, writing the current offset and then 0 on the next tick.
            val scrollToTop = fun(){
                // Sync to the current position first so that resetting to 0 is seen as a change
                scrollTop.value = (scrollPosition.value as Number)
                // The reset to 0 is delayed until after the first write has been applied.
                nextTick(fun() {
                    scrollTop.value = 0
                })
            }
            // time is given in seconds
            val formatTime = fun(time: Number): String {
                if (numberEquals(time, 0)) {
                    return ""
                }
                // Seconds are turned into milliseconds for Date, and the getters below use local
                // time.
                val date = Date(time * 1000)
                val year = date.getFullYear()
                // getMonth counts from 0, hence the +1; padStart makes each part two digits, so 3
                // becomes "03".
                val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
                val day = date.getDate().toString(10).padStart(2, "0")
                val hour = date.getHours().toString(10).padStart(2, "0")
                val minute = date.getMinutes().toString(10).padStart(2, "0")
                // Yields year/month/day hour:minute, with the year left unpadded.
                return "${year.toString(10)}/$month/$day $hour:$minute"
            }
            // With no id in the options nothing is requested, so the page shows only the empty
            // message.
            onLoad(fun(options: OnLoadOptions) {
                // The value is cast to the option's type on read; when the key is absent it is
                // null and the branch below is skipped.
                val optionId = options["id"]
                if (optionId != null) {
                    id = optionId
                    loadMore()
                }
            })
            // Re-run by the framework whenever a ref read through unref changes.
            return fun(): Any? {
            val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
            val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
            val _component_Transition = resolveComponent("Transition")
            // The root fragment holds the navbar, the scroll view, the back-to-top button and the
            // popup, in that order.
            return _cE(Fragment, null, _uA(
                _cV(_component_z_navbar, _uM("title" to "api.活动")),
                _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "show-scrollbar" to false, "scroll-top" to unref(scrollTop), "scroll-with-animation" to true, "onScroll" to onScroll, "onScrolltolower" to loadMoreIfNeeded), _uA(
                    if (unref(activity) != null) {
                        // The banner, title, times and link appear only when an activity has been
                        // loaded.
                        _cE("view", _uM("key" to 0, "class" to "main-event-section"), _uA(
                            _cE("image", _uM("class" to "main-banner", "src" to unref(activity)?.img, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "main-title-box"), _uA(
                                _cE("text", _uM("class" to "main-title"), _tD(unref(activity)?.title), 1)
                            )),
                            _cE("view", _uM("class" to "info-block"), _uA(
                                _cE("text", _uM("class" to "info-label"), _tD(_ctx.`$t`("api.开始")), 1),
                                _cE("text", _uM("class" to "info-value"), _tD(formatTime(unref(activity)?.begin_time ?: 0)), 1)
                            )),
                            _cE("view", _uM("class" to "info-block"), _uA(
                                _cE("text", _uM("class" to "info-label"), _tD(_ctx.`$t`("api.结束")), 1),
                                _cE("text", _uM("class" to "info-value"), _tD(formatTime(unref(activity)?.end_time ?: 0)), 1)
                            )),
                            _cE("view", _uM("class" to "link-box"), _uA(
                                _cE("text", _uM("class" to "link-text"), _tD(_ctx.`$t`("api.更多详情")) + ": ", 1),
                                _cE("text", _uM("class" to "link-highlight", "onClick" to openLink), _tD(_ctx.`$t`("api.关于活动新闻")), 1)
                            ))
                        ))
                    } else {
                        // A comment node takes the place of the skipped branch, so the sibling
                        // positions stay the same.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "entries-section"), _uA(
                        _cE("view", _uM("class" to "section-header"), _uA(
                            _cE("text", _uM("class" to "section-title"), _tD(_ctx.`$t`("api.参赛作品")), 1),
                            _cE("text", _uM("class" to "section-subtitle"), "ℹ️ " + _tD(_ctx.`$t`("api.按下方按钮查看更多作品")), 1)
                        )),
                        if (unref(videoList).length > 0) {
                            // The grid is rendered only when at least one entry is loaded;
                            // otherwise the empty or loading branches below take over.
                            _cE("view", _uM("key" to 0, "class" to "grid-container"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(videoList), fun(item, __key, __index, _cached): Any {
                                    // Each cell opens the preview for its own item. Its image
                                    // falls back from image_url to cover to a bundled default, and
                                    // the like count shows "0" when star is missing.
                                    return _cE("view", _uM("class" to "grid-item", "key" to __key, "onClick" to fun(){
                                        openPreview(item)
                                    }), _uA(
                                        _cE("image", _uM("class" to "grid-img", "src" to (item["image_url"] ?: (item["cover"] ?: "/static/default_cover.png")), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "grid-footer"), _uA(
                                            _cE("view", _uM("class" to "user-info"), _uA(
                                                _cV(_component_d_image, _uM("class" to "user-avatar", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.avatar), null, 8, _uA(
                                                    "default-src",
                                                    "error-src",
                                                    "src"
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "like-box"), _uA(
                                                _cE("image", _uM("class" to "like-icon", "src" to "/static/images/video/like.png", "mode" to "")),
                                                _cE("text", _uM("class" to "like-count"), _tD(item["star"] ?: "0"), 1)
                                            ))
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ))
                        } else {
                            // The empty message is hidden while loading, so during the first
                            // request the user sees the loading text instead of "no entries".
                            if (isTrue(!unref(loading))) {
                                _cE("view", _uM("key" to 1, "class" to "empty-box"), _uA(
                                    _cE("text", _uM("class" to "empty-text"), _tD(_ctx.`$t`("api.暂无参赛作品")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        },
                        if (isTrue(unref(loading))) {
                            // Independent of the grid branch, so while a later page loads the
                            // loading text appears below the entries already shown.
                            _cE("view", _uM("key" to 2, "class" to "loading-box"), _uA(
                                _cE("text", _uM("class" to "loading-text"), _tD(_ctx.`$t`("api.加载中")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("style" to _nS(_uM("height" to "150rpx"))), null, 4)
                ), 40, _uA(
                    "scroll-top"
                )),
                if (isTrue(unref(showBackTop))) {
                    // Shown only after scrolling past the threshold in onScroll, and it calls
                    // scrollToTop.
                    _cE("view", _uM("key" to 0, "class" to "float-btn", "onClick" to scrollToTop), _uA(
                        _cE("text", _uM("class" to "arrow-up"), "^")
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cV(_component_Transition, _uM("name" to "popup-fade"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        if (isTrue(unref(showPopup))) {
                            // Tapping the dark overlay outside the panel closes the popup.
                            _cE("view", _uM("key" to 0, "class" to "popup-overlay", "onClick" to closePopup), _uA(
                                _cV(_component_Transition, _uM("name" to "popup-scale"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        if (isTrue(unref(showPopup))) {
                                            // The stop modifier keeps taps inside the panel from
                                            // reaching the overlay's close handler; only the close
                                            // mark closes from inside.
                                            _cE("view", _uM("key" to 0, "class" to "popup-content", "onClick" to withModifiers(fun(){}, _uA(
                                                "stop"
                                            ))), _uA(
                                                _cE("view", _uM("class" to "popup-header"), _uA(
                                                    _cE("text", _uM("class" to "popup-title"), _tD(_ctx.`$t`("api.活动")), 1),
                                                    _cE("text", _uM("class" to "popup-close", "onClick" to closePopup), "✕")
                                                )),
                                                _cE("scroll-view", _uM("class" to "popup-body", "direction" to "vertical", "show-scrollbar" to true), _uA(
                                                    _cE("view", _uM("class" to "popup-text"), _uA(
                                                        _cE("rich-text", _uM("nodes" to unref(activity)?.content), null, 8, _uA(
                                                            "nodes"
                                                        ))
                                                    ))
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                }), "_" to 1))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )
                }), "_" to 1))
            ), 64)
        }
        }
        /**
         * Built on first access and then reused. This page's table and the app-wide GenApp.styles
         * are passed to _nCS as two separate lists.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so every read builds a new map; the lazy styles above reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Besides the class rules, the @TRANSITION entry repeats the 0.3s ease timing of
                // the popup-fade and popup-scale enter and leave classes used by the two
                // transitions in the template.
                return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000", "height" to "100%")), "main-event-section" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "column")), "main-banner" to _pS(_uM("width" to "100%", "height" to "400rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#222222", "marginBottom" to "30rpx")), "main-title-box" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "marginBottom" to "40rpx")), "main-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "44rpx", "textAlign" to "center")), "info-block" to _pS(_uM("marginBottom" to "24rpx", "flexDirection" to "column")), "info-label" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to "bold", "marginBottom" to "10rpx")), "info-value" to _pS(_uM("color" to "#cccccc", "fontSize" to "28rpx")), "info-desc" to _pS(_uM("color" to "#999999", "fontSize" to "26rpx", "lineHeight" to 1.5)), "link-box" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "marginTop" to "10rpx", "marginBottom" to "20rpx")), "link-text" to _pS(_uM("color" to "#cccccc", "fontSize" to "26rpx")), "link-highlight" to _pS(_uM("color" to "#8A2BE2", "fontSize" to "26rpx", "textDecoration" to "underline", "marginLeft" to "10rpx")), "entries-section" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginTop" to "20rpx", "flexDirection" to "column")), "section-header" to _pS(_uM("flexDirection" to "column", "marginBottom" to "30rpx")), "section-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "36rpx", "fontWeight" to "bold", "marginBottom" to "10rpx")), "section-subtitle" to _pS(_uM("color" to "#666666", "fontSize" to "22rpx")), "grid-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "grid-item" to _pS(_uM("width" to "335rpx", "height" to "480rpx", "marginBottom" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#1a1a1a")), "grid-img" to _pS(_uM("width" to "335rpx", "height" to "480rpx")), "grid-footer" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "15rpx", "paddingRight" to "15rpx", "paddingBottom" to "15rpx", "paddingLeft" to "15rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "backgroundImage" to "linear-gradient(to top, rgba(0, 0, 0, 0.8), rgba(0, 0, 0, 0))")), "user-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "user-avatar" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "#cccccc", "marginRight" to "10rpx")), "user-name" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx", "lines" to 1, "textOverflow" to "ellipsis", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "like-box" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "10rpx")), "like-icon" to _pS(_uM("fontSize" to "20rpx", "color" to "#ff4d4f", "marginRight" to "10rpx", "width" to "20rpx", "height" to "20rpx")), "like-count" to _pS(_uM("color" to "#ffffff", "fontSize" to "20rpx", "fontWeight" to "bold")), "empty-box" to _pS(_uM("height" to "200rpx", "justifyContent" to "center", "alignItems" to "center")), "empty-text" to _pS(_uM("color" to "#666666", "fontSize" to "28rpx")), "loading-box" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "alignItems" to "center")), "loading-text" to _pS(_uM("color" to "#666666", "fontSize" to "24rpx")), "float-btn" to _pS(_uM("position" to "fixed", "bottom" to "50rpx", "right" to "30rpx", "width" to "80rpx", "height" to "80rpx", "backgroundColor" to "#8A2BE2", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "justifyContent" to "center", "alignItems" to "center", "boxShadow" to "0 4rpx 10rpx rgba(138, 43, 226, 0.4)", "zIndex" to 100)), "arrow-up" to _pS(_uM("color" to "#ffffff", "fontSize" to "40rpx", "fontWeight" to "bold", "marginTop" to "5rpx")), "popup-overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.7)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 1000)), "popup-content" to _pS(_uM("width" to "600rpx", "height" to "700rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")), "popup-header" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundColor" to "#8A2BE2", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "popup-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to "bold")), "popup-close" to _pS(_uM("color" to "#ffffff", "fontSize" to "36rpx", "fontWeight" to "bold", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "popup-body" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "height" to "600rpx")), "popup-text" to _pS(_uM("color" to "#333333", "fontSize" to "28rpx", "lineHeight" to 1.6)), "popup-fade-enter-active" to _pS(_uM("transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "popup-fade-leave-active" to _pS(_uM("transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "popup-fade-enter-from" to _pS(_uM("opacity" to 0)), "popup-fade-leave-to" to _pS(_uM("opacity" to 0)), "popup-scale-enter-active" to _pS(_uM("transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "popup-scale-leave-active" to _pS(_uM("transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "popup-scale-enter-from" to _pS(_uM("transform" to "scale(0.8)")), "popup-scale-enter-to" to _pS(_uM("transform" to "scale(1)")), "popup-scale-leave-from" to _pS(_uM("transform" to "scale(1)")), "popup-scale-leave-to" to _pS(_uM("transform" to "scale(0.8)")), "@TRANSITION" to _uM("popup-fade-enter-active" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease"), "popup-fade-leave-active" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease"), "popup-scale-enter-active" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease"), "popup-scale-leave-active" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        /**
         * The page declares no props, emits, injections or local components; the empty values
         * below make that explicit to the framework.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
