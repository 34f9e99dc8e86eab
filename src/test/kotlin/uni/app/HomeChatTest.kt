/*
 * Drives the home page through a text host session and checks two things: the screen text each
 * command returns, and the in-memory backend Store that the page writes to. Most tests run inside
 * withApp and log in first. They then issue commands such as tap, input, scroll and refresh, each
 * aimed at an element number found with num. Store is shared for the whole withApp block, so chats
 * that a test inserts directly are listed beside those the page created. The stream test calls
 * handleStreamChunk directly with hand-built refs. The speech tests read HostState.log and steer
 * the SpeechStandIn counters.
 */
package uni.app

import backend.Chat
import backend.SpeechStandIn
import backend.Store
import backend.int
import backend.row
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.DataView
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.encodeURIComponent
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Base64
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uni.UNICB480B3.handleStreamChunk

/** The entry page /pages/index/index: chat (H1-H6), banner and tools (H7), news (H8), bubbles (H13), text-to-speech (T13). */
class HomeChatTest {
    /**
     * Only a page-specific name for loggedIn; the screen it returns is where each chat test
     * starts.
     */
    private fun TextHostSession.home(): String {
        return loggedIn()
    }

    /**
     * The question is typed before send is tapped because a tap with an empty input sends nothing.
     * The returned screen is the one after the answer has been rendered.
     */
    private fun TextHostSession.ask(question: String): String {
        command("input " + num("input.input") + " " + question)
        return command("tap " + num("text.send-text"))
    }

    private fun TextHostSession.openHistory(): String = command("tap " + num("history.png"))

    /**
     * Filters Store.chats on uid 1, so the result holds every chat of the demo user that the test
     * created, whether through the page or directly.
     */
    private fun chatsOfDemo(): List<Chat> = Store.chats.values.filter { it.uid == 1 }

    /**
     * One question creates a chat holding the user message and the answer, and a follow-up goes
     * into that same chat rather than a new one.
     */
    @Test
    fun questionStreamsThinkingThenTheAnswerAndAFollowUpStaysInTheChat() {
        withApp {
            home()
            assertTrue(screen().contains("pages-index-components-cover-box"))
            var s = ask("今天天气如何")
            assertTrue(s, s.contains("text.think-content-text \"思考：今天天气如何\""))
            // The answer quotes the question and counts its characters: the six characters of
            // 今天天气如何 give 共 6 个字.
            assertTrue(s, s.contains("\"关于「今天天气如何」：\\n这是本地服务根据问题生成的回答，共 6 个字。\""))
            assertTrue(s, s.contains("text.send-text \"发送\""))
            assertFalse(s, s.contains("message-error"))
            assertFalse(s, s.contains("cover-box"))
            // single() fails if the question created no chat or more than one.
            val chat = chatsOfDemo().single()
            // is_ai is 0 for the user message and 1 for the answer, stored in that order.
            assertEquals(listOf(0, 1), chat.messages.map { it.int("is_ai") })
            s = ask("再详细一点")
            assertTrue(s, s.contains("\"再详细一点\""))
            // The same Chat object, now with 4 messages: two questions and two answers.
            assertEquals(chat, chatsOfDemo().single())
            assertEquals(4, chat.messages.size)
            // an empty input sends nothing
            s = command("tap " + num("text.send-text"))
            // Still 4 messages after the empty tap, and the screen shows exactly two user bubbles.
            assertEquals(4, chat.messages.size)
            assertEquals(2, Regex("message-user-text").findAll(s).count())
        }
    }

