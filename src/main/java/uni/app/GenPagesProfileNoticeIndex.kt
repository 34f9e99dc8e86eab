/*
 * Shows a notice screen with two tabs, both drawing on one paged list that is fetched from
 * getNoticeList and shown inside a pull-to-refresh scroll view. The setup function creates
 * reactive state that all handlers read and change in place: the list, the paging query, a loading
 * flag, a refresher flag and the active tab. Page load, tab changes and refresh reset the page and
 * replace the list, while scrolling to the bottom appends the next page. Tapping an item marks it
 * read and, when it carries video data, stores a one-item preview cache before navigating to the
 * preview page. The companion style values supply the scoped class rules the template uses.
 */
package uni.app

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uts.Map
import io.dcloud.uts.*

open class GenPagesProfileNoticeIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    
    // Holds the setup function and the component options, shared by every instance of the page.
    companion object {
        /**
         * Runs once per page instance. It creates the reactive state and the handlers below,
         * registers onLoad, and returns the render function, which closes over all of them.
         */
        var setup: (__props: GenPagesProfileNoticeIndex) -> Any? = fun(__props): Any? {
                    val __ins = getCurrentInstance()!!
                    val _ctx = __ins.proxy as GenPagesProfileNoticeIndex
                    val _cache = __ins.renderCache
                    
                    // Items currently shown. Both tabs render from this single array, so it is
                    // cleared or replaced whenever the tab changes or paging restarts.
                    val list = ref<UTSArray<NoticeListType>>(UTSArray())
                    // Bound to the scroll view's refresher-triggered prop, so while it is true the
                    // pull-down spinner stays visible until onRefresh clears it.
                    val refresherTriggered = ref<Boolean>(false)
                    val activeTab = ref("1")
                    // Starts false and is set false again for each request, so loadMore does
                    // nothing until the pending request settles. This keeps scrolling from
                    // starting a second request on top of one still in flight.
                    val loadend = ref(false)
                    // Labels go through i18nT inside computed. The values "1" and "2" are the ones
                    // the template compares activeTab with.
                    val tabs = computed<UTSArray<TabsType>>(fun(): UTSArray<TabsType> {
                        return _uA(
                            TabsType(i18nT("api.平台信息"), "1"),
                            TabsType(i18nT("api.互动信息"), "2")
                        );
                    })
                    // Shared paging query. Its page, limit and type are changed in place by every
                    // handler, and getNoticeData sends a copy of its current state.
                    val queryParams = ref(NoticeQueryType(1, 10, "1"))
                    
                    // Fetches the current page: isFirst true replaces list and false appends to
                    // it. The returned promise resolves to that page's items even when they are
                    // dropped because the tab changed.
                    val getNoticeData = fun(isFirst: Boolean): UTSPromise<UTSArray<NoticeListType>> {
                        return wrapUTSPromise(suspend w@{
                            // Cleared before the request so that loadMore treats the load as in
                            // progress.
                            loadend.value = false
                            // the notice type this request belongs to
                            val type = queryParams.value.type
                            // send a plain copy of the query parameters
                            val response = try {
                                getNoticeList(UTSJSONObject.assign<NoticeQueryType>(queryParams.value)).await()
                            } finally {
                                // Set back to true only after the request has settled. Until then,
                                // loadMore keeps refusing to advance the page.
                                loadend.value = true
                            }
                            console.log(response)
                            // A response for a tab that is no longer selected is not shown.
                            if (type != queryParams.value.type) {
                                return@w response.list
                            }
                            // The first page replaces the list. Later pages use concat, which
                            // builds a new array that is assigned back to the ref.
                            if (isFirst) {
                                list.value = response.list
                            } else {
                                list.value = list.value.concat(response.list)
                            }
                            response.list
                        })
                    }
                    
                    // Switches tab: clears the list at once so the old tab's items vanish, resets
                    // paging, and fetches page one without awaiting it. Any response still pending
                    // for the previous type is then discarded by the type check in getNoticeData.
                    val onTabChange = fun(title: String) {
                        list.value = UTSArray()
                        queryParams.value.type = title
                        queryParams.value.page = 1
                        getNoticeData(true)
                    }
                    
                    // Pull-to-refresh handler. It restarts at page one and keeps
                    // refresherTriggered true until the fetch settles. On failure it also resets
                    // the flag before rethrowing, so the spinner does not stay on.
                    val onRefresh = fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            refresherTriggered.value = true
                            queryParams.value.page = 1
                            try {
                                // Awaited so that the flag is cleared only after list has been
                                // replaced.
                                getNoticeData(true).await()
                            } catch (e: Throwable) {
                                refresherTriggered.value = false
                                throw e
                            }
                            refresherTriggered.value = false
                        })
                    }
                    
                    // Called when the scroll view passes its lower-threshold of 300. It advances
                    // the page only when the previous load has settled and the list is filled up
                    // to the current page.
                    val loadMore = fun(): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend {
                            // only load the next page once the current one is complete
                            if (loadend.value == true && list.value.length >= queryParams.value.page * queryParams.value.limit) {
                                queryParams.value.page += 1
                                // Remembered so the rollback below can tell whether a refresh or
                                // tab switch changed the page during the wait.
                                val page = queryParams.value.page
                                try {
                                    getNoticeData(false).await()
                                } catch (e: Throwable) {
                                    // a failed page is asked for again on the next scroll, unless
                                    // a refresh or tab switch restarted the paging meanwhile
                                    if (numberEquals(queryParams.value.page, page)) queryParams.value.page -= 1
                                    throw e
                                }
                            }
                        })
                    }
                    
                    // Tap handler shared by both tab layouts.
                    val onToDes = fun(item: NoticeListType): UTSPromise<Unit> {
                        return wrapUTSPromise(suspend w@{
                            console.log(item)
                            // The read request is not awaited. The flag is set locally right away,
                            // so the unread dot, which shows only while is_read equals 0,
                            // disappears on the next render.
                            NoticeIsRead(object : UTSJSONObject() {
                                var id = item.id
                            })
                            item.is_read = 1
                            // Items without video data are only marked read, and nothing is
                            // opened.
                            if (item.video_info == null) {
                                return@w
                            }
                            setTemplate(false)
                            // The cast expects video_info to hold a VideoItemType whenever it is
                            // non-null.
                            val imageOrVideo = item.video_info as VideoItemType
                            val id = imageOrVideo.id
                            val params = PreviewQueryParamsCacheType(1, 10)
                            // Stores a preview cache holding just this one video, its id and a
                            // first-page query, for the preview page to read.
                            setPreviewMyVideoCache(
                                PreviewMyVideoCacheType(_uA(imageOrVideo), id, params, 1)
                            )
                            // The id also travels in the URL as a base-10 string.
                            navigateTo(NavigateToOptions(url = "/pages/discover/worksPreview/index?id=" + imageOrVideo["id"].toString(10), animationType = "slide-in-right"))
                        })
                    }
                    
                    // Initial load when the page opens. It resets page to 1 and fetches without
                    // awaiting.
                    onLoad(fun(_: OnLoadOptions) {
                        queryParams.value.page = 1
                        getNoticeData(true)
                    });
                    // Render function: the navbar, the tabs bound two-way to activeTab, then the
                    // scroll view with its refresh and load-more hooks.
                    return fun(): Any? {
                        val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                        val _component_z_tabs = resolveEasyComponent("z-tabs", GenComponentsZTabsZTabsClass)
                        val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                        return _cE(Fragment, null, _uA(
                            _cV(_component_z_navbar, _uM("title" to "api.通知")),
                            _cV(_component_z_tabs, _uM("modelValue" to unref(activeTab), "onUpdate:modelValue" to fun(value: String) {
                                trySetRefValue(activeTab, value)
                            }, "onChange" to onTabChange, "tabs" to unref(tabs), "class" to "m-t-2"), null, 8, _uA("modelValue", "tabs")),
                            _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "direction" to "vertical", "class" to "seeLife-body", "refresher-enabled" to true, "refresher-default-style" to "white", "refresher-triggered" to unref(refresherTriggered), "onRefresherrefresh" to onRefresh, "lower-threshold" to 300, "onScrolltolower" to loadMore), _uA(
                                if (unref(activeTab) == "1") {
                                    // Rows are keyed by item.id so they are matched across
                                    // re-renders when pages are appended.
                                    _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(unref(list), fun(item, _, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "record-item-o", "key" to item.id, "onClick" to fun() {
                                            onToDes(item)
                                        }), _uA(
                                            _cE("view", _uM("class" to "ri-top"), _uA(
                                                _cE("view", _uM("class" to "ri-top-tag"), _uA(
                                                    if (numberEquals(item.is_read, 0)) {
                                                        _cE("view", _uM("key" to 0, "class" to "ri-top-dian"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cV(_component_d_image, _uM("class" to "ri-top-img", "object-fit" to "aspectFit", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.notice_user_avatar), null, 8, _uA("default-src", "error-src", "src"))
                                                )),
                                                _cE("text", _uM("class" to "ri-top-text"), _tD(item.notice_title), 1)
                                            )),
                                            _cE("text", _uM("class" to "ri-ce"), _tD(item.notice_content), 1),
                                            _cE("text", _uM("class" to "ri-bot"), _tD(item.add_time), 1)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                } else {
                                    _cC("v-if", true)
                                },
                                if (unref(activeTab) == "2") {
                                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(list), fun(item, _, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "record-item-w", "key" to item.id, "onClick" to fun() {
                                            onToDes(item)
                                        }), _uA(
                                            _cE("view", _uM("class" to "ri-le"), _uA(
                                                _cV(_component_d_image, _uM("class" to "ri-le-img", "object-fit" to "aspectFit", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.notice_user_avatar), null, 8, _uA("default-src", "error-src", "src")),
                                                _cE("view", _uM("class" to "ri-le_ri"), _uA(
                                                    _cE("text", _uM("class" to "ri-le_ri_name"), _tD(item.notice_user_nickname), 1),
                                                    _cE("text", _uM("class" to "ri-le_ri_text"), _tD(item.notice_content), 1),
                                                    _cE("text", _uM("class" to "ri-le_ri_time"), _tD(item.add_time), 1)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to "ri-ri"), _uA(
                                                if (isTrue(numberEquals(item.notice_type, 5) || numberEquals(item.notice_type, 6))) {
                                                    _cE("image", _uM("key" to 0, "src" to "/static/images/discover/9_16.png", "mode" to "aspectFill", "class" to "ri-ri-img"))
                                                } else {
                                                    _cE("image", _uM("key" to 1, "class" to "ri-ri-img", "src" to item.video_info?.image_url, "mode" to "aspectFill"), null, 8, _uA("src"))
                                                }
                                            ))
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 44, _uA("refresher-triggered"))
                        ), 64)
                    }
                }
        ;
        /**
         * Built once, on first access, by merging this page's rules with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, so each access builds a new map. Each class maps to an ancestor selector: the
         * rules apply only inside .seeLife-body, and the item rules apply only under their own row
         * class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The avatar radius of 42rpx is about half its 83.72rpx side, and the dot's
                // 10.5rpx radius is about half of 20.93rpx, so both render as circles. The dot is
                // placed absolutely at the top-right of the relatively positioned ri-top-tag box
                // it sits in.
                return _uM("seeLife-body" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "record-item-o" to _uM(".seeLife-body " to _uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "boxSizing" to "border-box", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2F3133")), "ri-top" to _uM(".seeLife-body .record-item-o " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ri-top-tag" to _uM(".seeLife-body .record-item-o .ri-top " to _uM("position" to "relative", "width" to "83.72rpx", "height" to "83.72rpx", "marginRight" to "20rpx")), "ri-top-dian" to _uM(".seeLife-body .record-item-o .ri-top " to _uM("width" to "20.93rpx", "height" to "20.93rpx", "borderTopLeftRadius" to "10.5rpx", "borderTopRightRadius" to "10.5rpx", "borderBottomRightRadius" to "10.5rpx", "borderBottomLeftRadius" to "10.5rpx", "backgroundImage" to "none", "backgroundColor" to "#DB340B", "position" to "absolute", "right" to 0, "top" to 0, "zIndex" to 99)), "ri-top-img" to _uM(".seeLife-body .record-item-o .ri-top " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "ri-top-text" to _uM(".seeLife-body .record-item-o .ri-top " to _uM("color" to "#ffffff", "fontSize" to "28rpx", "fontWeight" to "bold")), "ri-ce" to _uM(".seeLife-body .record-item-o " to _uM("color" to "#ffffff", "fontSize" to "24rpx", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "lines" to 2, "textOverflow" to "ellipsis", "width" to "100%")), "ri-bot" to _uM(".seeLife-body .record-item-o " to _uM("color" to "#898D8F", "fontSize" to "20rpx")), "record-item-w" to _uM(".seeLife-body " to _uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "boxSizing" to "border-box", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2F3133", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "ri-le" to _uM(".seeLife-body .record-item-w " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "ri-le-img" to _uM(".seeLife-body .record-item-w .ri-le " to _uM("width" to "83.72rpx", "height" to "83.72rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "ri-le_ri" to _uM(".seeLife-body .record-item-w .ri-le " to _uM("marginLeft" to "15rpx")), "ri-le_ri_name" to _uM(".seeLife-body .record-item-w .ri-le .ri-le_ri " to _uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")), "ri-le_ri_text" to _uM(".seeLife-body .record-item-w .ri-le .ri-le_ri " to _uM("color" to "#898D8F", "fontSize" to "24rpx", "paddingTop" to "5rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0)), "ri-le_ri_time" to _uM(".seeLife-body .record-item-w .ri-le .ri-le_ri " to _uM("color" to "#898D8F", "fontSize" to "18rpx")), "ri-ri-img" to _uM(".seeLife-body .record-item-w .ri-ri " to _uM("width" to "104.65rpx", "height" to "139.53rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")));
            }
        /**
         * Component options: attributes fall through, and the page declares no injections, events
         * or props.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
