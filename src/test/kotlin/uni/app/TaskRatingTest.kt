/*
 * Runs the rate task against a Robolectric activity so the store link can be resolved and started.
 * setUp builds an activity and hands it to UTSAndroid, and tearDown clears it again. rateTask logs
 * in, opens the task center and passes the block two closures: one taps the rate task's action
 * button and one reads the label line under it, both finding the button afresh on each call.
 * Whether any app answers the market URL depends on the ResolveInfo a test registers with the
 * shadow package manager, or leaves out.
 */
package uni.app

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import backend.Store
import backend.int
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H12: the task page's rate task on a real activity (UTSAndroid's current one) under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class TaskRatingTest {
    private lateinit var activity: Activity
    /**
     * The URL the rate task is expected to open, built from the app's package name.
     */
    private val storeUrl = "market://details?id=$syneraAndroidPackageName"

    @Before
    fun setUp() {
        // setup() drives the activity through creation, start and resume before it is handed to
        // UTSAndroid.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.activity = activity
    }

    @After
    fun tearDown() {
        // Clearing it keeps later tests in the same JVM from reaching this activity.
        UTSAndroid.activity = null
    }

    private fun rateTask(block: (tap: () -> String, state: () -> String) -> Unit) {
        withApp {
            loggedIn()
            // The gif button on the home page opens the task center.
            command("tap " + num("btn.gif"))
            fun button(): Pair<Int, String> {
                val lines = screen().lines()
                // Searches from the rate task's title to the first task-action-btn line; the
                // trimmed line after it holds the label, such as text.task-btn-text with its
                // quoted text.
                val at = (lines.indexOfFirst { it.contains("\"给应用评分\"") } until lines.size).first { lines[it].contains("task-action-btn") }
                return Regex("\\[(\\d+)]").find(lines[at])!!.groupValues[1].toInt() to lines[at + 1].trim()
            }
            block({ command("tap " + button().first) }, { button().second })
        }
    }

    @Test
    fun storeOpensInANewTaskAndThePageReportsTheTask() {
        // A store entry whose only role is to make the package manager resolve the VIEW intent for
        // storeUrl.
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.store"; name = "com.store.Details" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)), store)
        rateTask { tap, state ->
            assertEquals("text.task-btn-text \"前往\"", state())
            tap()
            // nextStartedActivity yields the intent the activity started; it must carry the URL,
            // ACTION_VIEW and FLAG_ACTIVITY_NEW_TASK, which is masked out of the other flags.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(storeUrl, started.dataString)
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
            // reported: the reloaded list offers the reward
            assertEquals(1, Store.taskState["1:4"]!!.int("now_num"))
            assertEquals("text.task-btn-text \"领取\"", state())
            tap()
            // Claiming the rate task takes user 1 from 1000 to 1050 points.
            assertEquals(1050, Store.users[1]!!.integral)
            assertEquals("text.task-btn-text \"已领取\"", state())
        }
    }

    @Test
    fun withoutAStoreAppNothingStartsAndNothingIsReported() {
        rateTask { tap, state ->
            tap()
            // With no resolver registered nothing answers the URL, so no activity starts, now_num
            // stays 0 and the points stay at 1000.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(0, Store.taskState["1:4"]!!.int("now_num"))
            assertEquals("text.task-btn-text \"前往\"", state())
            assertTrue(Store.users[1]!!.integral == 1000)
        }
    }
}
