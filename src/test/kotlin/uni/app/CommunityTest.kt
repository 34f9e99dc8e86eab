/*
 * Exercises the community feed, the preview it opens, publishing a user's own work to an activity,
 * the activity pages and the discover tabs, all through a text host session. Each test arranges
 * its data by editing backend Store rows directly, such as the publish flag, like counts or
 * activity ids. It then reads the screen text, counting rendered lines that carry a given class.
 * The companion's work builds finished works, and community logs in and opens the tab.
 */
package uni.app

import backend.Row
import backend.Store
import backend.int
import backend.str
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The community feed (C1-C7), publishing to an activity (C8, D8), activities (C9, C10) and the discover tabs (D1). */
class CommunityTest {
    /**
     * Helpers in the companion can be called without an instance of this test class.
     */
    companion object {
        /** A finished work of [uid] in the backend stand-in, published to the community unless [shequ] is 0. */
        fun work(uid: Int, type: String = "1", text: String = "作品", shequ: Int = 1, star: Int = 0): Row {
            val w = Store.newWork(uid, type, mapOf("text" to text))
            // status 1 marks the work as finished, and is_shequ decides whether it appears in the
            // community.
            w["status"] = 1; w["is_shequ"] = shequ; w["star"] = star
            // Types 3 and 5 get an empty video_url, and every other type gets the placeholder
            // video.
            w["image_url"] = "/files/placeholder.png"; w["video_url"] = if (type == "3" || type == "5") "" else "/files/placeholder.mp4"
            // Returns the Store row itself, so later changes such as activity_id, and the app's
            // own updates, show up on it.
            return w
        }

        /** Logs demo in and opens the community tab. */
        fun TextHostSession.community(): String {
            loggedIn()
            return command("goto /pages/community/index")
        }
    }

    /**
     * One grid card for each rendered line containing view.grid-item.
     */
    private fun cards(s: String): Int = s.lines().count { it.contains("view.grid-item") }

    /**
     * Like counts in screen order: the text between the first double quote and the closing one on
     * each like-text line.
     */
    private fun likes(s: String): List<String> = s.lines().filter { it.contains("video-item-like-text") }.map { it.substringAfter('"').removeSuffix("\"") }

    @Test
    fun gridShowsThePublishedWorksWithAuthorKindAndLikesOrNoDataWhenNoneIsPublished() = withApp {
        var s = community()
        // Before any change, four works are published, all by one author: one image card and three
        // video cards.
        assertEquals(4, cards(s))
        assertEquals(4, s.lines().count { it.contains("text.video-item-nickname \"Lily\"") })
        assertEquals(1, s.lines().count { it.contains("/static/images/common/image.png") })
        assertEquals(3, s.lines().count { it.contains("/static/images/common/video.png") })
        assertFalse(s, s.contains("暂无数据"))
        // Every work is unpublished; after a pull-to-refresh the list has no cards and shows the
        // no-data text.
        Store.works.values.forEach { it["is_shequ"] = 0 }
        s = command("refresh " + num("scroll-view.list-scroll-view"))
        assertEquals(0, cards(s))
        assertTrue(s, s.contains("text.te \"暂无数据\""))
    }

    @Test
    fun searchByTextOrAuthorKeepsTheTabAndAnEmptyKeywordShowsAllAgain() = withApp {
        community()
        val input = num("input.input")
        var s = command("input $input 城市")
        // 城市 matches the text of a single work.
        assertEquals(1, cards(s))
        assertTrue(s, s.contains("value=\"城市\""))
        s = command("input $input lily")
        // The lower-case keyword still finds all four cards, through the author's nickname.
        assertEquals(4, cards(s))
        command("tap 图片")
        s = command("input $input 少女")
        // With the image tab chosen, the keyword filters within images only: 少女 finds the one
        // image, and 城市 finds none.
        assertEquals(1, cards(s))
        s = command("input $input 城市")
        assertEquals(0, cards(s))
        assertTrue(s, s.contains("暂无数据"))
        // input with no text clears the keyword; the image tab stays chosen, so one card remains.
        s = command("input $input")
        assertEquals(1, cards(s))
    }

    @Test
    fun hotTabSortsByLikesAndImageTabShowsOnlyImages() = withApp {
        community()
        Store.works.values.first { it.str("text") == "城市夜景延时摄影" }["star"] = 9
        Store.works.values.first { it.str("text") == "海边日落奔跑的小狗" }["star"] = 3
        var s = command("tap 热门")
        // The hot tab orders by star, descending: 9, 3, then the two zeros.
        assertEquals(listOf("9", "3", "0", "0"), likes(s))
        s = command("tap 图片")
        assertEquals(1, cards(s))
        assertTrue(s, s.contains("/static/images/common/image.png"))
        s = command("tap 最新")
        // The latest tab brings back the original order, in which the two starred works come third
        // and fourth.
        assertEquals(listOf("0", "0", "9", "3"), likes(s))
    }

