/*
 * Tests the community preview page through a text host session. Each test creates works with
 * CommunityTest's work helper and opens the first card of the community tab. comment() writes
 * comment rows straight into Store.comments. nth and lastAvatar turn the bracketed element numbers
 * on the screen into tap targets. Assertions cover both the rendered lines and Store sets such as
 * likes, collections, follows, comments and reports. Changes made directly in Store, such as a
 * deleted work or lowered points, show on the page only after a reload.
 */
package uni.app

import backend.Row
import backend.Store
import backend.int
import backend.row
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uni.app.CommunityTest.Companion.community
import uni.app.CommunityTest.Companion.work

/** The preview page /pages/discover/previewVideo/index: comments (D15-D17), report (D18), like, collect, follow (D21-D23),
 * paging and do-same (D24), download (D6), share (D7) and the work details popup (D11-D13). */
class PreviewTest {
    /** Logs demo in and opens the preview from the community tab on its first card (the newest work). */
    private fun TextHostSession.preview(): String {
        community()
        return command("tap " + num("view.video-item-content"))
    }

    /**
     * add_time is in seconds: Store.now() minus ago. receive_uid is the work's author, and pid 0
     * makes a root comment.
     */
    private fun comment(w: Row, from: Int, text: String, ago: Long = 0, pid: Int = 0): Row =
        row("id" to Store.nextId(), "video_id" to w.int("id"), "send_uid" to from, "receive_uid" to w.int("uid"), "content" to text,
            "pid" to pid, "add_time" to Store.now() - ago).also { Store.comments += it }

    /**
     * Counts screen lines that contain part, one per element.
     */
    private fun count(s: String, part: String): Int = s.lines().count { it.contains(part) }

    @Test
    fun commentsLoadTenAtATimeWithRelativeTimesAndRepliesOpenAndCloseAndAnAvatarOpensTheProfile() = withApp {
        val w = work(2, text = "有评论的作品")
        val root = comment(w, 2, "最早的评论", ago = 40L * 86400)
        comment(w, 1, "第一条回复", pid = root.int("id"))
        comment(w, 2, "第二条回复", pid = root.int("id"))
        for (i in 1..10) comment(w, 1, "评论$i", ago = 125)
        comment(w, 1, "两小时前", ago = 7200)
        comment(w, 1, "三天前", ago = 3 * 86400)
        preview()
        var s = command("tap " + num("message.png"))
        assertEquals(10, count(s, "view.comment-item"))
        // Ages of 125 s, 7200 s and 3 days show as 2分钟前, 2小时前 and 3天前.
        assertTrue(s, s.contains("text.comment-time \"3天前\"") && s.contains("text.comment-time \"2小时前\""))
        assertTrue(s, s.contains("text.comment-time \"2分钟前\""))
        s = command("scroll " + num("scroll-view.comment-list"))
        // Scrolling loads the other 3 of the 13 root comments; the replies are not counted as
        // roots.
        assertEquals(13, count(s, "view.comment-item"))
        // The 40-day-old comment shows month-day, computed here from seconds times 1000 in the
        // default calendar.
        val date = java.util.Calendar.getInstance().apply { timeInMillis = (Store.now() - 40L * 86400) * 1000 }
        assertTrue(s, s.contains("text.comment-time \"" + (date.get(java.util.Calendar.MONTH) + 1) + "-" + date.get(java.util.Calendar.DAY_OF_MONTH) + "\""))
        s = command("tap 2 条回复")
        assertTrue(s, s.contains("text.child-comment-content \"第一条回复\"") && s.contains("text.child-comment-content \"第二条回复\""))
        s = command("tap 收起")
        assertFalse(s, s.contains("第一条回复"))
        // Reopening the replies shows them again.
        assertTrue(command("tap 2 条回复").contains("第二条回复"))
        command("tap " + lastAvatar())
        assertEquals("/pages/profile/friends/info/index?uid=2", page())
    }

    /** The avatar of the last root comment on the screen (the oldest one, Lily's). */
    private fun TextHostSession.lastAvatar(): Int =
        Regex("\\[(\\d+)] view\\.comment-left").findAll(screen()).last().groupValues[1].toInt()

    /** The number of the [i]-th element on [s] whose line contains [part]. */
    private fun nth(s: String, part: String, i: Int): Int =
        s.lines().filter { it.contains(part) }[i].let { Regex("\\[(\\d+)]").find(it)!!.groupValues[1].toInt() }

