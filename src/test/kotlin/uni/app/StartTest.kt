package uni.app

import backend.Store
import io.dcloud.uniapp.extapi.getStorageSync
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uts.sdk.modules.jgJpushU.JPushHost

/** The program's start: privacy dialog, initApp on consent, messages from the backend stand-in, double back-press exit. */
class StartTest {
    private val privacyDialog = "== dialog /pages/dialogPage/privacy"

    @Test
    fun firstStartShowsPrivacyDialogAndAgreeRunsInitApp() {
        val storage = tempStorage().also { it.writeText("{\"token\":\"t\"}") }
        withApp(storage) {
            val first = screen()
            assertTrue(first, first.contains(privacyDialog))
            assertTrue(first, first.contains("== page /pages/index/index"))
            // initApp and the user call wait for the consent (the call, refused, would drop the token)
            assertEquals("t", getStorageSync("token"))
            assertFalse(JPushHost.permissionRequested)
            assertEquals("", getStorageSync("rid"))
            val after = agreePrivacy()
            assertFalse(after, after.contains(privacyDialog))
            assertTrue(JPushHost.permissionRequested)
            assertEquals(JPushHost.registrationId, getStorageSync("rid"))
            assertEquals(Store.languages.size, languageState.langList.size)
        }
        // the consent is kept: the next start runs initApp at once
        withApp(storage) {
            assertFalse(screen(), screen().contains(privacyDialog))
            assertTrue(JPushHost.permissionRequested)
        }
    }

    @Test
    fun loginPageShowsTheBackendsMessagesAndKeysWithoutMessage() {
        withApp {
            agreePrivacy()
            @Suppress("UNCHECKED_CAST")
            val messages = Store.languages.first { it["value"] == "zh-Hans" }["messages"] as MutableMap<String, Any?>
            messages["login.电子邮箱"] = "邮箱（后端）"
            messages.remove("login.验证码")
            val s = command("goto /pages/profile/login")
            assertTrue(s, s.contains("== page /pages/profile/login"))
            assertTrue(s, s.contains("\"邮箱（后端）\""))
            assertTrue(s, s.contains("placeholder=\"邮箱地址\""))
            assertTrue(s, s.contains("\"login.验证码\""))
        }
    }

    @Test
    fun doubleBackPressOnTheLastPageExits() {
        withApp {
            agreePrivacy()
            var s = command("back")
            assertTrue(s, s.contains("== toast: 再按一次退出应用"))
            assertFalse(s, ended)
            // a second press more than 2 s later only warns again
            command("wait 2100")
            s = command("back")
            assertTrue(s, s.contains("== toast: 再按一次退出应用"))
            assertFalse(s, ended)
            s = command("back")
            assertTrue(ended)
        }
    }
}
