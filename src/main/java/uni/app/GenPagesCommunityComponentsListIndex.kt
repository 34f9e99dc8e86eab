/*
 * A uni-app Vue page component that shows community videos in a wrapped grid inside a scroll view,
 * with pull-to-refresh, infinite load-more and a bottom popup for a long-pressed video. Setup
 * keeps reactive state (list, queryParams, loading, loadEnd, refresher state) that all handlers
 * share. Every list fetch goes through getCommunityVideoList, which numbers each request so that
 * only the newest response is applied. On mount it loads page 1 and subscribes to the
 * "communityList" event, which removes or updates items; on unmount it unsubscribes. A parent
 * reaches search and updateData through the exposed API, read back by the two properties at the
 * end of the class.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollViewElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The runtime creates instances. All behaviour is built in setup; the class body only forwards the
 * two exposed functions.
 */
open class GenPagesCommunityComponentsListIndex(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        /**
         * Setup runs once per instance. It wires state and handlers, then returns the render
         * function, which re-runs whenever any ref it reads changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCommunityComponentsListIndex, __ctx: SetupContext) -> Any? = fun(__props: GenPagesCommunityComponentsListIndex, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            // _ctx is used only by the render function, to translate the empty-list text with $t.
            val _ctx = __ins.proxy as GenPagesCommunityComponentsListIndex
            val _cache = __ins.renderCache
            // i is nullable; the refresh toast reads $t through it with safe calls.
            val i = getCurrentInstance()
            // loading is true while the newest list request is unresolved; loadEnd is true once
            // the list holds at least the server's total count.
            val loading = ref(false)
            val loadEnd = ref(false)
            // 下拉刷新触发状态
            val refresherTriggered = ref(false)
            // list is the single source rendered by the grid; refresh replaces it, load-more
            // appends to it, and the event handler filters or edits it.
            val list = ref<UTSArray<CommunityVideoItemType>>(UTSArray())
            // 查询参数
            val queryParams = ref<CommunityListQueryType>(CommunityListQueryType(page = 1, limit = 20, keyword = "", star = 0, type = 0))
            // ScrollView 引用
            val scrollViewRef = ref<UniScrollViewElement?>(null)
            // 滚动到顶部方法
            val scrollToTop = fun(){
                // When the scroll view is not yet bound, the safe call makes this a no-op.
                scrollViewRef?.value?.setScrollTop(0)
            }
            // 弹窗显示状态
            val showMore = ref(false)
            // 选中的视频
            val selectedVideo = ref<CommunityVideoItemType?>(null)
            // 长按视频处理
            val onLongPressVideo = fun(video: CommunityVideoItemType){
                // selectedVideo is set before the popup opens, so the popup's first render already
                // has the video.
                selectedVideo.value = video
                showMore.value = true
            }
            // total is a plain variable, not a ref, so changing it never re-renders. It is stored
            // after each applied response and only passed on to the preview cache.
            var total: Number = 0
            // 预览视频处理
            val onPreviewVideo = fun(video: CommunityVideoItemType){
                // 传递当前列表给预览页面
                setPreviewVideoCache(PreviewVideoCacheType(
                    videoList = list.value,
                    videoId = video.id,
                    queryParams = JSON.parse<PreviewQueryParamsCacheType>(UTSJSONObject.assign(UTSJSONObject(),queryParams.value).toJSONString())!!,
                    total = total,
                    type = "community"
                ) as PreviewVideoCacheType)
                // The cache is written before navigating, so the preview page can read the list,
                // the clicked id and a JSON-copied snapshot of queryParams. That copy does not
                // change when this page later changes its page number.
                uni_navigateTo(NavigateToOptions(url = "/pages/discover/previewVideo/index", animationType = "slide-in-right"))
            }
            // requestSeq counts every fetch that gets past the loading guard. For example, if
            // refresh A takes seq 1 and refresh B takes seq 2, then when A resolves 1 != 2, so A
            // neither clears loading nor touches the list.
            var requestSeq = 0
            // 获取社区视频列表
            val getCommunityVideoList = fun(params: CommunityListQueryType, isRefresh: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A load-more call while a request is pending returns at once without fetching.
                    // A refresh call still fetches, and only the latest request applies its result.
                    if (loading.value && !isRefresh) {
                        return@w
                    }
                    loading.value = true
                    val seq = ++requestSeq
                    // finally_ clears loading when the latest request resolves or rejects; on
                    // rejection await throws, so list, total and loadEnd keep their old values.
                    val response = await(getCommunityVideoListApi(params).finally_(fun(){
                        if (seq == requestSeq) {
                            loading.value = false
                        }
                    }))
                    // This check comes after the await, so a response that arrives late is
                    // discarded even when it succeeded.
                    if (seq != requestSeq) return@w
                    if (isRefresh) {
                        // Refresh replaces the whole array, which drops any items appended from
                        // earlier pages.
                        list.value = response.list
                        // 停止下拉刷新动画
                        refresherTriggered.value = false
                    } else {
                        // The response items are spread into the existing reactive array. The list
                        // keeps its identity, and the grid re-renders only for the appended
                        // entries.
                        list.value.push(*toRaw(response.list).toTypedArray())
                    }
                    total = response.count
                    // For example, with count 45, page 1 and page 2 of 20 give 40 <= 45 false.
                    // After page 3 adds 5, 45 <= 45 is true and load-more stops.
                    loadEnd.value = response.count <= list.value.length
                })
            }
            // 加载数据
            val getVideoList = fun(param: CommunityListQueryType, isRef: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(getCommunityVideoList(param, isRef))
                })
            }
            // searching keeps the skeleton visible during a search even when old items are still
            // in the list.
            val searching = ref(false)
            // 列表搜索
            val search = fun(keyword: String, star: Number){
                // A search always restarts from page 1 and replaces the list, since it passes
                // refresh as true.
                queryParams.value!!.page = 1
                queryParams.value!!.keyword = keyword
                val refresh = true
                // A star value of 999 switches the query to type 3 with star 0. Any other value
                // sets type 0 and uses that star value directly.
                if (numberEquals(star, 999)) {
                    queryParams.value!!.type = 3
                    queryParams.value!!.star = 0
                } else {
                    queryParams.value!!.type = 0
                    queryParams.value!!.star = star
                }
                // The view scrolls to the top before fetching, so the replaced list is shown from
                // its first item.
                scrollToTop()
                searching.value = refresh
                // searching is cleared whether the fetch resolves or rejects, and also when a
                // newer request made this one stale.
                getVideoList(queryParams.value!!, refresh).finally_(fun(){
                    searching.value = false
                })
            }
            /*
   * @description 更新数据
   */ val updateData = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // With an empty list there is nothing to refresh in place, so no request is
                    // made.
                    if (numberEquals(list.value.length, 0)) return@w
                    // One request re-reads every loaded row: page 1 with limit equal to the
                    // current length. For example, 60 loaded items give limit 60. This call skips
                    // the loading flag and requestSeq.
                    val response = await(getCommunityVideoListApi(CommunityListQueryType(page = 1, limit = list.value.length, keyword = queryParams.value!!.keyword, star = queryParams.value!!.star, type = queryParams.value!!.type)))
                    // Items are overwritten by index. Rows beyond the response length keep their
                    // old values, and the array length never changes here.
                    response.list.forEach(fun(value: CommunityVideoItemType, index: Number){
                        list.value[index] = value
                    }
                    )
                })
            }
            // Exposes search and updateData to a parent, which reads them through the class
            // properties below.
            __expose(_uM("search" to search, "updateData" to updateData))
            // 注册列表监听器
            val registerListener = fun(getData: (param: CommunityListQueryType, isRef: Boolean) -> UTSPromise<Unit>, queryParams: Ref<CommunityListQueryType>, listHandler: (type: OnCommunityListType) -> Unit){
                // The initial load uses a JSON copy of queryParams with page forced to 1, so the
                // ref itself is not modified. The fetch is not awaited; the listener is registered
                // right away.
                getData(JSON.parse<CommunityListQueryType>(UTSJSONObject.assign(UTSJSONObject(), queryParams.value, object : UTSJSONObject() {
                    var page: Number = 1
                }).toJSONString())!!, true)
                uni_on("communityList", listHandler)
            }
            // 社区视频列表事件处理函数
            val communityListHandler = fun(options: OnCommunityListType){
                // Each branch handles one event type. Other types are ignored.
                if (options.type == "videoShielding") {
                    // 视频屏蔽：移除对应的视频
                    list.value = list.value.filter(fun(item: CommunityVideoItemType): Boolean {
                        // Removes only the video whose id equals options.id.
                        return !numberEquals(item.id, options.id)
                    })
                } else if (options.type == "userShielding") {
                    // 用户屏蔽：移除该用户的所有视频
                    list.value = list.value.filter(fun(item: CommunityVideoItemType): Boolean {
                        // Here options.id is matched against uid, so every video by that user is
                        // removed.
                        return !numberEquals(item.uid, options.id)
                    })
                } else if (options.type == "like") {
                    // 点赞：更新对应视频的点赞数
                    list.value.find(fun(item: CommunityVideoItemType): Boolean {
                        return if (numberEquals(item.id, options.id)) {
                            item.star = item.star + (options.likeNumber ?: 0)
                            true
                        } else {
                            false
                        }
                    }
                    )
                }
            }
            onMounted(fun(){
                registerListener(getVideoList, queryParams, communityListHandler)
            })
            onUnmounted(fun(){
                // off receives the same function reference that on registered, so only this
                // instance's handler is removed.
                uni_off("communityList", communityListHandler)
            })
            // 下拉刷新相关状态
            val state = ref("initial")
            // upperThreshold is the pull distance at which state switches from "pull" to
            // "release". It is also passed to z-refresher.
            val upperThreshold = 50
            val currentThreshold = ref<Number>(0)
            // 下拉刷新事件处理
            val onRefresherPulling = fun(event: UniRefresherEvent){
                // Changes of 1 or less are ignored to reduce reactive updates. For example, moving
                // from 20 to 20.6 keeps 20, while a move to 22 stores 22.
                if (Math.abs(event.detail.dy - currentThreshold.value) > 1) {
                    currentThreshold.value = event.detail.dy
                }
                if (event.detail.dy < upperThreshold) {
                    // Each write is guarded so that repeated pulling events with the same state do
                    // not trigger a re-render.
                    if (state.value != "pull") {
                        state.value = "pull"
                    }
                } else {
                    if (state.value != "release") {
                        state.value = "release"
                    }
                }
            }
            val onRefresherRestore = fun(){
                // Restore and abort both return the refresher to its idle display.
                state.value = "initial"
            }
            val onRefresherAbort = fun(){
                state.value = "initial"
            }
            // refresherTriggered is set here and cleared once the refresh settles, which ends
            // the pull-down animation.
            val onRefresherRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    state.value = "loading"
                    // 触发 z-refresher 的刷新状态
                    refresherTriggered.value = true
                    // Only page is reset; keyword, star and type stay as the last search left
                    // them.
                    queryParams.value!!.page = 1
                    // try/finally resets the refresher even on failure. The error then propagates,
                    // so the success toast appears only after a fetch that did not throw.
                    try {
                        await(getVideoList(queryParams.value!!,true))
                    } finally {
                        refresherTriggered.value = false
                        state.value = "initial"
                    }
                    uni_showToast(ShowToastOptions(title = i?.proxy?.`$t`("other.刷新成功") as String, position = "bottom"))
                })
            }
            // 加载更多处理
            val loadMore = fun(){
                // Scrolling to the bottom does nothing after the end is reached or while any
                // request is pending.
                if (loadEnd.value || loading.value) return
                // The page is incremented before the request, so the fetch asks for the next page,
                // and page holds the value to roll back from.
                queryParams.value!!.page++
                val page = queryParams.value!!.page
                // The promise is not awaited; loadMore returns at once to the scroll event.
                wrapUTSPromise(suspend w@{
                    try {
                        await(getVideoList(queryParams.value!!, false))
                    } catch (e: Throwable) {
                        // 请求失败时回退页码，下次滚动重新加载该页
                        if (numberEquals(queryParams.value!!.page, page)) {
                            queryParams.value!!.page = page - 1
                        }
                    }
                })
            }
            // 计算加载状态（用于 z-load-more 组件）
            val loadingState = computed(fun(): String {
                // noMore takes precedence over loading, and complete is shown when neither
                // applies.
                return if (loadEnd.value) {
                    "noMore"
                } else if (loading.value) {
                    "loading"
                } else {
                    "complete"
                }
            }
            )
            // The render function reads state through unref, so any change to those refs re-runs
            // it.
            return fun(): Any? {
                val _component_z_refresher = resolveEasyComponent("z-refresher", GenComponentsZRefresherZRefresherClass)
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("scroll-view", _uM("ref_key" to "scrollViewRef", "ref" to scrollViewRef, "class" to "list-scroll-view", "scroll-y" to true, "onScrolltolower" to loadMore, "refresher-enabled" to true, "refresher-triggered" to unref(refresherTriggered), "refresher-default-style" to "none", "onRefresherpulling" to onRefresherPulling, "onRefresherrefresh" to onRefresherRefresh, "onRefresherrestore" to onRefresherRestore, "onRefresherabort" to onRefresherAbort), _uA(
                            _cE("view", _uM("slot" to "refresher", "class" to "refresher-box-item"), _uA(
                                _cV(_component_z_refresher, _uM("refresherState" to unref(state), "currentThreshold" to unref(currentThreshold), "upperThreshold" to upperThreshold), null, 8, _uA(
                                    "refresherState",
                                    "currentThreshold"
                                ))
                            )),
                            _cE("view", _uM("class" to "grid-wrapper"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                                    // Items are keyed by id, so filtering out shielded videos
                                    // keeps the rest of the nodes stable.
                                    return _cE("view", _uM("class" to "grid-item", "key" to item.id, "onLongpress" to fun(){
                                        onLongPressVideo(item)
                                    }
                                    ), _uA(
                                        _cV(unref(GenPagesCommunityComponentsVideoClass), _uM("src" to item.video_url, "poster" to item.image_url, "type" to item.type, "avatarUrl" to item.avatar, "likes" to item.star, "nickname" to item.nickname, "onClick" to fun() {
                                            // A tap opens the preview, and a long press on the
                                            // wrapper opens the popup.
                                            onPreviewVideo(item)
                                        }), null, 8, _uA(
                                            "src",
                                            "poster",
                                            "type",
                                            "avatarUrl",
                                            "likes",
                                            "nickname",
                                            "onClick"
                                        ))
                                    ), 40, _uA(
                                        "onLongpress"
                                    ))
                                }), 128)
                            )),
                            if (unref(list).length > 0) {
                                // The load-more footer appears only when at least one item is
                                // loaded.
                                _cE("view", _uM("key" to 0, "class" to "load-more-box"), _uA(
                                    _cV(_component_z_load_more, _uM("loadingState" to unref(loadingState)), null, 8, _uA("loadingState"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(numberEquals(unref(list).length, 0) && !unref(loading))) {
                                // The empty message is hidden while loading, so it does not flash
                                // during the first fetch.
                                _cE("view", _uM("key" to 1, "class" to "noData"), _uA(
                                    _cE("text", _uM("class" to "te"), _tD(_ctx.`$t`("other.暂无数据")), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(unref(loading) && (numberEquals(unref(list).length, 0) || unref(searching)))) {
                                // The skeleton shows while loading when the list is empty, or
                                // during a search even if old items remain.
                                _cE("view", _uM("key" to 2, "class" to "skeleton-box"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(6, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to item), _uA(
                                            _cV(unref(GenPagesCommunityComponentsListVideoSkeletonClass), _uM("class" to "Skeleton"))
                                        ))
                                    }), 64)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA(
                            "refresher-triggered"
                        ))
                    )),
                    _cV(_component_l_popup, _uM("modelValue" to unref(showMore), "onUpdate:modelValue" to fun(`value`: Boolean){
                        // This keeps showMore in sync when the popup closes itself, for example
                        // through its own dismissal.
                        trySetRefValue(showMore, `value`)
                    }, "position" to "bottom", "bgColor" to "#131214"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenComponentsBusinessMoreBoxIndexClass), _uM("showMore" to unref(showMore), "videoDetail" to unref(selectedVideo), "onClose" to fun(){
                                // Closing hides the popup but leaves selectedVideo set until the
                                // next long press.
                                showMore.value = false
                            }), null, 8, _uA(
                                "showMore",
                                "videoDetail",
                                "onClose"
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ), 64)
            }
        }
        /**
         * styles is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to rules keyed by its ancestor selector, so these styles
                // apply only inside .list-container.
                return _uM("list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "list-scroll-view" to _uM(".list-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "grid-wrapper" to _uM(".list-container " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 10, "paddingLeft" to "28rpx")), "grid-item" to _uM(".list-container " to _uM("width" to "342rpx", "height" to "457rpx", "marginBottom" to 10, "overflow" to "hidden", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")), "skeleton-box" to _uM(".list-container " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginTop" to "20rpx")), "Skeleton" to _uM(".list-container .skeleton-box " to _uM("width" to "342rpx", "height" to "457rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#303132", "marginBottom" to 10)), "noData" to _uM(".list-container " to _uM("marginTop" to "200rpx", "alignItems" to "center", "justifyContent" to "center")), "te" to _uM(".list-container .noData " to _uM("color" to "#ffffff", "textAlign" to "center")), "refresher-box-item" to _uM(".list-container " to _uM("width" to "100%", "height" to "100rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "load-more-box" to _uM(".list-container " to _uM("width" to "100%", "paddingBottom" to "20rpx")))
            }
        /**
         * The component declares no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    var search: (keyword: String, star: Number) -> Unit
        get() {
            // Reads the function that setup placed in $exposed, so this works only after setup has
            // run.
            return unref(this.`$exposed`["search"]) as (keyword: String, star: Number) -> Unit
        }
        set(value) {
            // Replaces the exposed entry, so later reads through this property return the new
            // function.
            setRefValue(this.`$exposed`, "search", value)
        }
    var updateData: () -> UTSPromise<Unit>
        get() {
            // Like search, this reads the exposed updateData that setup registered.
            return unref(this.`$exposed`["updateData"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(this.`$exposed`, "updateData", value)
        }
}
