/*
 * Builds the profile tab page as a uni-app Vue component whose setup function holds all state and
 * returns the render function. The page pages through one of two server lists, the user's works or
 * their collections, and `activeIndex` decides which fetcher `getList` calls, which list is
 * rendered and which totals `isNomore` compares. Both fetchers share one `loading` flag, which
 * scroll paging and the skeleton view both read. `cacheStore.lastPagePath` links the page to the
 * preview pages: opening an item sets it, and the next show clears it instead of reloading. A
 * global `myVideoList` event, subscribed while the page is mounted, trims the collections list in
 * place.
 */
package uni.app

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The profile tab: the signed-in user's header (avatar, nickname, links to their fans and following
 * lists, AI points), the function panel, and two tabs, my works and my collections. activeIndex in the
 * query picks the tab ("0" works, "1" collections). A work opens the works preview, a collected item
 * the preview page.
 */
open class GenPagesProfileIndex : Page {
    /**
     * Only forwards the instance and renderer to `Page`; all per-page state is created in `setup`,
     * not in fields.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Static component options read by the framework; `setup` runs once per page instance and the
     * function it returns is the render function, re-run when any ref or computed it reads
     * changes.
     */
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup = fun(__props: GenPagesProfileIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileIndex
            val _cache = __ins.renderCache
            // Holds "0" for works or "1" for collections; compared as a string everywhere, so any
            // other value falls to the collections branch in `getList` and `isNomore`.
            val activeIndex = ref("0")
            val tabs = computed(fun(): UTSArray<TabsType> {
                return _uA(
                    TabsType(i18nT("api.我的作品"), "0"),
                    TabsType(i18nT("api.我的收藏"), "1")
                )
            }
            )
            val userInfo = computed(fun(): UTSJSONObject {
                return userStore.userInfo
            }
            )
            val userIntegral = computed(fun(): Any {
                // Falls back to 0 when the user record has no `integral` key, so the header shows
                // 0 rather than an empty text.
                return userStore.userInfo.get("integral") ?: 0
            }
            )
            // Shared by both lists: a pending works request also blocks collection paging through
            // `scrolltoLower`, and it is cleared in `finally_` whether the request succeeds or
            // fails.
            val loading = ref(false)
            // my works: all of the user's works (is_shequ 0), newest first
            val videoQuery = ref<VideoListQueryType>(VideoListQueryType(0, 1, 15))
            val videoList = ref<UTSArray<VideoItemType>>(_uA())
            val videoTotal = ref<Number>(0)
            // my collections
            val collectQuery = ref<proflieQueryType>(proflieQueryType(1, 15))
            val collectList = ref<UTSArray<CommunityVideoItemType>>(_uA())
            val collectTotal = ref<Number>(0)
            // The list is complete once it holds as many items as the server's `count` reports,
            // e.g. 30 loaded of 42 gives false and 42 of 42 gives true. Before the first response
            // both sides are 0, so it starts true and blocks scroll paging until a reset load sets
            // the real total.
            val isNomore = computed(fun(): Boolean {
                if (activeIndex.value == "0") {
                    return videoList.value.length >= videoTotal.value
                }
                return collectList.value.length >= collectTotal.value
            }
            )
            // On `reset` the page goes back to 1 and the response replaces the list; otherwise the
            // page must already have been advanced by the caller and the response is appended. If
            // the request rejects, `await` throws before the total or the list is touched, so both
            // keep their old values.
            val getMyVideoList = fun(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (reset) {
                        (videoQuery.value).page = 1
                    }
                    loading.value = true
                    val res = await(getMyVideoListApi(videoQuery.value).finally_(fun(){
                        loading.value = false
                    }))
                    // The total is stored from every response, so a count that shrinks on the
                    // server is reflected at once in `isNomore`.
                    videoTotal.value = res.count
                    if (reset) {
                        videoList.value = res.list
                    } else {
                        // `concat` produces a new array that is assigned back, so the ref sees a
                        // change and the list re-renders.
                        videoList.value = videoList.value.concat(res.list)
                    }
                })
            }
            // Same reset and append rules as `getMyVideoList`, but for the collections query, list
            // and total.
            val getCollectList = fun(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (reset) {
                        (collectQuery.value).page = 1
                    }
                    loading.value = true
                    val res = await(getCollectionVideoListApi(collectQuery.value).finally_(fun(){
                        loading.value = false
                    }))
                    collectTotal.value = res.count
                    if (reset) {
                        collectList.value = res.list
                    } else {
                        collectList.value = collectList.value.concat(res.list)
                    }
                })
            }
            // Only dispatches on the tab open at the time of the call; callers that change
            // `activeIndex` must do so before calling, as `onTabChange` does.
            val getList = fun(reset: Boolean): UTSPromise<Unit> {
                if (activeIndex.value == "0") {
                    return getMyVideoList(reset)
                }
                return getCollectList(reset)
            }
            // Runs before the first page show, so the tab chosen by the query is already set when
            // `onPageShow` makes the first `getList(true)`.
            onLoad(fun(options: OnLoadOptions){
                activeIndex.value = options.get("activeIndex") ?: "0"
            }
            )
            // Coming back from a preview keeps the lists; any other show (the tab bar, or the switch
            // after a generation, which clears lastPagePath) reloads the open tab from page 1.
            onPageShow(fun(){
                // Refreshes the user store on every show, so the avatar, nickname and points read
                // through the `userInfo` and `userIntegral` computeds stay current.
                getUserInfo()
                if (cacheStore.lastPagePath == "/pages/discover/worksPreview/index" || cacheStore.lastPagePath == "/pages/discover/previewVideo/index") {
                    // Cleared so that only the first show after a preview is skipped; the show
                    // after that reloads as usual.
                    cacheStore.lastPagePath = ""
                    return
                }
                getList(true)
            }
            )
            // An item uncollected on the preview page leaves the collections list.
            val myVideoListHandler = fun(options: OnMyVideoListType){
                if (options.type == "collection") {
                    collectList.value = collectList.value.filter(fun(item: CommunityVideoItemType): Boolean {
                        return !numberEquals(item.id, options.id)
                    }
                    )
                    collectTotal.value = collectTotal.value - 1
                }
            }
            onMounted(fun(){
                // The same function object is passed to `$on` here and to `$off` on unmount, which
                // is why the handler is kept in a `val` instead of being written inline.
                `$on`("myVideoList", myVideoListHandler)
            }
            )
            onUnmounted(fun(){
                `$off`("myVideoList", myVideoListHandler)
            }
            )
            // Every switch, even to the tab already open, reloads that tab from page 1, so the
            // list shown never mixes pages loaded before the switch.
            val onTabChange = fun(value: String){
                activeIndex.value = value
                getList(true)
            }
            val scrolltoLower = fun(){
                // Stops paging when the open list is complete or any request is still running, so
                // a burst of scroll events sends only one request.
                if (isNomore.value || loading.value) {
                    return
                }
                val isVideo = activeIndex.value == "0"
                // The page number is raised before the request, because `getList(false)` sends
                // whatever page the query holds, e.g. page 2 becomes 3 and page 3 is fetched and
                // appended.
                if (isVideo) {
                    (videoQuery.value).page++
                } else {
                    (collectQuery.value).page++
                }
                // Captures the page that was asked for, so the error handler can tell whether a
                // reset load set the query back to 1 in the meantime.
                val page = if (isVideo) (videoQuery.value).page else (collectQuery.value).page
                // The failure is rethrown after the page is restored, so the promise still
                // rejects; the page number is put back only when it still equals the captured
                // value.
                wrapUTSPromise(suspend {
                    try {
                        await(getList(false))
                    } catch (e: Throwable) {
                        // a failed page is asked for again on the next scroll, unless a reload
                        // restarted the paging meanwhile
                        if (isVideo && numberEquals((videoQuery.value).page, page)) (videoQuery.value).page--
                        if (!isVideo && numberEquals((collectQuery.value).page, page)) (collectQuery.value).page--
                        throw e
                    }
                })
            }
            // `noMore` wins over `loading`, so a complete list shows the end marker even while a
            // refresh runs; otherwise a pending request shows `loading`, and an idle, unfinished
            // list shows `complete`.
            val loadingState = computed(fun(): String {
                if (isNomore.value) {
                    return "noMore"
                } else if (loading.value) {
                    return "loading"
                }
                return "complete"
            }
            )
            // The works preview pages on through loadMyVideoList from the page after the one loaded here.
            val viewWork = fun(item: VideoItemType){
                // Set before navigating so that the show on return, seen through this path, skips
                // the reload and keeps the list and paging where they were.
                cacheStore.lastPagePath = "/pages/discover/worksPreview/index"
                setTemplate(false)
                // Hands the preview the loaded list, the tapped id, the current paging values with
                // `is_shequ`, and the total, so it can start at the tapped item without fetching
                // again.
                setPreviewMyVideoCache(PreviewMyVideoCacheType(videoList.value, item.id, PreviewQueryParamsCacheType((videoQuery.value).page, (videoQuery.value).limit, is_shequ = (videoQuery.value).is_shequ), videoTotal.value))
                navigateTo(NavigateToOptions(url = "/pages/discover/worksPreview/index?id=" + item.id.toString(10), animationType = "slide-in-right"))
            }
            val viewCollect = fun(item: CommunityVideoItemType){
                // Uses the preview page's path, which `onPageShow` also checks, so returning from
                // a collected item keeps the collections list too.
                cacheStore.lastPagePath = "/pages/discover/previewVideo/index"
                setTemplate(false)
                // Passes `collection` as the kind of list; `myVideoListHandler` acts only on
                // events whose type is `collection`.
                setPreviewVideoCache(PreviewVideoCacheType(collectList.value, item.id, PreviewQueryParamsCacheType((collectQuery.value).page, (collectQuery.value).limit), collectTotal.value, "collection"))
                navigateTo(NavigateToOptions(url = "/pages/discover/previewVideo/index", animationType = "slide-in-right"))
            }
            // Just navigates to the given page URL with default options; the points badge and the
            // two friends links call it with fixed URLs.
            val reportIssue = fun(url: String){
                navigateTo(NavigateToOptions(url = url))
            }
            return fun(): Any? {
                // Resolves the easy components once per render; the list items and the tabs below
                // use them.
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_tabs = resolveEasyComponent("z-tabs", GenComponentsZTabsZTabsClass)
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                // The top bar with the points badge stays fixed while everything below it, header
                // included, scrolls inside the `scroll-view`, whose lower edge, 150 units from the
                // bottom, fires `scrolltoLower`.
                return _cE("view", _uM("class" to "profile"), _uA(
                    _cE("view", _uM("class" to "pr-top"), _uA(
                        _cE("view", _uM("class" to "left-integral", "onClick" to fun(){
                            reportIssue("/pages/profile/consume")
                        }
                        ), _uA(
                            _cE("image", _uM("src" to "/static/images/home/mdi_crown.png", "class" to "pr-top-img")),
                            _cE("text", _uM("class" to "pr-top-left-text"), _tD(unref(userIntegral)), 1)
                        ), 8, _uA("onClick"))
                    )),
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "direction" to "vertical", "lower-threshold" to 150, "onScrolltolower" to scrolltoLower), _uA(
                        _cE("view", _uM("class" to "pr-info"), _uA(
                            _cV(_component_d_image, _uM("class" to "pr-info-avatar", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(userInfo).getString("avatar")), null, 8, _uA(
                                "default-src",
                                "error-src",
                                "src"
                            )),
                            _cE("view", _uM("class" to "pr-info-left"), _uA(
                                _cE("text", _uM("class" to "pr-info-left-name"), _tD(unref(userInfo).get("nickname")), 1),
                                _cE("text", _uM("class" to "pr-info-left-email", "onClick" to fun(){
                                    // The two links open the same friends list page and differ
                                    // only in `type`: 2 for fans, 1 for following.
                                    reportIssue("/pages/profile/friends/list/index?type=2")
                                }
                                ), _tD(_ctx.`$t`("api.粉丝")), 9, _uA("onClick")),
                                _cE("text", _uM("class" to "pr-info-left-email", "onClick" to fun(){
                                    reportIssue("/pages/profile/friends/list/index?type=1")
                                }
                                ), _tD(_ctx.`$t`("api.关注中")), 9, _uA("onClick"))
                            ))
                        )),
                        _cE("view", _uM("class" to "pr-panel"), _uA(
                            _cV(unref(GenPagesProfileComponentsFunctionPanelIndexClass))
                        )),
                        _cV(_component_z_tabs, _uM("modelValue" to unref(activeIndex), "onUpdate:modelValue" to fun(value: String){
                            // The model update only writes the tab value; the reload comes from
                            // the separate `onChange` handler, `onTabChange`.
                            trySetRefValue(activeIndex, value)
                        }
                        , "onChange" to onTabChange, "tabs" to unref(tabs)), null, 8, _uA("modelValue", "tabs")),
                        _cE("view", _uM("class" to "videoList"), _uA(
                            if (unref(activeIndex) == "0") {
                                // Items are keyed by `id`, so appended pages reuse the existing
                                // item views instead of rebuilding them.
                                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(videoList), fun(item, __key, __index, _cached): Any {
                                    return _cE("view", _uM("key" to item.id, "class" to "pr-flow-item", "onClick" to fun(){
                                        viewWork(item)
                                    }
                                    ), _uA(
                                        _cE("image", _uM("class" to "pr-flow-item-img", "src" to item.image_url, "mode" to "aspectFill"), null, 8, _uA("src")),
                                        if (numberEquals(item.status, 0)) {
                                            // still being generated
                                            _cE("view", _uM("key" to 0, "class" to "Mask"), _uA(
                                                _cE("text", _uM("class" to "Mask_text1"), _tD(_ctx.`$t`("other.生成中")), 1)
                                            ))
                                        } else if (!numberEquals(item.status, 1)) {
                                            _cE("view", _uM("key" to 1, "class" to "Mask"), _uA(
                                                _cE("text", _uM("class" to "Mask_text"), _tD(_ctx.`$t`("api.失败")), 1)
                                            ))
                                        } else {
                                            // A status of 1 renders only a placeholder comment
                                            // node, leaving the image uncovered.
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA("onClick"))
                                }
                                ), 128)
                            } else {
                                _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(collectList), fun(item, __key, __index, _cached): Any {
                                    // A collected item shows its image, the author avatar and the
                                    // `star` count as likes; tapping it stores the collections
                                    // list for the preview page.
                                    return _cV(unref(GenPagesProfileComponentsCollectItemIndexClass), _uM("key" to item.id, "class" to "pr-collect-item", "image_url" to item.image_url, "avatarUrl" to item.avatar, "likes" to item.star, "onClick" to fun(){
                                        viewCollect(item)
                                    }
                                    ), null, 8, _uA(
                                        "image_url",
                                        "avatarUrl",
                                        "likes",
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            }
                        )),
                        if (isTrue(unref(loading) && numberEquals((if (unref(activeIndex) == "0") unref(videoList).length else unref(collectList).length), 0))) {
                            _cE("view", _uM("key" to 0, "class" to "skeleton-box"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(6, fun(item, __key, __index, _cached): Any {
                                    return _cV(unref(GenPagesProfileFriendsInfoVideoSkeletonClass), _uM("key" to item, "class" to "Skeleton"))
                                }
                                ), 64)
                            ))
                        } else if (isTrue(numberEquals((if (unref(activeIndex) == "0") unref(videoList).length else unref(collectList).length), 0))) {
                            _cE("view", _uM("key" to 1, "class" to "noData"), _uA(
                                _cV(_component_z_empty)
                            ))
                        } else {
                            // With items present, the footer shows the state from `loadingState`.
                            _cV(_component_z_load_more, _uM("key" to 2, "loadingState" to unref(loadingState)), null, 8, _uA("loadingState"))
                        }
                    ), 40)
                ))
            }
        }
        ;
        /**
         * Built once on first access, merging this page's rules with the app-wide styles from
         * `GenApp`.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesProfileIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so the style map is rebuilt on each read; `styles` reads it only once, inside
         * its lazy initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("profile" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#131214")), "pr-top" to _pS(_uM("marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "height" to "77rpx", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "left-integral" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to "175rpx", "height" to "55rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "pr-top-img" to _uM(".left-integral " to _uM("width" to "26rpx", "height" to "26rpx")), "pr-top-left-text" to _uM(".left-integral " to _uM("fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "21rpx", "color" to "#FEFEFE", "marginLeft" to "2.62rpx")), "pr-info" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx", "marginTop" to "41.86rpx", "flexDirection" to "row", "alignItems" to "center")), "pr-info-avatar" to _uM(".pr-info " to _uM("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "112rpx", "borderTopRightRadius" to "112rpx", "borderBottomRightRadius" to "112rpx", "borderBottomLeftRadius" to "112rpx", "marginRight" to "41.86rpx")), "pr-info-left-name" to _uM(".pr-info .pr-info-left " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "42rpx", "color" to "#FFFFFF")), "pr-info-left-email" to _uM(".pr-info .pr-info-left " to _uM("marginTop" to "6.98rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#898D8F")), "pr-panel" to _pS(_uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")), "videoList" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "pr-flow-item" to _uM(".videoList " to _uM("width" to "228rpx", "position" to "relative", "height" to "305rpx", "backgroundColor" to "#252525cc", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "overflow" to "hidden", "marginBottom" to 5)), "pr-collect-item" to _uM(".videoList " to _uM("marginBottom" to 5)), "pr-flow-item-img" to _uM(".videoList .pr-flow-item " to _uM("width" to "100%", "height" to "100%")), "Mask" to _uM(".videoList .pr-flow-item " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.7)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "Mask_text" to _uM(".videoList .pr-flow-item .Mask " to _uM("color" to "#FF0000", "textAlign" to "center")), "Mask_text1" to _uM(".videoList .pr-flow-item .Mask " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "textAlign" to "center")), "skeleton-box" to _pS(_uM("paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "Skeleton" to _uM(".skeleton-box " to _uM("width" to "228rpx", "height" to "305rpx", "backgroundColor" to "#303132", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "marginBottom" to 5)), "noData" to _pS(_uM("paddingTop" to "100rpx", "alignItems" to "center")))
            }
    }
}
