/*
 * Renders a two-tab ranking page, for follow counts and likes, with a podium for the first three
 * entries, scrolling rows for the rest and a fixed bar showing the viewer's own rank. All data
 * goes through getRankingList, which reads queryParams, calls getRankingListApi and writes list,
 * myRanking, loading, loadend and refresherTriggered. The computed topThree, restList and
 * loadingTitle then reshape that state for the render function. Page show, pull-to-refresh and tab
 * change each reset the page to 1 and load page one, while reaching the list bottom increments the
 * page and appends. A sequence counter makes sure that when page-one loads overlap, only the
 * newest response is applied.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behavior lives in the companion: setup builds the reactive state and
 * returns the render function, and the other companion members give the framework the styles,
 * props and emits.
 */
open class GenPagesProfileFriendsRankingListIndex : Page {
    /**
     * The framework creates instances with the internal instance and renderer name, and both are
     * passed straight on to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every ref, computed and handler below is captured by the
        // returned render closure, so they live as long as the page and are shared between the
        // handlers and rendering.
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenPagesProfileFriendsRankingListIndex) -> Any? = fun(__props): Any? {
            // The current instance is read here, before any await, because it is only available
            // while setup runs synchronously; the non-null assertion throws if setup runs outside
            // a component context.
            val __ins = getCurrentInstance()!!
            // The proxy is kept for its $t translation function, which the render closure calls
            // for the column labels and the loading text.
            val _instance = __ins.proxy as GenPagesProfileFriendsRankingListIndex
            val _cache = __ins.renderCache
            // 列表
            val list = ref<UTSArray<RankingListItemType>>(UTSArray());
            // 我的排名
            val myRanking = ref<RankingListItemType?>(null);
            // 下拉刷新
            val refresherTriggered = ref(false);
            // 上拉加载
            // 加载中
            val loading = ref(false);
            // Increases with every request sent, so only the newest response is applied.
            var requestSeq = 0
            // 加载更多
            val loadend = ref(false);
            // Holds "initial", "pull", "release" or "loading". It is only passed to z-refresher to
            // choose what the pull indicator shows, and is separate from refresherTriggered, which
            // drives the list-view itself.
            val refresherState = ref("initial")
            // Pull distance at which the indicator switches from "pull" to "release". The same
            // value is given to the list-view as upper-threshold and to z-refresher, so both use
            // one number.
            val upperThreshold: Number = 50
            // Last pull distance reported by onRefresherPulling, passed to z-refresher so it can
            // draw progress toward upperThreshold.
            val currentThreshold = ref<Number>(0)
            // 顶部3名
            val topThree = computed(fun(): UTSArray<RankingListItemType> {
                // With fewer than 3 entries the swap is skipped. The podium then reads first,
                // second from left to right.
                if (list.value.length < 3) {
                    return list.value
                }
                // The order is second, first, third, so the top-ranked entry sits in the middle
                // slot. The class "user-title-box-N" and the image "noN.png" both come from the
                // slot index plus 1, not from the rank. So list[0] gets "user-title-box-2", the
                // widest box with the gold border. With fewer than 3 entries the list is returned
                // unchanged, so list[0] lands in slot 1 instead.
                return _uA(
                    list.value.get(1),
                    list.value.get(0),
                    list.value.get(2)
                )
            }
            )
            // 剩余排名
            val restList = computed(fun(): UTSArray<RankingListItemType> {
                // Three or fewer entries all go to the podium, so no rows remain below it.
                if (list.value.length <= 3) {
                    return UTSArray()
                }
                // Example: with 15 entries, slice(3) returns the 4th to 15th entries, twelve rows.
                // The row badge adds 4 to the restList index, so restList[0] is shown as rank 4.
                return list.value.slice(3)
            }
            )
            // tabs 切换
            val tabs = computed(fun(): UTSArray<TabsType> {
                // The tab values "1" and "2" are the strings stored in queryParams.type and sent
                // with the request. The render compares type with "1" to choose the follower label
                // over the likes label.
                return _uA(
                    TabsType(i18nT("api.关注"), "1"),
                    TabsType(i18nT("api.点赞"), "2")
                )
            }
            )
            // 查询字段
            val queryParams = ref(RankingListQueryType("1", 1, 15));
            // 查询key
            val rankingKey = fun(item: RankingListItemType, index: Number): String {
                // Keys combine the tab type, the user id and the position, so switching tabs gives
                // new keys even when the same user sits at the same index. Example: type "1", uid
                // 42, index 0 gives "1-42-0". The podium passes its slot index, not the rank, so
                // list[0] in the middle slot gets index 1.
                return "${queryParams.value.type}-${item.uid.toString(10)}-${index.toString(10)}"
            }
            /**
             * 获取排行榜数据
             *
             * 请求排行榜接口，并根据参数更新排行榜和相关状态
             *
             * @param isFirst 指示是否为加载的第一页数据
             * @param isClear 指示是否应清空现有数据
             */
            fun getRankingList(isFirst: Boolean, isClear: Boolean = false): UTSPromise<UTSArray<RankingListItemType>> {
                // Resolves to the rows of this response. It resolves to an empty array when a
                // later-page load meets a running load (no request is sent), or when a newer
                // page-one load replaced this one.
                return wrapUTSPromise(suspend w@{
                    // 防止重复加载
                    if (loading.value && !isFirst) {
                        // Returning here leaves every state untouched, including the refresher,
                        // page and list. A page-one load does not stop here; it replaces the
                        // running one.
                        return@w UTSArray()
                    }
                    // 开始加载
                    loading.value = true
                    // A page-one load that passes the guard while another load runs raises this
                    // counter. The earlier call then sees a different value after its await and
                    // drops its response.
                    requestSeq += 1
                    // The value is captured before the await because requestSeq may change while
                    // the request is in flight.
                    val seq = requestSeq
                    // 是否需要清空列表（切换栏目时使用）
                    if (isClear) {
                        // Emptying the list before the request makes the page show the z-loading
                        // item (loading true and length 0) instead of the previous tab's rows
                        // while the new tab loads.
                        list.value = UTSArray()
                    }
                    // 合并查询参数
                    val params = UTSJSONObject.assign<RankingListQueryType>(UTSJSONObject(), queryParams.value)
                    // Request parameters come from queryParams as they are at the moment of the
                    // call, so callers set page and type first. A failed request rethrows to the
                    // caller. The flags are reset only when this is still the newest request, so a
                    // superseded failure does not clear the loading state of the newer one.
                    val res = try {
                        await(getRankingListApi(params))
                    } catch (e: Throwable) {
                        if (seq == requestSeq) {
                            // Clearing refresherTriggered lets the list-view end its refresh
                            // animation even though the newest request failed.
                            refresherTriggered.value = false
                            loading.value = false
                        }
                        throw e
                    }
                    // A newer call has started since this one was sent. This response is dropped
                    // without touching list, myRanking or the flags, because the newer call now
                    // owns them.
                    if (seq != requestSeq) {
                        return@w UTSArray()
                    }
                    // 赋值我的排名
                    myRanking.value = res.me
                    // 排行榜列表
                    if (isFirst) { // 第一页直接赋值
                        // Page one replaces the whole list, which also drops rows appended by
                        // earlier pages after a refresh or tab change.
                        list.value = res.list
                    } else { // 非第一页，合并更新后的列表
                        // Later pages are appended in response order. With a page size of 15, the
                        // second page takes the list from 15 to 30 entries.
                        list.value = list.value.concat(res.list) as UTSArray<RankingListItemType>
                    }
                    // 关闭下拉刷新
                    refresherTriggered.value = false
                    // 结束加载
                    loading.value = false
                    // 判断是否需要加载更多
                    if (numberEquals(res.count, list.value.length)) {
                        // res.count is compared to the number of rows now held. Example with count
                        // 32 and pages of 15: after pages one and two the list holds 30, so
                        // loading goes on; after page three it holds 32, loadend becomes true and
                        // onScrollToLower stops requesting.
                        loadend.value = true
                    } else {
                        loadend.value = false
                    }
                    // Callers that await this promise get only the rows of this page, not the
                    // merged list.
                    return@w res.list
                })
            }
            // tab切换
            val onTabChange = fun(e: String) {
                // The new tab value reaches queryParams.type through the onUpdate:modelValue
                // handler in the render; the argument e is not read here. Resetting the page and
                // loadend lets scrolling start again from page one of the new tab.
                queryParams.value.page = 1
                loadend.value = false
                // 切换
                getRankingList(isFirst = true, isClear = true);
            }
            // 点击跳转
            val onItemClick = fun(item: RankingListItemType) {
                console.log("点击跳转");
                // The uid is written in base 10 into the query string of the friend info page.
                // That page opens on top of this one, so coming back fires onPageShow and reloads
                // page one.
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/friends/info/index?uid=${item.uid.toString(10)}"));
            }
            // 下拉刷新组件滚动时的回调，用于处理刷新状态
            // 该函数接收下拉事件，从中读取滚动距离
            val onRefresherPulling = fun(e: UniRefresherEvent) {
                // 当滚动距离小于定义的上拉阈值时，将刷新状态设置为'pull'
                currentThreshold.value = e.detail.dy
                // Example with upperThreshold 50: a pull of 30 gives "pull", and a pull of 50 or
                // 60 gives "release", since only values below 50 count as pull.
                if (e.detail.dy < upperThreshold) {
                    refresherState.value = "pull"
                } else {
                    refresherState.value = "release"
                }
            }
            // 下拉刷新被终止
            val onRefresherAbort = fun() {
                // Only the indicator is reset. refresherTriggered and the list stay as they are,
                // because no load was started.
                refresherState.value = "initial"
            }
            // 执行动画复位
            val onRefresherRestore = fun() {
                // Called when the list-view finishes its return animation; like an abort, it only
                // resets the indicator state.
                refresherState.value = "initial"
            }
            // If a load is already running, this page-one load replaces it and its response is
            // the one shown.
            val onRefresherRefresh = fun(): UTSPromise<Unit> {
                // Marks both the indicator and the list-view as refreshing, loads page one without
                // clearing the rows, then resets both and shows a toast. If the request fails, the
                // rejection passes out of this promise and the reset and toast are skipped. If a
                // newer page-one load supersedes this one, the await resolves to an empty array
                // and the toast still appears.
                return wrapUTSPromise(suspend {
                    refresherState.value = "loading"
                    refresherTriggered.value = true
                    queryParams.value.page = 1
                    // 刷新
                    await(getRankingList(isFirst = true))
                    refresherTriggered.value = false
                    refresherState.value = "initial"
                    // 提示用户
                    uni_showToast(ShowToastOptions(title = i18nT("other.刷新成功"), position = "bottom"));
                })
            }
            // 计算加载更多组件的状态
            val loadingTitle = computed(fun(): String {
                // loadend is checked first, so a finished list reports "noMore" even while a load
                // is running. The result feeds z-load-more.
                if (loadend.value) {
                    return "noMore"
                } else if (loading.value) {
                    return "loading"
                } else {
                    return "complete"
                }
            }
            )
            // 触底
            val onScrollToLower = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 判断是否正在加载或加载结束
                    if (loadend.value || loading.value) {
                        // Returning before the increment keeps the page number unchanged while a
                        // request is running or once all rows are held.
                        return@w
                    }
                    // 页码加一
                    queryParams.value.page += 1
                    // 继续下一页加载
                    await(getRankingList(isFirst = false))
                })
            }
            // Fires each time the page becomes visible, including the first display and the return
            // from the friend info page. Each time it reloads page one of the current tab without
            // clearing the rows on screen.
            onPageShow(fun(){
                queryParams.value.page = 1
                // 刷新
                getRankingList(isFirst = true);
            }/* 监听页面切换出现 */);
            // The framework reruns this render function whenever a ref or computed it reads
            // changes, such as list, loading, loadend, refresherState or myRanking.
            return fun(): Any? {
                // Each component tag is resolved to its class by name, and these names must match
                // the tags used in the tree below.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_z_tabs = resolveEasyComponent("z-tabs", GenComponentsZTabsZTabsClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                val _component_z_loading = resolveEasyComponent("z-loading", GenComponentsZLoadingZLoadingClass)
                val _component_z_refresher = resolveEasyComponent("z-refresher", GenComponentsZRefresherZRefresherClass)
                // Layout is a column: navbar, tabs, and the scrolling list-view holding the
                // podium, rows, status items and refresher slot. Below come a safe-area spacer and
                // the fixed bar with the viewer's own rank.
                return _cE("view", _uM("class" to "ranking-list-body"), _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.排名")),
                    _cV(_component_z_tabs, _uM("modelValue" to queryParams.value.type, "onUpdate:modelValue" to fun(`$event`: String){
                        // The tabs component reports the new value here, and this is the only
                        // place queryParams.type is written; onTabChange reloads page one for it.
                        queryParams.value.type = `$event`
                    }, "onChange" to onTabChange, "tabs" to tabs.value, "class" to "m-t-2"), null, 8 /* PROPS */, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "tabs"
                    )),
                    _cE("list-view", _uM("class" to "ranking-body", "upper-threshold" to upperThreshold, "lower-threshold" to 100, "refresher-enabled" to true, "refresher-default-style" to "none", "refresher-triggered" to refresherTriggered.value, "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to onRefresherRefresh, "onRefresherabort" to onRefresherAbort, "onRefresherrestore" to onRefresherRestore, "onScrolltolower" to onScrollToLower), _uA(
                        _cE("list-item", _uM("type" to "5", "class" to "user-title-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(topThree.value, fun(item, index, __index, _cached): Any {
                                // Tapping anywhere on a podium box opens that user's info page.
                                // DEFAULT_AVATAR is given as both the default and the error source
                                // of the avatar, and the count shown under the name is the figure
                                // of the selected tab.
                                return _cE("view", _uM("key" to rankingKey(item, index), "class" to _nC(_uA(
                                    "user-title-box",
                                    "user-title-box-${(index + 1).toString(10)}"
                                )), "onClick" to fun(){
                                    onItemClick(item);
                                }), _uA(
                                    _cE("image", _uM("src" to "/static/images/home/no${(index + 1).toString(10)}.png", "class" to "ranking-img"), null, 8 /* PROPS */, _uA(
                                        "src"
                                    )),
                                    _cV(_component_d_image, _uM("class" to "user-title-image", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.avatar), null, 8 /* PROPS */, _uA(
                                        "default-src",
                                        "error-src",
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "user-title-name"), _tD(item.nickname), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "user-title-follow-num"), _tD(item.count), 1 /* TEXT */),
                                    _cE("view")
                                ), 10 /* CLASS, PROPS */, _uA(
                                    "onClick"
                                ));
                            }), 128 /* KEYED_FRAGMENT */)
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(restList.value, fun(item, index, __index, _cached): Any {
                            // Rows for the entries after the top three, with a badge showing
                            // restList index plus 4. Unlike the podium, only the avatar and the
                            // nickname can be tapped, not the whole row.
                            return _cE("list-item", _uM("class" to "record-item", "key" to rankingKey(item, index)), _uA(
                                _cE("view", _uM("class" to "ri-le"), _uA(
                                    _cE("view", _uM("class" to "ri-le-image-box"), _uA(
                                        _cV(_component_d_image, _uM("class" to "ri-le-image", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.avatar, "onClick" to fun(){
                                            onItemClick(item);
                                        }), null, 8 /* PROPS */, _uA(
                                            "default-src",
                                            "error-src",
                                            "src",
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "ri-le-image-text"), _tD(index + 4), 1 /* TEXT */)
                                    )),
                                    _cE("text", _uM("class" to "ri-le-text", "onClick" to fun(){
                                        onItemClick(item);
                                    }), _tD(item.nickname), 9 /* TEXT, PROPS */, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "ri-ri"), _uA(
                                    _cE("text", _uM("class" to "ri-ri-text-num"), _tD(item.count), 1 /* TEXT */),
                                    _cE("text", _uM("class" to "ri-ri-text-text"), _tD(if (unref(queryParams).type == "1") {
                                        // Both the rows and the fixed bar label the count by tab:
                                        // type "1" gives the follower label, and any other type
                                        // gives the likes label.
                                        _instance.`$t`("api.关注者")
                                    } else {
                                        _instance.`$t`("api.获赞数")
                                    }), 1 /* TEXT */)
                                ))
                            ));
                        }), 128 /* KEYED_FRAGMENT */),
                        if (isTrue(list.value.length > 0 && !loadend.value)) {
                            // The load-more footer appears only once some rows exist and more
                            // remain. Because it is hidden when loadend is true, it disappears
                            // when the last page arrives.
                            _cE("list-item", _uM("key" to 0, "type" to 5), _uA(
                                _cV(_component_z_load_more, _uM("loadingState" to loadingTitle.value), null, 8 /* PROPS */, _uA(
                                    "loadingState"
                                ))
                            ));
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!loading.value && numberEquals(list.value.length, 0))) {
                            // The empty placeholder appears only when no load is running and the
                            // list is empty, for example after a response with no rows. While
                            // loading, the z-loading item takes its place.
                            _cE("list-item", _uM("key" to 1, "type" to 3), _uA(
                                _cV(_component_z_empty, _uM("style" to _nS(_uM("margin-top" to "100rpx"))), null, 8 /* PROPS */, _uA(
                                    "style"
                                ))
                            ));
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(loading.value && numberEquals(list.value.length, 0))) {
                            // Shown during a load only while the list is empty, that is on the
                            // first load or after a tab change cleared the list. A refresh over
                            // existing rows shows the refresher instead.
                            _cE("list-item", _uM("key" to 2, "type" to 4), _uA(
                                _cV(_component_z_loading, _uM("show" to true, "size" to 2, "style" to _nS(_uM("margin-top" to "150rpx")), "barWidth" to 5, "text" to _instance.`$t`("other.加载中")), null, 8 /* PROPS */, _uA(
                                    "style",
                                    "text"
                                ))
                            ));
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("list-item", _uM("slot" to "refresher", "type" to 2), _uA(
                            _cV(_component_z_refresher, _uM("refresherState" to refresherState.value, "currentThreshold" to currentThreshold.value, "upperThreshold" to upperThreshold), null, 8 /* PROPS */, _uA(
                                "refresherState",
                                "currentThreshold"
                            ))
                        ))
                    ), 40 /* PROPS, NEED_HYDRATION */, _uA(
                        "refresher-triggered"
                    )),
                    _cE("view", _uM("class" to "safe-area-inset-botom")),
                    _cE("view", _uM("class" to "record-item ranking-my"), _uA(
                        _cE("view", _uM("class" to "ri-le"), _uA(
                            _cE("view", _uM("class" to "ri-le-image-box"), _uA(
                                _cV(_component_d_image, _uM("class" to "ri-le-image", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to myRanking.value?.avatar), null, 8 /* PROPS */, _uA(
                                    "default-src",
                                    "error-src",
                                    "src"
                                )),
                                _cE("text", _uM("class" to "ri-le-image-text"), _tD(myRanking.value?.rank), 1 /* TEXT */)
                            )),
                            _cE("text", _uM("class" to "ri-le-text"), _tD(myRanking.value?.nickname), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "ri-ri"), _uA(
                            _cE("text", _uM("class" to "ri-ri-text-num"), _tD(myRanking.value?.count), 1 /* TEXT */),
                            _cE("text", _uM("class" to "ri-ri-text-text"), _tD(if (unref(queryParams).type == "1") {
                                // The fixed bar reuses the row classes but reads myRanking, which
                                // each applied response overwrites. Before the first response
                                // myRanking is null, so every field is read through a safe call.
                                _instance.`$t`("api.关注者")
                            } else {
                                _instance.`$t`("api.获赞数")
                            }), 1 /* TEXT */)
                        ))
                    ))
                ));
            }
            ;
        }
        ;
        // Built on first access by merging this page's styles0 with the app-wide GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // The page declares no props, emits or injections and registers no local components; the
        // components in the render are resolved by name instead.
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // The getter builds a new map on every read; the lazy styles above reads it when it is
        // first accessed.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Podium boxes are 209rpx wide by default; box-2 widens to 262rpx and box-3
                // narrows to 192rpx, and alignItems flex-end on the row gives them a shared bottom
                // edge. The ranking-my bar is fixed at the bottom safe-area inset with a 60rpx
                // bottom margin, so it floats over the list.
                return _uM("ranking-list-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "record-item" to _uM(".ranking-list-body " to _uM("width" to "690rpx", "marginLeft" to "auto", "marginRight" to "auto", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "boxSizing" to "border-box", "marginBottom" to "10rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "ri-le" to _uM(".ranking-list-body .record-item " to _uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "ri-le-image-box" to _uM(".ranking-list-body .record-item .ri-le " to _uM("position" to "relative")), "ri-le-image" to _uM(".ranking-list-body .record-item .ri-le .ri-le-image-box " to _uM("width" to "87rpx", "height" to "87rpx", "borderTopLeftRadius" to "87rpx", "borderTopRightRadius" to "87rpx", "borderBottomRightRadius" to "87rpx", "borderBottomLeftRadius" to "87rpx", "marginRight" to "49rpx")), "ri-le-image-text" to _uM(".ranking-list-body .record-item .ri-le .ri-le-image-box " to _uM("width" to "35rpx", "height" to "35rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "textAlign" to "center", "lineHeight" to "35rpx", "fontSize" to "14rpx", "color" to "#ffffff", "position" to "absolute", "bottom" to 0, "right" to "28rpx")), "ri-le-text" to _uM(".ranking-list-body .record-item .ri-le " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "29rpx")), "ri-ri" to _uM(".ranking-list-body .record-item " to _uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "alignItems" to "center")), "ri-ri-text-num" to _uM(".ranking-list-body .record-item .ri-ri " to _uM("fontWeight" to "bold", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "29rpx")), "ri-ri-text-text" to _uM(".ranking-list-body .record-item .ri-ri " to _uM("fontSize" to "17rpx", "color" to "#898D8F", "textAlign" to "center")), "ranking-my" to _uM(".ranking-list-body " to _uM("position" to "fixed", "left" to "32rpx", "bottom" to "var(--uni-safe-area-inset-bottom)", "width" to "685rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "boxSizing" to "border-box", "marginBottom" to "60rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "ranking-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "user-title-list" to _uM(".ranking-body " to _uM("width" to "690rpx", "marginLeft" to "auto", "marginRight" to "auto", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-end", "marginTop" to "56rpx", "marginBottom" to "56rpx")), "user-title-box" to _uM(".ranking-body .user-title-list " to _uM("justifyContent" to "center", "alignItems" to "center", "width" to "209rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "boxShadow" to "0rpx 14 28rpx 14rpx rgba(20, 20, 20, 0.04), 0rpx 0 2rpx 0rpx rgba(20, 20, 20, 0.12)")), "ranking-img" to _uM(".ranking-body .user-title-list .user-title-box " to _uM("width" to "78rpx", "height" to "78rpx", "position" to "relative", "top" to "10rpx", "zIndex" to 9), ".ranking-body .user-title-list .user-title-box-2 " to _uM("width" to "87rpx", "height" to "84rpx"), ".ranking-body .user-title-list .user-title-box-3 " to _uM("width" to "61rpx", "height" to "61rpx")), "user-title-image" to _uM(".ranking-body .user-title-list .user-title-box " to _uM("width" to "122rpx", "height" to "122rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E5E5", "borderRightColor" to "#E5E5E5", "borderBottomColor" to "#E5E5E5", "borderLeftColor" to "#E5E5E5", "borderTopLeftRadius" to "122rpx", "borderTopRightRadius" to "122rpx", "borderBottomRightRadius" to "122rpx", "borderBottomLeftRadius" to "122rpx", "position" to "relative", "top" to "-14rpx"), ".ranking-body .user-title-list .user-title-box-2 " to _uM("width" to "140rpx", "height" to "140rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FFD931", "borderRightColor" to "#FFD931", "borderBottomColor" to "#FFD931", "borderLeftColor" to "#FFD931", "borderTopLeftRadius" to "140rpx", "borderTopRightRadius" to "140rpx", "borderBottomRightRadius" to "140rpx", "borderBottomLeftRadius" to "140rpx"), ".ranking-body .user-title-list .user-title-box-3 " to _uM("width" to "105rpx", "height" to "105rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#FD8426", "borderRightColor" to "#FD8426", "borderBottomColor" to "#FD8426", "borderLeftColor" to "#FD8426", "borderTopLeftRadius" to "105rpx", "borderTopRightRadius" to "105rpx", "borderBottomRightRadius" to "105rpx", "borderBottomLeftRadius" to "105rpx")), "user-title-name" to _uM(".ranking-body .user-title-list .user-title-box " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#FFFFFF", "marginTop" to "14rpx", "marginRight" to 0, "marginBottom" to "7rpx", "marginLeft" to 0, "textOverflow" to "ellipsis", "lines" to 1, "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "position" to "relative", "top" to "-8rpx"), ".ranking-body .user-title-list .user-title-box-2 " to _uM("fontSize" to "35rpx"), ".ranking-body .user-title-list .user-title-box-3 " to _uM("fontSize" to "23rpx")), "user-title-follow-num" to _uM(".ranking-body .user-title-list .user-title-box " to _uM("fontSize" to "17rpx", "color" to "#FFFFFF", "marginBottom" to "10rpx", "position" to "relative", "top" to "-8rpx"), ".ranking-body .user-title-list .user-title-box-2 " to _uM("fontSize" to "21rpx"), ".ranking-body .user-title-list .user-title-box-3 " to _uM("fontSize" to "17rpx")), "user-title-box-1" to _uM(".ranking-body .user-title-list " to _uM("backgroundImage" to "none", "backgroundColor" to "#360082")), "user-title-box-2" to _uM(".ranking-body .user-title-list " to _uM("width" to "262rpx", "backgroundImage" to "none", "backgroundColor" to "#5D00DF")), "user-title-box-3" to _uM(".ranking-body .user-title-list " to _uM("width" to "192rpx", "backgroundImage" to "none", "backgroundColor" to "#221238")))
            }
            ;
    }
}