    /**
     * Feeds byte chunks straight into handleStreamChunk with refs that stand for the page's state.
     * buffer keeps an unfinished line from one call to the next, and the one decoder is reused so
     * a character split across chunks still decodes.
     */
    @Test
    fun streamChunksKeepAPartialLineAndABadLineMarksTheAnswerAsError() {
        val messages = ref(MessageType("7", _uA(MessageItemType("q", "user", "hi", "", "", "", "success"),
            MessageItemType("a", "assistant", "", "", "", "", "loading"))))
        val sendStatus = ref("stop")
        val buffer = ObjectRef<String>().apply { element = "" }
        val think = ObjectRef<String>().apply { element = "" }
        val text = ObjectRef<String>().apply { element = "" }
        val thinking = BooleanRef().apply { element = true }
        val outputting = BooleanRef().apply { element = true }
        val position = ObjectRef<Number>().apply { element = 2 }
        val decoder = ObjectRef<TextDecoder>().apply { element = TextDecoder() }
        // Copies the bytes into an ArrayBuffer one at a time through a DataView. The mask with
        // 0xFF turns Kotlin's signed bytes into unsigned values, so -27 is stored as 229.
        fun feed(bytes: ByteArray) = runBlocking {
            val data = ArrayBuffer(bytes.size)
            val view = DataView(data)
            bytes.forEachIndexed { i, b -> view.setUint8(i, b.toInt() and 0xFF) }
            handleStreamChunk(sendStatus, buffer, data, decoder, think, thinking, text, outputting, position, messages)
        }
        fun feed(s: String) = feed(s.toByteArray())
        val answer = messages.value.list[1]
        // One complete thinking event, then a blank separator line, then a line cut off mid-key.
        // The complete event fills think, and the cut-off text stays in buffer unchanged.
        feed("data:{\"output\":{\"type\":\"thinking\",\"text\":\"想\",\"finish_reason\":\"null\"}}\n\ndata:{\"output\":{\"type\":\"text\",\"te")
        assertEquals("想", think.element)
        assertEquals("", text.element)
        assertEquals("data:{\"output\":{\"type\":\"text\",\"te", buffer.element)
        assertEquals("pending", answer.status)
        assertTrue(thinking.element)
        // this chunk ends inside 答, whose last bytes come with the next one
        val rest = "xt\":\"答\",\"finish_reason\":\"null\"}}\n: comment\n".toByteArray()
        // The first 6 bytes are the five ASCII bytes xt":" plus only the first of the three UTF-8
        // bytes of 答, so the other two arrive with the next call.
        feed(rest.copyOf(6))
        feed(rest.copyOfRange(6, rest.size))
        assertEquals("答", text.element)
        // The first text event ends the thinking phase and starts the outputting phase. The line
        // that begins with a colon changes nothing that is asserted here.
        assertFalse(thinking.element)
        assertTrue(outputting.element)
        assertEquals("pending", sendStatus.value)
        // A data line whose payload is not JSON sets the answer to error and sets sendStatus back
        // to stop.
        feed("data:{not json}\n")
        assertEquals("error", answer.status)
        assertEquals("stop", sendStatus.value)
        // the stream still ends on a later stop line
        text.element = ""
        // A line with finish_reason stop clears outputting and sets the answer to success, even
        // after the earlier error.
        feed("data:{\"output\":{\"type\":\"text\",\"text\":\"\",\"finish_reason\":\"stop\"}}\n")
        assertFalse(outputting.element)
        assertEquals("success", answer.status)
    }

