/*
 * A Vue component shows a paged list of credit-spending records with pull-to-refresh and
 * scroll-to-load-more. When the `visible` prop turns true it reloads page 1 through `reloadList`,
 * which calls `getDataList`, then `getRecordList`, then `getPointRecordListApi`. The shared refs
 * `list`, `loading`, `loadend` and `queryParams` carry state between the fetch path, the scroll
 * and refresher handlers and the render function. `loading` keeps a second request from starting
 * while one is in flight. `page` is reset to 1 for a reload or refresh and raised by one for each
 * load-more.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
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
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The component takes a single required Boolean prop, `visible`, and declares no emits, injects or
 * local components.
 */
open class GenPagesMemberComponentsTradingRecord : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads straight through to the `$props` map, so it always reflects the parent's current
     * value.
     */
    open var visible: Boolean by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * `propsNeedCastKeys` below names the same single prop.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "visible"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access from `styles0`, so the style map is assembled once per
         * process rather than on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each top-level key is a class name. Its nested key is the ancestor selector
                // chain the rule applies under. The three status classes differ only in text
                // colour. `noData` centres itself with `left` 50% plus `translateX(-50%)`.
                return _uM("scroll-box" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "paddingTop" to 20, "paddingRight" to 14, "paddingBottom" to 20, "paddingLeft" to 14)), "trading-record" to _uM(".scroll-box " to _uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "record-item" to _uM(".scroll-box .trading-record " to _uM("width" to "100%", "marginBottom" to 20)), "record-header" to _uM(".scroll-box .trading-record .record-item " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "text" to _uM(".scroll-box .trading-record .record-item .record-header .record-id " to _uM("color" to "#ffffff", "fontWeight" to "bold", "fontSize" to "28rpx")), "status-processing" to _uM(".scroll-box .trading-record .record-item .record-header .record-id " to _uM("color" to "#ffd700")), "status-failed" to _uM(".scroll-box .trading-record .record-item .record-header .record-id " to _uM("color" to "#ff6b6b")), "status-success" to _uM(".scroll-box .trading-record .record-item .record-header .record-id " to _uM("color" to "#ffffff")), "record-status" to _uM(".scroll-box .trading-record .record-item .record-header " to _uM("display" to "flex", "alignItems" to "center", "gap" to "12rpx")), "status-icon" to _uM(".scroll-box .trading-record .record-item .record-header .record-status " to _uM("width" to "32rpx", "height" to "32rpx")), "record-content" to _uM(".scroll-box .trading-record .record-item " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "10rpx")), "ai-points" to _uM(".scroll-box .trading-record .record-item .record-content " to _uM("color" to "#ffffff", "fontSize" to "24rpx")), "timestamp" to _uM(".scroll-box .trading-record .record-item .record-content " to _uM("color" to "#ffffff", "fontSize" to "21rpx")), "noData" to _pS(_uM("marginTop" to "200rpx", "position" to "absolute", "left" to "50%", "transform" to "translateX(-50%)")), "te" to _uM(".noData " to _uM("color" to "#ffffff", "textAlign" to "center")))
            }
        /**
         * Runs once per component instance. The refs and functions declared here are closed over
         * by the render function returned at the end, so all handlers share one copy of the list
         * state.
         */
        var setup: (__props: GenPagesMemberComponentsTradingRecord) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsTradingRecord
            val _cache = __ins.renderCache
            // 状态映射表
            val stateMap = computed<Map<Number, RecordStateMap>>(fun(): Map<Number, RecordStateMap> {
                // Maps the numeric record state to its CSS class, icon and translated label: 0 is
                // processing, 1 is failed and 2 is success. Any other state gives null from `get`,
                // which the render guards with `?.`.
                val _stateMap = Map<Number, RecordStateMap>(
                    _uA(
                        _uA(
                            0,
                            RecordStateMap(
                                `class` = "status-processing",
                                icon = default__9,
                                name = i18nT("api.处理中")
                            )
                        ),
                        _uA(
                            1,
                            RecordStateMap(
                                `class` = "status-failed",
                                icon = default__11,
                                name = i18nT("api.失败")
                            )
                        ),
                        _uA(
                            2,
                            RecordStateMap(
                                `class` = "status-success",
                                icon = default__10,
                                name = i18nT("api.成功")
                            )
                        )
                    )
                )
                return _stateMap
            }
            )
            // 滚动高度位置
            val scrollTop = ref<Number>(0)
            // 查询参数
            val queryParams = ref<QueryType>(QueryType(page = 1, limit = 20))
            // 记录列表
            val list = ref<UTSArray<PointRecordItemType>>(UTSArray<PointRecordItemType>())
            // 是否加载中状态
            val loading = ref(false)
            // 是否处于最底层
            val loadend = ref(false)
            // 是否更新
            val refresherTriggered = ref(false)
            // 加载状态
            val loadingState = computed(fun(): String {
                // `loadend` is tested first, so "noMore" wins even if a request is still marked as
                // loading.
                if (loadend.value) return "noMore"
                if (loading.value) return "loading"
                return "complete"
            }
            )
            fun scrollTopReset() {
                // Setting 1 and then 0 on the next tick makes the bound `scroll-top` value change
                // twice, even when it was already 0 before the reset.
                scrollTop.value = 1
                nextTick(fun() {
                    scrollTop.value = 0
                }
                )
            }
            // Fetches one page and either replaces the list (`isFirst`) or appends to it. It then
            // decides from the total count whether more pages remain. Errors from the API are not
            // caught here, so they reach the awaiting caller.
            fun getRecordList(query: QueryType, isFirst: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A call made while another request is running returns at once and fetches
                    // nothing; its promise still resolves normally.
                    if (loading.value) {
                        return@w
                    }
                    loading.value = true
                    // `finally` clears `loading` whether the API call succeeds or fails, so a
                    // failed request never leaves the guard above stuck.
                    val res = await(getPointRecordListApi(query).`finally`(fun() {
                        loading.value = false
                    }
                    ))
                    // 列表内容加载
                    if (isFirst) {
                        // A first page replaces whatever was shown before, for example after a
                        // reopen or a refresh.
                        list.value = res.list
                    } else {
                        list.value = list.value.concat(res.list)
                    }
                    // 刷新监听
                    refresherTriggered.value = false
                    // 是否加载全部
                    if (numberEquals(res.count, list.value.length)) {
                        loadend.value = true
                    } else {
                        loadend.value = false
                    }
                }
                )
            }
            // Adds nothing beyond awaiting `getRecordList`; both the reload and the scroll paths
            // go through it.
            fun getDataList(query: QueryType, isFirst: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    await(getRecordList(query, isFirst))
                }
                )
            }
            fun reloadList() {
                // The fetch is not awaited, so the scroll reset runs right away rather than after
                // the data arrives.
                queryParams.value.page = 1
                getDataList(queryParams.value, true)
                scrollTopReset()
            }
            // Only a change to true triggers a reload; hiding the component leaves the list as it
            // is. `nextTick` defers the reload until after the current update cycle.
            watch({
                __props.visible
            }, fun(showPop: Boolean) {
                if (showPop) {
                    nextTick(fun() {
                        reloadList()
                    }
                    )
                }
            }
            )
            // 下拉刷新状态： 初始 下拉 释放
            val refresherState = ref("initial")
            // One threshold serves three places: the pull/release switch in `onPulling`, the
            // `list-view` attribute and the refresher child.
            val upperThreshold: Number = 50
            // 当前下拉距离
            val currentThreshold = ref<Number>(0)
            // 监听下拉事件
            fun onPulling(event: UniRefresherEvent) {
                // With the threshold at 50, a drag of dy 30 shows "pull" and a drag of dy 60 shows
                // "release".
                currentThreshold.value = event.detail.dy
                if (event.detail.dy < upperThreshold) {
                    refresherState.value = "pull"
                } else {
                    refresherState.value = "release"
                }
            }
            // Both abort and restore return the refresher to its idle look.
            fun onAbort() {
                refresherState.value = "initial"
            }
            fun onRestore() {
                refresherState.value = "initial"
            }
            // 下拉刷新
            fun onRefresh(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // 设置加载中状态
                    refresherState.value = "loading"
                    // 设置刷新状态
                    refresherTriggered.value = true
                    // A refresh is not started while another request is loading; the refresher is
                    // closed again.
                    if (loading.value) {
                        // `refresherTriggered` goes back to false only on the next tick, after the
                        // true value set above has been applied.
                        refresherState.value = "initial"
                        nextTick(fun() {
                            refresherTriggered.value = false
                        }
                        )
                        return@w
                    }
                    // Resetting to page 1 means a later load-more continues from page 2 of the
                    // fresh list.
                    queryParams.value.page = 1
                    try {
                        await(getDataList(queryParams.value, true))
                    } catch (e: Throwable) {
                        console.log(e)
                        refresherTriggered.value = false
                        refresherState.value = "initial"
                        return@w
                    }
                    // 重置状态
                    refresherState.value = "initial"
                    // The title is cast to String because `i18nT`'s result is passed to
                    // `ShowToastOptions` as a String here.
                    showToast(ShowToastOptions(title = i18nT("other.刷新成功") as String, position = "bottom"))
                }
                )
            }
            // 滚动加载触发
            fun onScrollToLower() {
                console.log("触发加载更多")
                // No more pages, or a request already running, means the event is ignored and the
                // page number is left unchanged.
                if (loadend.value || loading.value) {
                    return
                }
                // The page is raised before the request so that `getDataList` receives the next
                // page number.
                queryParams.value.page++
                wrapUTSPromise(suspend w@{
                    try {
                        await(getDataList(queryParams.value, false))
                    } catch (e: Throwable) {
                        console.log(e)
                        // Rolling back means a failed page 3 leaves page at 2, so the next
                        // scroll-to-bottom asks for page 3 again.
                        queryParams.value.page--
                    }
                }
                )
            }
            // The render reads `list`, `loading`, `loadend`, `stateMap` and the refresher refs
            // through `unref`, so any change to them re-renders the view.
            return fun(): Any? {
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                val _component_z_loading = resolveEasyComponent("z-loading", GenComponentsZLoadingZLoadingClass)
                val _component_z_refresher = resolveEasyComponent("z-refresher", GenComponentsZRefresherZRefresherClass)
                return _cE("view", _uM("class" to "scroll-box"), _uA(
                    _cE("list-view", _uM("class" to "trading-record", "upper-threshold" to upperThreshold, "lower-threshold" to 200, "onRefresherrefresh" to ::onRefresh, "onRefresherpulling" to ::onPulling, "onScrolltolower" to ::onScrollToLower, "refresher-enabled" to true, "refresher-default-style" to "none", "onRefresherabort" to ::onAbort, "onRefresherrestore" to ::onRestore, "refresher-triggered" to unref(refresherTriggered), "scroll-top" to unref(scrollTop)), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                            // Each row is keyed by the record id. Its text gets the "text" class
                            // plus the state class from `stateMap`, and shows the email followed
                            // by the state label in brackets.
                            return _cE("list-item", _uM("class" to "record-item", "key" to item.id), _uA(
                                _cE("view", _uM("class" to "record-header"), _uA(
                                    _cE("view", _uM("class" to "record-id"), _uA(
                                        _cE("text", _uM("class" to _nC("text " + unref(stateMap).get(item.state)?.`class`)), _tD(item.email) + " （" + _tD(unref(stateMap).get(item.state)?.name) + '）', 3)
                                    )),
                                    _cE("view", _uM("class" to "record-status"), _uA(
                                        _cE("image", _uM("class" to "status-icon", "src" to unref(stateMap).get(item.state)?.icon, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "record-content"), _uA(
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "ai-points"), "-" + _tD(item.credit_amount) + " " + _tD(_ctx.`$t`("api.AI积分")), 1)
                                    )),
                                    _cE("view", null, _uA(
                                        _cE("text", _uM("class" to "timestamp"), _tD(item.created_at), 1)
                                    ))
                                ))
                            ))
                        }), 128),
                        if (isTrue(unref(list).length > 0 && (!unref(loadend)))) {
                            _cE("list-item", _uM("key" to 0, "type" to 5), _uA(
                                _cV(_component_z_load_more, _uM("loadingState" to unref(loadingState)), null, 8, _uA(
                                    "loadingState"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue((!unref(loading)) && numberEquals(unref(list).length, 0))) {
                            _cE("list-item", _uM("key" to 1, "type" to 3), _uA(
                                _cV(_component_z_empty, _uM("style" to _nS(_uM("margin-top" to "100rpx"))), null, 8, _uA(
                                    "style"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(loading) && numberEquals(unref(list).length, 0))) {
                            _cE("list-item", _uM("key" to 2, "type" to 4), _uA(
                                _cV(_component_z_loading, _uM("show" to true, "size" to 2, "style" to _nS(_uM("margin-top" to "150rpx")), "barWidth" to 5, "text" to _ctx.`$t`("other.加载中")), null, 8, _uA(
                                    "style",
                                    "text"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("list-item", _uM("slot" to "refresher", "type" to 2), _uA(
                            _cV(_component_z_refresher, _uM("refresherState" to unref(refresherState), "currentThreshold" to unref(currentThreshold), "upperThreshold" to upperThreshold), null, 8, _uA(
                                "refresherState",
                                "currentThreshold"
                            ))
                        ))
                    ), 40, _uA(
                        "refresher-triggered",
                        "scroll-top"
                    ))
                ))
            }
        }
    }
}
