/*
 * Renders another user's profile page: a header with avatar, name, four counters, intro and a
 * follow or unfollow button, above a three-column waterflow of that user's community videos, with
 * pull-to-refresh and paging on scroll. onLoad stores the viewed uid in communityListQuery, which
 * then acts as the shared query for the friend-info, follow, refresh and video loaders. Two
 * onPageShow hooks run on every show: one calls getFriendInfo and getUserInfo, the other reloads
 * page 1 of the list unless viewVideo marked the preview page in cacheStore.lastPagePath. The
 * loading, isNomore and isRefreshing refs link the loaders to the load-more footer, skeleton,
 * empty state and refresher.
 */
package uni.app

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Page component whose companion setup holds all state in closures and returns the render
 * function, so per-page state lives in those closures.
 */
open class GenPagesProfileFriendsInfoIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Component options are kept as companion members, and the framework reads them to set up each
     * instance of this page.
     */
    companion object {
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Runs once per page instance: it creates the refs, registers the onLoad and onPageShow
         * hooks in the order written, and returns the render closure, which reads the refs on
         * every render.
         */
        var setup = fun(__props: GenPagesProfileFriendsInfoIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesProfileFriendsInfoIndex
            val _cache = __ins.renderCache
            val navbarRef = getCurrentInstance()
            // Kept so the refresher loader can receive this page's component instance.
            val instance = getCurrentInstance()
            val friendInfo = ref<FriendInfoDataType?>(null)
            val loading = ref(false)
            val isNomore = ref(false)
            val isRefreshing = ref(false)
            // Counters start at zero, so the header shows 0 for each one until loadFriendInfo
            // fills the ref.
            val friendInfoStatisticsData = ref<FriendInfoStatisticsDataType>(FriendInfoStatisticsDataType(friend_count = 0, follow_count = 0, star_count = 0, re_create = 0))
            // The query's page field is set back to 1 on every reset load. Its video_uid is filled
            // in onLoad, before any loader uses it.
            val communityListQuery = ref<CommunityListQueryType>(
                CommunityListQueryType(1, 15, "", 0, 0, null)
            )
            // Shown in the navbar badge. It falls back to 0 when the user info has no integral
            // value.
            val userIntegral = computed(fun(): Any {
                return userStore.userInfo.get("integral") ?: 0
            }
            )
            // true when the viewed profile is not the signed-in user's own
            val flag = computed(fun(): Boolean {
                // The query keeps the uid as text, so it is converted before comparison. Example:
                // a signed-in uid of 7 and a video_uid of "7" give false, which hides both follow
                // buttons.
                return !numberEquals(userStore.userInfo.get("uid"), strToNumber((communityListQuery.value).video_uid))
            }
            )
            // Handed to the preview cache as the page index; nothing in this setup changes it.
            var pageIdx: Number = 0
            val scrollTop = ref<Number>(0)
            val videoList = ref<UTSArray<CommunityVideoItemType>>(_uA())
            // The waterflow scroll-top binding only reacts when the value changes. Setting it to 1
            // and then to 0 on the next tick produces a change even when it already reads 0.
            val scrollToTop = fun(){
                scrollTop.value = 1
                nextTick(fun(){
                    scrollTop.value = 0
                }
                )
            }
            // The !! makes the page throw if it is opened without a uid option. The stored uid
            // drives every later request and the value of flag.
            onLoad(fun(options: OnLoadOptions){
                (communityListQuery.value).video_uid = options.get("uid")!!
            }
            )
            // Marks lastPagePath before navigating, so the list hook in onPageShow skips its
            // reload when the user comes back from the preview. The preview receives the current
            // list, the tapped id, the query fields, pageIdx and the "community" tag.
            val viewVideo = fun(item: CommunityVideoItemType){
                cacheStore.lastPagePath = "/pages/discover/previewVideo/index"
                setTemplate(false)
                setPreviewVideoCache(PreviewVideoCacheType(videoList.value, item.id, UTSJSONObject.assign<PreviewQueryParamsCacheType>(UTSJSONObject(), communityListQuery.value) as PreviewQueryParamsCacheType, pageIdx, "community"))
                navigateTo(NavigateToOptions(url = "/pages/discover/previewVideo/index", animationType = "slide-in-right"))
            }
            // General navigation helper, used by the integral badge and by the two counter links.
            val reportIssue = fun(url: String){
                navigateTo(NavigateToOptions(url = url))
            }
            // Shared by the first load and by paging. It sets loading so scrolltoLower ignores new
            // requests while a load is in flight. A fresh ref(false) and ObjectRef go to the
            // loader, so whatever it writes to them never reaches this page.
            val getCommunityVideoList = fun(params: CommunityListQueryType, reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loading.value = true
                    // The page number is captured before the await, so the catch block can tell
                    // whether a reload changed it meanwhile.
                    val page = params.page
                    try {
                        uni.UNICB480B3.loadCommunityVideoList(ref(false), params, reset, videoList, isRefreshing, isNomore, kotlin.jvm.internal.Ref.ObjectRef<Number>())
                    } catch (e: Throwable) {
                        // a failed later page is asked for again on the next scroll, unless a
                        // reload restarted the paging meanwhile
                        if (!reset && numberEquals(params.page, page)) {
                            params.page--
                        }
                        // The error is rethrown after the page rollback, so callers awaiting this
                        // promise still see the failure.
                        throw e
                    } finally {
                        // Runs on success and on failure, so the skeleton, empty state and footer
                        // never stay stuck in the loading state.
                        loading.value = false
                        if (reset) {
                            // Only a reset load clears the refresher flag; paging leaves it
                            // untouched.
                            isRefreshing.value = false
                        }
                    }
                })
            }
            // When reset is true, paging restarts at page 1. The inner promise is not awaited, so
            // this promise settles before the list load finishes, and errors from that load do not
            // reach its caller.
            val getVideoList = fun(reset: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (reset) {
                        (communityListQuery.value).page = 1
                    }
                    getCommunityVideoList(communityListQuery.value, reset)
                    return@w
                })
            }
            // The first of two show hooks; both run on every show, in registration order.
            onPageShow(fun(){
                // coming back from the preview page keeps the current list
                if (cacheStore.lastPagePath == "/pages/discover/previewVideo/index") {
                    // The marker is cleared here, so only the first show after the preview skips
                    // the reload.
                    cacheStore.lastPagePath = ""
                    return
                }
                // Scrolls back to the top before reloading, so a fresh first page is not shown at
                // an old scroll offset.
                scrollToTop()
                (communityListQuery.value).page = 1
                getVideoList(true)
            }
            )
            // The query passes the viewed uid. The statistics ref is cast to the nullable ref type
            // the loader accepts.
            val getFriendInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    uni.UNICB480B3.loadFriendInfo(communityListQuery, friendInfo, friendInfoStatisticsData as Ref<FriendInfoStatisticsDataType?>)
                })
            }
            // Drives the loading spinner on whichever follow button is showing.
            val isFollowRefresh = ref(false)
            // Both the follow button and the unfollow button call this. getFriendInfo goes to the
            // loader as a callback, and the signed-in user is reloaded afterwards. The finally
            // block stops the spinner even when the request fails.
            val followFriend = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    isFollowRefresh.value = true
                    try {
                        uni.UNICB480B3.followFriend(ref(false), friendInfo, communityListQuery, getFriendInfo)
                        getUserInfo()
                    } finally {
                        isFollowRefresh.value = false
                    }
                })
            }
            // Runs on every show, including the return from the preview page. So header data and
            // counters refresh even when the list is kept.
            onPageShow(fun(){
                getFriendInfo()
                getUserInfo()
            }
            )
            // Refresher state passed to z-refresher. It moves through "initial", "pull" and
            // "release".
            val activateText = ref("initial")
            // Pull distance at which releasing starts a refresh; z-refresher also receives it as
            // upperThreshold.
            val ACTIVATION_THRESHOLD = 50
            val currentThreshold = ref<Number>(0)
            // Called while the user drags down. Example: a dy of 30 shows "pull", while a dy of 50
            // or 60 shows "release".
            val handleRefresherPulling = fun(e: UniRefresherEvent){
                currentThreshold.value = e.detail.dy
                if (e.detail.dy < ACTIVATION_THRESHOLD) {
                    activateText.value = "pull"
                } else {
                    activateText.value = "release"
                }
            }
            // "noMore" wins over "loading". Still, the footer is only rendered while isNomore is
            // false, so there it only ever shows "loading" or "complete".
            val loadingState = computed(fun(): String {
                if (isNomore.value) {
                    return "noMore"
                } else if (loading.value) {
                    return "loading"
                }
                return "complete"
            }
            )
            // Runs on restore after a refresh ends, so the next drag starts from the initial text.
            val resetRefresherState = fun(){
                activateText.value = "initial"
            }
            // An abandoned pull also resets the text, so "release" does not linger.
            val handleRefresherAbort = fun(){
                activateText.value = "initial"
            }
            // Bound to the scroll-view refresh event. It reloads the signed-in user, then hands
            // the refs, the query and the two loaders to the shared refresher routine. The finally
            // block closes the refresher even when that routine throws.
            val refresherrefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    isRefreshing.value = true
                    try {
                        activateText.value = "initial"
                        isRefreshing.value = true
                        getUserInfo()
                        uni.UNICB480B3.refresherRefresh(activateText, isRefreshing, communityListQuery, getFriendInfo, getVideoList, instance)
                    } finally {
                        isRefreshing.value = false
                    }
                    return@w
                })
            }
            // Both the scroll-view and the waterflow send the lower-edge event here. The loading
            // guard stops a second event from skipping a page: for example, page 1 becomes 2 once,
            // not 3.
            val scrolltoLower = fun(){
                console.log("触发加载更多了")
                // No request is made after the last page or while a load is running. A failed page
                // is rolled back inside getCommunityVideoList.
                if (isNomore.value || loading.value) {
                    return
                }
                (communityListQuery.value).page++
                getVideoList(false)
            }
            // Render closure, called again whenever a ref it reads changes.
            return fun(): Any? {
                // Each child component is resolved by tag name on every render.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                val _component_z_refresher = resolveEasyComponent("z-refresher", GenComponentsZRefresherZRefresherClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, null, _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "left-integral", "onClick" to fun(){
                                reportIssue("/pages/profile/consume")
                            }
                            ), _uA(
                                _cE("image", _uM("src" to "/static/images/home/mdi_crown.png", "class" to "pr-top-img")),
                                _cE("text", _uM("class" to "pr-top-left-text"), _tD(unref(userIntegral)), 1)
                            ), 8, _uA("onClick"))
                        )
                    }
                    ), "_" to 1)),
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "upper-threshold" to 50, "directio" to "vertical", "type" to "nested", "onRefresherrefresh" to refresherrefresh, "onRefresherpulling" to handleRefresherPulling, "onRefresherabort" to handleRefresherAbort, "onRefresherrestore" to resetRefresherState, "onScrolltolower" to scrolltoLower, "refresher-triggered" to unref(isRefreshing), "refresher-enabled" to true, "refresher-default-style" to "none"), _uA(
                        _cE("nested-scroll-header", null, _uA(
                            _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                _cE("view", _uM("class" to "pr-info"), _uA(
                                    _cV(_component_d_image, _uM("class" to "pr-info-avatar avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(friendInfo)?.avatar), null, 8, _uA(
                                        "default-src",
                                        "error-src",
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "pr-info-left"), _uA(
                                        _cE("text", _uM("class" to "pr-info-left-name"), _tD(unref(friendInfo)?.nickname), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "pr-info flex-between"), _uA(
                                    _cE("view", _uM("class" to "pr-item", "onClick" to fun(){
                                        // The first counter opens the friend list with type 2, and
                                        // the second with type 1. Both pass the viewed user's uid
                                        // written in base 10.
                                        reportIssue("/pages/profile/friends/list/index?type=" + 2 + "&uid=" + unref(friendInfo)?.uid.toString(10))
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "pr-item-text1"), _tD(unref(formatNumber)(unref(friendInfoStatisticsData).friend_count)), 1),
                                        _cE("text", _uM("class" to "pr-item-text2"), _tD(_ctx.`$t`("api.粉丝")), 1)
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "pr-item", "onClick" to fun(){
                                        reportIssue("/pages/profile/friends/list/index?type=" + 1 + "&uid=" + unref(friendInfo)?.uid.toString(10))
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "pr-item-text1"), _tD(unref(formatNumber)(unref(friendInfoStatisticsData).follow_count)), 1),
                                        _cE("text", _uM("class" to "pr-item-text2"), _tD(_ctx.`$t`("api.关注中")), 1)
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "pr-item"), _uA(
                                        _cE("text", _uM("class" to "pr-item-text1"), _tD(unref(formatNumber)(unref(friendInfoStatisticsData).star_count)), 1),
                                        _cE("text", _uM("class" to "pr-item-text2"), _tD(_ctx.`$t`("api.喜欢")), 1)
                                    )),
                                    _cE("view", _uM("class" to "pr-item"), _uA(
                                        _cE("text", _uM("class" to "pr-item-text1"), _tD(unref(formatNumber)(unref(friendInfoStatisticsData).re_create)), 1),
                                        _cE("text", _uM("class" to "pr-item-text2"), _tD(_ctx.`$t`("api.再创作")), 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "pr-box"), _uA(
                                    _cE("text", _uM("class" to "pr-item-introduction v1"), _tD(_ctx.`$t`("user.简介")) + "：" + _tD(unref(friendInfo)?.intro), 1)
                                )),
                                if (isTrue(unref(flag) && numberEquals(unref(friendInfo)?.is_follow, 0))) {
                                    // Follow button: shown for another user's profile when
                                    // is_follow equals 0. Keys 0 and 1 make the two branches
                                    // separate nodes, so switching replaces the button instead of
                                    // patching it.
                                    _cV(_component_z_button, _uM("key" to 0, "loading" to unref(isFollowRefresh), "onClick" to followFriend, "class" to "focus-btn"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(_ctx.`$t`("api.关注"))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA("loading"))
                                } else if (isTrue(unref(flag))) {
                                    // Unfollow button, for another user's profile when is_follow
                                    // is any value other than 0. It calls the same followFriend
                                    // handler.
                                    _cV(_component_z_button, _uM("key" to 1, "class" to "focus-btn", "loading" to unref(isFollowRefresh), "onClick" to followFriend, "color" to "#332941"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(_ctx.`$t`("api.取消关注"))
                                        )
                                    }
                                    ), "_" to 1), 8, _uA("loading"))
                                } else {
                                    // On the signed-in user's own profile neither button is
                                    // rendered, only a placeholder comment node.
                                    _cC("v-if", true)
                                }
                            ), 4),
                            "> "
                        )),
                        _cE("nested-scroll-body", null, _uA(
                            _cE("view", _uM("class" to "videoList"), _uA(
                                _cE("waterflow", _uM("scroll-top" to unref(scrollTop), "lower-threshold" to 150, "show-scrollbar" to false, "bounces" to false, "associative-container" to "nested-scroll-view", "cross-axis-count" to 3, "main-axis-gap" to 5, "padding" to _uA(
                                    20,
                                    0,
                                    10,
                                    0
                                ), "cross-axis-gap" to 5, "onScrolltolower" to scrolltoLower, "class" to "pr-waterflow"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(videoList), fun(item, __key, __index, _cached): Any {
                                        // Items are keyed by video id, so a list with repeated ids
                                        // would give the waterflow duplicate keys.
                                        return _cE("flow-item", _uM("key" to item.id), _uA(
                                            _cV(unref(GenPagesProfileComponentsCollectItemIndexClass), _uM("image_url" to item.image_url, "avatarUrl" to item.avatar, "likes" to item.star, "onClick" to fun(){
                                                viewVideo(item)
                                            }
                                            ), null, 8, _uA(
                                                "image_url",
                                                "avatarUrl",
                                                "likes",
                                                "onClick"
                                            ))
                                        ))
                                    }
                                    ), 128),
                                    if (isTrue(unref(videoList).length > 0 && !unref(isNomore))) {
                                        // The footer appears only once videos exist and more pages
                                        // remain. A finished list therefore shows no footer at
                                        // all.
                                        _cE("flow-item", _uM("key" to 0, "type" to "5", "slot" to "load-more"), _uA(
                                            _cV(_component_z_load_more, _uM("loadingState" to unref(loadingState)), null, 8, _uA("loadingState"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 40, _uA("scroll-top")),
                                if (isTrue(unref(loading) && numberEquals(unref(videoList).length, 0))) {
                                    // Nine skeleton cards fill three rows of the three-column
                                    // grid. They appear only during a load that starts from an
                                    // empty list, such as the first load.
                                    _cE("view", _uM("key" to 0, "class" to "skeleton-box"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(9, fun(item, __key, __index, _cached): Any {
                                            return _cV(unref(GenPagesProfileFriendsInfoVideoSkeletonClass), _uM("key" to item, "class" to "pr-flow-item Skeleton"))
                                        }
                                        ), 64)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(numberEquals(unref(videoList).length, 0) && !unref(loading))) {
                                    // Shows the empty state only when no load is running, so it
                                    // never appears together with the skeleton.
                                    _cE("view", _uM("key" to 1, "class" to "noData"), _uA(
                                        _cV(_component_z_empty)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        )),
                        _cE("view", _uM("slot" to "refresher", "class" to "refresh-box"), _uA(
                            _cV(_component_z_refresher, _uM("refresherState" to unref(activateText), "currentThreshold" to unref(currentThreshold), "upperThreshold" to ACTIVATION_THRESHOLD), null, 8, _uA("refresherState", "currentThreshold"))
                        ))
                    ), 44, _uA("refresher-triggered"))
                ), 64)
            }
        }
        ;
        /**
         * Built on first access: this page's own rules are merged with the app-wide styles, and
         * the result is reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesProfileFriendsInfoIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on every read; styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Entries keyed by a parent selector only apply to that class inside the parent.
                // For example, pr-top-img sizes the crown image only within left-integral, while
                // _pS entries apply wherever the class is used.
                return _uM("left-integral" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to "175rpx", "height" to "55rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "pr-top-img" to _uM(".left-integral " to _uM("width" to "26rpx", "height" to "26rpx")), "pr-top-left-text" to _uM(".left-integral " to _uM("fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "21rpx", "color" to "#FEFEFE", "fontStyle" to "normal", "marginLeft" to "2.62rpx")), "pr-info" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx", "marginTop" to "41.86rpx", "flexDirection" to "row", "alignItems" to "center")), "pr-info-avatar" to _uM(".pr-info " to _uM("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "112rpx", "borderTopRightRadius" to "112rpx", "borderBottomRightRadius" to "112rpx", "borderBottomLeftRadius" to "112rpx", "marginRight" to "41.86rpx")), "pr-info-left-name" to _uM(".pr-info .pr-info-left " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "42rpx", "color" to "#FFFFFF", "fontStyle" to "normal")), "pr-info-left-email" to _uM(".pr-info .pr-info-left " to _uM("marginTop" to "6.98rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#898D8F", "fontStyle" to "normal")), "flex-between" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "pr-item-text1" to _uM(".pr-item " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "31rpx", "color" to "#FFFFFF", "textAlign" to "center", "fontStyle" to "normal")), "pr-item-text2" to _uM(".pr-item " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "textAlign" to "left", "fontStyle" to "normal")), "pr-box" to _pS(_uM("marginBottom" to "30rpx")), "pr-item-introduction" to _uM(".pr-box " to _uM("fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FFFFFF", "textAlign" to "left", "fontStyle" to "normal", "marginTop" to "42rpx")), "pr-item-date" to _uM(".pr-box " to _uM("fontFamily" to "Plus Jakarta Sans, Plus Jakarta Sans", "fontWeight" to "400", "fontSize" to "21rpx", "color" to "#898D8F", "textAlign" to "left", "fontStyle" to "normal", "marginTop" to "20.93rpx")), "focus-btn" to _pS(_uM("marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to "30rpx", "marginLeft" to "20rpx")), "videoList" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "position" to "relative")), "skeleton-box" to _uM(".videoList " to _uM("width" to "710rpx", "position" to "absolute", "left" to "50%", "transform" to "translate(-50%, 0)", "top" to 20, "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "Skeleton" to _uM(".videoList .skeleton-box " to _uM("width" to "232rpx", "position" to "relative", "height" to "305rpx", "backgroundColor" to "#303132", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "overflow" to "hidden", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 5, "marginLeft" to 0)), "my_video_list_skeleton_box" to _uM(".videoList " to _uM("justifyContent" to "center", "alignItems" to "center", "paddingTop" to "150rpx")), "pr-waterflow" to _uM(".videoList " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "pr-flow-item" to _uM(".videoList .pr-waterflow " to _uM("width" to "228rpx", "position" to "relative", "height" to "305rpx", "backgroundColor" to "#252525cc", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "overflow" to "hidden")), "pr-flow-item-img" to _uM(".videoList .pr-waterflow .pr-flow-item " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")), "Mask" to _uM(".videoList .pr-waterflow .pr-flow-item " to _uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.7)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "Mask_text" to _uM(".videoList .pr-waterflow .pr-flow-item .Mask " to _uM("color" to "#FF0000", "textAlign" to "center")), "Mask_text1" to _uM(".videoList .pr-waterflow .pr-flow-item .Mask " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "textAlign" to "center")), "Mask_loading" to _uM(".videoList .pr-waterflow .pr-flow-item .Mask " to _uM("width" to 40, "height" to 40, "transformOrigin" to "center center", "backgroundSize" to "cover", "backgroundRepeat" to "no-repeat", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")), "m-t-2" to _pS(_uM("marginTop" to "20rpx")), "v1" to _pS(_uM("width" to "694rpx", "marginLeft" to "28rpx")), "noData" to _pS(_uM("position" to "fixed", "top" to "60%", "left" to "50%", "transform" to "translate(-50%, 0)")), "te" to _uM(".noData " to _uM("color" to "#ffffff", "textAlign" to "center")))
            }
    }
}