    /**
     * Covers the history panel: newest first, opening an older chat, paging 20 at a time, the
     * end-of-list toast and pull-to-refresh.
     */
    @Test
    fun historyListsChatsNewestFirstOpensOneAndPagesToTheEnd() {
        withApp {
            home()
            ask("第一个问题")
            // Tapping repeat.png starts a new chat, so the next question creates a second chat.
            command("tap " + num("repeat.png"))
            ask("另一个")
            var s = openHistory()
            // Both positions are searched from the first 新建对话 onward so that only list entries are
            // compared; the newer chat must come before the older one.
            assertTrue(s, s.indexOf("\"另一个\"", s.indexOf("新建对话")) < s.indexOf("\"第一个问题\"", s.indexOf("新建对话")))
            s = command("tap 第一个问题")
            assertTrue(s, s.contains("text.message-user-text \"第一个问题\""))
            assertTrue(s, s.contains("关于「第一个问题」"))
            assertFalse(s, s.contains("\"另一个\""))
            // No loading state is left over once the opened chat is shown.
            assertNull(HostState.loading)
            // a follow-up goes on in the opened chat
            ask("接着问")
            // The follow-up lands in the reopened older chat, which now holds 4 messages.
            assertEquals(4, chatsOfDemo().first { it.content == "第一个问题" }.messages.size)
            // 25 chats: 20 on open, 5 more on scrolling, then "all loaded"
            repeat(23) { i ->
                val id = Store.nextId()
                // Each inserted chat belongs to uid 1 and has one user message, like chats the
                // page makes. Together with the two chats asked above they give the 25.
                Store.chats[id] = Chat(id, 1, 0, "旧对话$i", System.currentTimeMillis()).apply {
                    messages += row("id" to Store.nextId(), "is_ai" to 0, "content" to "旧对话$i", "picture_url" to "", "add_time" to System.currentTimeMillis())
                }
            }
            s = openHistory()
            assertEquals(20, Regex("history-item-text").findAll(s).count())
            // The scroll targets the element numbered just before the new-conversation button; the
            // second page brings the list from 20 to 25.
            s = command("scroll " + (num("new-conversation-btn") - 1))
            assertEquals(25, Regex("history-item-text").findAll(s).count())
            s = command("scroll " + (num("new-conversation-btn") - 1))
            // A third scroll finds nothing more: it shows the end toast and leaves the count at
            // 25.
            assertTrue(s, s.contains("== toast: 已加载完成"))
            assertEquals(25, Regex("history-item-text").findAll(s).count())
            // pulling down reloads the first page
            s = command("refresh " + (num("new-conversation-btn") - 1))
            // A refresh drops the loaded pages and shows only the first 20 again.
            assertEquals(20, Regex("history-item-text").findAll(s).count())
        }
    }

    /**
     * Closing the panel after paging resets it, so reopening loads the first page again.
     */
    @Test
    fun historyOpenedAgainAfterPagingStartsFromTheFirstPage() {
        withApp {
            home()
            // The demo user has no chats before this, so exactly 25 exist.
            repeat(25) { i ->
                val id = Store.nextId()
                Store.chats[id] = Chat(id, 1, 0, "对话$i", System.currentTimeMillis())
            }
            openHistory()
            var s = command("scroll " + (num("new-conversation-btn") - 1))
            assertEquals(25, Regex("history-item-text").findAll(s).count())
            // history-box-cancel closes the panel.
            command("tap " + num("history-box-cancel"))
            s = openHistory()
            assertEquals(20, Regex("history-item-text").findAll(s).count())
            // 对话24, the last one inserted, is back on the first page.
            assertTrue(s, s.contains("\"对话24\""))
        }
    }

    /**
     * Rename through the long-press sheet accepts only a trimmed, non-empty name, and delete waits
     * for the modal's answer.
     */
    @Test
    fun renameTakesOnlyATrimmedNonEmptyNameAndDeleteNeedsConfirming() {
        withApp {
            home()
            ask("要改名的")
            val chat = chatsOfDemo().single()
            openHistory()
            // Long-presses the chat's current title, picks the first sheet entry and answers the
            // rename modal with the given command; any text after modal ok is what gets typed.
            fun rename(answer: String): String {
                command("longpress " + num("\"" + chat.content + "\""))
                command("sheet 0")
                assertTrue(screen(), screen().contains("== modal \"重命名\" input:\"请输入新名称\""))
                return command(answer)
            }
            // Confirming an empty name keeps the old one.
            rename("modal ok")
            assertEquals("要改名的", chat.content)
            rename("modal cancel")
            assertEquals("要改名的", chat.content)
            // The spaces around 新名字 are trimmed before it is stored and shown.
            var s = rename("modal ok   新名字  ")
            assertEquals("新名字", chat.content)
            assertTrue(s, s.contains("text.history-item-text \"新名字\""))
            // delete: cancel keeps it, ok removes it and starts a new chat
            command("longpress " + num("\"新名字\""))
            // The second sheet entry is delete.
            command("sheet 1")
            s = command("modal cancel")
            assertNotNull(Store.chats[chat.id])
            command("longpress " + num("\"新名字\""))
            command("sheet 1")
            assertTrue(screen(), screen().contains("确定删除此项吗"))
            s = command("modal ok")
            assertNull(Store.chats[chat.id])
            assertFalse(s, s.contains("\"新名字\""))
            // Deleting the chat that is open also clears the page back to the cover box.
            assertTrue(s, s.contains("pages-index-components-cover-box"))
        }
    }

