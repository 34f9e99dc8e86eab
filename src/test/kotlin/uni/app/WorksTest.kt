/*
 * Covers the works preview opened from the profile tab: slide wrapping and paging, reloads after
 * the comments close and on return, delete, save with the download choice, the do-same button, the
 * image action sheet, feedback and cleanup after publishing. Works are created in Store for user 1
 * through CommunityTest's work helper, and myWork logs in and opens the newest one. The swiper
 * renders three slots, and slides reads each slot's image by the n query on its URL so a test can
 * tell which work sits where. Assertions read the rendered screen, HostState's modal, action sheet
 * and log, and the preview cache in cacheStore.
 */
package uni.app

import backend.Row
import backend.Store
import backend.int
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uni.app.CommunityTest.Companion.work

/** My works in /pages/discover/worksPreview/index (D2-D5, D9, D10, D14), opened from the profile tab. */
class WorksTest {
    /** Logs demo in and opens the profile tab's newest work. */
    private fun TextHostSession.myWork(): String {
        loggedIn()
        command("goto /pages/profile/index")
        // The first pr-flow-item is the newest work, so each test creates the work it wants opened
        // last.
        return command("tap " + num("view.pr-flow-item"))
    }

    /** The image of each of the three slides, in slot order. */
    private fun slides(s: String): List<String> =
        s.lines().filter { it.contains("image.img-post-swiper-container") }.map { it.substringAfter("?n=").substringBefore('"') }

    /**
     * Creates a type 3 work for user 1 whose image URL ends in ?n=<n>, the value slides reads
     * back; image(4) gives /files/placeholder.png?n=4.
     */
    private fun image(n: Int): Row = work(1, type = "3", text = "图$n").also { it["image_url"] = "/files/placeholder.png?n=$n" }

    @Test
    fun swipingWrapsAtBothEndsAndTheNextPageLoadsNearTheEnd() = withApp {
        // Seventeen works, 0 to 16, with 16 the newest and so the one that opens.
        for (n in 0..16) image(n)
        var s = myWork()
        // The first page holds 15 works, 16 down to 2: slot 0 shows 16, slot 1 the next one, 15,
        // and slot 2 the previous one, which wraps to 2, the last loaded.
        assertEquals(listOf("16", "15", "2"), slides(s))
        assertEquals(15, cacheStore.previewMyVideoCache.videoList.length.toInt())
        val swiper = num("swiper.video-swiper-container")
        // back from the first work wraps to the last one loaded, which is near the end: the next page comes
        s = command("swipe $swiper 2")
        // Slot 2 now shows work 2 between 3 and, wrapped, 16; arriving at the last loaded work
        // loads the next page, taking the cache from 15 to 17.
        assertEquals(listOf("16", "3", "2"), slides(s))
        assertEquals(17, cacheStore.previewMyVideoCache.videoList.length.toInt())
        s = command("swipe $swiper 0")
        // Moving on from 2 into slot 0 shows 1, a work from the new page, with 0 next in slot 1.
        assertEquals(listOf("1", "0", "2"), slides(s))
        s = command("swipe $swiper 1")
        // At work 0, the last one, the next slot wraps to 16.
        assertEquals(listOf("1", "0", "16"), slides(s))
        // on from the last work wraps to the first
        s = command("swipe $swiper 2")
        // The wrap lands on 16, now between 0 and 15.
        assertEquals(listOf("15", "0", "16"), slides(s))
    }

    @Test
    fun theShownWorkIsReloadedWhenItsCommentsCloseAndOnReturn() = withApp {
        val w = work(1, text = "我的视频")
        var s = myWork()
        // The comment icon shows a count of 0 before the Store row is changed.
        assertTrue(s, s.contains("message.png") && s.contains("text.type-item-text \"0\""))
        // The row is changed only in Store, so the 2 can appear on screen only if closing the
        // comments reloads the work.
        w["comment_count"] = 2
        command("tap " + num("message.png"))
        s = command("tap " + num("image.close-icon"))
        assertTrue(s, s.contains("text.type-item-text \"2\""))
        // With is_shequ 0, the page returned to after feedback drops the comment icon and offers
        // publishing, showing the return reloaded the work.
        w["is_shequ"] = 0
        command("tap " + num("more.png"))
        command("tap 反馈")
        s = command("back")
        assertFalse(s, s.contains("message.png"))
        assertTrue(s, s.contains("\"发布到社区\""))
    }

    @Test
    fun deleteAsksFirstAndCancelKeepsTheWork() = withApp {
        val old = work(1, text = "旧的")
        val w = work(1, text = "要删的")
        myWork()
        command("tap " + num("trash.png"))
        // The delete button first opens a confirmation modal; cancel closes it and leaves the work
        // in Store.
        assertEquals("删除视频二次确认提示", HostState.modal!!.content)
        command("modal cancel")
        assertTrue(Store.works.containsKey(w.int("id")))
        assertNull(HostState.modal)
        command("tap " + num("trash.png"))
        val s = command("modal ok")
        assertEquals(listOf("删除成功"), toasts(s))
        assertFalse(Store.works.containsKey(w.int("id")))
        // After the delete only the older work is left in the preview cache, and exactly one save
        // button is rendered.
        assertEquals(listOf(old.int("id")), cacheStore.previewMyVideoCache.videoList.map { it.id.toInt() })
        assertEquals(1, s.lines().count { it.contains("button.previewVideo-btn-text.save-btn") })
    }

