/*
 * Drives the writing-assistant pages and the speech recognizer through a text host session, then
 * checks the rendered screen text together with the backend Store rows. The flow is speechForm,
 * then create, then assertions on the screen, on the type-1 chats of user 1 and on that user's
 * integral. withRoute swaps one BackendServer route for the length of a block, so a test can count
 * requests or reshape streamed bytes, and puts the original back in a finally. The recognition
 * test builds silent WAV files, runs the recognizer's promise, settles UTSEventLoop and only then
 * reads the recorded outcome.
 */
package uni.app

import backend.BackendServer
import backend.Chat
import backend.Chunked
import backend.Req
import backend.Store
import backend.row
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import io.dcloud.uts.UTSEventLoop
import java.io.File
import java.io.FilterOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The writing assistant /pages/tools/eif (T1-T8) and speech recognition (T12). */
class AssistantTest {
    /**
     * The exact question the form builds from the two filled fields, with the three optional
     * fields left empty. The first test compares it to the first stored message, and its length
     * appears in the expected answer.
     */
    private val prompt = "生成一个演讲稿内容为:演讲主题: 环保, 演讲场合: 学校礼堂, 听众对象: , 演讲时长: , 其他要求: "
    // the stand-in's answer quotes a long question by its start
    private val quoted = prompt.take(20) + "…"

    /** Logged in, on the speech-writing form (card 演讲稿). */
    private fun TextHostSession.speechForm(): String {
        loggedIn()
        command("tap 精灵助手")
        return command("tap 演讲稿")
    }

    /**
     * Fills only the two fields the form requires and returns the screen after tapping create.
     */
    private fun TextHostSession.create(): String {
        command("input " + num("请输入演讲主题") + " 环保")
        command("input " + num("请输入演讲场合") + " 学校礼堂")
        return command("tap 立即创作")
    }

    /**
     * Chats of user 1 with type 1, the kind the speech card creates; each create or regenerate
     * adds one.
     */
    private fun speechChats(): List<Chat> = Store.chats.values.filter { it.uid == 1 && it.type == 1 }

    /** Runs block with the started backend's route at path wrapped, and puts the route back after. */
    private fun withRoute(path: String, wrap: ((Req) -> Any?) -> (Req) -> Any?, block: () -> Unit) {
        // getValue throws when no route is registered at path, so only existing routes can be
        // wrapped.
        val route = BackendServer.routes.getValue(path)
        BackendServer.routes[path] = wrap(route)
        try {
            block()
        } finally {
            // Restored in finally, so a failing assertion inside block does not leave the wrapped
            // route in place.
            BackendServer.routes[path] = route
        }
    }

    @Test
    fun formNeedsItsFirstTwoFieldsThenCreatesAndTypesOutTheAnswer() {
        withApp {
            var s = speechForm()
            assertTrue(s, s.contains("text.title \"演讲稿\""))
            for (label in listOf("演讲主题", "演讲场合", "听众对象", "演讲时长", "其他要求")) assertTrue(s, s.contains("text.text \"$label\""))
            // the cost of this kind of writing
            assertTrue(s, s.contains("text.bottom-box-crown-text.text_poppins \"2\""))
            // With both required fields empty, the tap is refused with a toast.
            s = command("tap 立即创作")
            assertTrue(s, s.contains("== toast: 请输入必要字段"))
            command("input " + num("请输入演讲主题") + " 环保")
            s = command("tap 立即创作")
            // One required field is still not enough, and no chat is stored.
            assertTrue(s, s.contains("== toast: 请输入必要字段"))
            assertTrue(speechChats().isEmpty())
            s = create()
            assertTrue(s, s.contains("== page /pages/tools/eif/des?"))
            // For prompt, the quoted start is its first 20 characters plus an ellipsis, and the
            // count is prompt.length.
            assertTrue(s, s.contains("text.text \"【演讲稿】\\n关于「$quoted」：\\n这是本地服务根据问题生成的回答，共 ${prompt.length} 个字。\""))
            assertTrue(s, s.contains("text.bottom-box-crown-text.text_poppins \"2\""))
            assertEquals(prompt, speechChats().single().messages.first()["content"])
            // Integral after one creation. The next test sees 996 after a second one, a step of 2
            // per creation that matches the cost shown on the card.
            assertEquals(998, Store.users[1]!!.integral)
            // the form was cleared
            s = command("back")
            assertFalse(s, s.contains("环保"))
        }
    }

