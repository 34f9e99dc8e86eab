/*
 * Checks the notice list, the feedback form and the version-update dialog through a text host
 * session. Notices are created with backend notify before login, and the page then reads them from
 * Store.notices. The version tests each start a fresh withApp, set Store.config, and read the
 * dialog that appears after agreePrivacy. HostState.log records the links the app opens.
 */
package uni.app

import backend.Store
import backend.int
import backend.notify
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Notices (N1, N2), feedback (N3) and the version-update dialog initApp opens (DL2). */
class NoticeTest {
    /**
     * Counts only lines that end right after the class view.record-item-o or -w, so longer class
     * names that begin the same way are not counted.
     */
    private fun rows(s: String, kind: String): Int = Regex("view.record-item-$kind\\n").findAll(s).count()

    @Test
    fun noticeListShowsUnreadDotsPagesFullPagesAndSwitchesTabs() = withApp {
        val work = Store.works.values.first()
        // 1 + i % 2 alternates types 2 and 1. Both land in the system tab, which shows all 12 of
        // them.
        for (i in 1..12) notify(1, 1 + i % 2, "系统$i", "内容$i")
        // Marking 系统12 read leaves 9 dots among the first 10 rows.
        Store.notices.first { it["notice_title"] == "系统12" }["is_read"] = 1
        notify(1, 5, "关注", "Lily 关注了你", Store.users[2])
        notify(1, 3, "点赞", "Lily 赞了你的作品", Store.users[2], work)
        // A notice for user 2 must never show in user 1's list.
        notify(2, 1, "别人的", "不是我的")
        loggedIn()
        var s = command("goto /pages/profile/notice/index")
        assertEquals(10, rows(s, "o"))
        assertEquals(9, Regex("ri-top-dian").findAll(s).count())
        assertTrue(s, Regex("text.ri-top-text \"系统12\"\\s+text.ri-ce \"内容12\"").containsMatchIn(s))
        s = command("scroll " + num("scroll-view.seeLife-body"))
        assertEquals(12, rows(s, "o"))
        // a page that was not full asks for no more
        s = command("scroll " + num("scroll-view.seeLife-body"))
        assertEquals(12, rows(s, "o"))
        assertFalse(s, s.contains("不是我的"))
        s = command("tap 互动信息")
        assertEquals(2, rows(s, "w"))
        // [^\[]+ keeps each match inside one element, since element lines start with a bracketed
        // number. The like shows its work's image and the follow shows a static image.
        assertTrue(s, Regex("\"Lily 赞了你的作品\"[^\\[]+image.ri-ri-img src=\"" + HTTP_REQUEST_URL + "/files/placeholder.png\"").containsMatchIn(s))
        assertTrue(s, Regex("\"Lily 关注了你\"[^\\[]+image.ri-ri-img src=\"/static/images/discover/9_16.png\"").containsMatchIn(s))
        s = command("refresh " + num("scroll-view.seeLife-body"))
        assertEquals(2, rows(s, "w"))
    }

    @Test
    fun openingANoticeMarksItReadAndOneWithAWorkOpensTheWork() = withApp {
        val work = Store.works.values.first()
        notify(1, 1, "系统", "欢迎")
        notify(1, 2, "作品生成完成", "海边", null, work)
        loggedIn()
        var s = command("goto /pages/profile/notice/index")
        assertEquals(2, Regex("ri-top-dian").findAll(s).count())
        // A plain notice stays on the list and loses its dot.
        s = command("tap 欢迎")
        assertEquals("/pages/profile/notice/index", page())
        assertEquals(1, Regex("ri-top-dian").findAll(s).count())
        assertEquals(1, Store.notices.first { it["notice_title"] == "系统" }.int("is_read"))
        command("tap 海边")
        assertEquals("/pages/discover/worksPreview/index?id=" + work["id"], page())
        assertEquals(1, Store.notices.first { it["notice_title"] == "作品生成完成" }.int("is_read"))
        s = command("back")
        // Back on the list, both notices are read, so no dot is left.
        assertEquals(0, Regex("ri-top-dian").findAll(s).count())
    }

    @Test
    fun feedbackRefusesEmptyTextThenSubmitsAndGoesBack() = withApp {
        loggedIn()
        // The notice page is opened first so that the feedback page returns to it.
        command("goto /pages/profile/notice/index")
        command("goto /pages/report/feedback/index")
        val submit = num("\"提交\"")
        assertEquals(listOf("请输入反馈内容"), toasts(command("tap $submit")))
        assertTrue(Store.reports.isEmpty())
        command("input " + num("textarea") + " 希望增加深色模式")
        // the success toast shows for a second, then the page goes back
        command("tap $submit")
        val report = Store.reports.single()
        assertEquals("反馈意见", report["report_type"])
        assertEquals("希望增加深色模式", report["text"])
        assertEquals(1, report.int("uid"))
        // After the toast, the page goes back to the notice page.
        assertEquals("/pages/profile/notice/index", page())
    }

    @Test
    fun aNewerVersionOpensTheUpdateDialogOptionalOrMandatory() {
        // the same version: no dialog
        withApp {
            val s = agreePrivacy()
            assertFalse(s, s.contains("version-update"))
        }
        withApp {
            // A version number above the app's opens the dialog with mandatory_update=0, and
            // cacheStore.appUpdate is true until the user cancels.
            Store.config["version_number"] = "200"
            Store.config["version_name"] = "2.0.0"
            var s = agreePrivacy()
            assertTrue(s, s.contains("== dialog /pages/dialogPage/version-update-example?mandatory_update=0&version_name=2.0.0"))
            assertTrue(s, s.contains("\"v2.0.0\"") || s.contains(" v2.0.0\""))
            assertTrue(cacheStore.appUpdate)
            s = command("tap " + num("cancel-button"))
            assertEquals(listOf("已取消更新"), toasts(s))
            assertFalse(s, s.contains("== dialog"))
            assertFalse(cacheStore.appUpdate)
        }
        withApp {
            Store.config["version_number"] = "200"
            // A mandatory update has no cancel button, and going back leaves the dialog open.
            Store.config["mandatory_update"] = "1"
            var s = agreePrivacy()
            assertFalse(s, s.contains("cancel-button"))
            s = command("back")
            assertTrue(s, s.contains("== dialog /pages/dialogPage/version-update-example"))
            assertEquals(listOf("正在跳转到应用商店..."), toasts(command("tap " + num("update-button"))))
            assertTrue(HostState.log.toString(), HostState.log.contains("canOpenURL market://"))
            assertTrue(HostState.log.toString(), HostState.log.contains("openSchema https://play.google.com/store/apps/details?id=com.synera.app"))
            // a test build (the test base URL) downloads the test APK instead
            val url = HTTP_REQUEST_URL
            // The base URL is switched to a test host and put back in the finally block, so later
            // commands use the usual one.
            System.setProperty("uniapp.baseUrl", "https://test.app.example")
            try {
                command("tap " + num("update-button"))
            } finally {
                System.setProperty("uniapp.baseUrl", url)
            }
            // The test host's APK link is the last thing opened, and the dialog stays up.
            assertEquals("openSchema https://test.app.example/apk/app-test.apk", HostState.log.last())
            assertTrue(screen(), screen().contains("== dialog /pages/dialogPage/version-update-example"))
        }
    }
}
