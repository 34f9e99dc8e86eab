/*
 * Shows a full-screen preview of the user's own generated works and pages through a cached list of
 * videos and images with a vertical, circular three-slot swiper. The setup closure keeps two
 * positions: currentIndex points into previewMyVideoCache.videoList, and lastIndex is the swiper
 * slot (0–2) now on screen. Each swipe moves currentIndex by one, wraps it at both ends and calls
 * refreshSlides, which refills the three slots and sets currentVideo. Computed values derived from
 * currentVideo feed the top bar, the bottom info area and the share, more, download, detail and
 * comment popups built by buildPage. onLoad reads the target id, onReady finds it in the list, and
 * every page show reloads the current item's detail and passes page visibility to the players.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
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
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

import uni.UNICB480B3.*
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess

/**
 * Page component whose state and rendering come from the companion's setup closure; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesDiscoverWorksPreviewIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenPagesDiscoverWorksPreviewIndex) -> Any? = fun(index: GenPagesDiscoverWorksPreviewIndex): Any? {
            val __ins = getCurrentInstance()!!
            // The page proxy is later passed to buildPage as index, so the template can call its
            // $t translator for button and link labels.
            val _ctx = __ins.proxy as GenPagesDiscoverWorksPreviewIndex
            __ins.renderCache
            val unusedFlag = ref(false)
            // 预览模块
            val sharePopupOpen = ref(false) //分享弹窗
            val downloadPopupOpen = ref(false) // 下载弹窗
            val morePopupOpen = ref(false) // 更多操作弹窗
            val commentPopupOpen = ref(false) // 评论弹窗
            // 获取用户信息
            val userInfo = computed(fun(): UTSJSONObject {
                // The template reads "nickname" from this object as the author line of each slide,
                // so every slide shows the same name.
                return userStore.userInfo
            }
            )
            // 视频列表索引，用于控制视频播放状态和切换
            val currentIndex = ref<Number>(0) // 当前视频索引
            val lastIndex = ref<Number>(0) // 前一个索引
            // Holds a reference to the cache object; its videoList is read again on every refresh,
            // so changes made to that list show up at the next swipe.
            val previewMyVideoCache = cacheStore.previewMyVideoCache
            // Items rendered as swiper slots: refreshSlides fills it with three entries indexed by
            // slot number, or with the whole list when the list has fewer than two items.
            val videoSlides = ref<UTSArray<VideoItemType>>(UTSArray())
            // 2. 定义页面是否处于激活状态（用于关闭后台视频播放）
            val isPageVisible = ref(true) // 页面可见性状态（默认true：页面加载时可见）
            // 3. 监听页面从「显示」到「隐藏」的变化（比如跳转到其他页面）
            onPageHide(fun() {
                isPageVisible.value = false // 页面隐藏时，标记为不可见
            }
            )
            // 4. 监听页面从「隐藏」到「显示」的变化（比如从其他页面返回当前页）
            onPageShow(fun() {
                isPageVisible.value = true // 页面显示时，标记为可见
            }
            )
            // 5. 用ref存当前视频（手动控制更新），初始值为null
            val currentVideo = ref<VideoItemType?>(null)
            // With no current item every field gets a default ("", "", "0", "", 0); otherwise each
            // missing field falls back to the same default, e.g. an item with id 42 and no
            // download_url gives id "42" and an empty download URL.
            val shareBoxDetail = computed(fun(): ShareBoxVideoDetailType {
                if (currentVideo.value == null) {
                    return ShareBoxVideoDetailType("", "", "0", "", 0)
                }
                return ShareBoxVideoDetailType(currentVideo.value?.id?.toString(10) ?: ""
                        , currentVideo.value?.external_link ?: "", currentVideo.value?.type
                        ?: "0", currentVideo.value?.download_url ?: "", currentVideo.value?.is_download
                        ?: 0)
            }
            )
            // 0 stands for no current item; the value goes to loadContentDetail and to the comment
            // box as videoId.
            val currentVideoId = computed<Number>(fun(): Number {
                return currentVideo.value?.id ?: 0
            }
            )
            // Types "3" and "5" count as images; a null item also counts as an image, so the
            // generate icon in the top bar is shown before the first refresh.
            val isImageType = computed(fun(): Boolean {
                if (currentVideo.value == null) {
                    return true
                }
                return currentVideo.value?.type == "3" || currentVideo.value?.type == "5"
            }
            )
            // Used by doSame. The image test looks at currentVideo, not at the type argument:
            // images go through getRatio, type "4" returns the raw ratio, and any other type looks
            // the ratio up in VIDEO_MODE (key "480p" when missing, default "标准模式"), prefixes
            // "api." and translates it.
            val modeLabel = fun(aspectRatio: String?, type: String?): String {
                if (isImageType.value) {
                    return getRatio(aspectRatio ?: "")
                }
                return if (type == "4") {
                    aspectRatio ?: ""
                } else {
                    i18nT("api." + VIDEO_MODE.getString(aspectRatio ?: "480p", "标准模式"))
                }
            }
            val videoText = computed(fun(): String {
                if (currentVideo.value == null) {
                    return ""
                }
                return currentVideo.value!!.text
            }
            )
            // The more menu has a single feedback entry; its callback closes the menu before
            // opening the report page with the current item's id, an empty title and type=1. Icon
            // sizes are converted from 45rpx to pixels.
            val morePopupItems = computed(fun(): UTSArray<PopupItem> {
                return _uA(PopupItem(icon = "/static/images/video/feedback.png", title = "反馈", callback = fun(){
                    morePopupOpen.value = false
                    navigateTo(NavigateToOptions(url = "/pages/report/report?title=&video_id=" + currentVideo.value?.id.toString_number_nullable(10) + "&type=1"))
                }
                        , width = rpx2px(45), height = rpx2px(45)))
            }
            )
            // Reloads the current item's detail through loadContentDetail, which receives the id
            // computed value and the currentVideo ref; it runs on every page show, after the
            // comment popup closes, from the share box and download popup, and inside saveContent.
            val videoList: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { loadContentDetail(currentVideoId, currentVideo) })
            }
            // 页面每次显示时重新获取当前作品详情
            val reloadOnShow = fun() {
                videoList()
            }
            // Second onPageShow handler, next to the visibility one; on first display it runs
            // before onReady's refresh, while currentVideoId is still 0.
            onPageShow(reloadOnShow)
            val detailPopupOpen = ref(false) // 详情弹窗
            val openShare = fun() {
                sharePopupOpen.value = true
                console.log("打开分享弹窗", sharePopupOpen.value)
            }
            // A mutable box created once per page and passed to every loadMyVideoList call, so its
            // value persists between requests.
            val myVideoListRequested = kotlin.jvm.internal.Ref.BooleanRef()
            val getMyVideoListAction: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { loadMyVideoList(myVideoListRequested, previewMyVideoCache) })
            }
            val formatTime = fun(date: Number): String {
                return formatDateTimeFromTimestamp(date)
            }
            // 同步视频展示状态（核心：lastIndex对齐3个swiper-item）
            val refreshSlides = fun() {
                // 计算前一个视频的索引和结束索引
                val prevVideoIndex = currentIndex.value - 1
                // The window covers list indices prevVideoIndex up to maxVideoIndex - 1, that is
                // the previous, current and next item; maxVideoIndex is exclusive for slice.
                // Example: currentIndex 4 gives prevVideoIndex 3 and maxVideoIndex 6.
                val maxVideoIndex = prevVideoIndex + 3
                // 计算3个swiper-item的位置：lastIndex为当前播放的item
                val currentSlot = lastIndex.value // 当前播放位置（0/1/2）
                // 下一个item索引：当前播放+1 → 3时回到0
                val nextIndex = if (numberEquals(currentSlot + 1, 3)) 0 else currentSlot + 1
                // 前一个item索引：当前播放-1 → -1时变2
                val prevIndex = if (numberEquals(currentSlot - 1, -1)) 2 else currentSlot - 1
                // 剩余数量少于6条时，尝试加载更多
                val remainingCount = previewMyVideoCache.videoList.length - currentIndex.value
                // Asks for more items whenever fewer than six remain, e.g. length 10 and
                // currentIndex 5 leave 5, so the request runs; it repeats on each refresh near the
                // end, with the shared flag handed to each call.
                if (remainingCount < 6) {
                    getMyVideoListAction()
                }
                console.log("当前视频索引", currentIndex.value, previewMyVideoCache.videoList.get(currentIndex.value).id, previewMyVideoCache.videoList.length, "结束索引" + maxVideoIndex.toString(10))
                // Set before the slots so that the computed values derived from currentVideo and
                // the template's is-current-video comparison switch to the new item in the same
                // update.
                currentVideo.value = previewMyVideoCache.videoList.get(currentIndex.value)
                // 列表极短（<2）：只展示已加载的 slides，防止访问越界
                if (previewMyVideoCache.videoList.length < 2) {
                    // With zero or one item the list itself is shown as the slides, with no
                    // wrap-around neighbours, so lastIndex plays no part.
                    videoSlides.value = previewMyVideoCache.videoList
                    return
                }
                // 当前是第一个视频（prevVideoIndex为-1）：前一个取列表最后一个
                if (numberEquals(prevVideoIndex, -1)) {
                    // First item: the previous neighbour wraps to the last item. The literal order
                    // is then overwritten by the three slot writes, e.g. length 10 and lastIndex 0
                    // give slot0 = item0, slot1 = item1, slot2 = item9. With exactly two items the
                    // next and previous slots both hold item1.
                    videoSlides.value = _uA(previewMyVideoCache.videoList[0], previewMyVideoCache.videoList[1], previewMyVideoCache.videoList[previewMyVideoCache.videoList.length - 1],)
                    videoSlides.value[currentSlot] = previewMyVideoCache.videoList[0]
                    videoSlides.value[nextIndex] = previewMyVideoCache.videoList[1]
                    videoSlides.value[prevIndex] = previewMyVideoCache.videoList[previewMyVideoCache.videoList.length - 1]
                } else if (numberEquals(maxVideoIndex, previewMyVideoCache.videoList.length + 1)) {
                    // 当前是最后一个视频：后一个取列表第一个
                    videoSlides.value = _uA(previewMyVideoCache.videoList[previewMyVideoCache.videoList.length - 1], previewMyVideoCache.videoList[0], previewMyVideoCache.videoList[previewMyVideoCache.videoList.length - 2],)
                    // maxVideoIndex equals length + 1 exactly when currentIndex is the last index;
                    // the next neighbour wraps to item 0. Example: length 10, currentIndex 9,
                    // lastIndex 2 give slot2 = item9, slot0 = item0, slot1 = item8.
                    videoSlides.value[currentSlot] = previewMyVideoCache.videoList[previewMyVideoCache.videoList.length - 1]
                    videoSlides.value[nextIndex] = previewMyVideoCache.videoList[0]
                    videoSlides.value[prevIndex] = previewMyVideoCache.videoList[previewMyVideoCache.videoList.length - 2]
                } else {
                    // slice returns [previous, current, next], which is then spread over the slots
                    // by lastIndex. Example: currentIndex 4 and lastIndex 1 give slice(3, 6) =
                    // items 3, 4, 5, so slot1 = item4, slot2 = item5, slot0 = item3.
                    val mySlicedVideoList = previewMyVideoCache.videoList.slice(prevVideoIndex, maxVideoIndex)
                    // 打印：直观看到当前视频索引对应的swiper位置
                    console.log(currentSlot.toString(10) + "-" + mySlicedVideoList[1].id.toString(10) + " | " + nextIndex.toString(10) + "-" + mySlicedVideoList[2].id.toString(10) + " | " + prevIndex.toString(10) + "-" + mySlicedVideoList[0].id.toString(10))
                    // 基础赋值（先填充3个元素）
                    videoSlides.value = mySlicedVideoList.map(fun(item): VideoItemType {
                        return item
                    }
                    )
                    // 精准替换：只替换指定位置，其他位置绝对不碰
                    videoSlides.value[currentSlot] = mySlicedVideoList[1]
                    videoSlides.value[nextIndex] = mySlicedVideoList[2]
                    videoSlides.value[prevIndex] = mySlicedVideoList[0]
                }
            }
            // Overwritten from lastIndex at the start of every change event before it is read, so
            // the initial -1 never reaches a comparison.
            var lastSwipePosition: Number = -1 // 前一个滑动位置（0-2），-1表示未初始化
            // The swiper is circular with three slots, so the direction of a swipe is taken from
            // the old and new slot: 2→0 is forward, 0→2 is backward, and any other change compares
            // the two numbers. Example: old slot 1, new slot 2 adds 1 to currentIndex; old slot 0,
            // new slot 2 subtracts 1.
            val onSwiperChange = fun(e: UniSwiperChangeEvent){
                var currentPosition = e.detail.current
                // 记录前一个滑动位置并更新当前位置
                lastSwipePosition = lastIndex.value
                // lastIndex is updated before the early return, so even an ignored event leaves it
                // equal to the slot the swiper reports.
                lastIndex.value = currentPosition
                // 1. 过滤：如果当前位置和前一个位置一致，直接退出（避免空变化）
                if (numberEquals(currentPosition, lastSwipePosition)) {
                    return
                }
                // 2. 判断：是否是「第三个item→第一个item」的循环切换
                val isLoopTo0 = numberEquals(lastSwipePosition, 2) && numberEquals(currentPosition, 0)
                // 3. 判断：是否是「第一个item→第三个item」的循环切换
                val isLoopTo2 = numberEquals(lastSwipePosition, 0) && numberEquals(currentPosition, 2)
                if (isLoopTo0 || isLoopTo2) {
                    // 循环切换：前一个位置为2 → 当前为0 → 下一个视频；
                    //          前一个位置为0 → 当前为2 → 上一个视频
                    currentIndex.value = currentIndex.value + (if (numberEquals(currentPosition, 0)) 1 else -1)
                } else {
                    // 常规切换（如顺序切换0→1→2）
                    currentIndex.value = currentIndex.value + (if (currentPosition > lastSwipePosition) 1 else -1)
                }
                // 越过列表末尾时回到第一个视频，越过开头时回到最后一个视频
                if (numberEquals(currentIndex.value, previewMyVideoCache.videoList.length)) {
                    currentIndex.value = 0
                } else if (numberEquals(currentIndex.value, -1)) {
                    currentIndex.value = previewMyVideoCache.videoList.length - 1
                }
                // 刷新展示的视频
                refreshSlides()
            }
            // 翻页动画结束回调（无操作）
            val onSwiperAnimationFinish = fun(e: UniSwiperAnimationFinishEvent) {}
            // deleteContent receives the same state the swipe logic uses: the image test,
            // currentVideo, the cache, currentIndex and refreshSlides itself.
            val deleteContentAction: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend { deleteContent(isImageType, currentVideo, previewMyVideoCache, currentIndex, refreshSlides) })
            }
            val saveContentAction: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                // saveContent receives the current item, the detail reload function and the
                // download popup flag.
                return wrapUTSPromise(suspend { saveContent(currentVideo, videoList, downloadPopupOpen) })
            }
            val navigateBackAction: () -> Unit = fun(){
                navigateBack(null)
            }
            val publishAction: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                // The result of publishToCommunity is dropped and Unit is returned to match
                // UTSPromise<Unit>.
                return wrapUTSPromise(suspend { publishToCommunity(currentVideo); Unit })
            }
            val doSameAction: () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> {
                // doSame receives modeLabel; in the template this action sits behind the refresh
                // icon, passed to buildPage as onRegenerate.
                return wrapUTSPromise(suspend { doSame(currentVideo, isImageType, modeLabel) })
            }
            val openMorePopup = fun() {
                morePopupOpen.value = true
            }
            // Reachable from the comment counter, which the template shows only for community
            // items.
            val openComment = fun() {
                commentPopupOpen.value = true
                console.log(videoSlides.value)
            }
            // 关闭评论弹窗并刷新视频详情
            val closeComment = fun() {
                // Used as the comment box's onClose, so closing from inside the box also reloads
                // the current item's detail.
                commentPopupOpen.value = false
                videoList()
            }
            var targetVideoId: Number = 0
            onLoad(fun(options: OnLoadOptions){
                // The "id" query option is parsed with strToNumber, and a missing option is read
                // as "0"; onLoad runs before onReady, which searches the list for this id.
                targetVideoId = strToNumber(options.get("id") ?: "0")
            }
            )
            val onMoreAction = fun() {
                // Bound to the top-bar generate icon, which is shown for image items; tapIndex
                // follows the order of itemList, and any tapIndex outside 0–3 matches no branch.
                showActionSheet(ShowActionSheetOptions(itemList = _uA(i18nT("api.图生视频"), i18nT("api.图生视频(舞蹈)"), i18nT("api.参考生视频"), i18nT("api.参考生图"),), cancelText = i18nT("api.取消"), success = fun(res: ShowActionSheetSuccess){
                    if (numberEquals(res.tapIndex, 0)) {
                        // 图生视频：存入图片后跳转生成页
                        setStorageSync("image_url", currentVideo.value?.image_url ?: "")
                        navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=${0}&tabIdx=${0}"))
                    } else if (numberEquals(res.tapIndex, 1)) {
                        // 图生视频(舞蹈)：携带模板和图片跳转模板页
                        navigateTo(NavigateToOptions(url = "/pages/tools/seeLife?template_id=${currentVideo.value?.template_id ?: ""}&image_url=${currentVideo.value?.image_url ?: ""}"))
                    } else if (numberEquals(res.tapIndex, 2)) {
                        // 参考生视频：写入页面缓存后跳转
                        setToPageCache(GenerateVideoParams1(currentVideo))
                        // Both cache-based choices open the same page and differ only in the
                        // parameter object written to the page cache and the type query value.
                        navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?type=generateVideo"))
                    } else if (numberEquals(res.tapIndex, 3)) {
                        // 参考生图：写入页面缓存后跳转
                        setToPageCache(GenerateVideoParams2(currentVideo))
                        navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?type=generateImage"))
                    }
                }
                ))
            }
            // onReady runs after onLoad, so targetVideoId is already set. findIndex compares ids
            // numerically and yields -1 when no item matches, and that value goes to refreshSlides
            // as it is. Example: the id found at position 3 gives currentIndex 3; lastIndex is
            // still 0, so that item fills slot 0.
            onReady(fun(){
                // 找到目标视频在列表中的索引并同步展示
                currentIndex.value = previewMyVideoCache.videoList.findIndex(fun(item): Boolean {
                    return numberEquals(item.id, targetVideoId)
                }
                )
                refreshSlides()
            }
            )
            return fun(): Any? {
                // Called on each render; the names change at this boundary: onMoreAction becomes
                // onGenerate, doSameAction becomes onRegenerate, videoList becomes reloadDetail
                // and openShare becomes onShare.
                return buildPage(navigateBackAction, isImageType, onMoreAction, deleteContentAction, doSameAction, openShare, openMorePopup, onSwiperChange, onSwiperAnimationFinish, videoSlides, sharePopupOpen, morePopupOpen, downloadPopupOpen, videoList, currentVideo, detailPopupOpen, commentPopupOpen, isPageVisible, openComment, userInfo, formatTime, _ctx, saveContentAction, publishAction, shareBoxDetail, morePopupItems, currentVideoId, closeComment)
            }
        }
        /**
         * Merges this page's rules with GenApp.styles through _nCS; the lazy delegate builds the
         * merged map on first access and keeps it.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesDiscoverWorksPreviewIndex.styles0), _uA(GenApp.styles))
        }
        /**
         * Keyed by class name; each class maps to its ancestor-selector prefix (such as
         * ".previewVideo ") and that rule's properties. The getter builds a new map on every
         * access.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("previewVideo" to _pS(_uM("backgroundColor" to "#000000", "position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "top" to 0, "left" to 0)), "video-swiper-container" to _uM(".previewVideo " to _uM("width" to "750rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "video-swiper-item" to _uM(".previewVideo .video-swiper-container " to _uM("position" to "relative")), "previewVideo-top" to _uM(".previewVideo " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "height" to "77rpx", "alignItems" to "center", "zIndex" to 9)), "previewVideo-top-right" to _uM(".previewVideo .previewVideo-top " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "icon-box" to _uM(".previewVideo .previewVideo-top " to _uM("width" to "45rpx", "height" to "45rpx", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.3)", "marginRight" to "17rpx", "justifyContent" to "center", "alignItems" to "center")), "icon_item" to _uM(".previewVideo .previewVideo-top .icon-box " to _uM("width" to "35rpx", "height" to "35rpx")), "more_icon" to _uM(".previewVideo .previewVideo-top " to _uM("marginRight" to 0)), "video-item" to _uM(".previewVideo " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to "350rpx")), "img-post-swiper-container" to _uM(".previewVideo " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "marginBottom" to "350rpx")), "previewVideo-bottom" to _uM(".previewVideo " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "zIndex" to 9, "width" to "100%", "paddingTop" to "40rpx", "paddingRight" to "28rpx", "paddingBottom" to "40rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#262324", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "minHeight" to "250rpx", "justifyContent" to "space-between")), "previewVideo-bottom-type" to _uM(".previewVideo .previewVideo-bottom " to _uM("flexDirection" to "row", "marginBottom" to "35rpx")), "previewVideo-bottom-type-box" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "type-item-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type .previewVideo-bottom-type-box " to _uM("color" to "#FEFEFE", "fontSize" to "24rpx")), "img" to _uM(".previewVideo .previewVideo-bottom .previewVideo-bottom-type " to _uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "4rpx")), "previewVideo-email" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info " to _uM("marginBottom" to "24rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "previewVideo-email-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-email " to _uM("fontWeight" to "700", "fontSize" to "35rpx", "color" to "#F0F0F1", "lineHeight" to "35rpx")), "previewVideo-time" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-email " to _uM("fontSize" to "24rpx", "color" to "#a5a5a5")), "previewVideo-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info " to _uM("marginBottom" to "30rpx")), "previewVideo-text-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info .previewVideo-text " to _uM("fontWeight" to "400", "fontSize" to "28rpx", "color" to "#F0F0F1", "lineHeight" to "31rpx", "marginBottom" to "16rpx")), "lookDetail" to _uM(".previewVideo .previewVideo-bottom .previewVideo-info " to _uM("fontSize" to "24rpx", "color" to "#864AF9", "paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0)), "previewVideo-btns" to _uM(".previewVideo .previewVideo-bottom " to _uM("flexDirection" to "row", "justifyContent" to "center", "marginBottom" to "var(--uni-safe-area-inset-bottom)")), "previewVideo-btn-text" to _uM(".previewVideo .previewVideo-bottom .previewVideo-btns " to _uM("width" to "320rpx", "height" to "84rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "fontWeight" to "700", "backgroundImage" to "none", "backgroundColor" to "#332941", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "84rpx", "textAlign" to "center")), "save-btn" to _uM(".previewVideo .previewVideo-bottom .previewVideo-btns " to _uM("marginRight" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "#3B3486")), "save-btn-once" to _uM(".previewVideo .previewVideo-bottom .previewVideo-btns " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 0)), "send" to _uM(".previewVideo .previewVideo-bottom .previewVideo-btns " to _uM("backgroundImage" to "none", "backgroundColor" to "#864AF9")))
            }
        /**
         * The page declares no props, emits, injections or locally registered components; the
         * components it uses are resolved by tag name inside buildPage.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Builds the page tree from the refs and callbacks created in setup, reading refs through
         * unref so each render sees current values: a top bar, the slide swiper, then five
         * overlays (share, more, download, details, comment).
         */
        private fun buildPage(onBack: () -> Unit, isImageType: ComputedRef<Boolean>, onGenerate: () -> Unit, onDelete: () -> UTSPromise<Unit>, onRegenerate: () -> UTSPromise<Unit>, onShare: () -> Unit, onOpenMore: () -> Unit, onSwiperChange: (e: UniSwiperChangeEvent) -> Unit, onSwiperAnimationFinish: (e: UniSwiperAnimationFinishEvent) -> Unit, videoSlides: Ref<UTSArray<VideoItemType>>, sharePopupVisible: Ref<Boolean>, morePopupOpen: Ref<Boolean>, downloadPopupOpen: Ref<Boolean>, reloadDetail: () -> UTSPromise<Unit>, currentVideo: Ref<VideoItemType?>, detailPopupOpen: Ref<Boolean>, commentPopupOpen: Ref<Boolean>, isPageVisible: Ref<Boolean>, openComment: () -> Unit, userInfo: ComputedRef<UTSJSONObject>, formatTime: (date: Number) -> String, index: GenPagesDiscoverWorksPreviewIndex, onSaveContent: () -> UTSPromise<Unit>, onPublish: () -> UTSPromise<Unit>, shareBoxDetail: ComputedRef<ShareBoxVideoDetailType>, morePopupItems: ComputedRef<UTSArray<PopupItem>>, currentVideoId: ComputedRef<Number>, onCloseComment: () -> Unit): Any {
            // Both tag-based components are resolved by name on each render and reused for every
            // slide and popup in the tree.
            val _component_d_video = resolveEasyComponent("d-video", GenComponentsDVideoClass)
            val _component_l_popup = resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass)
            return _cE("view", _uM("class" to "previewVideo"), _uA(
                _cE("view", _uM("class" to "previewVideo-top"), _uA(
                    _cE("view", _uM("class" to "previewVideo-top-left"), _uA(
                        _cE("view", _uM("class" to "icon-box", "onClick" to onBack), _uA(
                            _cE("image", _uM("class" to "icon_item", "src" to "/static/images/left.png", "style" to _nS(_uM("width" to "20rpx", "height" to "20rpx"))), null, 4)
                        ))
                    )),
                    _cE("view", _uM("class" to "previewVideo-top-right"), _uA(
                        if (isTrue(unref(isImageType))) {
                            // Generate icon shown for image items (types "3" and "5", or no
                            // current item), opening the action sheet of generation choices.
                            _cE("view", _uM("key" to 0, "class" to "icon-box", "onClick" to onGenerate), _uA(
                                _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/generate-video.png"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "icon-box", "onClick" to onDelete), _uA(
                            _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/trash.png"))
                        )),
                        _cE("view", _uM("class" to "icon-box", "onClick" to onRegenerate), _uA(
                            _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/refresh-cw.png"))
                        )),
                        _cE("view", _uM("class" to "icon-box", "onClick" to onShare), _uA(
                            _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/share-02.png"))
                        )),
                        _cE("view", _uM("class" to "icon-box more_icon", "onClick" to onOpenMore), _uA(
                            _cE("image", _uM("class" to "icon_item", "src" to "/static/images/video/more.png"))
                        ))
                    ))
                )),
                _cE("swiper", _uM("vertical" to true, "circular" to true, "onChange" to onSwiperChange, "onAnimationfinish" to onSwiperAnimationFinish, "class" to "video-swiper-container"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(videoSlides), fun(video, slotKey, slotIndex, _cached): Any {
                        // key and item-id are the slot number, not the item id, so the three
                        // swiper-items keep their identity while refreshSlides swaps the items
                        // inside them.
                        return _cE("swiper-item", _uM("key" to slotKey, "item-id" to slotKey, "class" to "video-swiper-item"), _uA(
                            if (isTrue(video.type == "3" || video.type == "5")) {
                                // Uses the same type test as isImageType, but applied to this
                                // slide's own item rather than to currentVideo.
                                _cE("image", _uM("key" to 0, "src" to video.image_url, "class" to "img-post-swiper-container", "mode" to "aspectFit"), null, 8, _uA("src"))
                            } else {
                                // is-current-video is true only for the slide whose id equals
                                // currentVideo's id; every player receives the same is-play flag.
                                _cV(_component_d_video, _uM("key" to 1, "is-current-video" to numberEquals(unref(currentVideo)?.id, video.id), "is-play" to unref(isPageVisible), "is-correct-direction" to true, "img-src" to video.image_url, "class" to "video-item", "src" to video.video_url), null, 8, _uA("is-current-video", "is-play", "img-src", "src"))
                            },
                            _cE("view", _uM("class" to "previewVideo-bottom"), _uA(
                                if (isTrue(numberEquals(video.is_shequ, 1) && numberEquals(video.status, 1))) {
                                    // Like, favourite and comment counts appear only when is_shequ
                                    // and status are both 1; a missing comment_count is shown as
                                    // 0, and the comment counter opens the comment popup.
                                    _cE("view", _uM("key" to 0, "class" to "previewVideo-bottom-type"), _uA(
                                        _cE("view", _uM("class" to "previewVideo-bottom-type-box", "style" to _nS(_uM("margin-right" to "30rpx"))), _uA(
                                            _cE("image", _uM("class" to "img", "src" to "/static/images/video/heart.png", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "type-item-text"), _tD(unref(formatNumber)(video.star)), 1)
                                        ), 4),
                                        _cE("view", _uM("class" to "previewVideo-bottom-type-box", "style" to _nS(_uM("margin-right" to "30rpx"))), _uA(
                                            _cE("image", _uM("class" to "img", "src" to "/static/images/video/collect.png", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "type-item-text"), _tD(unref(formatNumber)(video.favorite)), 1)
                                        ), 4),
                                        _cE("view", _uM("class" to "previewVideo-bottom-type-box", "onClick" to openComment), _uA(
                                            _cE("image", _uM("class" to "img", "src" to "/static/images/video/message.png", "mode" to "aspectFit")),
                                            _cE("text", _uM("class" to "type-item-text"), _tD(unref(formatNumber)(video.comment_count ?: 0)), 1)
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "previewVideo-info"), _uA(
                                    _cE("view", _uM("class" to "previewVideo-email"), _uA(
                                        _cE("text", _uM("class" to "previewVideo-email-text"), _tD((unref(userInfo) as UTSJSONObject?)?.get("nickname")), 1),
                                        _cE("text", _uM("class" to "previewVideo-time"), _tD(formatTime(video.add_time)), 1)
                                    )),
                                    _cE("view", _uM("class" to "previewVideo-text"), _uA(
                                        _cE("text", _uM("class" to "lookDetail", "onClick" to fun(){
                                            // The details popup is bound to currentVideo, so it
                                            // shows the item refreshSlides last selected rather
                                            // than reading from this slide.
                                            detailPopupOpen.value = true
                                        }
                                        ), _tD(index.`$t`("api.更多详情")), 9, _uA("onClick"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "previewVideo-btns"), _uA(
                                    _cE("button", _uM("class" to _nC(_uA("previewVideo-btn-text save-btn", _uM("save-btn-once" to !numberEquals(video.is_shequ, 0)))), "hover-class" to "gray-btn-active-2", "onClick" to onSaveContent), _tD(index.`$t`("other.保存")), 3),
                                    if (numberEquals(video.is_shequ, 0)) {
                                        _cE("button", _uM("key" to 0, "class" to "previewVideo-btn-text send", "hover-class" to "primary-btn-active", "onClick" to onPublish), _tD(index.`$t`("api.发布到社区")), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        ), 8, _uA("item-id"))
                    }
                    ), 128)
                ), 32),
                _cV(_component_l_popup, _uM("modelValue" to unref(sharePopupVisible), "onUpdate:modelValue" to fun(`value`: Boolean){
                    // Writes the popup's own open or closed state back into the ref it was opened
                    // from.
                    trySetRefValue(sharePopupVisible, value)
                }
                , "position" to "bottom", "bgColor" to "#131214"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(unref(GenPagesDiscoverPreviewVideoComponentsShareBoxClass), _uM("videoDetail" to unref(shareBoxDetail), "onClose" to fun(){
                            sharePopupVisible.value = false
                        }
                        , "onGetVideoDetail" to reloadDetail), null, 8, _uA("videoDetail", "onClose"))
                    )
                }
                ), "_" to 1), 8, _uA("modelValue")),
                _cV(_component_l_popup, _uM("modelValue" to unref(morePopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                    trySetRefValue(morePopupOpen, value)
                }
                , "position" to "bottom", "bgColor" to "#131214"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(unref(GenComponentsBusinessCommonMoreBoxIndexClass), _uM("showMore" to unref(morePopupOpen), "list" to unref(morePopupItems), "onClose" to fun(){
                            morePopupOpen.value = false
                        }
                        ), null, 8, _uA("showMore", "list", "onClose"))
                    )
                }
                ), "_" to 1), 8, _uA("modelValue")),
                _cV(unref(GenComponentsBusinessDownloadPopupIndexClass), _uM("modelValue" to unref(downloadPopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                    trySetRefValue(downloadPopupOpen, value)
                }
                , "onClose" to reloadDetail, "video-id" to unref(currentVideo)?.id?.toString_number_nullable(10), "type" to if (unref(currentVideo)?.type == "3" || unref(currentVideo)?.type == "5") {
                    "image"
                } else {
                    "video"
                }
                ), null, 8, _uA("modelValue", "video-id", "type")),
                _cV(unref(GenComponentsBusinessArtworkDetailsIndexClass), _uM("modelValue" to unref(detailPopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                    trySetRefValue(detailPopupOpen, value)
                }
                , "desc" to unref(currentVideo)?.text, "imageUrl" to unref(currentVideo)?.image_url, "images" to unref(currentVideo)?.image_list, "time" to unref(currentVideo)?.time, "type" to unref(currentVideo)?.type, "pixel" to unref(currentVideo)?.pixel, "needMusic" to unref(currentVideo)?.need_music, "aspectRatio" to unref(currentVideo)?.aspect_ratio, "addTime" to unref(currentVideo)?.add_time, "model" to unref(currentVideo)?.ai_model, "videoId" to unref(currentVideo)?.id, "info" to unref(currentVideo), "templateId" to unref(currentVideo)?.template_id, "lastFrame" to unref(currentVideo)?.last_frame), null, 8, _uA("modelValue", "desc", "imageUrl", "images", "time", "type", "pixel", "needMusic", "aspectRatio", "addTime", "model", "videoId", "info", "templateId", "lastFrame")),
                _cV(_component_l_popup, _uM("modelValue" to unref(commentPopupOpen), "onUpdate:modelValue" to fun(`value`: Boolean){
                    trySetRefValue(commentPopupOpen, value)
                }
                , "position" to "bottom", "bgColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(unref(GenPagesDiscoverPreviewVideoComponentsCommentBoxClass), _uM("videoId" to unref(currentVideoId), "onClose" to onCloseComment), null, 8, _uA("videoId"))
                    )
                }
                ), "_" to 1), 8, _uA("modelValue"))
            ))
        }
    }
}