    @Test
    fun aCommentAndRepliesArePostedTwoLevelsDeepAndBlankInputIsIgnored() = withApp {
        val w = work(2, text = "去评论")
        val root = comment(w, 2, "Lily 的评论", ago = 600)
        comment(w, 1, "demo 的回复", pid = root.int("id")).also { it["receive_uid"] = 2 }
        preview()
        command("tap " + num("message.png"))
        // Sending an empty input adds no comment, so Store still holds only the 2 seeded ones.
        command("tap " + num("text.send-btn-text"))
        assertEquals(2, Store.comments.size)
        command("input " + num("input.comment-input") + " 好看")
        // Confirming the input sends the comment and clears the input.
        var s = command("confirm " + num("input.comment-input"))
        assertTrue(s, s.contains("text.comment-content \"好看\"") && s.contains("text.comment-user-name \"demo\""))
        assertFalse(s, s.contains("value=\"好看\""))
        val mine = Store.comments.last()
        // The new root has pid 0, is addressed to the work's author (uid 2) and points at the
        // work.
        assertEquals(listOf(0, 2, w.int("id")), listOf(mine.int("pid"), mine.int("receive_uid"), mine.int("video_id")))
        // a reply to Lily's comment goes under it to Lily; a reply to a reply stays under the same root, to that reply's sender
        s = command("tap " + nth(s, "text.reply-btn", 1))
        assertTrue(s, s.contains("placeholder=\"回复 Lily\""))
        command("input " + num("input.comment-input") + " 谢谢")
        command("tap " + num("text.send-btn-text"))
        s = command("tap 2 条回复")
        s = command("tap " + nth(s, "text.child-reply-btn", 0))
        assertTrue(s, s.contains("placeholder=\"回复 demo\""))
        command("input " + num("input.comment-input") + " 收到")
        s = command("tap " + num("text.send-btn-text"))
        // drop(3) skips the two seeded comments and the first posted one. Both replies are under
        // the root: the first goes to Lily and the second to demo, who sent the reply being
        // answered.
        assertEquals(listOf(root.int("id") to 2, root.int("id") to 1), Store.comments.drop(3).map { it.int("pid") to it.int("receive_uid") })
        assertTrue(s, s.contains("text.reply-count \"3 条回复\""))
        // a cancelled reply target leaves a plain comment
        command("tap " + num("text.reply-btn"))
        s = command("tap " + num("text.cancel-reply-text"))
        assertTrue(s, s.contains("placeholder=\"说点什么\""))
        // The work's comment_count counts the three comments posted here.
        assertEquals(3, w.int("comment_count"))
    }

    @Test
    fun aReportFromTheMoreBoxSendsTheChosenReasonOnlyWithContent() = withApp {
        val w = work(2, text = "被举报")
        preview()
        command("tap " + num("more.png"))
        command("tap 举报")
        var s = command("tap 侵犯权益")
        // The report page's query carries the reason as its title, the work id and type 0.
        assertEquals("/pages/report/report?title=侵犯权益&video_id=" + w["id"] + "&type=0", page())
        assertTrue(s, s.contains("value=\"侵犯权益\"") && s.contains("text.report-tip-text"))
        assertEquals(listOf("请输入举报内容"), toasts(command("tap 提交")))
        assertTrue(Store.reports.isEmpty())
        command("input " + num("textarea.l-textarea__control") + " 盗用了我的作品")
        assertEquals(listOf("提交成功"), toasts(command("tap 提交")))
        // The page returns to the preview a short time after the success toast.
        command("wait 300")
        assertEquals("/pages/discover/previewVideo/index", page())
        val r = Store.reports.single()
        assertEquals(listOf<Any?>("侵犯权益", "盗用了我的作品", w.int("id"), 0, 1), listOf(r["report_type"], r["text"], r.int("video_id"), r.int("type"), r["uid"]))
    }

    @Test
    fun likeThenUnlikeMovesTheCountAndTheBackendsLike() = withApp {
        val w = work(2, star = 4)
        var s = preview()
        assertTrue(s, s.contains("text.type-item-text \"4\""))
        s = command("tap " + num("heart.png"))
        assertTrue(s, s.contains("view.previewVideo-bottom-type-box.active"))
        assertTrue(s, s.contains("text.type-item-text \"5\""))
        assertEquals(setOf(1 to w.int("id")), Store.likes)
        assertEquals(5, w.int("star"))
        s = command("tap " + num("heart.png"))
        assertTrue(s, s.contains("text.type-item-text \"4\""))
        assertFalse(s, s.contains(".active"))
        assertTrue(Store.likes.isEmpty())
    }

