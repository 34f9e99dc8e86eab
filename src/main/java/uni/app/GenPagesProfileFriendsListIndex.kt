/*
 * A page that shows one user's header (avatar and nickname) above a two-tab, paged list of related
 * users, with pull-to-refresh, scroll-to-load and per-row follow buttons. onLoad reads the type
 * and uid options into queryParams. onPageShow, a tab change, a pull refresh or a follow toggle
 * resets page to 1 and calls getNoticeData(true); reaching the bottom advances page and calls
 * getNoticeData(false). All handlers share the refs list, loading, loadEnd and amountObj, and a
 * request counter makes sure only the newest response is applied. The render closure returned by
 * setup reads these refs to build the navbar, header, tabs and list-view.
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
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass with no instance members of its own; its state, handlers and render function are
 * built in the companion's setup.
 */
open class GenPagesProfileFriendsListIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates the reactive refs and handlers and returns the
         * render closure, which captures them so each rebuild reads current values.
         */
        var setup: (__props: GenPagesProfileFriendsListIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _instance = __ins.proxy as GenPagesProfileFriendsListIndex
            val _cache = __ins.renderCache
            // Stays null until loadFriendInfo resolves; the header reads it with safe calls, so
            // the avatar falls back to DEFAULT_AVATAR meanwhile.
            val info = ref(null as FriendInfoDataType?)
            // Signed-in user from the store: supplies the fallback uid, the integral shown in the
            // navbar pill and the uid used to hide the follow button on the user's own row.
            val userInfo = computed(fun(): UTSJSONObject {
                return getUserStore().userInfo
            }
            )
            // Rows shown in the list-view: a page-one response replaces them, a later page is
            // appended with concat.
            val list = ref<UTSArray<FriendsListType>>(UTSArray())
            // Bound to the list-view's refresher-triggered prop; set true during a pull refresh
            // and reset either after it or in getNoticeData's error path.
            var refresherTriggered = ref(false)
            // True while a getNoticeData request is pending; it blocks scroll loading and
            // later-page calls and picks between the loading and empty placeholders.
            var loading = ref(false)
            // Set from each applied response: true when the server's count equals the rows held,
            // e.g. count 23 with 23 rows after appending, which stops scroll loading and hides the
            // footer.
            var loadEnd = ref(false)
            // Totals for the two tab labels; both start at 0 and are overwritten on every applied
            // response, whatever page it is.
            val amountObj = ref(Map<String, Number>(utsArrayOf(utsArrayOf("fans", 0), utsArrayOf("follow", 0))))
            // One of "initial", "pull", "release" or "loading", passed to z-refresher to choose
            // what it draws.
            var refresherState = ref("initial")
            // Pull distance at which a pull turns into "release"; also passed as the list-view's
            // upper-threshold and as z-refresher's upperThreshold.
            var threshold: Number = 50
            // Latest pull distance from the refresher, passed to z-refresher as currentThreshold.
            var refresherPull = ref<Number>(0)
            // Starts at page 1, type "2" and no uid. onLoad overwrites type and uid, the tabs
            // write type and the handlers change page; each request sends a copy.
            var queryParams = ref<NoticeQueryType>(NoticeQueryType(1, 10, "2", null))
            // Increases with every request sent, so only the newest response is applied.
            var requestSeq = 0
            onLoad(fun(options: OnLoadOptions){
                // onLoad runs before onPageShow, so the first fetch already uses these values.
                queryParams.value.type = options["type"].toString()
                // The safe call leaves uid null when no uid option is given; that null selects the
                // own-profile behaviour in loadFriendInfo, onFollowFriend and the row buttons.
                queryParams.value.uid = options?.get("uid")?.toString()
            }
            )
            // isFirst replaces the list with the fetched page, isClear empties it before the request
            fun getNoticeData(isFirst: Boolean, isClear: Boolean = false): UTSPromise<UTSArray<FriendsListType>> {
                // The suspend block runs inside a UTSPromise, so callers can await it or fire it
                // without awaiting.
                return wrapUTSPromise(suspend w@{
                    // A later-page call while a request is in flight resolves at once with an
                    // empty array and fetches nothing. A page-one call replaces the running one,
                    // which then resolves to an empty array.
                    if (loading.value && !isFirst) {
                        return@w UTSArray()
                    }
                    loading.value = true
                    // Bumped before the list is cleared and the request sent, so any older request
                    // still pending sees a mismatch. E.g. a tab change takes seq 3 while seq 2 is
                    // pending; when seq 2 returns, 2 != 3 and it resolves empty without touching
                    // state.
                    requestSeq += 1
                    val seq = requestSeq
                    // Emptying first makes the render show the loading placeholder (loading true,
                    // no rows) instead of the previous tab's rows.
                    if (isClear) {
                        list.value = UTSArray()
                    }
                    // Copies queryParams into a fresh object, so changes to page or type during
                    // the await do not change what was sent.
                    val sendPostData = UTSJSONObject.assign<NoticeQueryType>(UTSJSONObject(), queryParams.value)
                    // Only the request is inside try; the state updates below run only after a
                    // successful response.
                    val res = try {
                        await(getFriendsList(sendPostData))
                    } catch (e: Throwable) {
                        // A stale failure leaves the flags alone, because a newer request now owns
                        // loading and refresherTriggered.
                        if (seq == requestSeq) {
                            refresherTriggered.value = false
                            loading.value = false
                            // a failed later page is asked for again on the next scroll
                            if (!isFirst) {
                                queryParams.value.page -= 1
                            }
                        }
                        // Rethrown so the returned promise rejects and awaiting callers skip their
                        // remaining steps.
                        throw e
                    }
                    // A stale success returns without clearing loading, which belongs to the newer
                    // request still pending.
                    if (seq != requestSeq) {
                        return@w UTSArray()
                    }
                    // Counts are taken from every applied response, so the tab labels update on
                    // any page load.
                    amountObj.value.set("fans", res.statistics.friend_count)
                    amountObj.value.set("follow", res.statistics.follow_count)
                    // Page one replaces the rows; a later page is appended after the rows already
                    // held.
                    if (isFirst) {
                        list.value = res.list
                    } else {
                        list.value = list.value.concat(res.list)
                    }
                    // Cleared only for the newest request, after the rows are stored, so the
                    // placeholders never see an empty, idle list mid-update.
                    loading.value = false
                    // Compares the server's total with the rows held after this response, e.g.
                    // count 10 with 10 rows gives true, count 25 with 20 rows gives false.
                    if (numberEquals(res.count, list.value.length)) {
                        loadEnd.value = true
                    } else {
                        loadEnd.value = false
                    }
                    // Resolves to this page's rows only, not the whole list.
                    return@w res.list
                }
                )
            }
            // Opens the info page for the tapped row, passing friends_uid in base 10 as the uid
            // query value.
            var onFriendClick = fun(item: FriendsListType){
                navigateTo(NavigateToOptions(url = "/pages/profile/friends/info/index?uid=" + item.friends_uid.toString(10)))
            }
            // Without a uid in the query the signed-in user's own info is loaded
            fun loadFriendInfo(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // queryParams.uid is a string from the page options, while the stored uid is
                    // used as is; both are turned into strings before the call.
                    val uid = if (queryParams.value.uid == null) {
                        userInfo.value["uid"]
                    } else {
                        queryParams.value.uid!!
                    }
                    val res = await(getFriendInfoApi(uid.toString()))
                    info.value = res
                }
                )
            }
            // Runs on every show, including the return from a friend's info page, so the header,
            // counts and list reflect changes made elsewhere. None of the three calls is awaited;
            // they run concurrently.
            onPageShow(fun(){
                loadFriendInfo()
                getUserInfo()
                // The page reset must come before getNoticeData(true), which sends the current
                // page number.
                queryParams.value.page = 1
                getNoticeData(true)
            }
            )
            // value is not read; the request uses queryParams.type, which the tabs'
            // onUpdate:modelValue handler writes. isClear is true, so the old tab's rows vanish at
            // once.
            fun onTabChange(value: String) {
                queryParams.value.page = 1
                getNoticeData(true, true)
            }
            // The first tab carries value "2" with the fans count, the second value "1" with the
            // follow count; each label is the formatted number, a space and the translated text.
            var tabs = computed(fun(): UTSArray<TabsType> {
                return utsArrayOf(TabsType(
                    formatNumber(amountObj.value.get("fans")) + " " + i18nT("api.粉丝"),
                    "2"
                ), TabsType(
                    formatNumber(amountObj.value.get("follow")) + " " + i18nT("api.关注"),
                    "1"
                ))
            }
            )
            // Shared navigation helper, used by the navbar pill.
            fun onNavigate(url: String) {
                navigateTo(NavigateToOptions(url = url))
            }
            // Builds the pill for the navbar's right slot: a crown image and the signed-in user's
            // integral value; tapping it opens the consume page.
            fun renderTopLeft(): Any {
                return _cE("view", utsMapOf("class" to "pr-top-left", "onClick" to fun(){
                    onNavigate("/pages/profile/consume")
                }
                ), utsArrayOf(
                    _cE("image", utsMapOf("src" to "/static/images/home/mdi_crown.png", "class" to "pr-top-img")),
                    _cE("text", utsMapOf("class" to "pr-top-left-text"), toDisplayString(unref(userInfo)?.get("integral")), PatchFlags.TEXT)
                ), PatchFlags.PROPS, utsArrayOf(
                    "onClick"
                ))
            }
            // Turns pull distance into a state, e.g. dy 30 is below 50 and gives "pull", dy 60
            // gives "release".
            var onRefresherPulling = fun(e: UniRefresherEvent){
                refresherPull.value = e.detail.dy
                if (e.detail.dy < threshold) {
                    refresherState.value = "pull"
                } else {
                    refresherState.value = "release"
                }
            }
            // An aborted pull returns the refresher to its idle look.
            var onRefresherAbort = fun(){
                refresherState.value = "initial"
            }
            // Called when the refresher springs back; it resets to idle the same way as an abort.
            var onRefresherRestore = fun(){
                refresherState.value = "initial"
            }
            // Awaiting getNoticeData keeps the refresher in "loading" until page one is applied,
            // and the success toast shows only after that; a rejection skips the reset and the
            // toast.
            var onRefresherRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherState.value = "loading"
                    refresherTriggered.value = true
                    queryParams.value.page = 1
                    await(getNoticeData(true))
                    refresherTriggered.value = false
                    refresherState.value = "initial"
                    showToast(ShowToastOptions(title = i18nT("other.刷新成功"), position = "bottom"))
                }
                )
            }
            // Priority: loadEnd wins over loading, e.g. loadEnd true and loading true gives
            // "noMore"; otherwise "loading" while pending and "complete" when idle.
            val loadingState = computed(fun(): String {
                return if (loadEnd.value) {
                    "noMore"
                } else if (loading.value) {
                    "loading"
                } else {
                    "complete"
                }
            }
            )
            var onScrollToLower = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Without this guard, two quick bottom events would each raise page, skipping
                    // a page, because the second getNoticeData call returns empty after the
                    // increment.
                    if (loadEnd.value || loading.value) {
                        return@w
                    }
                    // The page number advances before the request; a failed request puts it back,
                    // so the next scroll asks for the same page again.
                    queryParams.value.page = queryParams.value.page + 1
                    await(getNoticeData(false))
                }
                )
            }
            // follow is 1 to follow and 0 to unfollow, as passed by the row buttons. When
            // unfollowing on one's own list (no uid), a confirmation modal is shown and awaited
            // first.
            var onFollowFriend = fun(uid: Number, follow: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    if (numberEquals(follow, 0) && queryParams.value.uid == null) {
                        await(showModal(ShowModalOptions(content = i18nT("api.是否确认移除关注者"))))
                    }
                    // The masked loading overlay blocks taps while the follow request runs; it is
                    // hidden in the success callback.
                    showLoading(ShowLoadingOptions(title = i18nT("api.加载中"), mask = true))
                    // On success page one is fetched again without awaiting, so the row's
                    // me_follow and the tab counts update; the overlay is then hidden and a toast
                    // shown.
                    await(followFriendApi(_uO("friends_uid" to uid, "type" to follow)).then(fun(_res: Any?){
                        queryParams.value.page = 1
                        getNoticeData(true)
                        hideLoading()
                        showToast(ShowToastOptions(title = i18nT("api.操作成功"), icon = "none"))
                    }
                    ))
                }
                )
            }
            // The render closure; it runs again whenever a ref it reads changes.
            return fun(): Any? {
                // Resolves the custom components once per render; the helpers below use these
                // handles.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_tabs = resolveEasyComponent("z-tabs", GenComponentsZTabsZTabsClass)
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                val _component_z_loading = resolveEasyComponent("z-loading", GenComponentsZLoadingZLoadingClass)
                val _component_z_refresher = resolveEasyComponent("z-refresher", GenComponentsZRefresherZRefresherClass)
                // Builds one row keyed by item.id. The left part (avatar, nickname, video and
                // friend counts) opens the info page; the right part holds the follow button.
                fun renderRecordItem(item: FriendsListType, index: Number): Any {
                    return _cE("list-item", utsMapOf("class" to "record-item", "key" to item.id), utsArrayOf(
                        _cE("view", utsMapOf("class" to "ri-le", "onClick" to fun(){
                            onFriendClick(item)
                        }
                        ), utsArrayOf(
                            _cV(_component_d_image, utsMapOf("class" to "ri-le-image avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.avatar), null, PatchFlags.PROPS, utsArrayOf(
                                "default-src",
                                "error-src",
                                "src"
                            )),
                            _cE("view", utsMapOf("class" to "ri-le-text"), utsArrayOf(
                                _cE("text", utsMapOf("class" to "ri-le-text-name"), toDisplayString(item.nickname), PatchFlags.TEXT),
                                _cE("text", utsMapOf("class" to "ri-le-text-des"), toDisplayString(item.video_count) + toDisplayString(_instance.`$t`("api.发布")) + " ｜ " + toDisplayString(item.friend_count) + toDisplayString(_instance.`$t`("api.关注者")), PatchFlags.TEXT)
                            ))
                        ), PatchFlags.PROPS, utsArrayOf(
                            "onClick"
                        )),
                        if (isTrue((unref(queryParams).type == "2" || unref(queryParams).uid != null) && !numberEquals(unref(userInfo)["uid"], item.friends_uid))) {
                            _cE("view", utsMapOf("key" to 0, "class" to "ri-ri"), utsArrayOf(
                                if (numberEquals(item.me_follow, 0)) {
                                    _cE("view", utsMapOf("key" to 0, "class" to "ri-ri-btn", "onClick" to fun(){
                                        onFollowFriend(item.friends_uid, 1)
                                    }
                                    ), utsArrayOf(
                                        _cE("text", utsMapOf("class" to "ri-ri-text"), toDisplayString(if (unref(queryParams).uid != null) {
                                            _instance.`$t`("api.关注")
                                        } else {
                                            _instance.`$t`("api.回关")
                                        }), PatchFlags.TEXT)
                                    ), PatchFlags.PROPS, utsArrayOf(
                                        "onClick"
                                    ))
                                } else {
                                    // Comment placeholders keep child positions stable when a
                                    // branch is hidden, so patching matches children by position.
                                    _cC("v-if", true)
                                },
                                if (numberEquals(item.me_follow, 1)) {
                                    // me_follow 1 shows an unfollow button calling
                                    // onFollowFriend(uid, 0); on one's own list this asks for
                                    // confirmation first.
                                    _cE("view", utsMapOf("key" to 1, "class" to "ri-ri-btn1", "onClick" to fun(){
                                        onFollowFriend(item.friends_uid, 0)
                                    }
                                    ), utsArrayOf(
                                        _cE("text", utsMapOf("class" to "ri-ri-text"), toDisplayString(_instance.`$t`("api.取消关注")), PatchFlags.TEXT)
                                    ), PatchFlags.PROPS, utsArrayOf(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                }
                // Root fragment: the navbar with the integral pill, the profile header, the tabs
                // and the scrolling list.
                return _cE(Fragment, null, utsArrayOf(
                    _cV(_component_z_navbar, null, utsMapOf("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            renderTopLeft()
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", utsMapOf("class" to "pr-info"), utsArrayOf(
                        _cV(_component_d_image, utsMapOf("class" to "pr-info-avatar avatar-common", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(info)?.avatar), null, PatchFlags.PROPS, utsArrayOf(
                            "default-src",
                            "error-src",
                            "src"
                        )),
                        _cE("view", utsMapOf("class" to "pr-info-left"), utsArrayOf(
                            _cE("text", utsMapOf("class" to "pr-info-left-name"), toDisplayString(unref(info)?.nickname), PatchFlags.TEXT)
                        ))
                    )),
                    _cV(_component_z_tabs, utsMapOf("modelValue" to unref(queryParams).type, "onUpdate:modelValue" to fun(`value`: String){
                        unref(queryParams).type = `value`
                    }
                    , "onChange" to ::onTabChange, "tabs" to unref(tabs), "class" to "m-t-2"), null, PatchFlags.PROPS, utsArrayOf(
                        "modelValue",
                        "onUpdate:modelValue",
                        "tabs"
                    )),
                    _cE("list-view", utsMapOf("class" to "seeLife-body", "upper-threshold" to threshold, "lower-threshold" to 100, "refresher-enabled" to true, "refresher-default-style" to "none", "refresher-triggered" to unref(refresherTriggered), "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to onRefresherRefresh, "onRefresherabort" to onRefresherAbort, "onRefresherrestore" to onRefresherRestore, "onScrolltolower" to onScrollToLower), utsArrayOf(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                            return renderRecordItem(item, index)
                        }
                        ), PatchFlags.KEYED_FRAGMENT),
                        if (isTrue(unref(list).length > 0 && !unref(loadEnd))) {
                            _cE("list-item", utsMapOf("key" to 0, "type" to 5), utsArrayOf(
                                _cV(_component_z_load_more, utsMapOf("loadingState" to unref(loadingState)), null, PatchFlags.PROPS, utsArrayOf(
                                    "loadingState"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!unref(loading) && numberEquals(unref(list).length, 0))) {
                            _cE("list-item", utsMapOf("key" to 1, "type" to 3), utsArrayOf(
                                _cV(_component_z_empty, utsMapOf("style" to _nS(utsMapOf("margin-top" to "100rpx"))), null, PatchFlags.PROPS, utsArrayOf(
                                    "style"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(loading) && numberEquals(unref(list).length, 0))) {
                            _cE("list-item", utsMapOf("key" to 2, "type" to 4), utsArrayOf(
                                _cV(_component_z_loading, utsMapOf("show" to true, "size" to 2, "style" to _nS(utsMapOf("margin-top" to "150rpx")), "barWidth" to 5, "text" to _instance.`$t`("other.加载中")), null, PatchFlags.PROPS, utsArrayOf(
                                    "style",
                                    "text"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("list-item", utsMapOf("slot" to "refresher", "type" to 2), utsArrayOf(
                            _cV(_component_z_refresher, utsMapOf("refresherState" to unref(refresherState), "currentThreshold" to unref(refresherPull), "upperThreshold" to threshold), null, PatchFlags.PROPS, utsArrayOf(
                                "refresherState",
                                "currentThreshold"
                            ))
                        ))
                    ), PatchFlags.PROPS or PatchFlags.NEED_HYDRATION, utsArrayOf(
                        "refresher-triggered"
                    ))
                ), PatchFlags.STABLE_FRAGMENT)
            }
        }
        /**
         * Built once on first use by merging this page's styles with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
        }
        /**
         * Builds a new map on each access. Outer keys are class names; an inner key other than the
         * plain one is a parent-selector prefix, e.g. "pr-top-img" applies only inside
         * ".pr-top-left ".
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("pr-top-left" to _pS(utsMapOf("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to "175rpx", "height" to "55rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")), "pr-top-img" to utsMapOf(".pr-top-left " to utsMapOf("width" to "26rpx", "height" to "26rpx")), "pr-top-left-text" to utsMapOf(".pr-top-left " to utsMapOf("fontFamily" to "Poppins, Poppins", "fontWeight" to "700", "fontSize" to "21rpx", "color" to "#FEFEFE", "fontStyle" to "normal", "marginLeft" to "2.62rpx")), "pr-info" to _pS(utsMapOf("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to "20rpx", "paddingLeft" to "27.91rpx", "marginTop" to "41.86rpx", "flexDirection" to "row", "alignItems" to "center")), "pr-info-avatar" to utsMapOf(".pr-info " to utsMapOf("width" to "112rpx", "height" to "112rpx", "borderTopLeftRadius" to "112rpx", "borderTopRightRadius" to "112rpx", "borderBottomRightRadius" to "112rpx", "borderBottomLeftRadius" to "112rpx", "marginRight" to "41.86rpx")), "pr-info-left-name" to utsMapOf(".pr-info .pr-info-left " to utsMapOf("fontFamily" to "Rubik, Rubik", "fontWeight" to "bold", "fontSize" to "42rpx", "color" to "#FFFFFF", "fontStyle" to "normal")), "pr-info-left-email" to utsMapOf(".pr-info .pr-info-left " to utsMapOf("marginTop" to "6.98rpx", "fontFamily" to "Rubik, Rubik", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#898D8F", "fontStyle" to "normal")), "seeLife-body" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "record-item" to utsMapOf(".seeLife-body " to utsMapOf("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "ri-le" to utsMapOf(".seeLife-body .record-item " to utsMapOf("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "ri-le-image" to utsMapOf(".seeLife-body .record-item .ri-le " to utsMapOf("width" to "83.72rpx", "height" to "83.72rpx", "borderTopLeftRadius" to "83.72rpx", "borderTopRightRadius" to "83.72rpx", "borderBottomRightRadius" to "83.72rpx", "borderBottomLeftRadius" to "83.72rpx", "marginRight" to "20rpx")), "ri-le-text" to utsMapOf(".seeLife-body .record-item .ri-le " to utsMapOf("display" to "flex")), "ri-le-text-name" to utsMapOf(".seeLife-body .record-item .ri-le .ri-le-text " to utsMapOf("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")), "ri-le-text-des" to utsMapOf(".seeLife-body .record-item .ri-le .ri-le-text " to utsMapOf("marginTop" to "10rpx", "color" to "#898D8F", "fontSize" to "24rpx")), "ri-ri-btn" to utsMapOf(".seeLife-body .record-item .ri-ri " to utsMapOf("borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "ri-ri-btn1" to utsMapOf(".seeLife-body .record-item .ri-ri " to utsMapOf("borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx")), "ri-ri-text" to utsMapOf(".seeLife-body .record-item .ri-ri " to utsMapOf("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")))
            }
        /**
         * Component options: no props, emits, inject or locally registered components; children
         * are resolved in the render closure instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