    @Test
    fun regenerateAsksAgainAndCopyPutsTheResultOnTheClipboard() {
        withApp {
            speechForm()
            create()
            // Regenerating sends the question again: a second chat is stored and another 2 points
            // are spent.
            var s = command("tap 重新生成")
            assertEquals(2, speechChats().size)
            assertEquals(996, Store.users[1]!!.integral)
            assertTrue(s, s.contains("关于「$quoted」"))
            s = command("tap 复制结果")
            assertTrue(s, s.contains("== toast: 复制成功"))
            // The host logs clipboard writes, so the last log entry holds the copied text.
            assertTrue(HostState.log.last(), HostState.log.last().startsWith("clipboard 【演讲稿】\n关于「$quoted」"))
            // a result page with nothing in it has nothing to copy
            command("goto /pages/tools/eif/des")
            s = command("tap 复制结果")
            assertTrue(s, s.contains("== toast: 复制内容为空"))
        }
    }

    @Test
    fun regenerateAfterLeavingTheResultPageAndComingBackTypesTheAnswerAgain() {
        withApp {
            speechForm()
            create()
            // Leaving the result page and coming back must not stop regenerate from typing out the
            // answer.
            command("goto /pages/profile/consume")
            command("back")
            val s = command("tap 重新生成")
            assertEquals(2, speechChats().size)
            assertTrue(s, s.contains("text.text \"【演讲稿】\\n关于「$quoted」"))
            // No thinking indicator is left once the regenerated answer is on screen.
            assertFalse(s, s.contains("d-ai-thinking-loading"))
        }
    }

    @Test
    fun anAnswerWhoseCharactersArriveCutBetweenChunksTypesOutWhole() {
        withApp {
            speechForm()
            // each streamed line reaches the app in two chunks, cut inside its first Chinese character
            withRoute("/api/chat/stream", { route -> { r ->
                val chunked = route(r) as Chunked
                // Keeps the original content type and passes the original writer a stream that
                // splits every whole-array write in two.
                Chunked(chunked.type) { out ->
                    chunked.write(object : FilterOutputStream(out) {
                        override fun write(b: ByteArray) {
                            // A byte below zero has its high bit set, so indexOfFirst finds the
                            // first byte of the first multi-byte UTF-8 character, and cut lies
                            // just past it, inside that character. If no such byte exists,
                            // indexOfFirst gives -1, cut is 0 and the first write is empty.
                            val cut = b.indexOfFirst { it < 0 } + 1
                            out.write(b, 0, cut)
                            // Flushing and then sleeping 100 ms makes the two halves arrive as
                            // separate chunks.
                            out.flush()
                            Thread.sleep(100)
                            out.write(b, cut, b.size - cut)
                        }
                    })
                }
            } }) {
                val s = create()
                assertTrue(s, s.contains("text.text \"【演讲稿】\\n关于「$quoted」：\\n这是本地服务根据问题生成的回答，共 ${prompt.length} 个字。\""))
            }
        }
    }

    @Test
    fun aClosedPastResultsPageFetchesNothingWhenAResultIsDeleted() {
        // Counts type-list requests made while the delete is being confirmed.
        val lists = AtomicInteger()
        withApp {
            speechForm()
            create()
            command("back")
            // The past-results page is opened, closed with back, and opened again before reaching
            // the detail, so an earlier closed instance exists.
            command("tap " + num("Vector.png"))
            command("back")
            command("tap " + num("Vector.png"))
            command("tap 查看详情")
            command("tap " + num("trash.png"))
            withRoute("/api/chat/type_list", { route -> { r -> lists.incrementAndGet(); route(r) } }) {
                val s = command("modal ok")
                assertTrue(s, s.contains("z-empty"))
                // Exactly one list fetch: the open list reloads after the delete, and the closed
                // page fetches nothing.
                assertEquals(1, lists.get())
            }
        }
    }

