package uni.app

import backend.Store
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uts.sdk.modules.jgJpushU.JPushHost

/** Push: init from initApp (J1), the registration id sent to the backend (J2), a notification tap (J3), arrived notifications and the badge (J4, J5). */
class PushTest {
    /** Delivers an arrived notification whose extras are [extras] (null: none), a little after the last event. */
    private fun TextHostSession.arrived(extras: String?): String {
        command("wait 60")
        val data = if (extras == null) "{}" else "{\"notificationExtras\":" + io.dcloud.uts.JSON.stringify(extras) + "}"
        return command("push onNotifyMessageArrived $data")
    }

    private fun badge(): Int? = (getStorageSync("badgeNumber") as? Number)?.toInt()

    @Test
    fun pushStartsWithInitAppAndSendsTheRegistrationIdAgainAfterLogin() {
        val storage = tempStorage()
        withApp(storage) {
            // before the consent nothing is registered
            assertTrue(command("push onClickMessage {}").contains("! no push callback is registered"))
            agreePrivacy()
            assertNotNull(JPushHost.callback)
            assertTrue(JPushHost.permissionRequested)
            assertFalse(JPushHost.debug)
            assertEquals(JPushHost.registrationId, getStorageSync("rid"))
            // the device registered before anyone logged in; the login sends the id for the user
            assertNull(Store.users[1]!!.rid)
            login()
            assertEquals(JPushHost.registrationId, Store.users[1]!!.rid)
        }
        // the next start registers again (the backend stand-in, started anew, asks for a new login)
        withApp(storage) {
            assertNotNull(JPushHost.callback)
            login()
            val s = command("push onClickMessage {\"msgId\":\"1\"}")
            assertTrue(s, s.lines().first().contains(" > /pages/profile/notice/index"))
        }
    }

    @Test
    fun aTappedNotificationOpensTheNoticesAndOtherEventsOnlyLog() = withApp {
        loggedIn()
        var s = command("push onCustomMessage {\"message\":\"hi\"}")
        assertEquals("/pages/index/index", page())
        s = command("push onClickMessage {}")
        assertEquals("/pages/profile/notice/index", page())
        assertTrue(s, s.contains("text.title \"通知\""))
    }

    @Test
    fun arrivedNotificationsAddToTheBadgeWhichTheNextShowClears() {
        val storage = tempStorage()
        withApp(storage) {
            agreePrivacy()
            assertEquals(0, badge())
            arrived(null)
            assertEquals(1, badge())
            arrived("{\"badge_add_num\":3}")
            assertEquals(4, badge())
            arrived("{\"badge_add_num\":\"2\"}")
            assertEquals(6, badge())
            // zero, negative or unreadable counts leave it
            arrived("{\"badge_add_num\":0}")
            arrived("{\"badge_add_num\":-2}")
            arrived("{\"badge_add_num\":\"x\"}")
            assertEquals(6, badge())
            // a payload that can't be read still counts one
            arrived("{bad")
            assertEquals(7, badge())
            command("wait 60")
            command("push onNotifyMessageArrived not-json")
            assertEquals(8, badge())
            assertEquals("8", JPushHost.badge)
        }
        // the count is kept, and cleared 500 ms after the app shows
        withApp(storage) {
            assertEquals(0, badge())
            assertEquals(0, jPush.badgeNumber.toInt())
            assertEquals("0", JPushHost.badge)
        }
    }
}