    @Test
    fun scrollingLoadsTheNextPageUntilTheEndAndRefreshGoesBackToPageOne() = withApp {
        // 25 extra published works plus the four existing ones make 29.
        repeat(25) { work(2, text = "更多$it") }
        var s = community()
        // The first page holds 20 cards.
        assertEquals(20, cards(s))
        assertTrue(s, s.contains("text.tip-text \"加载完成\""))
        val list = num("scroll-view.list-scroll-view")
        s = command("scroll $list")
        // The scroll loads the remaining 9, and the end tip replaces the loaded tip.
        assertEquals(29, cards(s))
        assertTrue(s, s.contains("text.tip-text \"没有更多了\""))
        work(2, text = "最新")
        s = command("scroll $list")
        // A work added after the end is reached is not fetched by scrolling again.
        assertEquals(29, cards(s))
        s = command("refresh $list")
        // Refresh goes back to page one with 20 cards and toasts once. The next scroll then
        // reaches 30, including the new work.
        assertEquals(20, cards(s))
        assertEquals(listOf("刷新成功"), toasts(s))
        s = command("scroll $list")
        assertEquals(30, cards(s))
    }

    @Test
    fun unfollowingTheAuthorFromACardsPreviewShowsNoFollowSuccessToast() = withApp {
        community()
        command("tap " + num("view.video-item-content"))
        // Following toasts.
        assertEquals(listOf("关注成功"), toasts(command("tap 关注")))
        val s = command("tap 取消关注")
        // Unfollowing shows no toast, and the button reads 关注 again.
        assertEquals(listOf<String>(), toasts(s))
        assertTrue(s, s.contains("focus-btn \"关注\""))
    }

    @Test
    fun returningToTheTabRefetchesTheShownRows() = withApp {
        community()
        // Likes changed in Store while the tab is away show once it is opened again, so the tab
        // fetches its rows anew.
        Store.works.values.forEach { it["star"] = 7 }
        command("goto /pages/index/index")
        val s = command("goto /pages/community/index")
        assertEquals(listOf("7", "7", "7", "7"), likes(s))
    }

    @Test
    fun tappingACardOpensThePreviewOnThatWorkWithTheListAndItsSource() = withApp {
        community()
        val s = command("tap " + num("view.video-item-content"))
        assertEquals("/pages/discover/previewVideo/index", page())
        // The preview reads a shared cache: source community, the four listed works, and the id of
        // the tapped first card.
        val cache = cacheStore.previewVideoCache
        assertEquals("community", cache.type)
        assertEquals(4, cache.videoList.length.toInt())
        assertEquals(cache.videoList[0].id, cache.videoId)
        assertTrue(s, s.contains("swiper.video-swiper-container current=\"0\""))
        assertTrue(s, s.contains("text.previewVideo-email-text \"Lily\""))
    }

    @Test
    fun likeAndShieldingInThePreviewAreAppliedToTheGrid() = withApp {
        community()
        command("tap " + num("view.video-item-content"))
        // Id of the work whose preview was opened, used later to check the shield record.
        val first = cacheStore.previewVideoCache.videoId.toInt()
        command("tap " + num("heart.png"))
        var s = command("back")
        // Liking in the preview shows as a count of 1 on the first card after going back.
        assertEquals(listOf("1", "0", "0", "0"), likes(s))
        // shield this video: the toast, the backend's record, back after 1 s and the card is gone
        command("tap " + num("view.video-item-content"))
        command("tap " + num("more.png"))
        s = command("tap 屏蔽此视频")
        assertEquals(listOf("屏蔽成功"), toasts(s))
        assertEquals("/pages/community/index", page())
        assertEquals(3, cards(s))
        // The shielded work is recorded as the pair (user 1, work id).
        assertTrue(Store.shieldedWorks.contains(1 to first))
        // shield the author from a card's long press: by the author's uid, and all of Lily's cards go
        command("longpress " + num("view.grid-item"))
        s = command("tap 屏蔽他的视频")
        assertEquals(0, cards(s))
        // Recorded as (1, 2): user 1 shields uid 2, the author of all four cards, so none remain.
        assertEquals(setOf(1 to 2), Store.shieldedUsers)
    }

