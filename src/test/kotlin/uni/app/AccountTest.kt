/*
 * Drives the app through a text session with commands such as goto, tap, input, choose, wait and
 * modal, then checks the printed screen, the page path, the toasts and the backend Store. Most
 * tests start from the privacy dialog of a fresh storage file, agree to it, and log in with an
 * emailed code. The language test starts the app twice on one storage file to check what carries
 * over. Elements are picked by their screen number, which num finds from a part of their line.
 */
package uni.app

import backend.Store
import backend.int
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uts.sdk.modules.jgJpushU.JPushHost
import java.io.File

/** Privacy dialog, login, registration and password pages, logout, profile, language, and the profile tab page. */
class AccountTest {
    /**
     * Agrees first so the dialog no longer covers the login page; the returned screen is the one
     * printed after the goto.
     */
    private fun TextHostSession.loginPage(): String {
        agreePrivacy()
        return command("goto /pages/profile/login")
    }

    /**
     * A temporary .png file for the image chooser, deleted when the JVM exits; it holds only the
     * text "png".
     */
    private fun avatarFile(): File = File.createTempFile("avatar", ".png").also { it.writeText("png"); it.deleteOnExit() }

    @Test
    fun privacyDialogBlocksBackAndMaskAndItsLinksOpenTermsAndPrivacy() = withApp {
        // The dialog header stays on the screen after back and after a tap on the mask, so neither
        // of them closes the dialog.
        val dialog = "== dialog /pages/dialogPage/privacy"
        assertTrue(command("back").contains(dialog))
        assertTrue(command("tap " + num("view.privacy-mask")).contains(dialog))
        var s = command("tap 服务条款")
        assertEquals("/pages/profile/termsOfService/index", page())
        // The section markers show that the terms page rendered its body, not only that the route
        // changed.
        assertTrue(s, s.contains("\"生效日期\"") && s.contains("\"第6条第6款\""))
        assertTrue(command("back").contains(dialog))
        s = command("tap " + num("text.privacy-link \"《隐私政策》\""))
        assertEquals("/pages/profile/privacy/index", page())
        assertTrue(s, s.contains("\"第4条第4款第6项\""))
        command("back")
        // Agreeing closes the dialog, so the next goto shows the guidelines page itself.
        command("tap " + num("button.action-button-confirm"))
        s = command("goto /pages/profile/CommunityGuidelines/index")
        assertTrue(s, s.contains("\"第4条第5款\""))
    }

    @Test
    fun disagreeLogsOutToTheLandingPageWhoseButtonOpensLogin() = withApp {
        // Refusing skips the push permission request and leaves no token in storage.
        val s = command("tap 不同意")
        assertEquals("/pages/profile/loginPage/index", page())
        assertFalse(s, s.contains("== dialog"))
        assertFalse(JPushHost.permissionRequested)
        assertEquals("", getStorageSync("token"))
        // The landing page shows three slide images, swiper1 to swiper3.
        for (i in 1..3) assertTrue(s, s.contains("src=\"/static/images/login/swiper$i.png\""))
        command("tap 登录")
        assertEquals("/pages/profile/login", page())
    }

    @Test
    fun theProfileTabLoggedOutLeavesOneLoginPageAndNoPageBehindToCallAgain() = withApp {
        agreePrivacy()
        // The newline right after the login path means the stack holds that one page and nothing
        // else.
        assertTrue(command("goto /pages/profile/index").contains("== stack: /pages/profile/login\n"))
    }

    @Test
    fun emailCodeLoginStoresTheTokenLoadsTheUserAndSwitchesHome() = withApp {
        agreePrivacy()
        val s = login("demo@example.com")
        assertEquals("/pages/index/index", page())
        assertTrue(s, s.contains("== toast: 登录成功"))
        val token = getStorageSync("token") as String
        // The stored token maps to user id 1, the seed demo account, and the used code is removed
        // from the code table.
        assertEquals(1, Store.tokens[token])
        assertNull(Store.codes["login:demo@example.com"])
        assertEquals("demo", userStore.userInfo.getString("nickname"))
        // a new address gets a new account
        login("new@example.com")
        assertEquals("new", Store.users[Store.tokens[getStorageSync("token")]]!!.nickname)
    }