    @Test
    fun collectingAndUncollectingAndUncollectingFromMyCollectionsLeavesTheList() = withApp {
        // Created before w, so it is the second card while w is the first.
        val gone = work(2, text = "已删除")
        val w = work(2)
        preview()
        var s = command("tap " + num("collect.png"))
        assertEquals(listOf("收藏成功"), toasts(s))
        assertTrue(s, s.contains("text.type-item-text \"1\""))
        assertEquals(setOf(1 to w.int("id")), Store.collections)
        s = command("tap " + num("collect.png"))
        assertEquals(listOf("取消收藏"), toasts(s))
        assertTrue(Store.collections.isEmpty())
        assertEquals("/pages/discover/previewVideo/index", page())
        // a refused collect (the work is gone) shows the refusal and changes nothing
        Store.works.remove(gone.int("id"))
        val swiper = num("swiper.video-swiper-container")
        command("swipe $swiper 1")
        s = command("tap " + num("collect.png"))
        assertEquals(listOf("作品不存在"), toasts(s))
        assertFalse(s, s.contains(".active"))
        assertTrue(Store.collections.isEmpty())
        command("swipe $swiper 0")
        // from the profile's collections the uncollected work leaves the preview and the tab's list
        command("tap " + num("collect.png"))
        command("goto /pages/profile/index")
        command("tap 我的收藏")
        command("tap " + num("view.collect-item"))
        // A preview opened from the collections has type collection. Uncollecting there goes back
        // to the profile and removes the entry.
        assertEquals("collection", cacheStore.previewVideoCache.type)
        s = command("tap " + num("collect.png"))
        assertEquals("/pages/profile/index", page())
        assertFalse(s, s.contains("collect-item"))
        assertTrue(Store.collections.isEmpty())
    }

    @Test
    fun followingTheAuthorTogglesAndMyOwnWorkHasNoFollowButton() = withApp {
        preview()
        var s = command("tap 关注")
        assertEquals(listOf("关注成功"), toasts(s))
        assertTrue(s, s.contains("focus-btn \"取消关注\""))
        assertEquals(setOf(1 to 2), Store.follows)
        s = command("tap 取消关注")
        assertTrue(s, s.contains("focus-btn \"关注\""))
        assertTrue(Store.follows.isEmpty())
        command("back")
        // After the list is refreshed, demo's new work is the first card.
        work(1, text = "我自己的")
        command("refresh " + num("scroll-view.list-scroll-view"))
        s = command("tap " + num("view.video-item-content"))
        assertTrue(s, s.contains("text.previewVideo-email-text \"demo\""))
        assertFalse(s, s.contains("focus-btn"))
    }

    @Test
    fun swipingPagesOnNearTheEndRefreshesEachWorkAndDoSameOpensItsGeneratePage() = withApp {
        repeat(25) { work(2, text = "作品$it") }
        preview()
        val swiper = num("swiper.video-swiper-container")
        assertEquals(20, cacheStore.previewVideoCache.videoList.length.toInt())
        command("swipe $swiper 14")
        // Index 14 does not yet load more.
        assertEquals(20, cacheStore.previewVideoCache.videoList.length.toInt())
        val next = cacheStore.previewVideoCache.videoList[15]
        Store.works[next.id.toInt()]!!["star"] = 8
        var s = command("swipe $swiper 15")
        // Reaching index 15 loads the next page, bringing the list to 29.
        assertEquals(29, cacheStore.previewVideoCache.videoList.length.toInt())
        // The star set in Store before the swipe shows, so arriving at a work reloads it.
        assertTrue(s, s.contains("text.type-item-text \"8\""))
        assertTrue(s, s.contains("current=\"15\""))
        command("tap 做同款")
        assertEquals("/pages/community/generate/index?type=1", page())
        assertTrue(screen().contains(next.text))
        command("back")
        // the dance work checks its template first
        command("swipe $swiper 25")
        val dance = cacheStore.previewVideoCache.videoList[25]
        command("tap 做同款")
        assertEquals("/pages/tools/seeLife?template_id=4&original_video_id=" + dance.id, page())
        // Closes the hint dialog only if it appeared.
        if (screen().contains("== dialog /pages/dialogPage/examples-hint")) command("tap " + num("view.hint-header-cancel"))
        command("back")
        // With no templates left, do-same for this work refuses with a toast and stays on the
        // preview.
        Store.templates.clear()
        assertEquals(listOf("模版丢失"), toasts(command("tap 做同款")))
        assertEquals("/pages/discover/previewVideo/index", page())
    }

