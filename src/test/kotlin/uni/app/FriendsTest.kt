/*
 * Exercises the friend profile, the fans and following lists, and the ranking board. Each test
 * seeds Store users, follows and works, then logs in through loggedIn and opens the page. Follows
 * are pairs in Store.follows with the follower first: when the logged-in demo user (uid 1) follows
 * uid 2, the pair 1 to 2 appears. Each test runs inside withApp. Results are checked against the
 * screen text and Store, and navigation against page().
 */
package uni.app

import backend.Store
import backend.User
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Fans / following lists (F1, F2), a friend's profile, follow, lists and works (F3–F5), the ranking board (F6, F7). */
class FriendsTest {
    /**
     * Puts a user straight into Store.users under uid, replacing any existing entry. The e-mail is
     * built from the name and lowercased, and the remaining fields are blanks or zero.
     */
    private fun addUser(uid: Int, name: String) {
        Store.users[uid] = User(uid, "$name@example.com".lowercase(), name, "", "", 0, "", "", Store.now())
    }

    /** The four stat cells of a friend profile: fans, following, likes, re-creations. */
    private fun stats(s: String): List<String> = Regex("text.pr-item-text1 \"(\\d+)\"").findAll(s).map { it.groupValues[1] }.toList()

    @Test
    fun friendProfileShowsHeaderStatsAndWorksAndFollowToggles() = withApp {
        // Uid 2 is Lily, as the name check below shows. Her intro and one work's star count feed
        // the profile header.
        Store.users[2]!!.intro = "hello"
        Store.works.values.first { it["uid"] == 2 }["star"] = 7
        addUser(3, "Max")
        // Uid 2 follows uid 3, so her following count reads 1 while her fans stay at 0.
        Store.follows.add(2 to 3)
        loggedIn()
        var s = command("goto /pages/profile/friends/info/index?uid=2")
        assertTrue(s, s.contains("text.pr-info-left-name \"Lily\""))
        assertTrue(s, s.contains("\"简介：hello\""))
        // The four cells are fans, following, likes and re-creations: 0, 1, the 7 stars just set,
        // and 0.
        assertEquals(listOf("0", "1", "7", "0"), stats(s))
        assertEquals(4, Regex("collect-item-img").findAll(s).count())
        assertFalse(s, s.contains("Skeleton") || s.contains("暂无数据"))
        // The match text ends in a quote, so it finds the button whatever its label. The same tap
        // unfollows below.
        s = command("tap " + num("focus-btn \""))
        assertTrue(Store.follows.contains(1 to 2))
        assertTrue(s, s.contains("focus-btn \"取消关注\""))
        // Following gives Lily one fan, so the first cell goes from 0 to 1.
        assertEquals(listOf("1", "1", "7", "0"), stats(s))
        s = command("tap " + num("focus-btn \""))
        assertFalse(Store.follows.contains(1 to 2))
        assertTrue(s, s.contains("focus-btn \"关注\""))
        // one's own profile has no follow button, and a user without works shows the empty state
        s = command("goto /pages/profile/friends/info/index?uid=1")
        assertTrue(s, s.contains("text.pr-info-left-name \"demo\""))
        assertFalse(s, s.contains("focus-btn"))
        assertTrue(s, s.contains("\"暂无数据\""))
    }

    @Test
    fun friendProfileOpensItsListsAndWorksPagesMoreAndRefreshes() = withApp {
        // Works 1 to 14 are given the first argument 2 and the rest 1. With the four works uid 2
        // already shows, her profile totals 18. Every new work gets status 1, is_shequ 1 and a
        // placeholder image.
        for (i in 1..34) Store.newWork(if (i > 14) 1 else 2, "1", mapOf("text" to "w$i")).also { it["status"] = 1; it["is_shequ"] = 1; it["image_url"] = "/files/placeholder.png" }
        loggedIn()
        var s = command("goto /pages/profile/friends/info/index?uid=2")
        // The first page shows 15 works, and scrolling the waterflow loads the remaining 3.
        assertEquals(15, Regex("collect-item-img").findAll(s).count())
        s = command("scroll " + num("waterflow.pr-waterflow"))
        assertEquals(18, Regex("collect-item-img").findAll(s).count())
        // a work opens the preview with this list; coming back keeps it
        command("tap " + num("view.collect-item"))
        assertEquals("/pages/discover/previewVideo/index", page())
        // The preview receives the 18 loaded works as its list.
        assertEquals(18, cacheStore.previewVideoCache.videoList.length.toInt())
        // near the end the preview pages on through this user's works only
        command("swipe " + num("swiper.video-swiper-container") + " 13")
        // Swiping to index 13 nears the end, yet the list stays at 18 because all of uid 2's works
        // are already loaded.
        assertEquals(18, cacheStore.previewVideoCache.videoList.length.toInt())
        s = command("back")
        assertEquals(18, Regex("collect-item-img").findAll(s).count())
        // Refreshing reloads from the first page, so the count drops back to 15 and one success
        // toast appears.
        s = command("refresh " + num("scroll-view"))
        assertEquals(listOf("刷新成功"), toasts(s))
        assertEquals(15, Regex("collect-item-img").findAll(s).count())
        // Fans open list type 2 and following opens list type 1, both for this uid.
        command("tap 粉丝")
        assertEquals("/pages/profile/friends/list/index?type=2&uid=2", page())
        command("back")
        command("tap 关注中")
        assertEquals("/pages/profile/friends/list/index?type=1&uid=2", page())
        command("back")
        command("tap " + num("text.pr-top-left-text"))
        assertEquals("/pages/profile/consume", page())
    }