    @Test
    fun getCodeRefusesEmptyOrBadEmailAndIgnoresTapsDuringTheCountdown() = withApp {
        loginPage()
        assertEquals(listOf("请输入邮箱"), toasts(command("tap 获取验证码")))
        command("input " + num("邮箱地址") + " demo@example")
        // demo@example has no dot and top-level part, so it fails the email check and no code is
        // stored.
        assertEquals(listOf("邮箱错误"), toasts(command("tap 获取验证码")))
        assertTrue(Store.codes.isEmpty())
        command("input " + num("邮箱地址") + " demo@example.com")
        val s = command("tap 获取验证码")
        assertTrue(s, s.contains("\"60s后重试\""))
        assertEquals(listOf("发送成功"), toasts(s))
        // With the code table emptied, a tap on the countdown text must not send a new code.
        Store.codes.clear()
        command("tap 后重试")
        assertTrue(Store.codes.isEmpty())
    }

    @Test
    fun emailLoginRefusesWithoutAgreementEmailOrCodeAndOnAWrongCode() = withApp {
        loginPage()
        // The button's number is read once and reused below; the test relies on it keeping that
        // number while the page stays.
        val button = num("button.l-btn")
        // The checks come in a fixed order: agreement, email present, email format, code present,
        // then the code itself.
        assertEquals(listOf("请先同意用户协议与隐私政策"), toasts(command("tap $button")))
        command("tap " + num("checkbox.checkbox"))
        assertEquals(listOf("请输入邮箱"), toasts(command("tap $button")))
        command("input " + num("邮箱地址") + " demo")
        assertEquals(listOf("邮箱错误"), toasts(command("tap $button")))
        command("input " + num("邮箱地址") + " demo@example.com")
        assertEquals(listOf("请输入验证码"), toasts(command("tap $button")))
        command("tap 获取验证码")
        command("input " + num("请输入验证码") + " 000000x")
        val s = command("tap $button")
        assertEquals(listOf("验证码错误"), toasts(s))
        assertEquals("/pages/profile/login", page())
        // Right after the failure the button still reads 登录中.
        assertTrue(s, s.contains("\"登录中\""))
        // the button comes back 1.5 s after the failure
        assertTrue(command("wait 1600").contains("[$button] button.l-btn \"登录\""))
        assertEquals("", getStorageSync("token"))
    }

    @Test
    fun passwordLoginSendsTheMd5AndRefusesEmptyFieldsOrAWrongPassword() = withApp {
        loginPage()
        command("tap 用户密码登录")
        command("tap " + num("checkbox.checkbox"))
        val button = num("button.l-btn")
        assertEquals(listOf("请输入用户名"), toasts(command("tap $button")))
        command("input " + num("placeholder=\"用户名\"") + " lily@example.com")
        assertEquals(listOf("请输入密码"), toasts(command("tap $button")))
        command("input " + num("请输入密码") + " 654321")
        // A wrong password gives the error toast; waiting 1.6 s lets the button come back before
        // the second try.
        assertEquals(listOf("账号或密码错误"), toasts(command("tap $button")))
        command("wait 1600")
        command("input " + num("请输入密码") + " 123456")
        command("tap $button")
        assertEquals("/pages/index/index", page())
        assertEquals(2, Store.tokens[getStorageSync("token")])
    }

    @Test
    fun loginFormTogglesKeepBothFormsAndTheLinksOpenTermsAndPrivacy() = withApp {
        loginPage()
        command("input " + num("邮箱地址") + " demo@example.com")
        command("tap 用户密码登录")
        command("input " + num("placeholder=\"用户名\"") + " lily")
        // Tapping the eye icon switches it to eye-active.
        assertTrue(command("tap " + num("eve.png")).contains("eye-active.png"))
        var s = command("tap 邮箱验证码登录")
        // Each form keeps its own field values: the email form shows the email again, without the
        // username typed in the other form.
        assertTrue(s, s.contains("value=\"demo@example.com\"") && !s.contains("value=\"lily\""))
        s = command("tap 用户密码登录")
        assertTrue(s, s.contains("value=\"lily\""))
        // The agreement box toggles on and off with each tap.
        assertTrue(command("tap " + num("checkbox.checkbox")).contains("checkbox.checkbox checked"))
        assertFalse(command("tap " + num("checkbox.checkbox")).contains("checkbox.checkbox checked"))
        command("tap 用户协议")
        assertEquals("/pages/profile/termsOfService/index", page())
        command("back")
        command("tap 隐私政策")
        assertEquals("/pages/profile/privacy/index", page())
    }

