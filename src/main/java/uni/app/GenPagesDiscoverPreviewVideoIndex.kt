/*
 * Shows one published work at a time in a vertical swiper over the shared preview cache and keeps
 * a copy of the shown item in videoDetail, which the bottom bar, the popups and every action read.
 * The cache must be filled and its videoId set before the page loads; onLoad finds that id, and
 * each swipe or page show copies the item again and refreshes its detail. Likes, collections,
 * follows, detail loading, further pages and "do same" are handed to shared helpers with the refs
 * they need. Changes are reported to other pages through the communityList and myVideoList events,
 * and uncollecting a work removes it from the cache list in place.
 */
package uni.app

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref as KRef
import uni.UNICB480B3.AddCollectionQueryType
import uni.UNICB480B3.CollectionResultHandler
import uni.UNICB480B3.doSame
import uni.UNICB480B3.followFriend
import uni.UNICB480B3.loadMoreCommunityVideos
import uni.UNICB480B3.loadVideoDetail
import uni.UNICB480B3.toggleLike

/**
 * Preview of published works, opened from the community list, an activity's entries, a friend's
 * profile or the collections tab with setPreviewVideoCache. A vertical swiper goes through
 * cacheStore.previewVideoCache.videoList and pages on by its source (type); the shown work can be
 * liked, collected, commented, shared, downloaded, shielded or reported, its author followed, and
 * "do same" opens the generate page with its parameters.
 */
open class GenPagesDiscoverPreviewVideoIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Holds the page's component options, its setup function and its styles.
     */
    companion object {
        /**
         * No props, emits, injections or local components are declared; the components used are
         * resolved in the render function.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Sets up the refs, computed values, lifecycle hooks and actions, then returns the render
         * function that reads them.
         */
        var setup = fun(__props: GenPagesDiscoverPreviewVideoIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverPreviewVideoIndex
            val _cache = __ins.renderCache
            // Kept for CollectionResultHandler and doSame, which receive the page instance.
            val instance = getCurrentInstance()
            // The val refers to the store's cache object itself, so the splice, the total change
            // and the pages loaded below act on the store's list.
            val previewVideoCache = cacheStore.previewVideoCache
            // Each popup flag is two-way bound through modelValue, so a popup closing itself
            // writes false back here.
            val sharePopupOpen = ref(false)
            val morePopupOpen = ref(false)
            val commentPopupOpen = ref(false)
            val detailPopupOpen = ref(false)
            // Passed to every rendered video as is-play; false while the page is hidden, for
            // example while the author's profile is open on top.
            val isPageVisible = ref(true)
            // Drives the swiper's current prop and decides which items get media.
            val currentIndex = ref<Number>(0)
            // A copy of the list item, so the list learns of likes only through the communityList event.
            val videoDetail = ref<CommunityVideoItemType?>(null)
            // 0 while nothing is shown; passed as the computed itself to the helpers, so they
            // always read the current work's id.
            val videoId = computed<Number>(fun(): Number {
                return videoDetail.value?.id ?: 0
            }
            )
            // Reads the cache list directly, so items spliced out or appended appear in the swiper
            // on the next render.
            val videoList = computed(fun(): UTSArray<CommunityVideoItemType> {
                return previewVideoCache.videoList
            }
            )
            // The signed-in user's own work shows no follow button.
            val isSelf = computed(fun(): Boolean {
                return numberEquals(userStore.userInfo.get("uid"), videoDetail.value?.uid)
            }
            )
            // Placeholder values while nothing is shown. Example: id 123 becomes "123", a null
            // download_url becomes "" and a null is_download becomes 0.
            val shareBoxDetail = computed(fun(): ShareBoxVideoDetailType {
                if (videoDetail.value == null) {
                    return ShareBoxVideoDetailType("", "", "0", "", 0)
                }
                return ShareBoxVideoDetailType(videoDetail.value!!.id.toString(10), videoDetail.value!!.external_link, videoDetail.value!!.type, videoDetail.value!!.download_url ?: "", videoDetail.value!!.is_download ?: 0)
            }
            )
            // Plain mutable booleans, not reactive: toggleLike and loadMoreCommunityVideos get
            // them to track their own busy state, and nothing in the render reads them.
            val likeLoading = KRef.BooleanRef()
            val moreLoading = KRef.BooleanRef()
            // A ref because the follow button shows it as its loading state.
            val focusLoading = ref(false)
            // toRaw followed by a JSON round trip gives videoDetail its own object, so edits made
            // by the actions do not reach the list item.
            val showVideo = fun(index: Number){
                currentIndex.value = index
                val item = previewVideoCache.videoList[index]
                videoDetail.value = JSON.parse<CommunityVideoItemType>(JSON.stringify(toRaw(item)))
            }
            // Does nothing until a work is shown; otherwise loadVideoDetail gets the id computed
            // and the videoDetail ref.
            val getVideoDetail = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (videoDetail.value == null) {
                        return@w
                    }
                    loadVideoDetail(videoId, videoDetail)
                })
            }
            // Passes the busy flag and the cache so the helper can add the next page of the
            // opener's source to the same list.
            val getMoreVideos = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    loadMoreCommunityVideos(moreLoading, previewVideoCache)
                })
            }
            // The load options are ignored; the starting work comes from the cache's videoId. If
            // that id is not in the list (index -1), nothing is shown and the bottom bar stays
            // hidden.
            onLoad(fun(_: OnLoadOptions){
                val index = previewVideoCache.videoList.findIndex(fun(item): Boolean {
                    return numberEquals(item.id, previewVideoCache.videoId)
                }
                )
                if (index >= 0) {
                    showVideo(index)
                }
            }
            )
            // Makes every video's is-play false while another page covers this one.
            onPageHide(fun(){
                isPageVisible.value = false
            }
            )
            // Every show refreshes the interaction fields (coming back from the author's profile too).
            onPageShow(fun(){
                isPageVisible.value = true
                // Also runs on the first show after onLoad, which is where the first detail
                // request starts; it returns at once when onLoad found no work.
                getVideoDetail()
            }
            )
            // Fewer than 6 works left after the shown one: the next page of the source is loaded.
            val onSwiperChange = fun(e: UniSwiperChangeEvent){
                // e.detail.current is the index the swiper settled on.
                showVideo(e.detail.current)
                getVideoDetail()
                // Example: with 20 items, showing index 15 leaves 20 - 15 = 5 < 6, so the next
                // page is requested; at index 14 the difference is 6 and nothing is loaded.
                if (previewVideoCache.videoList.length - currentIndex.value < 6) {
                    getMoreVideos()
                }
            }
            // Compares the star count before and after toggleLike and reports only the difference.
            val toggleLikeAction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (videoDetail.value == null) {
                        return@w
                    }
                    // Read before toggleLike, which can change videoDetail's star.
                    val star = videoDetail.value!!.star
                    toggleLike(likeLoading, videoDetail, videoId)
                    // Example: star 10 before and 11 after gives +1, which the community list adds
                    // to its own copy; an unchanged count gives 0 and no event. If videoDetail is
                    // null afterwards, the fallback to the old count makes the difference 0.
                    val likeNumber = (videoDetail.value?.star ?: star) - star
                    if (!numberEquals(likeNumber, 0)) {
                        `$emit`("communityList", OnCommunityListType("like", videoId.value, likeNumber))
                    }
                })
            }
            // In the collections list an uncollected work leaves the list (and the profile's list).
            val deleteVideo = fun(){
                // Taken before the splice, because showVideo below replaces videoDetail and
                // videoId then names the next work.
                val id = videoId.value
                // Removes the shown item from the shared list and lowers its total by one.
                previewVideoCache.videoList.splice(currentIndex.value, 1)
                previewVideoCache.total = previewVideoCache.total - 1
                // Tells the profile which collected work to drop.
                `$emit`("myVideoList", OnMyVideoListType("collection", id))
                // Nothing left to show: the page closes.
                if (numberEquals(previewVideoCache.videoList.length, 0)) {
                    navigateBack(null)
                    return
                }
                // Keeps the index inside the shorter list. Example: 3 items with index 2 removed
                // leaves 2 items, so the index becomes 1; removing index 0 keeps 0, now the former
                // second item.
                if (currentIndex.value >= previewVideoCache.videoList.length) {
                    currentIndex.value = previewVideoCache.videoList.length - 1
                }
                // Copies in the item that moved into the index, so the bottom bar shows it.
                showVideo(currentIndex.value)
            }
            val toggleCollection = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (videoDetail.value == null) {
                        return@w
                    }
                    // The target state: 1 (collected) becomes 0, any other value becomes 1.
                    val isCollection = if (numberEquals(videoDetail.value!!.is_collection, 1)) 0 else 1
                    // The reply goes to CollectionResultHandler with the target state, the cache
                    // and deleteVideo, so the handler can take the work out of the list.
                    val res = await(addCollectionApi(AddCollectionQueryType(videoId, isCollection)))
                    CollectionResultHandler(videoDetail, isCollection, instance, previewVideoCache, deleteVideo).invoke(res)
                })
            }
            val followAction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // focusLoading is shown on the follow button while followFriend runs.
                    followFriend(focusLoading, videoDetail)
                })
            }
            val doSameAction = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    doSame(videoDetail, instance, videoId)
                })
            }
            val toProfile = fun(){
                // A missing uid falls back to 0; the uid is written in base 10.
                navigateTo(NavigateToOptions(url = "/pages/profile/friends/info/index?uid=" + (videoDetail.value?.uid ?: 0).toString(10)))
            }
            // The bottom bar's comment count is read from videoDetail, which the fetch updates.
            val closeComment = fun(){
                commentPopupOpen.value = false
                getVideoDetail()
            }
            // Renders the top bar, the swiper, the bottom bar for the shown work and the four
            // popups.
            return fun(): Any? {
                val _component_d_video = resolveEasyComponent("d-video", GenComponentsDVideoClass)
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
                return _cE("view", _uM("class" to "previewVideo"), _uA(
                    _cE("view", _uM("class" to "previewVideo-top"), _uA(
                        _cE("view", _uM("class" to "previewVideo-top-left"), _uA(
                            _cE("view", _uM("class" to "icon-box", "onClick" to fun(){
                                // Back arrow: leaves the preview.
                                navigateBack(null)
                            }
                            ), _uA(
                                _cE("image", _uM("class" to "icon_item", "src" to "/static/images/left.png", "style" to _nS(_uM("width" to "20rpx", "height" to "20rpx"))), null, 4)
                            ), 8, _uA("onClick"))
                        )),
                        _cE("view", _uM("class" to "previewVideo-top-right"), _uA(
                            _cE("view", _uM("class" to "icon-box", "onClick" to fun(){
                                // Opens the share popup, filled from shareBoxDetail.
                                sharePopupOpen.value = true
                            }
                            ), _uA(
                                _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/share-02.png"))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "icon-box more_icon", "onClick" to fun(){
                                // Opens the more popup, which shows its content only while a work
                                // is shown.
                                morePopupOpen.value = true
                            }
                            ), _uA(
                                _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/more.png"))
                            ), 8, _uA("onClick"))
                        ))
                    )),
                    _cE("swiper", _uM("vertical" to true, "current" to unref(currentIndex), "onChange" to onSwiperChange, "class" to "video-swiper-container"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(videoList), fun(video, index, __index, _cached): Any {
                            // Only the shown work and its neighbours hold their media.
                            return _cE("swiper-item", _uM("key" to video.id, "class" to "video-swiper-item"), _uA(
                                if (isTrue(Math.abs(index - unref(currentIndex)) > 1)) {
                                    // Example: with currentIndex 5, items 4, 5 and 6 get media and
                                    // every other item holds only a v-if placeholder.
                                    _cC("v-if", true)
                                } else if (isTrue(video.type == "3" || video.type == "5")) {
                                    // Types "3" and "5" show their image_url fitted inside the
                                    // item instead of a video.
                                    _cE("image", _uM("key" to 0, "src" to video.image_url, "class" to "img-post-swiper-container", "mode" to "aspectFit"), null, 8, _uA("src"))
                                } else {
                                    // is-current-video is true only for the shown index, so the
                                    // neighbours are loaded but not the current one.
                                    _cV(_component_d_video, _uM("key" to 1, "is-current-video" to numberEquals(index, unref(currentIndex)), "is-play" to unref(isPageVisible), "is-correct-direction" to true, "img-src" to video.image_url, "class" to "video-item", "src" to video.video_url), null, 8, _uA("is-current-video", "is-play", "img-src", "src"))
                                }
                            ))
                        }
                        ), 128)
                    ), 40, _uA("current")),
                    if (unref(videoDetail) != null) {
                        // The bottom bar needs a shown work; all its bindings read videoDetail
                        // with !!.
                        _cE("view", _uM("key" to 0, "class" to "previewVideo-bottom"), _uA(
                            _cE("view", _uM("class" to "previewVideo-bottom-type"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("previewVideo-bottom-type-box", _uM("active" to numberEquals(unref(videoDetail)!!.is_star, 1)))), "style" to _nS(_uM("margin-right" to "30rpx")), "onClick" to toggleLikeAction), _uA(
                                    _cE("image", _uM("class" to "img", "src" to "/static/images/video/heart.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "type-item-text"), _tD(unref(formatNumber)(unref(videoDetail)!!.star)), 1)
                                ), 14, _uA("onClick")),
                                _cE("view", _uM("class" to _nC(_uA("previewVideo-bottom-type-box", _uM("active" to numberEquals(unref(videoDetail)!!.is_collection, 1)))), "style" to _nS(_uM("margin-right" to "30rpx")), "onClick" to toggleCollection), _uA(
                                    _cE("image", _uM("class" to "img", "src" to "/static/images/video/collect.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "type-item-text"), _tD(unref(formatNumber)(unref(videoDetail)!!.favorite)), 1)
                                ), 14, _uA("onClick")),
                                _cE("view", _uM("class" to "previewVideo-bottom-type-box", "onClick" to fun(){
                                    // Opens the comment popup; closing it goes through
                                    // closeComment.
                                    commentPopupOpen.value = true
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "img", "src" to "/static/images/video/message.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "type-item-text"), _tD(unref(formatNumber)(unref(videoDetail)!!.comment_count ?: 0)), 1)
                                ), 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "previewVideo-info"), _uA(
                                _cE("view", _uM("class" to "previewVideo-email"), _uA(
                                    _cE("view", _uM("class" to "previewVideo-author", "onClick" to toProfile), _uA(
                                        _cV(_component_d_image, _uM("class" to "previewVideo-avatar", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to unref(videoDetail)!!.avatar), null, 8, _uA("default-src", "error-src", "src")),
                                        _cE("text", _uM("class" to "previewVideo-email-text"), _tD(unref(videoDetail)!!.nickname), 1)
                                    ), 8, _uA("onClick")),
                                    if (isTrue(!unref(isSelf))) {
                                        // Hidden for the user's own work; the label follows
                                        // is_follow, 1 giving the unfollow text and any other
                                        // value the follow text.
                                        _cV(_component_z_button, _uM("key" to 0, "class" to "focus-btn", "loading" to unref(focusLoading), "onClick" to followAction), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(_ctx.`$t`(if (numberEquals(unref(videoDetail)!!.is_follow, 1)) "api.取消关注" else "api.关注"))
                                            )
                                        }
                                        ), "_" to 1), 8, _uA("loading"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "previewVideo-text"), _uA(
                                    _cE("text", _uM("class" to "lookDetail", "onClick" to fun(){
                                        // Opens the artwork detail popup bound below.
                                        detailPopupOpen.value = true
                                    }
                                    ), _tD(_ctx.`$t`("api.更多详情")), 9, _uA("onClick"))
                                ))
                            )),
                            _cE("view", _uM("class" to "previewVideo-btns"), _uA(
                                _cE("button", _uM("class" to "previewVideo-btn-text send", "hover-class" to "primary-btn-active", "onClick" to doSameAction), _tD(_ctx.`$t`("api.做同款")), 9, _uA("onClick"))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_l_popup, _uM("modelValue" to unref(sharePopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                        // trySetRefValue writes the popup's own close back into the flag.
                        trySetRefValue(sharePopupOpen, value)
                    }
                    , "position" to "bottom", "bgColor" to "#131214"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesDiscoverPreviewVideoComponentsShareBoxClass), _uM("videoDetail" to unref(shareBoxDetail), "onClose" to fun(){
                                // The share box can also ask for a refetch through
                                // onGetVideoDetail.
                                sharePopupOpen.value = false
                            }
                            , "onGetVideoDetail" to getVideoDetail), null, 8, _uA("videoDetail", "onClose"))
                        )
                    }
                    ), "_" to 1), 8, _uA("modelValue")),
                    _cV(_component_l_popup, _uM("modelValue" to unref(morePopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                        trySetRefValue(morePopupOpen, value)
                    }
                    , "position" to "bottom", "bgColor" to "#131214"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (unref(videoDetail) != null) {
                                // showMore tells the more box whether its popup is open.
                                _cV(unref(GenComponentsBusinessMoreBoxIndexClass), _uM("key" to 0, "videoDetail" to unref(videoDetail), "showMore" to unref(morePopupOpen), "onClose" to fun(){
                                    morePopupOpen.value = false
                                }
                                ), null, 8, _uA("videoDetail", "showMore", "onClose"))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    ), "_" to 1), 8, _uA("modelValue")),
                    _cV(unref(GenComponentsBusinessArtworkDetailsIndexClass), _uM("modelValue" to unref(detailPopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                        // Every field uses ?., so with no work shown they are null, and the titles
                        // fall back to ""; template_id is converted with strToNumber.
                        trySetRefValue(detailPopupOpen, value)
                    }
                    , "title" to (unref(videoDetail)?.activity_title ?: ""), "activityDescription" to (unref(videoDetail)?.activity_description ?: ""), "desc" to unref(videoDetail)?.text, "imageUrl" to unref(videoDetail)?.image_url, "images" to unref(videoDetail)?.image_list, "time" to unref(videoDetail)?.time, "type" to unref(videoDetail)?.type, "pixel" to unref(videoDetail)?.pixel, "needMusic" to unref(videoDetail)?.need_music, "aspectRatio" to unref(videoDetail)?.aspect_ratio, "addTime" to unref(videoDetail)?.add_time, "model" to unref(videoDetail)?.ai_model, "videoId" to unref(videoDetail)?.id, "info" to unref(videoDetail), "templateId" to strToNumber(unref(videoDetail)?.template_id), "lastFrame" to unref(videoDetail)?.last_frame), null, 8, _uA("modelValue", "title", "activityDescription", "desc", "imageUrl", "images", "time", "type", "pixel", "needMusic", "aspectRatio", "addTime", "model", "videoId", "info", "templateId", "lastFrame")),
                    _cV(_component_l_popup, _uM("modelValue" to unref(commentPopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                        // The comment box gets the id computed's value, 0 when nothing is shown.
                        trySetRefValue(commentPopupOpen, value)
                    }
                    , "position" to "bottom", "bgColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(unref(GenPagesDiscoverPreviewVideoComponentsCommentBoxClass), _uM("videoId" to unref(videoId), "onClose" to closeComment), null, 8, _uA("videoId"))
                        )
                    }
                    ), "_" to 1), 8, _uA("modelValue"))
                ))
            }
        }
        ;
        /**
         * Merges this page's styles0 with the app-wide GenApp.styles, once, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesDiscoverPreviewVideoIndex.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds the map on every read; outer keys are class names and inner keys the ancestor
         * selectors they apply under.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("previewVideo" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "top" to 0, "left" to 0)), "video-swiper-container" to _uM(".previewVideo " to _uM("width" to "750rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "video-swiper-item" to _uM(".previewVideo .video-swiper-container " to _uM("position" to "relative")), "previewVideo-top" to _uM(".previewVideo " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "height" to "77rpx", "alignItems" to "center", "zIndex" to 9)), "previewVideo-top-right" to _uM(".previewVideo .previewVideo-top " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "icon-box" to _uM(".previewVideo .previewVideo-top " to _uM("width" to "45rpx", "height" to "45rpx", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "backgroundColor" to "rgba(0,0,0,0.3)", "marginRight" to "17rpx", "justifyContent" to "center", "alignItems" to "center")), "icon_item" to _uM(".previewVideo .previewVideo-top .icon-box " to _uM("width" to "35rpx", "height" to "35rpx")), "more_icon" to _uM(".previewVideo .previewVideo-top " to _uM("marginRight" to 0)), "video-item" to _uM(".previewVideo " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to "350rpx")), "img-post-swiper-container" to _uM(".previewVideo " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "marginBottom" to "350rpx")), "previewVideo-bottom" to _uM(".previewVideo " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "zIndex" to 9, "width" to "100%", "paddingTop" to "40rpx", "paddingRight" to "28rpx", "paddingBottom" to "40rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#262324", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "minHeight" to "250rpx", "justifyContent" to "space-between")), "previewVideo-bottom-type" to _uM(".previewVideo .previewVideo-bottom " to _uM("flexDirection" to "row", "marginBottom" to "35rpx")), "previewVideo-bottom-type-box" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "opacity" to 0.6)), "active" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type " to _uM("opacity" to 1)), "type-item-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type .previewVideo-bottom-type-box " to _uM("color" to "#FEFEFE", "fontSize" to "24rpx")), "img" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type " to _uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "4rpx")), "previewVideo-email" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info " to _uM("marginBottom" to "24rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "previewVideo-author" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-email " to _uM("flexDirection" to "row", "alignItems" to "center")), "previewVideo-avatar" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-email .previewVideo-author " to _uM("width" to "56rpx", "height" to "56rpx", "borderTopLeftRadius" to "56rpx", "borderTopRightRadius" to "56rpx", "borderBottomRightRadius" to "56rpx", "borderBottomLeftRadius" to "56rpx", "marginRight" to "16rpx")), "previewVideo-email-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-email " to _uM("fontWeight" to "700", "fontSize" to "35rpx", "color" to "#F0F0F1", "lineHeight" to "35rpx")), "focus-btn" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-email " to _uM("width" to "180rpx")), "previewVideo-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info " to _uM("marginBottom" to "30rpx")), "lookDetail" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info " to _uM("fontSize" to "24rpx", "color" to "#864AF9", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0)), "previewVideo-btns" to _uM(".previewVideo .previewVideo-bottom " to _uM("flexDirection" to "row", "justifyContent" to "center", "marginBottom" to "var(--uni-safe-area-inset-bottom)")), "previewVideo-btn-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-btns " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "84rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "fontWeight" to "700", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "84rpx", "textAlign" to "center")), "send" to _uM(".previewVideo .previewVideo-bottom .previewVideo-btns " to _uM("backgroundColor" to "#864AF9")))
            }
    }
}
