package uts.sdk.modules.xizheAppGrade

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// R1 canOpenURL and R2 toAppStoreReview on a real activity under Robolectric.
@RunWith(RobolectricTestRunner::class)
class AppStoreReviewTest {
    private lateinit var activity: Activity
    private val storeUrl = "market://details?id=com.example.app"

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.activity = activity
    }

    @After
    fun tearDown() {
        UTSAndroid.activity = null
    }

    @Test
    fun opensTheStorePageInANewTaskWhenAStoreAppResolvesIt() {
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.store"; name = "com.store.Details" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)), store)
        assertTrue(canOpenURL(storeUrl))
        assertTrue(toAppStoreReview(ToAppStoreParamsType(iosAppId = "", androidPkg = "com.example.app")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(storeUrl, started.dataString)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun refusesAndStartsNothingWhenNoAppHandlesTheUrl() {
        assertFalse(canOpenURL(storeUrl))
        assertFalse(canOpenURL(""))
        assertFalse(toAppStoreReview(ToAppStoreParamsType(iosAppId = "", androidPkg = "com.example.app")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
