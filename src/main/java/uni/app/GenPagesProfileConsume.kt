/*
 * Shows a paged, pull-to-refresh list of records fetched by getIntegralApi. The companion's setup
 * creates reactive state, the fetch helpers and a render function that closes over them. onLoad
 * fetches page 1, a pull-down refresh reloads page 1 and replaces the list, and scrolling near the
 * bottom appends the next page. The listGen counter lets a refresh discard load-more results that
 * arrive after it started. The refresher's visual state follows the list-view's pulling, abort and
 * restore events and is passed to the z-refresher component.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose companion holds the setup function, the styles and the component options the
 * framework reads.
 */
open class GenPagesProfileConsume : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance and returns the render function; every ref and handler below
        // is shared through that closure.
        var setup: (__props: GenPagesProfileConsume) -> Any? = fun(__props): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesProfileConsume
            val _cache = __instance.renderCache
            // Wraps i18nT so the template can pass a key and a fallback; list rows call it with
            // "api." + title and the raw title.
            val i18n = { key: String, def: String ->
                i18nT(key, def);
            }
            getCurrentInstance();
            // Paging state that is mutated in place: page is reset to 1 by onLoad and onRefresh,
            // and stepped by loadMore. limit is also the short-page threshold that ends paging.
            val queryParams = ref<QueryList>(QueryList(page = 1, limit = 20));
            // Bound to the list-view's refresher-triggered, so setting it false collapses the
            // refresher; while it is true, loadMore returns early.
            val refresherTriggered = ref<Boolean>(false);
            // Starts true so the full-page spinner, not the empty placeholder, shows before the
            // first fetch settles.
            val loading = ref<Boolean>(true);
            // Set only by loadMore when a page comes back shorter than limit, and cleared by
            // onRefresh. The first page's size is not checked, so this stays false until a
            // loadMore call sees a short page.
            val loadEnd = ref<Boolean>(false);
            // 下拉刷新状态
            val refresherState = ref<String>("initial")
            // 当前下拉距离（像素）
            val refresherThreshold = ref<Number>(0)
            // Also passed to z-refresher so the component compares the current pull distance
            // against the same value.
            val upperThreshold: Number = 60 // 当下拉超过 60px 时展示“释放可刷新”
            val list = ref<UTSArray<conList>>(UTSArray());
            // Sends a copy of queryParams made with UTSJSONObject.assign, so the request object is
            // separate from the live paging state. With isFirst the response replaces the list;
            // otherwise it is appended. A failed request rejects the returned promise and leaves
            // the list unchanged.
            val getIntegralList = fun(isFirst: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    val res = await(getIntegralApi(UTSJSONObject.assign<QueryList>(UTSJSONObject(), queryParams.value)));
                    if (isFirst) {
                        list.value = res;
                        return@w;
                    }
                    list.value = list.value.concat(res);
                }
                )
            }
            // Records the pull distance and picks the label state. For example, dy 45 gives
            // "pull", while dy 60 gives "release" because the test is strictly less than 60.
            val onPulling = fun(e: UniRefresherEvent) {
                refresherThreshold.value = e.detail.dy
                if (e.detail.dy < upperThreshold) {
                    refresherState.value = "pull"
                } else {
                    refresherState.value = "release"
                }
            }
            val onAbort = fun() {
                // 中断刷新就回到 initial
                refresherState.value = "initial"
            }
            // Fires when the refresher has collapsed back, so any leftover "pull" or "release"
            // state returns to "initial".
            val onRestore = fun() {
                refresherState.value = "initial"
            }
            // The finally clears loading whether or not the fetch fails. If it fails, the list
            // stays empty and the empty placeholder replaces the spinner.
            onLoad(fun(options: OnLoadOptions) {
                loading.value = true;
                queryParams.value.page = 1;
                getIntegralList(true).`finally`(fun(){
                    loading.value = false;
                }
                );
            }
            );
            // Generation counter. Each refresh bumps it, and loadMore compares it after its await
            // to detect that a refresh happened in between.
            var listGen = 0;
            // refresherTriggered goes true before the fetch and false after it, which tells the
            // list-view when to collapse its refresher. State returns to "initial" once the
            // request settles.
            val onRefresh = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    refresherState.value = "loading"
                    refresherTriggered.value = true;
                    // Bumping this before the fetch marks any load-more request still in flight as
                    // stale, so its rows are not appended to the fresh page 1.
                    listGen += 1;
                    queryParams.value.page = 1;
                    // Re-enables paging so the load-more footer and loadMore can work again after
                    // a previous end of list.
                    loadEnd.value = false;
                    // The finally collapses the refresher even if the fetch throws. In that case
                    // the exception skips the toast below and rejects the returned promise.
                    try {
                        await(getIntegralList(true));
                    } finally {
                        refresherTriggered.value = false;
                        refresherState.value = "initial"
                    }
                    uni_showToast(ShowToastOptions(title = i18nT("other.刷新成功"), position = "bottom"));
                }
                )
            }
            // 计算加载状态
            val loadingState = computed(fun(): String {
                // loadEnd is checked first, so a finished list shows "noMore" even while loading
                // is true.
                return if (loadEnd.value) "noMore" else if (loading.value) "loading" else "complete";
            }
            );
            // Triggered by scrolltolower on the list-view, whose lower-threshold is 300.
            val loadMore = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // The guard prevents overlapping page increments. Without it, two quick scroll
                    // events could both step page and request the same rows twice.
                    if (loading.value || loadEnd.value || refresherTriggered.value)
                        return@w;
                    // Snapshot of the generation, taken before the await, for the stale check.
                    val gen = listGen;
                    loading.value = true;
                    // Incremented before the request, so on page 1 the request asks for page 2.
                    queryParams.value.page += 1;
                    try {
                        val res = await(getIntegralApi(UTSJSONObject.assign<QueryList>(UTSJSONObject(), queryParams.value)));
                        // A refresh ran during the await and has already reset page and the list,
                        // so these rows are dropped. The finally still clears loading.
                        if (gen != listGen)
                            return@w;
                        // With limit 20, a response of 12 rows sets loadEnd and hides the footer;
                        // exactly 20 rows keeps paging open.
                        if (res.length < queryParams.value.limit) {
                            loadEnd.value = true;
                        } else
                            loadEnd.value = false;
                        list.value = list.value.concat(res);
                    } catch (e: Throwable) {
                        // Rolls the page back only if no refresh intervened, since a refresh has
                        // already set page to 1. A failed page 3 returns to 2, so the next scroll
                        // retries page 3. The error is then rethrown.
                        if (gen == listGen)
                            queryParams.value.page -= 1;
                        throw e;
                    } finally {
                        // Always cleared, so a failure or a stale result cannot leave later
                        // loadMore calls blocked by the guard.
                        loading.value = false;
                    }
                }
                )
            }
            // Re-runs when any ref it reads changes and builds the vnode tree.
            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                val _component_z_loading = resolveEasyComponent("z-loading", GenComponentsZLoadingZLoadingClass)
                val _component_z_refresher = resolveEasyComponent("z-refresher", GenComponentsZRefresherZRefresherClass)
                // Root layout: navbar, then a vertical list-view with the default refresher style
                // turned off. Its refresher events are wired to the handlers above, and its
                // refresher slot is filled by a list-item that hosts z-refresher with the current
                // state and distance.
                return _cE("view", _uM("class" to "seeLife"), _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.积分详情")),
                    _cE("list-view", _uM("direction" to "vertical", "class" to "seeLife-body", "refresher-enabled" to true, "refresher-default-style" to "none", "lower-threshold" to 300, "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresh, "onRefresherpulling" to onPulling, "onRefresherabort" to onAbort, "onRefresherrestore" to onRestore, "onScrolltolower" to loadMore), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                            // One row per record, keyed by item.id. When pm equals 1, the amount
                            // gets class record-amount; otherwise it gets green. The sign is "-"
                            // only when pm equals 0 and "+" otherwise.
                            return _cE("list-item", _uM("key" to item.id), _uA(
                                _cE("view", _uM("class" to "record-item"), _uA(
                                    _cE("view", _uM("class" to "record-left"), _uA(
                                        _cE("text", _uM("class" to "record-title"), _tD(i18n("api." + item.title, item.title)), 1 /* TEXT */),
                                        if (item.mark.trim().length > 0) {
                                            // The mark line is rendered only when the mark is not
                                            // blank after trimming. A blank mark leaves a v-if
                                            // comment node in its place.
                                            _cE("text", _uM("key" to 0, "class" to "record-mark"), _tD(item.mark), 1 /* TEXT */)
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "record-time"), _tD(item.add_time), 1 /* TEXT */)
                                    )),
                                    _cE("view", _uM("class" to "record-right"), _uA(
                                        _cE("text", _uM("class" to _nC(if (numberEquals(item.pm, 1)) "record-amount" else "green")), _tD(if (numberEquals(item.pm, 0)) "-" else "+") + _tD(item.number), 3 /* TEXT, CLASS */)
                                    ))
                                ))
                            ))
                        }
                        ), 128 /* KEYED_FRAGMENT */),
                        if (unref(list).length > 0 && !unref(loadEnd)) {
                            // The footer appears only when rows exist and paging has not ended;
                            // its label comes from loadingState.
                            _cE("list-item", _uM("key" to 0, "type" to 5), _uA(
                                _cV(_component_z_load_more, _uM("loadingState" to unref(loadingState)), null, 8, _uA(
                                    "loadingState"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (!unref(loading) && numberEquals(unref(list).length, 0)) {
                            // The empty placeholder appears only after loading finishes with zero
                            // rows, for example when the first fetch returns none or fails.
                            _cE("list-item", _uM("key" to 1, "type" to 3), _uA(
                                _cV(_component_z_empty, _uM("style" to _nS(_uM("margin-top" to "100rpx"))), null, 8, _uA(
                                    "style"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(loading) && numberEquals(unref(list).length, 0)) {
                            // The full-page spinner is shown only while loading with no rows.
                            // During a load-more the list is non-empty, so the footer shows
                            // instead.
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
                            _cV(_component_z_refresher, _uM("refresherState" to refresherState.value, "currentThreshold" to refresherThreshold.value, "upperThreshold" to upperThreshold), null, 8, _uA(
                                "refresherState",
                                "currentThreshold"
                            ))
                        ))
                    ), 40, _uA(
                        "refresher-triggered"
                    ))
                ))
            }
        }

        // Computed once on first access; merges this page's rules with GenApp.styles through _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // Maps each class name to an ancestor-selector key and its properties. For example,
        // record-title applies only under ".seeLife .record-item .record-left ".
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "seeLife" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingBottom" to "var(--uni-safe-area-inset-bottom)")),
                    "seeLife-body" to _uM(".seeLife " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)),
                    "record-item" to _uM(".seeLife " to _uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "marginTop" to 0, "marginRight" to "20rpx", "marginBottom" to "1rpx", "marginLeft" to "20rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2F3133")),
                    "record-title" to _uM(".seeLife .record-item .record-left " to _uM("fontSize" to "28rpx", "color" to "#ffffff", "marginBottom" to "10rpx")),
                    "record-mark" to _uM(".seeLife .record-item .record-left " to _uM("fontSize" to "22rpx", "color" to "#909399", "marginBottom" to "10rpx", "lineHeight" to 1.5)),
                    "record-time" to _uM(".seeLife .record-item .record-left " to _uM("fontSize" to "24rpx", "color" to "#999999")),
                    "record-amount" to _uM(".seeLife .record-item .record-right " to _uM("fontSize" to "28rpx", "color" to "#ff4d4f")),
                    "green" to _uM(".seeLife .record-item .record-right " to _uM("fontSize" to "28rpx", "color" to "#008000")),
                    "loading-more" to _uM(".seeLife " to _uM("textAlign" to "center", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "fontSize" to "24rpx", "color" to "#999999")),
                    "no-more" to _uM(".seeLife " to _uM("textAlign" to "center", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "fontSize" to "24rpx", "color" to "#999999")),
                    "refresher-header" to _uM(".seeLife " to _uM("width" to "100%", "height" to "100rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#1f1f1f")),
                    "refresher-text" to _uM(".seeLife " to _uM("fontSize" to "26rpx", "color" to "#aaaaaa")),
                    "top-up-img" to _uM(".seeLife " to _uM("width" to "40rpx", "height" to "40rpx"))
                )
            }

        // Component options: this page declares no props, emits, injections or locally registered
        // components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