    @Test
    fun registrationResetAndChangePasswordPagesOpenUploadAndGoBack() = withApp {
        loggedIn()
        command("goto /pages/profile/registration")
        // Tapping the avatar opens the chooser; choose answers it with the temp file, which is
        // then shown and uploaded.
        command("tap " + num("view.set-avatar"))
        val file = avatarFile()
        var s = command("choose " + file.path)
        assertTrue(s, s.contains("image.info-img src=\"" + file.path + "\""))
        assertTrue(Store.files.keys.any { it.endsWith(file.name) })
        s = command("tap " + num("eve.png"))
        // One tap on the eye icon turns two icons to eye-active on this page, and three on
        // setPassword below.
        assertEquals(2, Regex("eye-active.png").findAll(s).count())
        // 注册 has no handler in the code
        assertTrue(command("tap 注册").contains("! no element with text \"注册\""))
        command("tap 取消")
        // Cancel returns to the home page, the page where login ended.
        assertEquals("/pages/index/index", page())
        command("goto /pages/profile/resetPassword")
        assertTrue(command("tap 重置密码").contains("! no element"))
        command("tap 取消")
        assertEquals("/pages/index/index", page())
        command("goto /pages/profile/setPassword")
        s = command("tap " + num("eve.png"))
        assertEquals(3, Regex("eye-active.png").findAll(s).count())
        command("tap " + num("left.png"))
        assertEquals("/pages/index/index", page())
    }

    @Test
    fun registrationPageIsTitledRegister() = withApp {
        agreePrivacy()
        val s = command("goto /pages/profile/registration")
        assertTrue(s, s.contains("text.text_poppins.info-top-text \"注册\""))
    }

    @Test
    fun aboutMeShowsLanguageAndVersionOpensItsRowsAndLogsOut() = withApp {
        loggedIn()
        var s = command("goto /pages/profile/info/index")
        // The language and version rows show the start values: simplified Chinese and v1.1.0.
        assertTrue(s, s.contains("\"简体中文\"") && s.contains("\"v1.1.0\""))
        s = command("tap 账户信息")
        assertEquals("/pages/profile/info/userInfo", page())
        assertTrue(s, s.contains("\"demo\"") && s.contains("\"UID\"") && s.contains("\"1\""))
        command("tap " + num("edit.png"))
        assertEquals("/pages/profile/info/setInfo", page())
        // Two backs leave setInfo and userInfo and return to the about page for the row loop.
        command("back"); command("back")
        // Each row opens its route under /pages/profile, and back returns to the about page for
        // the next row.
        for ((row, route) in listOf("用户服务条款" to "termsOfService/index", "社区准则" to "CommunityGuidelines/index", "语言" to "lang")) {
            command("tap $row")
            assertEquals("/pages/profile/$route", page())
            command("back")
        }
        command("tap 退出登录")
        assertEquals("/pages/profile/loginPage/index", page())
        assertEquals("", getStorageSync("token"))
        // Logout clears the stored token and empties the user store.
        assertNull(userStore.userInfo.get("nickname"))
    }

    @Test
    fun deleteAccountAsksFirstAndItsCancelKeepsTheAccount() = withApp {
        loggedIn()
        command("goto /pages/profile/info/userInfo")
        var s = command("tap 账户删除")
        assertTrue(s, s.contains("== modal \"注销后无法恢复，请谨慎操作\""))
        // Cancelling the modal keeps user 1 and the page; confirming deletes the user, logs out
        // and clears the token.
        command("modal cancel")
        assertNotNull(Store.users[1])
        assertEquals("/pages/profile/info/userInfo", page())
        command("tap 账户删除")
        command("modal ok")
        assertNull(Store.users[1])
        assertEquals("/pages/profile/loginPage/index", page())
        assertEquals("", getStorageSync("token"))
    }

