/*
 * Renders a vertically scrolling, paged list of activities inside a page component, with a nav
 * bar, loading or end messages and a floating back-to-top button. The setup closure holds the
 * page's state and returns a render function that reads it. Query parameters arrive through
 * `onLoad` and set the query type before the first `loadList` call. The list's scroll-to-lower
 * event then calls `loadList` again, and each call appends one more page to `items`. Scroll events
 * drive both the float button's visibility and the values that `scrollToTop` writes back to the
 * scroll view.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesActivityDoingList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Built once on first access by combining this page's own style table with the app-wide
         * styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so the page's style map is rebuilt on every read of this property; only the
         * lazy `styles` above keeps a single copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000", "height" to "100%")), "list-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to "50rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "event-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "40rpx")), "card-img" to _pS(_uM("width" to "100%", "height" to "380rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#222222", "marginBottom" to "24rpx")), "card-title" to _pS(_uM("color" to "#ffffff", "fontSize" to "34rpx", "fontWeight" to "bold", "marginBottom" to "12rpx")), "card-date" to _pS(_uM("color" to "#666666", "fontSize" to "26rpx", "marginBottom" to "30rpx")), "divider" to _pS(_uM("width" to "100%", "height" to 1, "backgroundColor" to "#1f1f1f")), "loading-status" to _pS(_uM("alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0)), "loading-text" to _pS(_uM("color" to "#555555", "fontSize" to "24rpx")), "float-btn" to _pS(_uM("position" to "fixed", "bottom" to "50rpx", "right" to "30rpx", "width" to "80rpx", "height" to "80rpx", "backgroundColor" to "#8A2BE2", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "justifyContent" to "center", "alignItems" to "center", "boxShadow" to "0 4rpx 10rpx rgba(138, 43, 226, 0.4)", "zIndex" to 100)), "arrow-up" to _pS(_uM("color" to "#ffffff", "fontSize" to "40rpx", "fontWeight" to "bold", "marginTop" to "5rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        var setup: (GenPagesActivityDoingList) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesActivityDoingList
            val _cache = __ins.renderCache

            // Holds every row fetched so far; rows are only appended here, never replaced or
            // cleared.
            var items = ref(_uA<ActivityItemType>())
            // Only used to seed `query.page`; paging then advances `query.page`, and this local
            // stays at 1.
            var page = 1
            val limit = 10
            var loading = ref(false)
            var noMore = ref(false)

            // Defaults to type 2; `onLoad` can overwrite the type before the first request.
            var query = reactive(ActivityListQueryType(type = 2, page = page, limit = limit))

            // Written only by `scrollToTop` and bound to the scroll view's scroll-top, while
            // `scrollY` below mirrors the live offset reported by scroll events.
            var scrollTop = ref<Number>(0)
            var scrollY = ref<Number>(0)
            var showFloatBtn = ref(false)

            // Fetches the page named by `query.page` and appends its rows to `items`.
            val loadList = fun() {
                // Stops overlapping requests while one is in flight and stops further requests
                // once the end has been reached.
                if (loading.value || noMore.value) return

                loading.value = true

                // The request gets the reactive `query` object itself, so the page number and type
                // it carries are whatever the object holds at call time.
                getActivityListApi(query)
                    .then(fun(result: ActivityPagedListDataType) {
                        // 追加数据
                        items.value.push(*toRaw(result.list).toTypedArray())

                        // 判断是否加载完
                        if (result.list.length < query.limit) {
                            // A short page marks the end: with limit 10, a reply of 7 rows sets
                            // `noMore`. A reply of exactly 10 advances the page, so a total count
                            // that is a multiple of 10 ends only after one more request comes back
                            // empty.
                            noMore.value = true
                        } else {
                            query.page++
                        }
                    })
                    .catch(fun(error: Any?) {
                        // On failure the page number is not advanced, so the next scroll to the
                        // bottom asks for the same page again.
                        console.error("加载列表失败", error)
                        showToast(ShowToastOptions(title = "加载失败", icon = "none"))
                    })
                    .finally {
                        // Runs on success and on failure alike, so the guard in `loadList` is
                        // always released after a request settles.
                        loading.value = false
                    }
            }

            // Bound to the scroll view's scroll-to-lower event, which fires within 100 of the
            // bottom because of `lower-threshold`.
            val onReachBottom = fun() {
                console.log("触底了，加载更多...")
                loadList()
            }

            val onCardClick = fun(item: ActivityItemType) {
                // Passes the activity id in base 10 as the `id` query parameter of the detail
                // page.
                navigateTo(NavigateToOptions(url = "/pages/activity/doing/des?id=" + item.id.toString(10)))
            }

            // Turns a timestamp in seconds into local `YYYY/MM/DD HH:mm` text.
            val formatDate = fun(begin_time: Number): String {
                // A zero timestamp is treated as missing and shows as empty text.
                if (numberEquals(begin_time, 0)) return ""
                // The value is in seconds, so it is multiplied by 1000 to get the milliseconds
                // `Date` expects.
                val date = Date(begin_time * 1000)
                val year = date.getFullYear()
                // `getMonth` counts from 0, so index 2 becomes 3 and is then padded to "03".
                val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
                val day = date.getDate().toString(10).padStart(2, "0")
                val hour = date.getHours().toString(10).padStart(2, "0")
                val minute = date.getMinutes().toString(10).padStart(2, "0")
                return "${year.toString(10)}/${month}/${day} ${hour}:${minute}"
            }

            val onScroll = fun(e: UniScrollEvent) {
                scrollY.value = e.detail.scrollTop
                // The button appears only once the offset is more than 300 and hides again at 300
                // or less.
                showFloatBtn.value = e.detail.scrollTop > 300
            }

            // 先同步到当前滚动位置，下一帧再置 0，保证 scroll-top 的变化能生效
            val scrollToTop = fun() {
                // Because `scrollTop` only changes here, it may still hold 0 from the last jump;
                // copying the live offset into it first makes the later 0 a real change.
                scrollTop.value = scrollY.value
                nextTick(fun() {
                    scrollTop.value = 0
                })
            }

            // Runs once when the page opens, so only the first page is fetched here.
            onLoad(fun(options: OnLoadOptions) {
                // 使用 query 接收参数
                val type = options["type"]
                if (type != null) {
                    // The option arrives as text and is parsed to a number before it is stored in
                    // the query type.
                    query.type = parseInt(type)
                }
                // 调用加载
                loadList()
            })

            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                // Nav bar, scroll view and floating button are siblings in a fragment, so the
                // fixed-position button is not inside the scrolling content.
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.活动列表")),
                    _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "show-scrollbar" to false, "scroll-with-animation" to true, "scroll-top" to unref(scrollTop), "lower-threshold" to 100, "onScroll" to onScroll, "onScrolltolower" to onReachBottom), _uA(
                        _cE("view", _uM("class" to "list-container"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(items), fun(item, index, __index, _cached): Any {
                                // Cards are keyed by list index, which stays stable only because
                                // rows are appended and never removed or reordered.
                                return _cE("view", _uM("class" to "event-card", "key" to index, "onClick" to fun(){
                                    onCardClick.invoke(item)
                                }), _uA(
                                    _cE("image", _uM("class" to "card-img", "src" to item.img, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "card-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "card-date"), _tD(formatDate(item.begin_time)), 1),
                                    _cE("view", _uM("class" to "divider"))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128),
                            _cE("view", _uM("class" to "loading-status"), _uA(
                                if (isTrue(unref(loading))) {
                                    // Shown on every request, including later page loads, not only
                                    // the first.
                                    _cE("text", _uM("key" to 0, "class" to "loading-text"), _tD(_ctx.`$t`("api.正在加载")), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(noMore) && unref(items).length > 0)) {
                                    _cE("text", _uM("key" to 1, "class" to "loading-text"), _tD(_ctx.`$t`("api.没有更多内容啦~")), 1)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(unref(noMore) && numberEquals(unref(items).length, 0))) {
                                    _cE("text", _uM("key" to 2, "class" to "loading-text"), _tD(_ctx.`$t`("api.暂无数据~")), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 0)
                        ), 0),
                        _cE("view", _uM("style" to _nS(_uM("height" to "100rpx"))), null, 4)
                    ), 40, _uA(
                        "scroll-top"
                    )),
                    if (isTrue(unref(showFloatBtn))) {
                        // Rendered only while `showFloatBtn` is true, as set by `onScroll`.
                        _cE("view", _uM("key" to 0, "class" to "float-btn", "onClick" to scrollToTop), _uA(
                            _cE("text", _uM("class" to "arrow-up"), "^")
                        ), 0)
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
    }
}