    /**
     * The header has four controls: new chat, the task page, the points page and the profile page.
     */
    @Test
    fun headerStartsANewChatAndOpensTasksPointsAndAboutMe() {
        withApp {
            home()
            var s = ask("你好")
            // The crown shows the demo user's points, 1000.
            assertTrue(s, s.contains("text.mdi_crown_text \"1000\""))
            s = command("tap " + num("repeat.png"))
            assertFalse(s, s.contains("message-list"))
            assertTrue(s, s.contains("cover-box"))
            // the next question starts another chat
            ask("新的问题")
            // Two chats: the first question's chat and the one started after the reset.
            assertEquals(2, chatsOfDemo().size)
            s = command("tap " + num("btn.gif"))
            assertTrue(s, s.contains("== page /pages/index/task/index"))
            command("back")
            s = command("tap " + num("mdi_crown_text"))
            assertTrue(s, s.contains("== page /pages/profile/consume"))
            command("back")
            s = command("tap " + num("settings.png"))
            assertTrue(s, s.contains("== page /pages/profile/info/index"))
        }
    }

    /**
     * Covers the banners and the tool shortcuts on the home page.
     */
    @Test
    fun bannerWithContentOpensTheNewsArticleAndToolsOpenTheirPages() {
        withApp {
            home()
            // the second banner has no content: nothing happens
            var s = command("tap " + (num("image.img_box") + 1))
            // The stack still holds only the index page, so no page was opened.
            assertTrue(s, s.contains("== stack: /pages/index/index\n"))
            s = command("tap " + num("image.img_box"))
            assertTrue(s, s.contains("== page /pages/index/newsContent/index"))
            assertTrue(s, s.contains("text.title.title \"新功能上线\""))
            val html = "<div style=\"color: #fff; font-size: 14px;\"><h2>新功能上线</h2><p>AI 视频生成现已支持首尾帧。</p></div>"
            // The expected script is rebuilt the way the news page builds it: the HTML is
            // URI-encoded, then Base64-encoded, then passed to renderHtml. The log line carries
            // only its first 80 characters.
            val js = "renderHtml('" + Base64.getEncoder().encodeToString(encodeURIComponent(html)!!.toByteArray()) + "')"
            assertTrue(s, s.contains("== log: evalJS " + js.take(80) + "\n"))
            command("back")
            s = command("tap 网站")
            // The website tool opens the link outside the app, and the stack stays on the index
            // page.
            assertTrue(s, s.contains("== log: openSchema https://www.example.com\n"))
            assertTrue(s, s.contains("== stack: /pages/index/index\n"))
            s = command("tap 精灵助手")
            assertTrue(s, s.contains("== page /pages/tools/eif/index"))
            command("back")
            s = command("tap 排名")
            assertTrue(s, s.contains("== page /pages/profile/friends/rankingList/index"))
            command("back")
            s = command("tap 参考生图")
            assertTrue(s, s.contains("== page /pages/community/generate/viduGenerate/index?type=generateImage"))
        }
    }

    /**
     * Mounts the message bubble on its own with props and ends each session in a finally block, so
     * a failed assertion still stops it.
     */
    @Test
    fun bubbleTurnsEscapedNewlinesIntoBreaksAndShowsDotsWhileLoading() {
        // The props contain the two characters backslash and n, not real newlines. A leading one
        // is dropped, and the ones in between become line breaks.
        var s = TextHostSession.mount(GenPagesIndexComponentsMessageContentClass, mapOf("msg" to "\\n第一行\\n第二行", "thinkContent" to "\\n想法", "status" to "success"))
        try {
            assertTrue(s.screen(), s.screen().contains("text.message-content-text-content \"第一行\\n第二行\""))
            assertTrue(s.screen(), s.screen().contains("text.think-content-text \"想法\""))
            assertFalse(s.screen(), s.screen().contains("d-ai-thinking-loading"))
        } finally {
            s.stop()
        }
        // While loading with an empty message, only the dots show: neither the thinking text nor
        // the content text.
        s = TextHostSession.mount(GenPagesIndexComponentsMessageContentClass, mapOf("msg" to "", "thinkContent" to "想法", "status" to "loading"))
        try {
            assertTrue(s.screen(), s.screen().contains("d-ai-thinking-loading"))
            assertFalse(s.screen(), s.screen().contains("think-content-text"))
            assertFalse(s.screen(), s.screen().contains("message-content-text"))
        } finally {
            s.stop()
        }
    }

