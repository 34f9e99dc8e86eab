/*
 * Drives the task center through a text host session and checks the list order, progress text,
 * button states, claiming and the go-to navigation against the in-memory Store. Each test runs
 * inside withApp with user 1 logged in. openTasks reaches the page from the home screen, and
 * button finds a task's action button in the rendered screen text so its tap number, state class
 * and label can be read. The tests look a button up again after every command instead of keeping
 * an old number. The rate test captures System.err to read the message printed when the host has
 * no activity.
 */
package uni.app

import backend.Store
import backend.int
import io.dcloud.uniapp.texthost.TextHostSession
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The task center /pages/index/task/index: list (H9), claim (H10), go do (H11), the rate task on the plain JVM (H12). */
class TaskCenterTest {
    /** The task's button on the screen: number, state class and label. */
    private fun TextHostSession.button(title: String): Triple<Int, String, String> {
        val lines = screen().lines()
        // The first line carrying the task's title anchors the search, and the assertion prints
        // the whole screen if the title is absent.
        val at = lines.indexOfFirst { it.contains("text.task-title \"$title\"") }
        assertTrue(screen(), at >= 0)
        // The action button is taken as the first task-action-btn line at or after the title line.
        val i = (at until lines.size).first { lines[it].contains("view.task-action-btn.") }
        // Group 1 is the bracketed tap number and group 2 the class suffix, so "[42]
        // view.task-action-btn.available" gives 42 and available; the label is the first quoted
        // text on the next line.
        val m = Regex("\\[(\\d+)] view\\.task-action-btn\\.(\\S+)").find(lines[i])!!
        return Triple(m.groupValues[1].toInt(), m.groupValues[2], Regex("\"(.*)\"").find(lines[i + 1])!!.groupValues[1])
    }

    /**
     * Goes home first so the gif button is on screen, then taps it and returns the task center's
     * rendering.
     */
    private fun TextHostSession.openTasks(): String {
        command("goto /pages/index/index")
        return command("tap " + num("btn.gif"))
    }

    @Test
    fun listShowsDailyAndOneTimeTasksWithProgressAndButtonStates() {
        withApp {
            loggedIn()
            // two chat questions count toward the daily three
            repeat(2) { i ->
                command("input " + num("input.input") + " 问题$i")
                // Each question is typed into the chat input and sent; the two sends are what
                // yield the (2/3) progress checked below.
                command("tap " + num("text.send-text"))
            }
            val s = openTasks()
            // The index comparisons check order: the daily header, then the sign-in task, then the
            // one-time header, then the rate task.
            assertTrue(s, s.indexOf("\"每日奖励\"") < s.indexOf("\"每日签到\"") && s.indexOf("\"每日签到\"") < s.indexOf("\"单次奖励\""))
            assertTrue(s, s.indexOf("\"单次奖励\"") < s.indexOf("\"给应用评分\""))
            assertTrue(s, s.contains("text.task-progress \"(2/3)\""))
            assertTrue(s, s.contains("text.points-text \"+50\""))
            // the sign-in counts once logged in: its reward waits; undone tasks lead to their place
            assertEquals("available" to "领取", button("每日签到").let { it.second to it.third })
            assertEquals("disabled" to "前往", button("与AI聊天").let { it.second to it.third })
            assertEquals("disabled" to "前往", button("给应用评分").let { it.second to it.third })
        }
    }

    @Test
    fun claimAddsThePointsOnceAndAClaimedTaskDoesNothing() {
        withApp {
            loggedIn()
            openTasks()
            val demo = Store.users[1]!!
            // User 1 starts at 1000 points, as TaskRatingTest also asserts, so 1002 means the
            // sign-in claim added 2.
            var s = command("tap " + button("每日签到").first)
            assertEquals(1002, demo.integral)
            assertEquals("claimed" to "已领取", button("每日签到").let { it.second to it.third })
            // The point log size is noted so the second tap can be shown to add no entry.
            val log = Store.pointLog.size
            s = command("tap " + button("每日签到").first)
            assertEquals(1002, demo.integral)
            assertEquals(log, Store.pointLog.size)
            // is_receive stays 1 and the log is unchanged, so the repeated tap was not a second
            // claim.
            assertEquals(1, Store.taskState["1:11"]!!.int("is_receive"))
            // leaving the page refreshes the points shown in the header
            s = command("back")
            // The header shows 1002 only after back, which shows the points are reloaded on
            // return.
            assertTrue(s, s.contains("text.mdi_crown_text \"1002\""))
        }
    }

    @Test
    fun goOpensThePlaceWhereEachKindOfTaskIsDone() {
        withApp {
            loggedIn()
            // Each pair maps a task title to a fragment expected on screen after tapping its
            // button; the chat task expects a stack holding only the index page, the trailing
            // newline ruling out any page above it.
            for ((title, page) in listOf(
                "点赞社区作品" to "== page /pages/community/index",
                "完善个人资料" to "== page /pages/profile/index",
                "与AI聊天" to "== stack: /pages/index/index\n",
                "文生图片" to "== page /pages/community/generate/index?type=2",
                "首尾帧" to "== page /pages/community/generate/index?type=0&tabIdx=1",
                "AI舞蹈" to "== page /pages/tools/seeLife",
                "参考生视频" to "== page /pages/community/generate/viduGenerate/index?type=generateVideo")) {
                // The task center is reopened on each pass because the previous tap left it.
                openTasks()
                val s = command("tap " + button(title).first)
                assertTrue(title + "\n" + s, s.contains(page))
            }
        }
    }

    @Test
    fun rateTaskSaysPlainlyThatThisHostHasNoStoreAndReportsNothing() {
        withApp {
            loggedIn()
            openTasks()
            val err = ByteArrayOutputStream()
            val old = System.err
            // System.err is swapped for a UTF-8 buffer only around the tap and restored in
            // finally, so a throwing tap still leaves later output going to the real stream.
            System.setErr(PrintStream(err, true, "UTF-8"))
            val s = try {
                command("tap " + button("给应用评分").first)
            } finally {
                System.setErr(old)
            }
            val said = err.toString("UTF-8")
            // This plain JVM run sets no Android activity, so the tap can only print this message.
            assertTrue(said, said.contains("No Android activity on this host: nothing can be started from here, so there is no app store to open"))
            assertTrue(s, s.contains("== page /pages/index/task/index"))
            // now_num for key 1:4 stays 0, so nothing was reported and the button stays disabled
            // with its go label.
            assertEquals(0, Store.taskState["1:4"]!!.int("now_num"))
            assertEquals("disabled" to "前往", button("给应用评分").let { it.second to it.third })
        }
    }
}