    @Test
    fun myUnpublishedWorkIsPublishedToTheChosenActivityWithItsDescription() = withApp {
        loggedIn()
        // shequ = 0 keeps the work out of the community, so its profile card offers publishing.
        val w = work(1, text = "我的作品", shequ = 0)
        command("goto /pages/profile/index")
        command("tap " + num("view.pr-flow-item"))
        var s = command("tap 发布到社区")
        // The publish page for this work id lists the running activities but not the past ones.
        assertEquals("/pages/activity/publish/publish?id=" + w["id"], page())
        assertTrue(s, s.contains("春日创作季") && s.contains("夏日舞蹈赛"))
        assertFalse(s, s.contains("往期活动"))
        // the video's root carries the page's class once the video's size is known
        assertTrue(s, s.contains("view.d-video-container.hero-content.video-horizontal\n"))
        command("input " + num("textarea.desc-input") + " 春天来了")
        command("tap 夏日舞蹈赛")
        command("tap " + num("button.z-btn.z-btn--primary.z-btn--medium.publish-btn"))
        // Publishing asks for confirmation, and confirming shows the toast.
        assertEquals(listOf("作品发布后提示"), toasts(command("tap " + num("确认"))))
        assertEquals(1, w.int("is_shequ"))
        assertEquals(2, w.int("activity_id"))
        assertEquals("春天来了", w["activity_description"])
        // The work is now published under activity 2 with the typed description, and the app moves
        // on to the work's preview.
        assertEquals("/pages/discover/worksPreview/index?id=" + w["id"], page())
    }

    @Test
    fun publishWithoutAWorkIdOrWithAnEmptyDescriptionAndNoActivity() = withApp {
        loggedIn()
        command("goto /pages/activity/publish/publish")
        // Without a work id the button only toasts, and the confirm dialog stays closed.
        assertEquals(listOf("作品信息缺失"), toasts(command("tap " + num("button.z-btn.z-btn--primary.z-btn--medium.publish-btn"))))
        assertFalse(screen().contains("l-dialog value=\"true\""))
        val w = work(1, shequ = 0)
        command("goto /pages/profile/index")
        command("tap " + num("view.pr-flow-item"))
        command("tap 发布到社区")
        command("tap " + num("button.z-btn.z-btn--primary.z-btn--medium.publish-btn"))
        command("tap " + num("确认"))
        assertEquals(1, w.int("is_shequ"))
        // With no activity chosen and no description, the work is published with no activity_id
        // and an empty description.
        assertNull(w["activity_id"])
        assertEquals("", w["activity_description"])
    }

    @Test
    fun activityListShowsTheRunningActivitiesAndACardOpensItsDetail() = withApp {
        loggedIn()
        var s = command("goto /pages/activity/doing/list")
        // Two running activities are shown as cards.
        assertEquals(2, s.lines().count { it.contains("view.event-card") })
        assertFalse(s, s.contains("往期活动"))
        s = command("tap 夏日舞蹈赛")
        assertEquals("/pages/activity/doing/des?id=2", page())
        assertTrue(s, s.contains("text.main-title \"夏日舞蹈赛\""))
        // The new activity has no entries yet.
        assertTrue(s, s.contains("暂无参赛作品"))
    }

    @Test
    fun activityEntriesOpenThePreviewAndTheNewsLinkOpensTheActivityText() = withApp {
        loggedIn()
        // Twelve works by user 2, each attached to activity 1.
        repeat(12) { work(2, text = "参赛$it")["activity_id"] = 1 }
        var s = command("goto /pages/activity/doing/des?id=1")
        // Ten entries per page; one scroll of the page loads the last two.
        assertEquals(10, s.lines().count { it.contains("view.grid-item") })
        s = command("scroll " + num("scroll-view.page-scroll"))
        assertEquals(12, s.lines().count { it.contains("view.grid-item") })
        command("tap " + num("view.grid-item"))
        assertEquals("/pages/discover/previewVideo/index", page())
        assertEquals("activity", cacheStore.previewVideoCache.type)
        // The cache total counts all twelve entries, not only the ones shown.
        assertEquals(12, cacheStore.previewVideoCache.total.toInt())
        command("back")
        s = command("tap 关于活动新闻")
        assertEquals("/pages/index/newsContent/index", page())
        assertTrue(s, s.contains("text.title.title \"春日创作季\""))
        // The activity text is rendered through an evalJS call, which the host logs.
        assertTrue(s, HostState.log.any { it.startsWith("evalJS renderHtml(") })
    }

    @Test
    fun discoverTabsFilterTheTemplatesAndTheSearchBoxIsNotOpenYet() = withApp {
        loggedIn()
        var s = command("goto /pages/discover/index")
        // The default tab lists eleven templates, the video tab three, and the dance tab four, in
        // the order shown.
        assertEquals(11, s.lines().count { it.contains("text.template-name") })
        s = command("tap 视频")
        assertEquals(3, s.lines().count { it.contains("text.template-name") })
        s = command("tap 舞蹈")
        assertEquals(listOf("舞蹈模版1", "舞蹈模版2", "舞蹈模版3", "舞蹈模版4"),
            s.lines().filter { it.contains("text.template-name") }.map { it.substringAfter('"').removeSuffix("\"") })
        // Tapping the search box only toasts.
        assertEquals(listOf("暂未开放"), toasts(command("tap " + num("input.input"))))
    }
}