    @Test
    fun pastResultsOpenTheStoredAnswerAndDeleteNeedsConfirming() {
        withApp {
            speechForm()
            create()
            // a fresh result is no saved chat yet: the trash does nothing
            var s = command("tap " + num("trash.png"))
            // No confirmation modal was opened.
            assertNull(HostState.modal)
            command("back")
            s = command("tap " + num("Vector.png"))
            assertTrue(s, s.contains("== page /pages/tools/eif/notes?"))
            assertTrue(s, s.contains("text.text \"【演讲稿】\\n关于「$quoted」"))
            s = command("tap 查看详情")
            assertTrue(s, s.contains("text.text \"【演讲稿】\\n关于「$quoted」"))
            val chat = speechChats().single()
            command("tap " + num("trash.png"))
            assertNotNull(HostState.modal)
            command("modal cancel")
            // Cancelling keeps the chat in Store.
            assertNotNull(Store.chats[chat.id])
            command("tap " + num("trash.png"))
            s = command("modal ok")
            // Confirming removes the chat, returns to the past-results list and leaves it empty.
            assertNull(Store.chats[chat.id])
            assertTrue(s, s.contains("== page /pages/tools/eif/notes?"))
            assertFalse(s, s.contains("【演讲稿】"))
            assertTrue(s, s.contains("z-empty"))
        }
    }

    @Test
    fun pastResultsPageOnlyAfterFullPagesAndRefreshStartsOver() {
        withApp {
            speechForm()
            // twelve results of this kind, and one of another kind that is not listed
            for (i in 0..12) {
                val id = Store.nextId()
                Store.chats[id] = Chat(id, 1, if (i < 12) 1 else 2, "稿$i", System.currentTimeMillis()).apply {
                    // Each chat holds a question row (is_ai 0) followed by an answer row (is_ai
                    // 1).
                    messages += row("id" to Store.nextId(), "is_ai" to 0, "content" to "稿$i", "picture_url" to "", "add_time" to System.currentTimeMillis())
                    messages += row("id" to Store.nextId(), "is_ai" to 1, "content" to "答$i", "picture_url" to "", "add_time" to System.currentTimeMillis())
                }
            }
            var s = command("tap " + num("Vector.png"))
            // The first page shows ten entries. 答11 is listed; 答12, the type-2 chat, is not.
            assertEquals(10, Regex("\"查看详情\"").findAll(s).count())
            assertTrue(s, s.contains("text.text \"答11\""))
            assertFalse(s, s.contains("答12"))
            // num gives the number of the first 查看详情 element, and the element just before it is
            // scrolled as the list.
            val list = num("查看详情") - 1
            s = command("scroll $list")
            // The first scroll loads the remaining two. The second adds nothing, because the last
            // page was not full.
            assertEquals(12, Regex("\"查看详情\"").findAll(s).count())
            s = command("scroll $list")
            assertEquals(12, Regex("\"查看详情\"").findAll(s).count())
            s = command("tap " + num("refresh-cw.png"))
            // Refresh starts again from page one, so ten entries are shown.
            assertEquals(10, Regex("\"查看详情\"").findAll(s).count())
        }
    }

    /** A 16 kHz, 16-bit mono WAV of [ms] milliseconds of silence. */
    private fun wav(ms: Int): File {
        // Sample bytes are 16000 per second × 2 bytes × ms / 1000; for 1500 ms that gives 48000.
        val data = 16000 * 2 * ms / 1000
        // A 44-byte header plus the samples, in little-endian order as WAV requires.
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        // The RIFF size is 36 + data, the file length minus 8. The fmt chunk holds 16 bytes: PCM
        // format 1, one channel, 16000 Hz, byte rate 32000 (16000 × 2), block align 2, 16 bits per
        // sample. The data chunk header and its length follow.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        // The samples stay zero from allocate, which gives silence; deleteOnExit removes the file
        // when the JVM ends.
        return File.createTempFile("asr", ".wav").apply { deleteOnExit(); writeBytes(b.array()) }
    }

    @Test
    fun recognitionSendsTheRecordingAndRefusesEmptyFilesAndSilence() {
        withApp {
            fun recognize(file: File): String {
                // If the promise neither resolves nor rejects before the loop settles, this is
                // what the call returns.
                var r = "pending"
                VolcengineASR("app", "token").recognize(file.path).then(fun(text: String) { r = "text: $text" }).`catch`(fun(e: Any?) { r = "rejected: $e" })
                // The event loop is settled before r is read, so the then and catch callbacks have
                // had their turn.
                UTSEventLoop.settle()
                return r
            }
            // 1.5 s of audio goes out in 16 KB packets (48 KB of samples: four packets) and comes back as text
            assertEquals("text: 1.5 秒语音", recognize(wav(1500)))
            // A zero-byte file is rejected with one message, while wav(0), a 44-byte header with
            // no samples, gets a different one.
            assertEquals("rejected: 录音文件为空", recognize(File.createTempFile("asr", ".wav").apply { deleteOnExit() }))
            assertEquals("rejected: 未识别到内容或连接断开", recognize(wav(0)))
        }
    }
}