    @Test
    fun fansListFollowsBackAndUnfollowingAsksFirst() = withApp {
        // Users 3 to 13 and uid 2 follow uid 1, which gives twelve fans. Uid 1 follows only uid 3.
        for (i in 3..13) {
            addUser(i, "Fan$i")
            Store.follows.add(i to 1)
        }
        Store.follows.add(2 to 1)
        Store.follows.add(1 to 3)
        loggedIn()
        var s = command("goto /pages/profile/friends/list/index?type=2")
        assertTrue(s, s.contains("text.pr-info-left-name \"demo\""))
        assertTrue(s, s.contains("\"12 粉丝\"") && s.contains("\"1 关注\""))
        // The first page holds 10 of the 12 fans, and the scroll loads the other 2.
        assertEquals(10, Regex("list-item.record-item").findAll(s).count())
        // Lily's row reads 4 works and 0 followers, since nobody follows uid 2 yet.
        assertTrue(s, Regex("\"Lily\"\\s+text.ri-le-text-des \"4发布 ｜ 0关注者\"").containsMatchIn(s))
        s = command("scroll " + num("list-view.seeLife-body"))
        assertEquals(12, Regex("list-item.record-item").findAll(s).count())
        assertEquals(listOf("操作成功"), toasts(command("tap " + num("\"回关\""))))
        // Following back adds the pair 1 to 2.
        assertTrue(Store.follows.contains(1 to 2))
        // unfollowing from one's own list asks first; Cancel keeps the follow
        val lily = num("text.ri-le-text-name \"Lily\"")
        s = command("tap " + (lily + 1))
        assertEquals("是否确认移除关注者", HostState.modal?.content)
        command("modal cancel")
        assertTrue(Store.follows.contains(1 to 2))
        command("tap " + (lily + 1))
        s = command("modal ok")
        assertFalse(Store.follows.contains(1 to 2))
        // After removal, Lily's row shows a ri-ri-btn view again.
        assertTrue(s, Regex("\"Lily\"[^\\[]+\\[\\d+] view.ri-ri-btn\\s").containsMatchIn(s))
        // one's own following tab has no buttons; a row opens that user's profile
        s = command("tap 1 关注")
        assertEquals(1, Regex("list-item.record-item").findAll(s).count())
        assertFalse(s, s.contains("取消关注"))
        command("tap Fan3")
        assertEquals("/pages/profile/friends/info/index?uid=3", page())
    }

    @Test
    fun rankingBoardShowsPodiumRowsAndMyRankAndOpensAUser() = withApp {
        for (i in 3..6) addUser(i, "User$i")
        // Each uid i from 3 to 6 is followed by uids 2 through i−1. That gives User3 one follower,
        // User4 two, User5 three and User6 four, while demo and Lily have none. By followers the
        // order is User6, User5, User4, User3, then demo and Lily, and demo ranks fifth.
        for (i in 3..6) for (j in 2 until i) Store.follows.add(j to i)
        Store.works.values.first { it["uid"] == 2 }["star"] = 9
        loggedIn()
        var s = command("goto /pages/profile/friends/rankingList/index")
        // the podium shows 2nd, 1st, 3rd
        assertEquals(listOf("User5", "User6", "User4"), Regex("text.user-title-name \"(\\w+)\"").findAll(s).map { it.groupValues[1] }.toList())
        assertEquals(listOf("User3", "demo", "Lily"), Regex("text.ri-le-text \"(\\w+)\"").findAll(s.substringBefore("ranking-my")).map { it.groupValues[1] }.toList())
        assertTrue(s, Regex("ranking-my[\\s\\S]+\"5\"\\s+text.ri-le-text \"demo\"\\s+view.ri-ri\\s+text.ri-ri-text-num \"0\"").containsMatchIn(s))
        // Switching to likes puts Lily first with her 9 stars, in the middle box user-title-box-2.
        s = command("tap 点赞")
        assertTrue(s, Regex("user-title-box-2[^\\[]+\"Lily\"\\s+text.user-title-follow-num \"9\"").containsMatchIn(s))
        assertTrue(s, s.contains("\"获赞数\""))
        s = command("refresh " + num("list-view.ranking-body"))
        assertEquals(listOf("刷新成功"), toasts(s))
        command("tap " + num("\"Lily\""))
        assertEquals("/pages/profile/friends/info/index?uid=2", page())
        assertTrue(screen(), screen().contains("text.pr-info-left-name \"Lily\""))
    }

    @Test
    fun aRankingOfThreeStillPutsTheFirstInTheMiddleOfThePodium() = withApp {
        addUser(3, "Max")
        // Max has two followers, Lily one and demo none. The podium then reads Lily, Max, demo,
        // with the leader Max in the middle box.
        for (f in listOf(1 to 3, 2 to 3, 1 to 2)) Store.follows.add(f)
        loggedIn()
        val s = command("goto /pages/profile/friends/rankingList/index")
        assertEquals(listOf("Lily", "Max", "demo"), Regex("text.user-title-name \"(\\w+)\"").findAll(s).map { it.groupValues[1] }.toList())
        assertTrue(s, Regex("user-title-box-2[^\\[]+\"Max\"").containsMatchIn(s))
    }
}