    @Test
    fun downloadSavesWithOrWithoutWatermarkAndRefusesBothWhenPointsAreShort() = withApp {
        preview()
        command("tap " + num("share-02.png"))
        command("tap 下载")
        command("tap 普通")
        assertTrue(HostState.log.any { it.startsWith("saveVideoToPhotosAlbum ") })
        assertEquals(1000, Store.users[1]!!.integral)
        command("tap " + num("share-02.png"))
        command("tap 下载")
        assertEquals(listOf("保存成功"), toasts(command("tap 无水印")))
        // 1000 - 5 = 995 after the save without watermark.
        assertEquals(995, Store.users[1]!!.integral)
        // with 4 points left (the profile tab reloads them) both buttons refuse
        Store.users[1]!!.integral = 4
        // Visiting the profile reloads the points the client holds, and the preview is then opened
        // again.
        command("goto /pages/profile/index")
        command("goto /pages/community/index")
        command("tap " + num("view.video-item-content"))
        command("tap " + num("share-02.png"))
        command("tap 下载")
        // Clearing the log makes the none-check below see only what happens after the refusals.
        HostState.log.clear()
        assertEquals(listOf("积分不足"), toasts(command("tap 普通")))
        val s = command("tap 无水印")
        assertEquals(listOf("积分不足"), toasts(s))
        assertTrue(HostState.log.none { it.startsWith("save") })
        // The refused no-watermark button still shows its price of 5 points.
        assertTrue(s, s.contains("无水印 (5 AI积分)"))
    }

    @Test
    fun shareSendsTheWorksLinkToTheSystemShareSheet() = withApp {
        val w = work(2)
        preview()
        command("tap " + num("share-02.png"))
        command("tap 链接")
        // shared again from the preview opened anew, whose work now carries the stored link
        command("back")
        command("tap " + num("view.video-item-content"))
        command("tap " + num("share-02.png"))
        command("tap 链接")
        val lines = HostState.log.filter { it.startsWith("share ") }
        assertEquals(2, lines.size)
        // Each share line has a loopback href ending in this work's share page.
        for (line in lines) assertTrue(line, line.startsWith("share summary=分享的文案 href=http://127.0.0.1:") && line.endsWith("/files/share-" + w["id"] + ".html"))
        assertEquals("/files/share-" + w["id"] + ".html", w["external_link"])
        // The share box is closed again.
        assertFalse(screen().contains("pages-discover-preview-video-components-share-box\n"))
    }

    @Test
    fun detailsShowTheTagsFoldALongDescriptionCopyItAndDoTheSame() = withApp {
        // 10 characters repeated 6 times gives 60, over the 48 shown folded.
        val long = "一只小狗在海边奔跑，".repeat(6)
        // Created first, so this empty work is the second card.
        work(2, text = "")
        work(2, text = long)
        preview()
        var s = command("tap 更多详情")
        assertTrue(s, s.contains("text.type-item-text \"文字生成视频\"") && s.contains("text.type-item-text \"高清模式\""))
        assertTrue(s, s.contains("text.type-item-text \"5s\"") && s.contains("text.type-item-text \"无音乐\""))
        // Folded: the first 48 characters, then ... and a space.
        assertTrue(s, s.contains("\"" + long.take(48) + "... \""))
        s = command("tap 展开")
        assertTrue(s, s.contains("\"$long \"") && s.contains("收起"))
        assertEquals(listOf("复制成功"), toasts(command("tap 复制")))
        assertTrue(HostState.log.contains("clipboard $long"))
        command("tap " + num("button.z-btn.z-btn--primary.z-btn--medium \"做同款\""))
        // Do-same from the details adds tabIdx=0 to the route and carries the text.
        assertEquals("/pages/community/generate/index?type=1&tabIdx=0", page())
        assertTrue(screen().contains(long))
        // a work without a description has nothing to copy
        command("back")
        command("swipe " + num("swiper.video-swiper-container") + " 1")
        command("tap 更多详情")
        // Copying an empty description shows no toast and adds no clipboard line, so the count
        // stays at 1.
        assertEquals(listOf<String>(), toasts(command("tap 复制")))
        assertEquals(1, HostState.log.count { it.startsWith("clipboard ") })
    }

    @Test
    fun aDescriptionLongOnlyByItsStyleTextShowsWholeWithoutAFoldButton() = withApp {
        val text = "一只小狗在海边奔跑，".repeat(4) + "浪花翻起来"
        work(2, text = text + "\u2063动漫风格：" + convertDecimalToBinaryAndText(2) + "\u2064")
        preview()
        val s = command("tap 更多详情")
        assertTrue(s, s.contains("\"$text \""))
        assertFalse(s, s.contains("desc-btn"))
    }
}
