/*
 * Runs the home page as a Vue page: setup keeps the chat state in refs and in shared
 * ObjectRef/BooleanRef holders, and returns a render function that draws the header, the banner
 * cover while the chat list is empty, and the chat part. A question goes from sendMessage to
 * getMessages, a GetMessagesCallback built from the same holders that gen_getMessages_fn takes.
 * That routine registers a session, opens a chunked POST whose chunks go to handleStreamChunk, and
 * drains thinkBuffer and textBuffer in 40 ms ticks. messageLength acts as a token: each question
 * sets it to its answer's position and stopOutput sets it to 0, so older loops and callbacks stop
 * touching the list.
 */
package uni.app

import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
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
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uni.UNICB480B3.ChatDetailSuccessHandler
import uni.UNICB480B3.GetMessagesCallback
import uni.UNICB480B3.IndexSetupCallback
import uni.UNICB480B3.handleStreamChunk
import uni.UNICB480B3.loadSiteBanner
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * The home tab: the header, the banner and tool grid while no chat is shown, the chat's messages,
 * and the input bar with the speech toggle.
 */
open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * Holds the page's static parts: the streaming routine, the chat renderer, the component
     * options, setup and the styles.
     */
    companion object {
        // 请求流式回复，并以打字机效果逐字输出
        // The question and an empty answer in "loading" are added; messageLength is the answer's
        // 1-based position, which the stream handler updates.
        fun gen_getMessages_fn(updateScrollTop: () -> Unit, buffer: ObjectRef<String>, decoder: ObjectRef<TextDecoder>, thinkBuffer: ObjectRef<String>, isOutputing: BooleanRef, messageLength: ObjectRef<Number>, chatMessages: Ref<MessageType>, textBuffer: ObjectRef<String>, thinkOutputing: BooleanRef, ttsEngine: VolcengineTTS, requestTask: ObjectRef<RequestTask?>, sendStatus: Ref<String>, handleStreamChunk: (data: ArrayBuffer) -> UTSPromise<Unit>, isTTSEnabled: Ref<Boolean>, message: String): UTSPromise<Unit> {
            // The whole body runs as one coroutine returned as a promise; each await below
            // suspends it without blocking the UI thread.
            return wrapUTSPromise {
                val now = Date()
                // Both ids share one millisecond timestamp, and the role suffix keeps them apart,
                // e.g. 1234user and 1234assistant, so the list keys used by renderList don't
                // clash.
                chatMessages.value.list.push(MessageItemType(now.getTime().toString(10) + "user", "user", message, "", "", now.toString(), "success"))
                chatMessages.value.list.push(MessageItemType(now.getTime().toString(10) + "assistant", "assistant", "", "", "", now.toString(), "loading"))
                // After the two pushes the length equals the answer's position: an empty list
                // gives 2, so list[position - 1], index 1, is the answer item, and any real
                // position is at least 2.
                messageLength.element = chatMessages.value.list.length
                val position = messageLength.element
                // Keeps the MessageType object itself; newChat and loadChat replace
                // chatMessages.value, so an identity check later shows whether the shown chat
                // changed.
                val chat = chatMessages.value
                // Clears leftovers of the last answer.
                buffer.element = ""
                // A new decoder drops any partial character bytes left over from the previous
                // stream.
                decoder.element = TextDecoder()
                thinkBuffer.element = ""
                textBuffer.element = ""
                // isOutputing stays true until the request's complete or fail callback, so the
                // typing loop keeps waiting while the buffers are empty between chunks.
                isOutputing.element = true
                thinkOutputing.element = true
                // "pending" makes sendMessage return early and greys the send button until the
                // loop or a failure sets it back to "stop".
                sendStatus.value = "pending"
                ttsEngine.reset()
                updateScrollTop()
                // A home chat question is type 0; an empty chat id starts a new chat, whose id the
                // answer carries.
                var id: Number
                try {
                    // Any throw lands in the catch: a failed call, and also a reply without data
                    // or without data.id, since the casts fail on those.
                    val res = await(setSessionApi(_uO("message" to encodeURIComponent(message), "type" to 0, "chat_id" to chatMessages.value.id)))
                    id = (res.get("data") as UTSJSONObject).get("id") as Number
                }
                 catch (error: Throwable) {
                    // Marks the answer bubble, not the question, as failed and enables sending
                    // again; the typing loop is never reached.
                    chatMessages.value.list[position - 1].status = "error"
                    sendStatus.value = "stop"
                    return@wrapUTSPromise
                }
                // The chat was left or a newer question began while the session call was pending.
                if (!numberEquals(messageLength.element, position) || chatMessages.value !== chat) {
                    return@wrapUTSPromise
                }
                // Storing the returned id makes the next question in this chat send it as chat_id.
                chatMessages.value.id = id.toString(10)
                // The chat id goes in the query string, and chunks arrive as raw ArrayBuffers; the
                // timeout is 600000 ms, ten minutes.
                requestTask.element = uni_request<Any>(RequestOptions(url = HTTP_REQUEST_URL + "/api/chat/stream?id=" + id.toString(10), header = requestHeader(), method = "POST", timeout = 600000, responseType = "arraybuffer", enableChunked = true, fail = fun(err: RequestFail){
                    console.log("接收消息请求失败", err)
                    isOutputing.element = false
                    sendStatus.value = "stop"
                    // The error mark is set only while this request's answer is still current;
                    // after stopOutput or a newer question messageLength holds another value.
                    if (numberEquals(messageLength.element, position)) {
                        chatMessages.value.list[position - 1].status = "error"
                    }
                }, complete = fun(res){
                    // All chunks are in: typing ends once the buffered text is shown.
                    isOutputing.element = false
                    // Clearing the handle means a later stopOutput finds no task to abort.
                    requestTask.element = null
                }))
                // Each chunk is passed to handleStreamChunk as it arrives; the returned promise is
                // not awaited here.
                requestTask.element?.onChunkReceived(fun(res: RequestTaskOnChunkReceivedListenerResult){
                    handleStreamChunk(res.data)
                })
                // Thinking text is shown as it comes; the answer moves one character each 40 ms.
                // Finished sentences that are not blank go to speech while it is on. A newer
                // question (another position, or none after the chat was left) ends this loop.
                var sentence = ""
                // Counts ticks so the list scrolls on every fifth tick, about every 200 ms,
                // instead of on every character.
                var scrollTick: Number = 0
                // Runs while anything is buffered or the stream is still open. For example, with
                // the stream closed and "abc" left, three ticks type a, b and c, the third marks
                // the answer done, and the loop ends.
                while ((textBuffer.element.length > 0 || thinkBuffer.element.length > 0 || isOutputing.element) && numberEquals(messageLength.element, position)) {
                    // Each tick is a promise resolved by a 40 ms timer, so the loop waits between
                    // characters without blocking.
                    await(UTSPromise<Number>(fun(resolve, reject){
                        // The answer is looked up again on each tick by index rather than kept
                        // from before the loop.
                        val answer = chatMessages.value.list[position - 1]
                        if (thinkBuffer.element.length > 0) {
                            answer.thinkContent += thinkBuffer.element
                            thinkBuffer.element = ""
                        }
                        if (textBuffer.element.length > 0) {
                            // One UTF-16 unit is typed per tick, so an answer of 100 units takes
                            // at least 4 s to appear.
                            val nextChar = textBuffer.element.slice(0, 1)
                            textBuffer.element = textBuffer.element.slice(1)
                            answer.content += nextChar
                            if (isTTSEnabled.value) {
                                sentence += nextChar
                                // The sentence is sent when the character just added is one of
                                // these end marks and the sentence holds more than whitespace; a
                                // lone "\n" is not sent and stays at the start of the next
                                // sentence.
                                if ("。！？!?\n".includes(nextChar) && sentence.trim() != "") {
                                    ttsEngine.synthesize(sentence)
                                    sentence = ""
                                }
                            }
                        }
                        // The answer is finished only when the stream has ended and all text is
                        // typed; an "error" status set by the fail callback is kept rather than
                        // overwritten.
                        if (!isOutputing.element && textBuffer.element.length == 0) {
                            if (answer.status != "error") {
                                answer.status = "success"
                            }
                            sendStatus.value = "stop"
                        }
                        scrollTick = scrollTick.toInt() + 1
                        if (scrollTick.toInt() % 5 == 0) {
                            updateScrollTop()
                        }
                        setTimeout(fun(){
                            resolve(1)
                        }, 40)
                    }))
                }
                // Sends the tail that did not end with a mark, such as a last line without a full
                // stop, but only if this answer is still the current one.
                if (isTTSEnabled.value && sentence.trim() != "" && numberEquals(messageLength.element, position)) {
                    ttsEngine.synthesize(sentence)
                }
                // One last scroll so the final characters are in view even when the tick count was
                // not a multiple of 5.
                updateScrollTop()
            }
        }
        // The chat part of the page: the messages, and the input bar with the speech toggle and the
        // send button (send).
        fun setupCallback(chatMessages: Ref<MessageType>, instance: ComponentInternalInstance, input: Ref<*>, tts: VolcengineTTS, sendStatus: Ref<String>, isTTSEnabled: Ref<Boolean>, scrollTop: Ref<*>, send: KFunction<*>, updateScrollTop: () -> Any?): Any? {
            // _ctx serves only the $t translations for the placeholder and the send label.
            val _ctx = instance.proxy as GenPagesIndexIndex
            // A fragment places the list and the bottom bar directly in the page view, without a
            // wrapper.
            return _cE(Fragment, null, _uA(
                if (chatMessages.value.list.length > 0) {
                    // scroll-top is bound to the ref that updateScrollTop toggles; the patch flag
                    // 8 with "scroll-top" marks it as the only dynamic prop.
                    _cE("scroll-view", _uM("key" to 0, "class" to "message-list", "direction" to "vertical", "scroll-top" to unref(scrollTop), "scroll-with-animation" to true), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(chatMessages.value.list, fun(item, __key, __index, _cached): Any {
                            // User items show an optional image above selectable text; every other
                            // role is drawn by the message content component with its thinking
                            // text and status.
                            return if (item.role == "user") {
                                _cE("view", _uM("key" to item.id, "class" to "message-item message-user"), _uA(
                                    if (item.image != "") {
                                        _cE("image", _uM("key" to 0, "class" to "message-image", "src" to item.image, "mode" to "widthFix"), null, 8, _uA(
                                            "src"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE("text", _uM("class" to "message-user-text", "selectable" to true), _tD(item.content), 1)
                                ))
                            } else {
                                // message-error adds the red border only while the status is
                                // "error".
                                _cE("view", _uM("key" to item.id, "class" to _nC(_uA("message-item message-ai", _uM("message-error" to (item.status == "error"))))), _uA(
                                    _cV(unref(GenPagesIndexComponentsMessageContentClass), _uM("msg" to item.content, "thinkContent" to item.thinkContent, "status" to item.status), null, 8, _uA(
                                        "msg",
                                        "thinkContent",
                                        "status"
                                    ))
                                ), 2)
                            }
                        }), 128)
                    ), 8, _uA(
                        "scroll-top"
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "bottom"), _uA(
                    // 语音播报开关: turning it off stops what is playing.
                    _cE("image", _uM("class" to _nC(_uA("voice", _uM("voice-off" to !isTTSEnabled.value))), "src" to "/static/images/discover/generate/aiVoice.png", "onClick" to fun(){
                        isTTSEnabled.value = !isTTSEnabled.value
                        if (!isTTSEnabled.value) {
                            tts.stop()
                        }
                    }), null, 10, _uA(
                        "onClick"
                    )),
                    _cE("input", _uM("class" to "input", "placeholder" to _ctx.`$t`("api.请输入"), "confirm-type" to "send", "modelValue" to unref(input), "onInput" to fun(event: UniInputEvent){
                        // The typed text is written back into the input ref on each input event;
                        // the keyboard's send key fires onConfirm, which calls the same send as
                        // the button.
                        trySetRefValue(input, event.detail.value)
                    }, "onConfirm" to send), null, 40, _uA(
                        "placeholder",
                        "modelValue",
                        "onConfirm"
                    )),
                    _cE("view", _uM("class" to _nC(_uA("send", _uM("send-disabled" to (sendStatus.value != "stop")))), "onClick" to send), _uA(
                        _cE("text", _uM("class" to "send-text"), _tD(if (sendStatus.value == "stop") {
                            _ctx.`$t`("api.发送")
                        } else {
                            _ctx.`$t`("api.发送中")
                        }), 1)
                    ), 10, _uA(
                        "onClick"
                    ))
                ))
            ), 64)
        }
        // Component options read by the framework: no props, emits, injections or child components
        // are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // setup runs once per page instance; every ref, holder and closure below is captured by
        // the render function and the callbacks, so their state lives as long as the page.
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            // Filled by loadSiteBanner when the page loads and passed to the cover component.
            val siteBanner = ref<UTSArray<BannerItemType>>(_uA())
            // The shown chat: id "" until the first question of a new chat is asked.
            val chatMessages = ref<MessageType>(MessageType("", _uA()))
            val inputValue = ref("")
            // "stop" lets a question go; "pending" while an answer comes in.
            val sendStatus = ref("stop")
            val isTTSEnabled = ref(false)
            val scrollTop = ref<Number>(0)
            // The speech service's app id and token are not part of the code.
            val ttsEngine = VolcengineTTS("", "")
            // Shared with the stream handler across calls.
            val buffer = ObjectRef<String>()
            buffer.element = ""
            // Holds the bytes of a character that a chunk cut until the next chunk brings the rest.
            val decoder = ObjectRef<TextDecoder>()
            decoder.element = TextDecoder()
            val thinkBuffer = ObjectRef<String>()
            thinkBuffer.element = ""
            val textBuffer = ObjectRef<String>()
            textBuffer.element = ""
            // Both flags start false; BooleanRef lets the closures and the streaming routine share
            // one mutable flag.
            val isOutputing = BooleanRef()
            val thinkOutputing = BooleanRef()
            val messageLength = ObjectRef<Number>()
            // 0 means no answer is being typed; a real position is at least 2, so no loop ever
            // matches it.
            messageLength.element = 0
            // Null until a stream request starts, and again after it completes or is stopped.
            val requestTask = ObjectRef<RequestTask?>()
            // Scrolls the message list to its end after the next render.
            val updateScrollTop = fun(){
                nextTick(fun(){
                    // Alternating between 99999 and 99998 makes every call a real change; writing
                    // 99999 a second time would leave the ref unchanged and trigger nothing.
                    scrollTop.value = if (numberEquals(scrollTop.value, 99999)) {
                        99998
                    } else {
                        99999
                    }
                })
            }
            // Adapts handleStreamChunk to the one-argument form the chunk listener needs by
            // binding the shared holders.
            val streamHandler = fun(data: ArrayBuffer): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    handleStreamChunk(sendStatus, buffer, data, decoder, thinkBuffer, thinkOutputing, textBuffer, isOutputing, messageLength, chatMessages)
                })
            }
            // getMessages is built from the holders that gen_getMessages_fn takes, minus the
            // message, which sendMessage passes on each call.
            val getMessages = GetMessagesCallback(updateScrollTop, buffer, decoder, thinkBuffer, isOutputing, messageLength, chatMessages, textBuffer, thinkOutputing, ttsEngine, requestTask, sendStatus, streamHandler, isTTSEnabled)
            // 发送消息: only when no answer is coming in, and not a blank one.
            fun sendMessage() {
                if (sendStatus.value != "stop") {
                    return
                }
                // Trimming means "  hi  " is sent as "hi"; input that is only whitespace is
                // dropped and left in the field.
                val message = inputValue.value.trim()
                if (message == "") {
                    return
                }
                // The field is cleared before the request starts, so the text is gone even if the
                // request fails.
                inputValue.value = ""
                getMessages(message)
            }
            // Stops the answer coming in: the request, its buffered text and the speech.
            val stopOutput = fun(){
                // Aborting first stops new chunks from arriving before the buffers are emptied.
                requestTask.element?.abort()
                requestTask.element = null
                isOutputing.element = false
                textBuffer.element = ""
                thinkBuffer.element = ""
                // Resetting the token makes a running typing loop exit at its next check and stops
                // a late fail callback from marking an answer.
                messageLength.element = 0
                ttsEngine.stop()
                sendStatus.value = "stop"
            }
            // 新建对话: the header's refresh (new chat, repeat icon, a deleted chat).
            val newChat = fun(){
                // Stopping first keeps a running answer from writing into the new empty chat.
                stopOutput()
                chatMessages.value = MessageType("", _uA())
            }
            // 历史对话: the chat chosen in the header's history.
            val loadChat = fun(chatId: String){
                stopOutput()
                // The loading toast opens before the request; the detail reply goes to
                // ChatDetailSuccessHandler together with the chat id.
                uni_showLoading(ShowLoadingOptions(title = ""))
                chatDetailApi(_uO("chat_id" to chatId)).then(ChatDetailSuccessHandler(chatMessages, chatId, sendStatus, updateScrollTop))
            }
            val getSiteBanner = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loadSiteBanner(siteBanner)
                })
            }
            // The banner is requested in onLoad, so it is fetched when the page loads rather than
            // each time it is shown.
            onLoad(fun(_options: OnLoadOptions){
                getSiteBanner()
            })
            // On unmount any stream and typing are stopped first, and then the speech engine is
            // closed.
            onUnmounted(fun(){
                stopOutput()
                ttsEngine.close()
            })
            // renderChat is built once with the same refs and is called inside each render, so it
            // reads their current values.
            val renderChat = IndexSetupCallback(chatMessages, __ins, inputValue, ttsEngine, sendStatus, isTTSEnabled, scrollTop, ::sendMessage, updateScrollTop)
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(unref(GenPagesIndexComponentsHeaderClass), _uM("onRefresh" to newChat, "onCheng" to loadChat)),
                    // The banner and the tools show while the chat is empty.
                    if (unref(chatMessages).list.length == 0) {
                        // The cover disappears as soon as the first question is pushed, because
                        // the list length is read during render.
                        _cV(unref(GenPagesIndexComponentsCoverBoxClass), _uM("key" to 0, "siteBanner" to unref(siteBanner)), null, 8, _uA(
                            "siteBanner"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    renderChat()
                ))
            }
        }
        // The page styles are merged with the app's global styles once, on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // The getter builds a new map on each call; styles reads it only once through lazy.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "message-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx")), "message-item" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "message-user" to _pS(_uM("alignSelf" to "flex-end", "maxWidth" to "560rpx", "backgroundColor" to "#864AF9")), "message-ai" to _pS(_uM("alignSelf" to "flex-start", "maxWidth" to "640rpx", "backgroundColor" to "#332941")), "message-error" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff4d4f", "borderRightColor" to "#ff4d4f", "borderBottomColor" to "#ff4d4f", "borderLeftColor" to "#ff4d4f")), "message-user-text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#ffffff")), "message-image" to _pS(_uM("width" to "300rpx", "marginBottom" to "12rpx")), "bottom" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "20rpx", "paddingRight" to "28rpx", "paddingBottom" to "20rpx", "paddingLeft" to "28rpx", "backgroundColor" to "#000000")), "voice" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginRight" to "20rpx")), "voice-off" to _pS(_uM("opacity" to 0.4)), "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "84rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "backgroundColor" to "#1c1b1f", "color" to "#ffffff", "fontSize" to "26rpx")), "send" to _pS(_uM("marginLeft" to "20rpx", "height" to "84rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "justifyContent" to "center", "backgroundColor" to "#864AF9")), "send-disabled" to _pS(_uM("backgroundColor" to "#898D8F")), "send-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#ffffff")))
            }
    }
}
