/*
 * Runs a page that shows one AI-generated answer, either streamed from the chat stream endpoint
 * and typed out one character at a time, or loaded already finished from the page options. All
 * state lives in closures inside setup: streamHandler decodes incoming chunks into textBuffer, the
 * typing loop in getMessage moves that text into chatMessage every 40 ms, and updateScrollTop with
 * onScroll keep the scroll view at the bottom unless the user has scrolled up. The hide and
 * unmount hooks abort the request and set isDestroyed, which stops both the chunk listener and the
 * loop; onPageShow restarts a stream that hiding interrupted. Buttons copy the answer, regenerate
 * it through a new session, or delete the chat and go back.
 */
package uni.app

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page whose behaviour is built by the companion's setup and whose look comes from the companion's
 * style maps.
 */
open class GenPagesToolsEifDes : Page {
    /**
     * Only forwards the component instance and renderer to Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
    }
    companion object {
        /**
         * Builds the reactive state, handlers and lifecycle hooks once per page instance and
         * returns the render function that reads them; the mutable stream variables are locals of
         * this call, so each page instance has its own set.
         */
        var setup: (GenPagesToolsEifDes) -> Any? = fun(des: GenPagesToolsEifDes): Any? { 
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this page class so the render function can call its translation
            // method `$t`.
            val instance = __ins.proxy as GenPagesToolsEifDes
            val __ctx = __ins.renderCache
            // Title text for the navbar, set only by the type watcher below.
            val ui_title = ref("")
            // Type code "1" to "5"; it picks the title, the diamond config key and is sent to
            // setSessionApi when regenerating.
            val type = ref<String>("1")
            
            // 滚动容器引用
            var scrollViewRef = ref<UniElement?>(null)
            
            // 是否启用自动滚动
            var autoScrollEnabled = ref<Boolean>(true)
            // Visible height of the speechBody scroll view; 0 means not yet measured, and onScroll
            // skips its bottom check until it is known.
            var scrollViewHeight = ref<Number>(0)
            // Characters typed in the current loop, used to scroll on every fifth one.
            var scrollTick: Number = 0
            // Prompt text from the page options, sent again when the user regenerates.
            val message = ref("")
            // With immediate = true this runs once at setup, so the title matches the default type
            // "1" before onLoad changes it; any unknown type gives an empty title.
            watch(type, fun(newType: String){
                when (newType) {
                    "1" -> "api.演讲稿"
                    "2" -> "api.推广文案"
                    "3" -> "api.起名专家"
                    "4" -> "api.星座"
                    "5" -> "api.短视频脚本"
                    else -> ""
                }.also{ ui_title.value = it }
            }, WatchOptions(
                immediate = true
            ))
            fun handleBack() {
                // Used after a successful delete to close this page.
                uni_navigateBack(null)
            }
            // Current streaming request; set by getMessage, cleared by its complete callback and
            // by the hide and unmount hooks.
            var requestTask: RequestTask? = null
            // The chat whose answer is streamed, and whether hiding the page stopped it early.
            var streamId: Number = 0
            // True only when hiding interrupted a stream that was still loading or pending.
            var stoppedAtHide = false
            // Text after the last newline seen so far; an unfinished line waits here until a later
            // chunk completes it.
            var buffer = ""
            // Holds the bytes of a character that a chunk cut until the next chunk brings the rest.
            var decoder = TextDecoder()
            // Text already parsed from the stream but not yet shown; streamHandler appends to it
            // and the typing loop takes one character at a time from its front.
            var textBuffer = ""
            // Stays true until a line arrives whose finish_reason is "stop"; while true the typing
            // loop keeps polling even with nothing to type.
            var isOutputing = true
            // Set by hide and unmount so chunks are ignored and the typing loop ends; getMessage
            // clears it when a new stream starts.
            var isDestroyed = false
            // The single answer shown: "loading" shows the thinking animation, "pending" shows
            // text while it types, "success" marks it finished, "stop" marks a failed request; an
            // id of 0 blocks deletion.
            var chatMessage = ref<ChatMessageType>(ChatMessageType(content = "", status = "stop", id = 0))
            // "pending" while a stream is running, "stop" when the regenerate button may send
            // again.
            var sendStatus = ref("stop")
            
            // 底部锚点
            var scrollAnchor = ref<String>("")
            // Flips scrollAnchor between the two 1rpx views at the bottom, so scroll-into-view
            // always receives a new value and scrolls again even if it already pointed at the
            // bottom; the zero-delay timeout lets freshly appended text render first. Does nothing
            // while the user has scrolled away.
            var updateScrollTop = fun(){
                if (autoScrollEnabled.value) {
                    setTimeout(fun() {
                        scrollAnchor.value = if (scrollAnchor.value === "anchorA") {
                            "anchorB"
                        } else {
                            "anchorA"
                        }
                    }, 0)
                }
            }
            // Turns auto-scroll off when the user scrolls up and back on near the bottom,
            // measuring the view height first if onReady did not manage to.
            var onScroll = fun(e: UniScrollEvent){
                if (numberEquals(scrollViewHeight.value, 0)) {
                    @Suppress("USELESS_CAST") (uni_createSelectorQuery() as SelectorQuery).select("#speechBody").boundingClientRect(fun(res){
                        if (res != null) {
                            scrollViewHeight.value = (res as NodeInfo).height ?: 0
                        }
                    }).exec()
                }
                val scrollTop = e.detail.scrollTop
                val scrollHeight = e.detail.scrollHeight
                if (scrollViewHeight.value > 0) {
                    // Example: scrollHeight 2000, scrollTop 1300 and view height 600 give 100,
                    // more than 80, so auto-scroll stops; scrollTop 1350 gives 50 and turns it
                    // back on.
                    val distanceToBottom = scrollHeight - scrollTop - scrollViewHeight.value
                    if (distanceToBottom > 80) {
                        autoScrollEnabled.value = false
                    } else {
                        autoScrollEnabled.value = true
                    }
                }
            }
            // Parses one received chunk; decoding and line splitting are incremental, so a chunk
            // may end anywhere, even inside a line.
            var streamHandler = fun(data: ArrayBuffer): UTSPromise<Unit> {
                return wrapUTSPromise {
                    // The first chunk moves the status off "loading", which swaps the thinking
                    // animation for the text.
                    chatMessage.value.status = "pending"
                    val chunkStr = decoder.decode(data, _uO("stream" to true))
                    buffer += chunkStr
                    // Splitting and popping the last piece keeps an unfinished line: with buffer
                    // "data:{A}\ndata:{B" only "data:{A}" is parsed now and buffer becomes
                    // "data:{B"; a buffer ending in "\n" leaves an empty string.
                    val lines = buffer.split("\n")
                    buffer = lines.pop() ?: ""
                    for(line in lines){
                        // Blank separator lines are skipped, and lines that do not start with
                        // "data:" are ignored.
                        if (line.trim().toString() === "") {
                            continue
                        }
                        if (line.startsWith("data:")) {
                            try {
                                // Drops the five characters of "data:" and parses the rest as a
                                // JSON object whose output holds text and finish_reason.
                                val responseText = line.slice(5)
                                val responseJSON = JSON.parse<UTSJSONObject>(responseText) as UTSJSONObject
                                val output = responseJSON.get("output") as UTSJSONObject
                                // Text is only queued here; the typing loop shows it later.
                                textBuffer += (output.get("text") as String)
                                // 检查是否结束，包括停止信号
                                isOutputing = (output.get("finish_reason") as String) != "stop"
                                // Finishes here only when nothing is left to type; otherwise the
                                // typing loop marks success after its last character.
                                if (!isOutputing && textBuffer.length == 0) {
                                    console.log("结束输出2")
                                    chatMessage.value.status = "success"
                                    sendStatus.value = "stop" // 设置按钮为可发送状态
                                    autoScrollEnabled.value = true // 重置自动滚动状态
                                    updateScrollTop()
                                    continue
                                }
                                chatMessage.value.status = "pending"
                            } catch (error: Throwable) {
                                console.error("JSON解析错误:", error)
                                sendStatus.value = "stop" // 出错时设置为可发送状态
                            }
                        }
                    }
                }
            }
            
            // 请求流式回复，并以打字机效果逐字输出
            fun gen_getMessage_fn(id: Number): UTSPromise<Unit> {
                // Starts the POST for the given chat id, then types the streamed text and resolves
                // only when typing ends or the page stops it; callers that do not await it leave
                // it running in the background.
                return wrapUTSPromise {
                    autoScrollEnabled.value = true
                    updateScrollTop()
                    sendStatus.value = "pending"
                    // Remembered so onPageShow can request the same answer again.
                    streamId = id
                    // A non-empty stored token is sent as a Bearer header; an empty one sends no
                    // Authorization header.
                    val token = uni_getStorageSync("token") as String
                    val header = UTSJSONObject()
                    if (token != "") {
                        header.set("Authorization", "Bearer " + token)
                    }
                    // The timeout of 600000 ms is ten minutes; arraybuffer with enableChunked
                    // hands the body to onChunkReceived piece by piece, and on failure isOutputing
                    // turns false so the loop ends once textBuffer is empty.
                    requestTask = uni_request<Any>(RequestOptions(url = HTTP_REQUEST_URL + "/api/chat/stream?id=" + id.toString(10), header = header, method = "POST", timeout = 600000, responseType = "arraybuffer", enableChunked = true, fail = fun(err: RequestFail){
                        console.log("接收消息请求失败", err)
                        isOutputing = false
                        sendStatus.value = "stop"
                        chatMessage.value.status = "stop"
                    }, complete = fun(res){
                        requestTask = null
                    }))
                    // State is reset after the request is created but before the listener is
                    // attached and the loop starts; clearing isDestroyed here is what lets a
                    // stream restarted from onPageShow run at all.
                    buffer = ""
                    decoder = TextDecoder()
                    isOutputing = true
                    isDestroyed = false
                    textBuffer = ""
                    // A fresh message in "loading" drops earlier text, so a restarted stream types
                    // again from the beginning.
                    chatMessage.value = ChatMessageType(content = "", status = "loading")
                    // Each chunk checks isDestroyed first, so data arriving after hide or unmount
                    // is dropped; streamHandler's promise is not awaited.
                    requestTask?.onChunkReceived(fun(res: RequestTaskOnChunkReceivedListenerResult){
                        if (isDestroyed) {
                            return
                        }
                        streamHandler(res.data)
                    })
                    // Each loop pass waits on a promise that moves one character and resolves 40
                    // ms later, about 25 characters a second; with textBuffer empty and
                    // isOutputing true the pass appends nothing and just waits for more text.
                    scrollTick = 0
                    while ((textBuffer.length > 0 || isOutputing) && !isDestroyed) {
                        await(UTSPromise<Number>(fun(resolve, reject){
                            if (isDestroyed) {
                                resolve(1)
                                return
                            }
                            val nextChar = textBuffer.slice(0, 1)
                            textBuffer = textBuffer.slice(1)
                            chatMessage.value.content += nextChar
                            // The last character after the stream has ended marks the answer
                            // finished and frees the button.
                            if (!isOutputing && textBuffer.length == 0) {
                                console.log("结束输出")
                                sendStatus.value = "stop"
                                chatMessage.value.status = "success"
                            }
                            scrollTick = scrollTick.toInt() + 1
                            // Counting from 0, scrolls happen after characters 5, 10, 15 and so
                            // on, so a 23-character answer scrolls four times while typing.
                            if (scrollTick.toInt() % 5 == 0) {
                                updateScrollTop()
                            }
                            setTimeout(fun(){
                                resolve(1)
                            }, 40)
                        }))
                    }
                }
            }
            // Function reference so the stream can be started from onLoad, onPageShow and
            // sendMessage alike.
            val getMessage = ::gen_getMessage_fn
            
            // 删除当前的会话
            fun handleConfirmDelete() {
                // Id 0 means there is no saved chat, so no dialog is shown.
                if (numberEquals(chatMessage.value.id, 0)) {
                    return
                }
                uni_showModal(ShowModalOptions(title = i18nT("other.提示"), content = i18nT("other.确定删除此项吗"), success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        // The chatDeleted event and the navigation run only inside the then
                        // callback, after delChat has resolved.
                        delChat(_uO("chat_id" to chatMessage.value.id)).then(fun(result: Any?){
                            // 确认删除，发送事件通知父页面
                            uni__emit("chatDeleted", chatMessage.value.id)
                            // 返回上一页
                            handleBack()
                        })
                    }
                }))
            }
            
            // 发送消息
            var sendMessage = fun(): UTSPromise<Unit> {
                // Proceeds when either sendStatus is "stop" or the answer's status is "success";
                // only a running, unfinished stream blocks a new request.
                return wrapUTSPromise {
                    console.log(message.value)
                    if (sendStatus.value !== "stop" && chatMessage.value.status !== "success") return@wrapUTSPromise
                    // The prompt is URL-encoded before it is sent, and data.id from the reply
                    // names the new chat to stream; getMessage is not returned from the callback,
                    // so sendMessage resolves once streaming has started, not when typing ends.
                    await(setSessionApi(_uO("message" to encodeURIComponent(message.value), "type" to type.value)).then(fun(res: Any?){
                        val data = (res as UTSJSONObject).get("data") as UTSJSONObject
                        getMessage(data.get("id") as Number)
                    }))
                }
            }
            
            // 复制聊天内容
            fun handleCopy() {
                // Empty content gives a toast and skips the clipboard call.
                if (chatMessage.value.content == "") {
                    uni_showToast(ShowToastOptions(title = i18nT("api.复制内容为空"), icon = "none"))
                    return
                }
                uni_setClipboardData(
                    SetClipboardDataOptions(data = chatMessage.value.content as String, success = fun(res: SetClipboardDataSuccess){
                        uni_showToast(ShowToastOptions(title = i18nT("api.复制成功"), icon = "success"))
                    }, fail = fun(err: IClipBoardError){
                        uni_showToast(ShowToastOptions(title = i18nT("api.复制失败"), icon = "none"))
                    })
                )
            }
            // Diamond cost shown beside the crown icon, filled by diamondConfigLoader.
            var points = ref("")
            
            // 钻石配置加载器
            fun diamondConfigLoader(): UTSPromise<Unit> {
                // The key is built after the await, so it uses type as it stands when the config
                // arrives; type "3" reads "chat_integral_type_3".
                return wrapUTSPromise {
                    val diamondConfig = await(getDiamondConfigApi())
                    points.value = diamondConfig["chat_integral_type_" + type.value] as String
                }
            }
            onLoad(fun(options: OnLoadOptions){
                // 页面加载完成，载入钻石配置
                diamondConfigLoader()
                // Without a data option the page keeps its default type and shows no answer.
                val optionsData = options["data"] ?: return
                // data is a JSON string with type, content and page, plus id for page 1 or answer
                // and chat_id for page 2.
                val o = JSON.parse(optionsData) as UTSJSONObject
                console.log(o)
                type.value = (o.get("type") as String)
                message.value = (o.get("content") as String)
                
                // 根据在线跟离线加载不同的页面
                if (numberEquals(o.get("page"), 1)) {
                    // Page 1 streams the answer of the given chat id.
                    getMessage(o.get("id") as Number)
                } else if (numberEquals(o.get("page"), 2)) {
                    // Page 2 shows a saved answer as already finished and keeps chat_id so it can
                    // be deleted; any other page value leaves the empty message.
                    chatMessage.value.status = "success"
                    chatMessage.value.content = (o.get("answer") as String)
                    chatMessage.value.id = (o.get("chat_id") as Number)
                }
            })
            
            // 页面就绪时获取滚动区域高度
            onReady(fun(){
                // Measures the scroll view once it exists, so onScroll can compute the distance to
                // the bottom.
                @Suppress("USELESS_CAST") (uni_createSelectorQuery() as SelectorQuery).select("#speechBody").boundingClientRect(fun(res){
                    if (res != null) {
                        scrollViewHeight.value = (res as NodeInfo).height ?: 0
                    }
                }).exec()
            })
            
            // 页面隐藏时停止请求
            onPageHide(fun(){
                // Only "loading" or "pending" count as interrupted; a finished or failed answer is
                // not restarted on show.
                stoppedAtHide = chatMessage.value.status == "loading" || chatMessage.value.status == "pending"
                isOutputing = false
                // Aborting stops new data and isDestroyed ends the typing loop at its next check.
                requestTask?.abort()
                requestTask = null
                sendStatus.value = "stop"
                isDestroyed = true
            })
            // An answer stopped by hiding the page streams again when the page shows.
            onPageShow(fun(){
                // The flag is cleared first so a second show does not restart again.
                if (stoppedAtHide) {
                    stoppedAtHide = false
                    getMessage(streamId)
                }
            })
            // Same teardown as hiding, without marking the stream for restart.
            onUnmounted(fun(){
                isOutputing = false
                requestTask?.abort()
                requestTask = null
                sendStatus.value = "stop"
                isDestroyed = true
            })
            // Render function, rebuilt from the refs on each update.
            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_d_ai_thinking_loading = resolveEasyComponent("d-ai-thinking-loading", GenComponentsDAiThinkingLoadingClass)
                // The trash image in the navbar's right slot deletes the chat; the scroll view's
                // id speechBody is what both selector queries measure, its scroll-into-view
                // follows scrollAnchor, and the two 1rpx views at its end are the anchors
                // updateScrollTop alternates between.
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to unref(ui_title)), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("image", _uM("class" to "info-top-speech", "onClick" to ::handleConfirmDelete, "src" to "/static/images/video/trash.png", "mode" to "aspectFill"))
                        )
                    }), "_" to 1), 8, _uA("title")),
                    _cE("scroll-view", _uM("class" to "speech_body", "id" to "speechBody", "style" to _nS(_uM("flex" to "1")), "direction" to "vertical", "ref_key" to "scrollView", "ref" to scrollViewRef, "scroll-into-view" to unref(scrollAnchor), "scroll-with-animation" to "", "onScroll" to onScroll), _uA(
                        _cE("text", _uM("class" to "speech_body_title"), _tD(instance.`$t`("api.生成结果")), 1),
                        _cE("view", _uM("class" to "speech_body_box"), _uA(
                            if (unref(chatMessage).status == "loading") {
                                // The thinking animation shows only while the status is "loading".
                                _cV(_component_d_ai_thinking_loading, _uM("key" to 0, "dotColor" to "#2ffff9", "showText" to true, "thinkingText" to instance.`$t`("index.aiThinking"), "animationSpeed" to 600), null, 8, _uA("thinkingText"))
                            } else {
                                // Every other status shows the content typed so far; the copy
                                // button copies this text and the regenerate button calls
                                // sendMessage.
                                _cE("text", _uM("key" to 1, "class" to "text", "style" to _nS(_uM("padding-bottom" to "10rpx"))), _tD(unref(chatMessage).content), 5)
                            }
                        )),
                        _cE("view", _uM("id" to "anchorA", "style" to _nS(_uM("height" to "1rpx"))), null, 4),
                        _cE("view", _uM("id" to "anchorB", "style" to _nS(_uM("height" to "1rpx"))), null, 4)
                    ), 44, _uA("scroll-into-view")),
                    _cE("view", _uM("class" to "bottom"), _uA(
                        _cE("view", _uM("class" to "bottom-box"), _uA(
                            _cE("view", _uM("class" to "bottom-box-crown"), _uA(
                                _cE("text", _uM("class" to "integral"), _tD(instance.`$t`("discover.generate.requiredDiamond")), 1),
                                _cE("image", _uM("src" to "/static/images/discover/generate/icon-crown.png", "class" to "img_34_88")),
                                _cE("text", _uM("class" to "bottom-box-crown-text text_poppins"), _tD(unref(points)), 1)
                            )),
                            _cE("view", _uM("class" to "flex_btn"), _uA(
                                _cE("button", _uM("style" to _nS(_uM("margin-right" to "20rpx")), "class" to "text_poppins bottom-box-btn", "onClick" to ::handleCopy, "hover-class" to "primary-btn-active"), _tD(instance.`$t`("api.复制结果")), 5),
                                _cE("button", _uM("class" to "text_poppins bottom-box-btn", "onClick" to sendMessage, "hover-class" to "primary-btn-active"), _tD(instance.`$t`("api.重新生成")), 1)
                            ))
                        )),
                        _cE("view", _uM("class" to "safe-area-inset-bottom"))
                    ))
                ), 64)
            }
        }
        /**
         * lazy computes the merged styles once, on first access, from this page's styles0 and
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on every read; styles reads it only once through the lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names, each mapped from a parent-selector context to its
                // properties; info-top-speech also has an empty context, so the trash image gets
                // its size outside .info-top too.
                return _uM("info-top" to _pS(_uM("marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "info-top-text" to _uM(".info-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "info-top-speech" to _uM(".info-top " to _uM("width" to "38rpx", "height" to "42rpx"), "" to _uM("width" to "38rpx", "height" to "42rpx")), "info-top-img" to _uM(".info-top " to _uM("width" to "28rpx", "height" to "28rpx")), "speech_body" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "speech_body_title" to _uM(".speech_body " to _uM("color" to "#ffffff")), "speech_body_box" to _uM(".speech_body " to _uM("marginTop" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#1F2224", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx")), "text" to _uM(".speech_body .speech_body_box " to _uM("color" to "#ffffff", "lineHeight" to "36.63rpx", "marginBottom" to "20rpx")), "bottom" to _pS(_uM("borderTopLeftRadius" to "26.16rpx", "borderTopRightRadius" to "26.16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "zIndex" to 99999, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "img_34_88" to _uM(".bottom " to _uM("width" to "34.88rpx", "height" to "34.88rpx")), "bottom-box" to _uM(".bottom " to _uM("backgroundImage" to "none", "backgroundColor" to "#332941")), "bottom-box-crown" to _uM(".bottom .bottom-box " to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "flex-start", "flexDirection" to "row", "marginBottom" to "20rpx")), "integral" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "color" to "#FFFFFF")), "bottom-box-crown-text" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#FFFFFF", "marginRight" to "13.95rpx")), "flex_btn" to _uM(".bottom .bottom-box " to _uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "bottom-box-btn" to _uM(".bottom .bottom-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "83.72rpx", "borderTopLeftRadius" to "488.37rpx", "borderTopRightRadius" to "488.37rpx", "borderBottomRightRadius" to "488.37rpx", "borderBottomLeftRadius" to "488.37rpx", "backgroundColor" to "#864AF9", "fontSize" to "27.91rpx", "fontWeight" to "700", "color" to "#FFFFFF", "lineHeight" to "83.72rpx", "textAlign" to "center")), "checkbox" to _uM(".bottom .bottom-box " to _uM("transform" to "scale(0.6)", "marginLeft" to "-26rpx")), "checkbox-text" to _uM(".bottom .bottom-box .checkbox " to _uM("color" to "#ffffff", "fontSize" to "40rpx")))
            }
        
        /**
         * Component options: no props, emits, injections or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props =  _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    
}
