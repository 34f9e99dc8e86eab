/*
 * Renders a comment panel for the video whose id arrives in the required videoId prop, with
 * top-level comments loaded page by page, replies fetched per comment on demand, and an input box
 * that posts either a new comment or a reply. The setup function holds all state in refs and
 * closures, and the returned render function reads them to build the view tree. loadCommentList is
 * the only path that fills the top-level list; it is called on mount, after each successful send,
 * on scroll to the bottom, and when videoId changes. The loading flag and the loadSeq counter
 * together keep loads from overlapping and drop responses that arrive after the video has changed.
 * Reply state in replyTarget and replyParent decides which API sendComment calls and which thread
 * the reply joins.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesDiscoverPreviewVideoComponentsCommentBox : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read through the props delegate, so it always reflects the current prop value; the watcher
     * below reacts when it changes.
     */
    open var videoId: Number by `$props`
    companion object {
        /**
         * Builds the component's state and helpers once per instance and returns the render
         * function; everything declared inside is private to that one instance.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesDiscoverPreviewVideoComponentsCommentBox) -> Any? = fun(__props): Any? {
            // The proxy cast lets the render function call the instance's $t translation method.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverPreviewVideoComponentsCommentBox
            val _cache = __ins.renderCache
            val props = __props
            // Forwards to the instance's emit; the only event used is close, matching the emits
            // declaration below.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Top-level comments loaded so far, across all pages fetched since the last refresh.
            val commentList = ref(_uA<VideoCommentItemType>())
            // Server-reported count of top-level comments; loadMore stops fetching once
            // commentList reaches this length.
            val total = ref<Number>(0)
            // Page number of the last requested page, starting at 1; loadMore raises it before
            // loading, and a failed non-refresh load lowers it again.
            val page = ref<Number>(1)
            // Page size sent with every top-level request, so page 3 covers items 21 to 30.
            val limit: Number = 10
            // plain flag, not reactive: guards against overlapping list loads
            var loading = false
            // bumped on every video change so responses for an earlier video are discarded
            var loadSeq = 0
            // True while a send is in flight; it guards sendComment against double submits and
            // drives the send button's disabled class and label.
            val isSending = ref(false)
            // Reply lists keyed by top-level comment id; presence of a key means the replies were
            // fetched, even if the list is empty, and deleting a key forces a refetch.
            val childCommentMap = ref(Map<Number, UTSArray<VideoCommentItemType>>())
            // Expanded state per top-level comment id; a missing key counts as collapsed.
            val expandedMap = ref(Map<Number, Boolean>())
            val inputText = ref("")
            // Bound to the input's focus attribute, so reply and replyChild pull up the keyboard,
            // and blur resets it.
            val isReplying = ref(false)
            // The comment being answered; null means the next send posts a new top-level comment.
            val replyTarget = ref<VideoCommentItemType?>(null)
            // Set only when answering a reply inside a thread, and then holds that thread's
            // top-level comment.
            val replyParent = ref<VideoCommentItemType?>(null)
            // Returns an empty array for ids never fetched, so the render loop needs no null
            // check.
            val getChildComments = fun(commentId: Number): UTSArray<VideoCommentItemType> {
                return childCommentMap.value.get(commentId) ?: _uA()
            }
            // Compares with true so both a missing key and a stored false read as collapsed.
            val isExpanded = fun(commentId: Number): Boolean {
                return expandedMap.value.get(commentId) == true
            }
            val hasChildren = fun(commentId: Number): Boolean {
                return childCommentMap.value.has(commentId)
            }
            // Turns a timestamp in seconds into a relative label, falling back to month-day for
            // anything 30 days or older.
            val formatTime = fun(timestamp: Number): String {
                // A zero timestamp is shown as the newest label instead of being measured against
                // the epoch.
                if (numberEquals(timestamp, 0)) {
                    return i18nT("api.刚刚")
                }
                // Date.now() is in milliseconds, so it is divided by 1000 to match the seconds
                // timestamp; for example 125 seconds ago gives diff 125.
                val diff = Date.now() / 1000 - timestamp
                if (diff < 60) {
                    return i18nT("api.刚刚")
                }
                if (diff < 3600) {
                    // With diff 125, floor(125 / 60) gives 2, followed by the minutes label.
                    return Math.floor(diff / 60) + i18nT("api.分钟前")
                }
                if (diff < 86400) {
                    return Math.floor(diff / 3600) + i18nT("api.小时前")
                }
                // 2592000 seconds is 30 days; from that point the label changes from days to a
                // calendar date.
                if (diff < 2592000) {
                    return Math.floor(diff / 86400) + i18nT("api.天前")
                }
                // Converted back to milliseconds for Date; getMonth is zero-based, hence the +1,
                // so a date in early March formats as 3-7 with no year or zero padding.
                val date = Date(timestamp * 1000)
                return (date.getMonth() + 1).toString(10) + "-" + date.getDate().toString(10)
            }
            // Fetches one page of top-level comments, replacing the list when isRefresh is true
            // and appending otherwise; calls made while a load is running return at once without
            // fetching.
            val loadCommentList = fun(isRefresh: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (loading) {
                        return@w
                    }
                    loading = true
                    // Snapshot of the video generation; if the watcher bumps loadSeq during the
                    // await, this response belongs to the old video.
                    val seq = loadSeq
                    // Resetting the page before building params makes a refresh always request
                    // page 1, whatever loadMore had reached.
                    if (isRefresh) {
                        page.value = 1
                    }
                    try {
                        // The last argument is 0 here, while loadChildComments passes a comment id
                        // in that position to fetch replies.
                        val params = VideoCommentQueryType(page.value, limit, props.videoId, 0)
                        val res = await(getVideoCommentListApi(params))
                        // Dropping the stale result keeps comments of a previous video out of the
                        // list the watcher just cleared.
                        if (seq != loadSeq) {
                            return@w
                        }
                        if (isRefresh) {
                            commentList.value = res.list
                        } else {
                            // Appends the new page rather than replacing, so earlier pages stay on
                            // screen while scrolling.
                            commentList.value = commentList.value.concat(res.list)
                        }
                        // Total is refreshed on every successful load, so comments added by others
                        // move the stop point of loadMore.
                        total.value = res.count
                    }
                     catch (e: Throwable) {
                        console.error("加载评论失败", e)
                        // Undoes the page increment made by loadMore so the next scroll retries
                        // the same page, e.g. page 3 fails, page goes back to 2, and the next
                        // scroll asks for 3 again.
                        if (!isRefresh && seq == loadSeq) {
                            page.value = page.value - 1
                        }
                    }
                    finally {
                        // When the watcher has bumped loadSeq it already cleared loading, and a
                        // newer load may now own the flag; clearing it here would let a second
                        // load start alongside that one.
                        if (seq == loadSeq) {
                            loading = false
                        }
                    }
                })
            }
            // Triggered when the scroll view reaches its bottom; with 20 loaded and total 23 it
            // moves to page 3, and with 23 of 23 it does nothing.
            val loadMore = fun() {
                if (!loading && commentList.value.length < total.value) {
                    page.value++
                    loadCommentList(false)
                }
            }
            // Posts the input as a reply when replyTarget is set and as a new comment otherwise,
            // then clears the input and reply state and reloads the list.
            val sendComment = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (isSending.value) {
                        return@w
                    }
                    // Trimmed so that input made only of spaces is never sent.
                    val content = inputText.value.trim()
                    if (content == "") {
                        return@w
                    }
                    // Set before the first await so a second tap or keyboard confirm during the
                    // request hits the guard above.
                    isSending.value = true
                    try {
                        val parent = replyParent.value
                        val target = replyTarget.value
                        if (target != null) {
                            // Replies to a reply are filed under the thread's top-level comment,
                            // while the user addressed is the author of the exact comment tapped.
                            val rootId = parent?.id ?: target.id
                            await(replyVideoCommentApi(ReplyVideoCommentReqType(props.videoId, content, rootId, target.send_uid)))
                            // Dropping the cached replies and collapsing the thread means the next
                            // expand fetches the list again, new reply included.
                            childCommentMap.value.delete(rootId)
                            expandedMap.value.set(rootId, false)
                        } else {
                            await(addVideoCommentApi(props.videoId, content))
                        }
                        // Input and reply state are cleared only after the API call returns
                        // without throwing, so a failed send keeps the text for another try.
                        inputText.value = ""
                        replyTarget.value = null
                        replyParent.value = null
                        // Not awaited, so isSending turns false before the refreshed list arrives;
                        // if a load is already running, this refresh is skipped by its guard.
                        loadCommentList(true)
                    }
                     catch (e: Throwable) {
                        console.error("发送评论失败", e)
                    }
                    finally {
                        // Runs on success and failure alike, so the send button never stays
                        // disabled after an error.
                        isSending.value = false
                    }
                })
            }
            // Targets a top-level comment; clearing replyParent makes sendComment use this
            // comment's own id as the thread root.
            val reply = fun(comment: VideoCommentItemType) {
                replyTarget.value = comment
                replyParent.value = null
                isReplying.value = true
            }
            // Keeps the thread root in replyParent so the reply joins the parent's thread and not
            // a new nested one.
            val replyChild = fun(parent: VideoCommentItemType, child: VideoCommentItemType) {
                replyTarget.value = child
                replyParent.value = parent
                isReplying.value = true
            }
            // Returns the input to new-comment mode; it leaves the typed text in place.
            val cancelReply = fun() {
                replyTarget.value = null
                replyParent.value = null
                isReplying.value = false
            }
            // Toggles a comment's reply thread: collapse if open, reopen from cache if fetched,
            // otherwise fetch all replies and open.
            val loadChildComments = fun(comment: VideoCommentItemType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Checked before the cache so a tap on an open thread always collapses it,
                    // without a network call.
                    if (expandedMap.value.get(comment.id) == true) {
                        expandedMap.value.set(comment.id, false)
                        return@w
                    }
                    if (childCommentMap.value.has(comment.id)) {
                        expandedMap.value.set(comment.id, true)
                        return@w
                    }
                    try {
                        // Requests page 1 with a page size equal to child_comment_count, so all
                        // known replies come back in one response, keyed by this comment's id.
                        val res = await(getVideoCommentListApi(VideoCommentQueryType(1, comment.child_comment_count, props.videoId, comment.id)))
                        childCommentMap.value.set(comment.id, res.list)
                        expandedMap.value.set(comment.id, true)
                    }
                     catch (e: Throwable) {
                        // On failure neither map changes, so the thread stays collapsed and the
                        // next tap tries the fetch again.
                        console.error("加载子评论失败", e)
                    }
                })
            }
            val close = fun() {
                // Closing is left to the parent through the close event; no state is reset here.
                emit("close")
            }
            val toProfile = fun(uid: Number) {
                // Opens the profile page of the given user id, passed as a query parameter in base
                // 10.
                uni_navigateTo(NavigateToOptions(url = "/pages/profile/friends/info/index?uid=" + uid.toString(10)))
            }
            onMounted(fun() {
                // Initial load as a refresh, so page is reset to 1 and the list replaced.
                loadCommentList(true)
            })
            // reset all state and reload when a different video is shown
            watch(fun(): Number {
                return props.videoId
            }, fun(newVal: Number, oldVal: Number) {
                // Skips id 0 and unchanged values; any other new id clears every per-video cache
                // and reply state before reloading page 1.
                if (!numberEquals(newVal, oldVal) && !numberEquals(newVal, 0)) {
                    // Releasing loading here lets the new video's load start at once, even while
                    // an old request is still awaiting.
                    loading = false
                    loadSeq++
                    commentList.value = _uA()
                    childCommentMap.value.clear()
                    expandedMap.value.clear()
                    replyTarget.value = null
                    replyParent.value = null
                    inputText.value = ""
                    page.value = 1
                    total.value = 0
                    loadCommentList(true)
                }
            })
            return fun(): Any? {
                // Runs on each re-render; the d-image component is resolved here for the avatar
                // images below.
                val _component_d_image = resolveEasyComponent("d-image", GenComponentsDImageClass)
                return _cE("view", _uM("class" to "comment-box"), _uA(
                    _cE("view", _uM("class" to "comment-header"), _uA(
                        _cE("text", _uM("class" to "comment-title"), _tD(_ctx.`$t`("api.评论")), 1),
                        _cE("image", _uM("src" to "/static/images/close.png", "class" to "close-icon", "onClick" to close, "mode" to "widthFix"))
                    )),
                    _cE("scroll-view", _uM("class" to "comment-list", "scroll-y" to true, "onScrolltolower" to loadMore), _uA(
                        if (numberEquals(unref(commentList).length, 0)) {
                            // The empty state is shown whenever the list is empty, including
                            // before the first page arrives.
                            _cE("view", _uM("key" to 0, "class" to "empty-box"), _uA(
                                _cE("text", _uM("class" to "empty-text"), _tD(_ctx.`$t`("api.暂无评论")), 1)
                            ))
                        } else {
                            // One row per top-level comment, keyed by comment id so rows stay
                            // stable when pages are appended.
                            _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(unref(commentList), fun(item, __key, __index, _cached): Any {
                                return _cE("view", _uM("key" to item.id, "class" to "comment-item"), _uA(
                                    _cE("view", _uM("class" to "comment-left", "onClick" to fun() {
                                        // Tapping the avatar opens the author's profile.
                                        toProfile(item.send_uid)
                                    }), _uA(
                                        _cV(_component_d_image, _uM("class" to "comment-avatar", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to item.send_user_avatar), null, 8, _uA(
                                            "default-src",
                                            "error-src",
                                            "src"
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "comment-right"), _uA(
                                        _cE("view", _uM("class" to "comment-user"), _uA(
                                            _cE("text", _uM("class" to "comment-user-name"), _tD(item.send_user_name), 1),
                                            _cE("text", _uM("class" to "comment-time"), _tD(formatTime(item.add_time)), 1)
                                        )),
                                        _cE("text", _uM("class" to "comment-content"), _tD(item.content), 1),
                                        _cE("view", _uM("class" to "comment-actions"), _uA(
                                            _cE("text", _uM("class" to "reply-btn", "onClick" to fun() {
                                                // Puts the input in reply mode for this top-level
                                                // comment.
                                                reply(item)
                                            }), _tD(_ctx.`$t`("api.回复")), 9, _uA(
                                                "onClick"
                                            )),
                                            if (item.child_comment_count > 0) {
                                                // Shown only for comments with replies, so
                                                // loadChildComments is never reached from here with
                                                // a count of 0.
                                                _cE("text", _uM("key" to 0, "class" to "reply-count", "onClick" to fun() {
                                                    loadChildComments(item)
                                                }), _tD(if (isExpanded(item.id)) {
                                                    _ctx.`$t`("api.收起")
                                                } else {
                                                    // Collapsed label, e.g. a count of 3 renders as 3
                                                    // followed by a space and the replies label.
                                                    item.child_comment_count + " " + _ctx.`$t`("api.条回复")
                                                }), 9, _uA(
                                                    "onClick"
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        if (isTrue(isExpanded(item.id) && hasChildren(item.id))) {
                                            // Needs both flags: expanded alone is not enough while
                                            // the cache for that id has been deleted after a
                                            // reply.
                                            _cE("view", _uM("key" to 0, "class" to "child-comments"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(getChildComments(item.id), fun(child, __key, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to child.id, "class" to "child-comment-item"), _uA(
                                                        _cE("view", _uM("class" to "child-comment-left", "onClick" to fun() {
                                                            toProfile(child.send_uid)
                                                        }), _uA(
                                                            _cV(_component_d_image, _uM("class" to "child-comment-avatar", "object-fit" to "aspectFill", "default-src" to unref(DEFAULT_AVATAR), "error-src" to unref(DEFAULT_AVATAR), "src" to child.send_user_avatar), null, 8, _uA(
                                                                "default-src",
                                                                "error-src",
                                                                "src"
                                                            ))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        )),
                                                        _cE("view", _uM("class" to "child-comment-right"), _uA(
                                                            _cE("view", _uM("class" to "child-comment-user"), _uA(
                                                                _cE("text", _uM("class" to "child-comment-user-name"), _tD(child.send_user_name), 1),
                                                                if (child.receive_user_name != null) {
                                                                    // The reply-to line appears only when the server
                                                                    // sent a receiving user name.
                                                                    _cE("text", _uM("key" to 0, "class" to "child-comment-reply-to"), _tD(_ctx.`$t`("api.回复")) + " " + _tD(child.receive_user_name), 1)
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            )),
                                                            _cE("text", _uM("class" to "child-comment-content"), _tD(child.content), 1),
                                                            _cE("view", _uM("class" to "child-comment-footer"), _uA(
                                                                _cE("text", _uM("class" to "child-comment-time"), _tD(formatTime(child.add_time)), 1),
                                                                _cE("text", _uM("class" to "child-reply-btn", "onClick" to fun() {
                                                                    // Passes the row's top-level comment as parent, so
                                                                    // replying inside a thread keeps the reply in that
                                                                    // thread.
                                                                    replyChild(item, child)
                                                                }), _tD(_ctx.`$t`("api.回复")), 9, _uA(
                                                                    "onClick"
                                                                ))
                                                            ))
                                                        ))
                                                    ))
                                                }), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                ))
                            }), 128)
                        }
                    ), 32),
                    _cE("view", _uM("class" to "comment-input-box"), _uA(
                        _cE("input", _uM("class" to "comment-input", "modelValue" to unref(inputText), "onInput" to fun(`$event`: UniInputEvent) {
                            // Writes each keystroke back into inputText, giving the two-way
                            // binding that sendComment reads.
                            trySetRefValue(inputText, `$event`.detail.value)
                        }, "focus" to unref(isReplying), "placeholder" to if (unref(replyTarget) != null) {
                            "${_ctx.`$t`("api.回复")} ${unref(replyTarget)?.send_user_name ?: ""}"
                        } else {
                            // In reply mode the placeholder names the author being answered; a
                            // null name yields an empty string after the label.
                            _ctx.`$t`("api.说点什么")
                        }, "confirm-type" to "send", "onConfirm" to sendComment, "onBlur" to fun() {
                            // Resetting focus state on blur lets the next reply or replyChild
                            // change it to true again and refocus the input.
                            isReplying.value = false
                        }), null, 40, _uA(
                            "modelValue",
                            "focus",
                            "placeholder",
                            "onBlur"
                        )),
                        if (unref(replyTarget) != null) {
                            // The cancel button exists only in reply mode and returns the box to
                            // posting top-level comments.
                            _cE("view", _uM("key" to 0, "class" to "cancel-reply", "onClick" to cancelReply), _uA(
                                _cE("text", _uM("class" to "cancel-reply-text"), _tD(_ctx.`$t`("api.取消")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to _nC(_uA(
                                "send-btn",
                                _uM("disabled" to unref(isSending))
                            )), "onClick" to sendComment), _uA(
                            _cE("text", _uM("class" to "send-btn-text"), _tD(if (unref(isSending)) {
                                // The label and the disabled class both follow isSending.
                                _ctx.`$t`("api.发送中")
                            } else {
                                _ctx.`$t`("api.发送")
                            }), 1)
                        ), 2)
                    ))
                ))
            }
        }
        /**
         * Normalized once on first access from the raw styles0 table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to the ancestor selector it applies under and its
                // declarations; the disabled entry sets pointer-events to none on the send button
                // while sending, and the transition entry fades its opacity.
                return _uM("comment-box" to _pS(_uM("height" to "1000rpx", "backgroundColor" to "#1C1C1E", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "flexDirection" to "column")), "comment-header" to _uM(".comment-box " to _uM("height" to "100rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#2C2C2E")), "comment-title" to _uM(".comment-box .comment-header " to _uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#FFFFFF")), "close-icon" to _uM(".comment-box .comment-header " to _uM("width" to "40rpx", "height" to "40rpx")), "comment-list" to _uM(".comment-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx")), "empty-box" to _uM(".comment-box .comment-list " to _uM("paddingTop" to "100rpx", "paddingRight" to 0, "paddingBottom" to "100rpx", "paddingLeft" to 0, "alignItems" to "center")), "empty-text" to _uM(".comment-box .comment-list .empty-box " to _uM("fontSize" to "28rpx", "color" to "#8E8E93")), "comment-item" to _uM(".comment-box .comment-list " to _uM("paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#2C2C2E", "flexDirection" to "row")), "comment-left" to _uM(".comment-box .comment-list .comment-item " to _uM("marginRight" to "20rpx")), "comment-avatar" to _uM(".comment-box .comment-list .comment-item .comment-left " to _uM("width" to "70rpx", "height" to "70rpx", "borderTopLeftRadius" to "70rpx", "borderTopRightRadius" to "70rpx", "borderBottomRightRadius" to "70rpx", "borderBottomLeftRadius" to "70rpx")), "comment-right" to _uM(".comment-box .comment-list .comment-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "comment-user" to _uM(".comment-box .comment-list .comment-item " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "10rpx")), "comment-user-name" to _uM(".comment-box .comment-list .comment-item .comment-user " to _uM("fontSize" to "26rpx", "color" to "#FFFFFF")), "comment-time" to _uM(".comment-box .comment-list .comment-item .comment-user " to _uM("fontSize" to "22rpx", "color" to "#8E8E93")), "comment-content" to _uM(".comment-box .comment-list .comment-item " to _uM("fontSize" to "28rpx", "color" to "#F0F0F1", "lineHeight" to "40rpx", "marginBottom" to "10rpx")), "comment-actions" to _uM(".comment-box .comment-list .comment-item " to _uM("flexDirection" to "row", "alignItems" to "center")), "reply-btn" to _uM(".comment-box .comment-list .comment-item .comment-actions " to _uM("fontSize" to "24rpx", "color" to "#864AF9", "marginRight" to "30rpx")), "reply-count" to _uM(".comment-box .comment-list .comment-item .comment-actions " to _uM("fontSize" to "24rpx", "color" to "#8E8E93")), "child-comments" to _uM(".comment-box .comment-list .comment-item " to _uM("marginTop" to "20rpx", "paddingLeft" to "20rpx", "borderLeftWidth" to 2, "borderLeftStyle" to "solid", "borderLeftColor" to "#2C2C2E")), "child-comment-item" to _uM(".comment-box .comment-list .comment-item .child-comments " to _uM("paddingTop" to "15rpx", "paddingRight" to 0, "paddingBottom" to "15rpx", "paddingLeft" to 0, "flexDirection" to "row")), "child-comment-left" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item " to _uM("marginRight" to "15rpx")), "child-comment-avatar" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-left " to _uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx")), "child-comment-right" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "child-comment-user" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right " to _uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "8rpx")), "child-comment-user-name" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right .child-comment-user " to _uM("fontSize" to "24rpx", "color" to "#FFFFFF", "marginRight" to "8rpx")), "child-comment-reply-to" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right .child-comment-user " to _uM("fontSize" to "24rpx", "color" to "#8E8E93")), "child-comment-content" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right " to _uM("fontSize" to "26rpx", "color" to "#F0F0F1", "lineHeight" to "36rpx", "marginBottom" to "8rpx")), "child-comment-footer" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "child-comment-time" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right .child-comment-footer " to _uM("fontSize" to "22rpx", "color" to "#8E8E93")), "child-reply-btn" to _uM(".comment-box .comment-list .comment-item .child-comments .child-comment-item .child-comment-right .child-comment-footer " to _uM("fontSize" to "22rpx", "color" to "#864AF9")), "comment-input-box" to _uM(".comment-box " to _uM("height" to "120rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#2C2C2E", "flexDirection" to "row", "alignItems" to "center")), "comment-input" to _uM(".comment-box .comment-input-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "70rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "backgroundColor" to "#1C1C1E", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "fontSize" to "28rpx", "color" to "#FFFFFF")), "cancel-reply" to _uM(".comment-box .comment-input-box " to _uM("marginLeft" to "20rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "height" to "70rpx", "alignItems" to "center", "justifyContent" to "center")), "cancel-reply-text" to _uM(".comment-box .comment-input-box .cancel-reply " to _uM("fontSize" to "26rpx", "color" to "#8E8E93")), "send-btn" to _uM(".comment-box .comment-input-box " to _uM("marginLeft" to "20rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "height" to "70rpx", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "opacity", "transitionDuration" to "0.3s"), ".comment-box .comment-input-box .disabled" to _uM("opacity" to 0.5, "pointerEvents" to "none")), "send-btn-text" to _uM(".comment-box .comment-input-box .send-btn " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF")), "@TRANSITION" to _uM("send-btn" to _uM("property" to "opacity", "duration" to "0.3s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares close as the only event this component emits.
         */
        var emits: Map<String, Any?> = _uM("close" to null)
        /**
         * videoId is a required Number prop; the watcher still ignores a value of 0.
         */
        var props = _nP(_uM("videoId" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