    /**
     * Speech reads the answer one sentence at a time and stops when turned off.
     */
    @Test
    fun speechReadsTheAnswerSentenceBySentenceInOrderAndStopsWhenTurnedOff() {
        withApp {
            home()
            // Tapping the voice-off image turns speech on; tapping image.voice later turns it off
            // again.
            command("tap " + num("voice-off"))
            // Marks where the log ends now, so only audio lines from this answer are checked.
            val from = HostState.log.size
            // the answer quotes the question: its blank line is not spoken on its own, and all three sentences are
            ask("第一段。\n\n第二段")
            // Gives the sentence-by-sentence playback time to run through.
            command("wait 600")
            val audio = HostState.log.drop(from).filter { it.startsWith("audio ") }
            val plays = audio.filter { it.startsWith("audio play ") }.map { it.removePrefix("audio play ") }
            assertEquals(audio.toString(), 3, plays.distinct().size)
            // the first sentence is stopped before the second plays
            assertTrue(audio.toString(), audio.indexOf("audio stop " + plays[0]) < audio.indexOf("audio play " + plays[1]))
            // Turning speech off is logged last as an audio stop.
            val s = command("tap " + num("image.voice"))
            assertTrue(s, s.contains("image.voice.voice-off"))
            assertTrue(HostState.log.last(), HostState.log.last().startsWith("audio stop "))
        }
    }

    /**
     * Calls the TTS synthesize method directly and reads each promise's outcome after settling the
     * event loop, while SpeechStandIn decides how the service answers.
     */
    @Test
    fun speechRefusesEmptyTextRetriesOn429AndNetworkFailureAndRejectsOtherCodes() {
        withApp {
            val tts = VolcengineTTS("", "")
            // Attaches then and catch handlers, runs the before hook, then settles the loop. A
            // promise that is still open afterwards reports pending.
            fun outcome(p: UTSPromise<Unit>, before: () -> Unit = {}): String {
                var r = "pending"
                p.then(fun(v: Unit) { r = "ok" }).`catch`(fun(e: Any?) { r = "rejected: $e" })
                before()
                UTSEventLoop.settle()
                return r
            }
            SpeechStandIn.tooManyRequests = 1
            // Text that is only whitespace is rejected before any request is sent.
            assertEquals("rejected: Empty text", outcome(tts.synthesize("   ")))
            // no request was made for it
            assertEquals(1, SpeechStandIn.tooManyRequests)
            SpeechStandIn.tooManyRequests = 2
            // Two 429 answers are used up by retries, and the third attempt succeeds, leaving the
            // counter at 0.
            assertEquals("ok", outcome(tts.synthesize("两次过多请求之后。")))
            assertEquals(0, SpeechStandIn.tooManyRequests)
            // Any other error code rejects without a retry and carries the code in the message.
            // The finally block resets it so the later cases get normal answers.
            SpeechStandIn.errorCode = 3050
            try {
                assertEquals("rejected: TTS Error: stand-in error 3050", outcome(tts.synthesize("出错。")))
            } finally {
                SpeechStandIn.errorCode = null
            }
            // the service is unreachable at first: the retry a second later gets through
            val rewrite = System.getProperty("uniapp.rewrite")
            // Binds an ephemeral loopback port and closes the socket at once, leaving a port with
            // nothing listening. The rewrite then sends the speech host there, so the first
            // attempt cannot connect.
            val dead = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            System.setProperty("uniapp.rewrite", "https://openspeech.bytedance.com=http://" + InetAddress.getLoopbackAddress().hostAddress + ":" + dead)
            try {
                assertEquals("ok", outcome(tts.synthesize("网络恢复之后。")) {
                    UTSEventLoop.runFor(300)
                    System.setProperty("uniapp.rewrite", rewrite)
                })
            } finally {
                // Restores the rewrite here too, in case the assertion throws before the hook has
                // run.
                System.setProperty("uniapp.rewrite", rewrite)
            }
            tts.close()
        }
    }
}