    @Test
    fun editProfileSavesNicknameIntroAndTheUploadedAvatar() = withApp {
        loggedIn()
        command("goto /pages/profile/info/userInfo")
        var s = command("tap " + num("edit.png"))
        assertTrue(s, s.contains("input.z-input.set-input value=\"demo\""))
        command("input " + num("input.z-input") + " Neo")
        command("input " + num("textarea.z-input") + " hello")
        command("tap " + num("view.set-avatar"))
        val file = avatarFile()
        s = command("choose " + file.path)
        assertTrue(s, s.contains("src=\"" + file.path + "\""))
        s = command("tap 确认更新")
        assertEquals("/pages/profile/info/userInfo", page())
        val user = Store.users[1]!!
        assertEquals("Neo", user.nickname)
        assertEquals("hello", user.intro)
        // The saved avatar is the backend's /files/ address of the uploaded file, matched by the
        // temp file's name.
        assertTrue(user.avatar, user.avatar.endsWith("/files/" + Store.files.keys.single { it.endsWith(file.name) }))
        // After saving, the user page shows the new values.
        assertTrue(s, s.contains("\"Neo\"") && s.contains("\"hello\"") && s.contains("src=\"" + user.avatar + "\""))
    }

    @Test
    fun profileTabListsWorksAndCollectionsAndItsPanelOpensItsTargets() = withApp {
        agreePrivacy()
        login("lily@example.com")
        // The highest work id of user 2; the first flow item opens it, so the list starts with
        // that work.
        val first = Store.works.values.filter { it.int("uid") == 2 }.maxOf { it.int("id") as Int }
        Store.collections.add(2 to first)
        var s = command("goto /pages/profile/index?activeIndex=0")
        assertTrue(s, s.contains("\"Lily\"") && s.contains("\"500\""))
        assertEquals(4, Regex("view.pr-flow-item").findAll(s).count())
        command("tap " + num("view.pr-flow-item"))
        assertEquals("/pages/discover/worksPreview/index?id=$first", page())
        // Coming back keeps the four works listed.
        assertEquals(4, Regex("view.pr-flow-item").findAll(command("back")).count())
        s = command("tap 我的收藏")
        assertEquals(1, Regex("view.collect-item.pr-collect-item").findAll(s).count())
        command("tap " + num("view.collect-item"))
        assertEquals("/pages/discover/previewVideo/index", page())
        // Opening a collected item sets the preview cache's type to collection before the preview
        // page opens.
        assertEquals("collection", cacheStore.previewVideoCache.type)
        command("back")
        // The fans list opens with type 2 and the following list with type 1.
        for ((list, type) in listOf("粉丝" to 2, "关注中" to 1)) {
            command("tap $list")
            assertEquals("/pages/profile/friends/list/index?type=$type", page())
            command("back")
        }
        command("tap AI积分转移")
        assertEquals("/pages/member/index", page())
        command("back")
        // SYNERA PRO opens an external scheme, which shows up only as a log line.
        assertTrue(command("tap SYNERA PRO").contains("== log: openSchema https://vendor.example/synera-pro/"))
        // AI积分充值 shows the 暂未开放 toast.
        assertEquals(listOf("暂未开放"), toasts(command("tap AI积分充值")))
    }

    @Test
    fun pickingALanguageReloadsTextsAndTabBarAndIsKeptForTheNextStart() {
        // Both sessions share one storage file, which carries the chosen language into the second
        // start.
        val storage = tempStorage()
        withApp(storage) {
            loggedIn()
            command("goto /pages/profile/info/index")
            var s = command("tap 语言")
            assertTrue(s, s.contains("\"简体中文\"") && s.contains("\"English\""))
            s = command("tap English")
            assertEquals("/pages/profile/info/index", page())
            assertTrue(s, s.contains("\"About me\"") && s.contains("\"Language\"") && s.contains("text.info-box-item-text2 \"English\""))
            // The choice is stored under LANGUAGE_STORAGE_KEY as en, and the tab bar gets English
            // labels.
            assertEquals("en", getStorageSync(LANGUAGE_STORAGE_KEY))
            assertEquals(listOf("Home", "Community", "Discover", "Me"), i18n.global.getTabBar("en").toList())
        }
        withApp(storage) {
            // On the second start the login page already shows its English label and placeholder.
            val s = command("goto /pages/profile/login")
            assertTrue(s, s.contains("\"Email\"") && s.contains("placeholder=\"Email address\""))
        }
    }
}