    @Test
    fun saveOpensTheDownloadChoiceUntilAWatermarkFreeCopyIsBoughtThenSavesDirectly() = withApp {
        val w = image(1)
        myWork()
        var s = command("tap 保存")
        // The first save opens the download popup; the watermark-free choice costs 5 points (1000
        // to 995), sets is_download to 1 and saves to the album.
        assertTrue(s, s.contains("components-business-download-popup-index value=\"true\""))
        command("tap 无水印")
        assertEquals(995, Store.users[1]!!.integral)
        assertEquals(1, w.int("is_download"))
        assertTrue(HostState.log.last(), HostState.log.last().startsWith("saveImageToPhotosAlbum "))
        // The log is cleared so the check below sees only the second save, which skips the popup
        // and charges nothing.
        HostState.log.clear()
        s = command("tap 保存")
        assertFalse(s, s.contains("components-business-download-popup-index value=\"true\""))
        assertTrue(HostState.log.toString(), HostState.log.any { it.startsWith("saveImageToPhotosAlbum ") })
        assertEquals(995, Store.users[1]!!.integral)
    }

    @Test
    fun doSameOpensTheGeneratePageOfTheKindOrRefusesAMissingTemplate() = withApp {
        // A type 2 work with template 4 and a newer type 4 work with two images; the newer opens
        // first, and its button leads to the reference video page.
        work(1, type = "2", text = "跳舞").also { it["template_id"] = 4 }
        work(1, type = "4", text = "参考").also { it["image_list"] = "/files/a.png,/files/b.png" }
        myWork()
        command("tap " + num("refresh-cw.png"))
        assertEquals("/pages/community/generate/viduGenerate/index?type=generateVideo", page())
        command("back")
        // Slot 1 holds the older dance work, whose page URL carries its template_id.
        command("swipe " + num("swiper.video-swiper-container") + " 1")
        command("tap " + num("refresh-cw.png"))
        assertEquals("/pages/tools/seeLife?template_id=4", page())
        // The examples hint may or may not show on the dance page, so it is dismissed only when
        // present.
        if (screen().contains("== dialog /pages/dialogPage/examples-hint")) command("tap " + num("view.hint-header-cancel"))
        command("back")
        // With template 4 removed, the same tap only toasts and the preview page stays.
        Store.templates.removeIf { it.int("id") == 4 }
        assertEquals(listOf("模版丢失"), toasts(command("tap " + num("refresh-cw.png"))))
        assertTrue(page().startsWith("/pages/discover/worksPreview/index"))
    }

    @Test
    fun anImageOffersFourWaysToMakeSomethingFromIt() = withApp {
        image(7)
        val s = myWork()
        assertTrue(s, s.contains("generate-video.png"))
        command("tap " + num("generate-video.png"))
        // The sheet lists four items: cancel keeps the preview at the cached videoId, item 0 opens
        // the generate page on tab 0 and item 3 the reference image page, each showing the work's
        // image (n=7).
        assertEquals(listOf("图生视频", "图生视频(舞蹈)", "参考生视频", "参考生图"), HostState.actionSheet!!.items)
        command("sheet cancel")
        assertEquals("/pages/discover/worksPreview/index?id=" + cacheStore.previewMyVideoCache.videoId, page())
        command("tap " + num("generate-video.png"))
        command("sheet 0")
        assertEquals("/pages/community/generate/index?type=0&tabIdx=0", page())
        assertTrue(screen().contains("placeholder.png?n=7"))
        command("back")
        command("tap " + num("generate-video.png"))
        command("sheet 3")
        assertEquals("/pages/community/generate/viduGenerate/index?type=generateImage", page())
        assertTrue(screen().contains("placeholder.png?n=7"))
    }

    @Test
    fun feedbackOnAWorkNeedsASubjectAndContent() = withApp {
        val w = work(1)
        myWork()
        command("tap " + num("more.png"))
        var s = command("tap 反馈")
        // The report page is opened with an empty title, the work's id and type 1.
        assertEquals("/pages/report/report?title=&video_id=" + w["id"] + "&type=1", page())
        assertTrue(s, s.contains("text.l-input__label \"反馈标题\"") && !s.contains("report-tip"))
        // Submit checks the title, then the content, each empty field giving its own toast.
        assertEquals(listOf("请输入举报标题"), toasts(command("tap 提交")))
        command("input " + num("input.l-input__control") + " 画面")
        assertEquals(listOf("请输入举报内容"), toasts(command("tap 提交")))
        command("input " + num("textarea.l-textarea__control") + " 颜色太暗")
        assertEquals(listOf("提交成功"), toasts(command("tap 提交")))
        // After the wait following a successful submit, the page is back on the work's preview.
        command("wait 300")
        assertEquals("/pages/discover/worksPreview/index?id=" + w["id"], page())
        val r = Store.reports.single()
        // The stored report keeps the title as report_type, the content as text, the work's id and
        // type 1.
        assertEquals(listOf<Any?>("画面", "颜色太暗", w.int("id"), 1), listOf(r["report_type"], r["text"], r.int("video_id"), r.int("type")))
        assertFalse(screen().contains("common-more-box-index\n"))
    }

    @Test
    fun publishingAnImageDeletesItsDownloadedCopyWhenThePageCloses() = withApp {
        image(1)["is_shequ"] = 0
        myWork()
        val s = command("tap 发布到社区")
        // The publish page's image src is the downloaded copy, a path containing download_, which
        // must exist while the page is open and be gone after back.
        val copy = java.io.File(Regex("src=\"([^\"]*download_[^\"]*)\"").find(s)!!.groupValues[1])
        assertTrue(copy.path, copy.isFile)
        command("back")
        assertFalse(copy.path, copy.exists())
    }
}
