/*
 * Shows template cards in a scroll-view and loads them page by page from getVideoTemplateApi,
 * twenty per request. One queryParams object is shared by every load: onMounted and the exposed
 * search start a refresh at page 1, and reaching the bottom of the scroll-view bumps the page and
 * appends. Each request takes a number from requestSeq, and only the newest one may clear loading
 * or write the list, so a reply overtaken by a later refresh is dropped. The flags loading,
 * loadEnd and searching, together with the list length, choose between the load-more footer, the
 * empty view and the skeleton cards.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniScrollViewElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * The template grid of the discover page. search(star) reloads it for one tab: 0 all templates,
 * 1 video templates, 2 dance templates. A card opens the page that makes a work from its template.
 */
open class GenPagesDiscoverComponentsTemplateListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDiscoverComponentsTemplateListIndex, __ctx: SetupContext) -> Any? = fun(__props: GenPagesDiscoverComponentsTemplateListIndex, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverComponentsTemplateListIndex
            val _cache = __ins.renderCache
            // True while the newest request runs; loadMore refuses to start while it is set, and
            // the render shows skeletons or the footer's loading state from it.
            val loading = ref(false)
            // Set once the server count is reached; from then on loadMore does nothing until a
            // refresh computes it again.
            val loadEnd = ref(false)
            // True only during a tab switch, so the skeletons show even though the previous tab's
            // rows are still in the list.
            val searching = ref(false)
            val list = ref<UTSArray<VideoTemplateType>>(UTSArray())
            // type 0 asks for every template type
            val queryParams = ref<VideoQueryType>(VideoQueryType(page = 1, limit = 20, type = 0))
            // Filled through the ref_key binding on the scroll-view in the render function, so it
            // is null until the component is mounted.
            val scrollViewRef = ref<UniScrollViewElement?>(null)
            // A plain counter, not reactive: each request stores ++requestSeq, and any later
            // request makes the earlier one stale. Example: a load-more takes 2, a tab switch then
            // takes 3; when request 2 answers, 2 != 3, so it neither clears loading nor touches
            // the list.
            var requestSeq = 0
            // Does nothing while scrollViewRef is still null.
            val scrollToTop = fun(){
                scrollViewRef?.value?.setScrollTop(0)
            }
            // 获取模版列表
            val getTemplateList = fun(params: VideoQueryType, isRefresh: Boolean): UTSPromise<Unit> {
                // Resolves when the page has been applied or dropped and rejects with the
                // request's error; isRefresh picks between replacing the list and appending to it.
                return wrapUTSPromise(suspend w@{
                    // Load-more waits for the running request; a refresh replaces it.
                    if (loading.value && !isRefresh) {
                        return@w
                    }
                    // Set before the await so a second scroll event during the request is stopped
                    // by loadMore's guard.
                    loading.value = true
                    val seq = ++requestSeq
                    val response = try {
                        await(getVideoTemplateApi(params))
                    } catch (e: Throwable) {
                        // a failed later page is asked for again on the next scroll, unless a
                        // refresh replaced this request
                        if (!isRefresh && seq == requestSeq) {
                            params.page--
                        }
                        // Rethrown so the promise rejects; search's finally_ still runs and clears
                        // searching.
                        throw e
                    } finally {
                        // Only the newest request clears loading, because a stale one finishing
                        // must not hide the newer one's progress.
                        if (seq == requestSeq) {
                            loading.value = false
                        }
                    }
                    // Checked after the finally, so a stale reply changes nothing but the counter
                    // comparison.
                    if (seq != requestSeq) {
                        return@w
                    }
                    if (isRefresh) {
                        // A refresh swaps in the reply's array, dropping the rows of the previous
                        // tab.
                        list.value = response.list
                    } else {
                        // toRaw unwraps the reply's list and its items are spread into push,
                        // appended after the existing rows in server order.
                        list.value.push(*toRaw(response.list).toTypedArray())
                    }
                    // Example: count 45 with limit 20 gives lengths 20, 40, 45, and 45 <= 45 ends
                    // loading. With count 0 and no rows, 0 <= 0 is true as well, so the empty view
                    // shows with no footer.
                    loadEnd.value = response.count <= list.value.length
                })
            }
            // 切换分类
            val search = fun(star: Number){
                // page and type are written on the shared object, so later loadMore calls continue
                // the new tab from page 1.
                queryParams.value.page = 1
                queryParams.value.type = star
                scrollToTop()
                searching.value = true
                // While searching, the skeletons show over the old rows until the new page comes.
                getTemplateList(queryParams.value, true).finally_(fun(){
                    searching.value = false
                })
            }
            // The parent calls search through this component's ref to switch tabs.
            __expose(_uM("search" to search))
            // 加载更多
            val loadMore = fun(){
                if (loadEnd.value || loading.value) return
                // The page is raised before the request; getTemplateList lowers it again if this
                // request fails and is still the newest.
                queryParams.value.page++
                getTemplateList(queryParams.value, false)
            }
            // 使用模版: dance templates open the AI dance page, reference templates the Vidu page
            // (through the page cache), and video templates the generate page.
            val onUseTemplate = fun(item: VideoTemplateType){
                if (item.type == "2") {
                    // Type "2" passes the template id in base 10 and the name in the query string.
                    uni_navigateTo(NavigateToOptions(url = "/pages/tools/seeLife?template_id=" + item.id.toString(10) + "&name=" + item.name))
                } else if (item.type == "3" || item.type == "4") {
                    // For types "3" and "4" the template id travels through setToPageCache, not
                    // the query string.
                    setToPageCache(object : UTSJSONObject() {
                        var template_id: Number = item.id
                    })
                    // Type "3" opens the target page with generateVideo, type "4" with
                    // generateImage.
                    uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?type=" + if (item.type == "3") {
                        "generateVideo"
                    } else {
                        "generateImage"
                    }))
                } else {
                    // Every other type opens the generate page with type=0 and the template id in
                    // base 10.
                    uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=0&videoTemplateId=" + item.id.toString(10)))
                }
            }
            // First load: page 1 of type 0 as a refresh.
            onMounted(fun(){
                getTemplateList(queryParams.value, true)
            })
            // loadEnd wins over loading: with both true the footer shows "noMore"; idle with more
            // pages left it shows "complete".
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
            return fun(): Any? {
                val _component_z_load_more = resolveEasyComponent("z-load-more", GenComponentsZLoadMoreZLoadMoreClass)
                val _component_z_empty = resolveEasyComponent("z-empty", GenComponentsZEmptyZEmptyClass)
                return _cE("view", _uM("class" to "list-container"), _uA(
                    _cE("scroll-view", _uM("ref_key" to "scrollViewRef", "ref" to scrollViewRef, "class" to "list-scroll-view", "scroll-y" to true, "onScrolltolower" to loadMore), _uA(
                        _cE("view", _uM("class" to "grid-wrapper"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                                // Keyed by template id, so rows appended by load-more keep their
                                // existing nodes.
                                return _cE("view", _uM("class" to "grid-item", "key" to item.id, "onClick" to fun(){
                                    onUseTemplate(item)
                                }), _uA(
                                    _cV(unref(GenPagesDiscoverComponentsVideoClass), _uM("url" to item.video_url, "poster" to item.image_url, "k" to index, "showVideo" to false, "templateName" to item.name, "type" to item.type, "image_list" to (item.image_list ?: "")), null, 8, _uA(
                                        "url",
                                        "poster",
                                        "k",
                                        "templateName",
                                        "type",
                                        "image_list"
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        )),
                        if (unref(list).length > 0) {
                            // The footer appears only once there are rows.
                            _cE("view", _uM("key" to 0, "class" to "load-more-box"), _uA(
                                _cV(_component_z_load_more, _uM("loadingState" to unref(loadingState)), null, 8, _uA("loadingState"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(numberEquals(unref(list).length, 0) && !unref(loading))) {
                            // The empty view waits for loading to end, so the first request shows
                            // skeletons instead of an empty state.
                            _cE("view", _uM("key" to 1, "class" to "noData"), _uA(
                                _cV(_component_z_empty)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(loading) && (numberEquals(unref(list).length, 0) || unref(searching)))) {
                            // Skeletons show for a first load (no rows) or a tab switch; a
                            // load-more with rows only changes the footer to its loading state.
                            _cE("view", _uM("key" to 2, "class" to "skeleton-box"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(6, fun(item, index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to item, "class" to "Skeleton"), _uA(
                                        _cV(unref(GenPagesDiscoverComponentsTemplateListVideoSkeletonClass))
                                    ))
                                }), 64)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 512)
                ))
            }
        }
        /**
         * Normalized once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds the map on every read; outer keys are class names and inner keys the ancestor
         * selectors they apply under.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "list-scroll-view" to _uM(".list-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "grid-wrapper" to _uM(".list-container " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 10, "paddingLeft" to "27.91rpx")), "grid-item" to _uM(".list-container " to _uM("width" to "337rpx", "height" to "549.42rpx", "marginBottom" to "20rpx")), "skeleton-box" to _uM(".list-container " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx")), "Skeleton" to _uM(".list-container .skeleton-box " to _uM("width" to "337rpx", "height" to "549.42rpx", "marginBottom" to "20rpx")), "noData" to _uM(".list-container " to _uM("marginTop" to "200rpx", "alignItems" to "center", "justifyContent" to "center")), "load-more-box" to _uM(".list-container " to _uM("width" to "100%", "paddingBottom" to "20rpx")))
            }
        /**
         * No props, emits, injections or local components are declared; z-load-more and z-empty
         * are resolved inside the render function.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Component handle created from this class.
 */
val GenPagesDiscoverComponentsTemplateListIndexClass = CreateVueComponent(GenPagesDiscoverComponentsTemplateListIndex::class.java)
