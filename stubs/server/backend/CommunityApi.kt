// Stands in for the backend's works, community, activity, comment, follow, ranking, notice and shield endpoints.
package backend

import backend.BackendServer.route
import java.text.SimpleDateFormat
import java.util.Date

internal fun fmtTime(sec: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(sec * 1000))

internal fun <T> List<T>.pageOf(r: Req, def: Int = 20): List<T> {
    val limit = r.limit(def)
    return drop((r.page() - 1) * limit).take(limit)
}

private fun work(id: Int?): Row = Store.works[id ?: 0] ?: throw ApiError(404, "作品不存在")

private fun myWork(r: Req, id: Int?): Row {
    val w = work(id)
    if (w.int("uid") != r.user.uid) throw ApiError(403, "无权操作")
    return w
}

/** A work as the app's VideoItemType (the owner's own list). */
internal fun Req.videoItem(w: Row): Row = LinkedHashMap(w).apply {
    this["image_url"] = media(w["image_url"]); this["video_url"] = media(w["video_url"]); this["download_url"] = media(w["download_url"])
    this["external_link"] = media(w["external_link"])
    this["template_id"] = w["template_id"]?.toString()?.toDoubleOrNull()?.toInt()
    this["isVideoTime"] = w.str("time").toDoubleOrNull()?.toInt()
}

/** A work as the app's CommunityVideoItemType, with the viewer's like/collect/follow flags and its author. */
internal fun Req.communityItem(w: Row): Row {
    val me = userOrNull?.uid
    val author = Store.users[w.int("uid")]
    val activity = Store.activities.firstOrNull { it.int("id") == w.int("activity_id") && w["activity_id"] != null }
    return videoItem(w).apply {
        this["template_id"] = w["template_id"]?.toString()?.let { it.toDoubleOrNull()?.toInt()?.toString() ?: it }
        this["video_id"] = w["id"]
        this["account"] = author?.email ?: ""; this["nickname"] = author?.nickname ?: ""; this["avatar"] = author?.avatar ?: ""
        this["is_star"] = if (me != null && (me to w.int("id")) in Store.likes) 1 else 0
        this["is_collection"] = if (me != null && (me to w.int("id")) in Store.collections) 1 else 0
        this["is_follow"] = if (me != null && (me to w.int("uid")) in Store.follows) 1 else 0
        this["activity_title"] = activity?.get("title"); this["activity_img"] = activity?.get("img")
        this["activity_tag_list"] = activity?.let { listOf(it.str("title")) }
    }
}

private fun visible(r: Req, w: Row): Boolean {
    val me = r.userOrNull?.uid ?: return true
    return (me to w.int("id")) !in Store.shieldedWorks && (me to w.int("uid")) !in Store.shieldedUsers
}

private fun published(): List<Row> = Store.works.values.filter { it.int("is_shequ") == 1 && it.int("status") == 1 }.sortedByDescending { it.int("id") }

internal fun notify(uid: Int, type: Int, title: String, content: String, from: User? = null, work: Row? = null) {
    Store.notices += row("id" to Store.nextId(), "uid" to uid, "is_read" to 0, "add_time" to fmtTime(Store.now()), "notice_id" to Store.nextId(),
        "notice_user" to from?.uid?.toString(), "notice_type" to type, "notice_title" to title, "notice_content" to content, "notice_img" to "",
        "notice_link_type" to (if (work != null) 1 else 0), "notice_link_id" to work?.get("id"), "notice_user_nickname" to from?.nickname,
        "notice_user_avatar" to from?.avatar, "work_id" to work?.get("id"))
}

private fun fans(uid: Int) = Store.follows.count { it.second == uid }
private fun followed(uid: Int) = Store.follows.count { it.first == uid }
private fun likesOf(uid: Int) = Store.works.values.filter { it.int("uid") == uid }.sumOf { it.int("star") }

private fun commentRow(c: Row): Row {
    val from = Store.users[c.int("send_uid")]
    return LinkedHashMap(c).apply {
        this["send_user_name"] = from?.nickname ?: ""; this["send_user_avatar"] = from?.avatar ?: ""
        this["receive_user_name"] = Store.users[c.int("receive_uid")]?.nickname
        this["child_comment_count"] = Store.comments.count { it.int("pid") == c.int("id") }
    }
}

internal fun installCommunity() {
    route("/api/community/list") { r ->
        val keyword = r.str("keyword")?.trim() ?: ""
        val uid = r.int("video_uid")
        var list = published().filter { visible(r, it) }
        if (uid != null) list = list.filter { it.int("uid") == uid }
        if (r.int("type") == 3) list = list.filter { Store.isImage(it) }
        if (keyword.isNotEmpty()) list = list.filter { it.str("text").contains(keyword, true) || Store.users[it.int("uid")]?.nickname?.contains(keyword, true) == true }
        if (r.int("star") == 1) list = list.sortedByDescending { it.int("star") }
        row("count" to list.size, "list" to list.pageOf(r).map { r.communityItem(it) })
    }
    route("/api/community/collection_list") { r ->
        val me = r.user.uid
        val list = Store.collections.filter { it.first == me }.reversed().mapNotNull { Store.works[it.second] }
        row("count" to list.size, "list" to list.pageOf(r).map { r.communityItem(it) })
    }
    route("/api/community/like") { r ->
        val me = r.user
        val w = work(r.int("ai_video_id"))
        val key = me.uid to w.int("id")
        if (r.int("is_star") == 1) {
            if (Store.likes.add(key)) {
                w["star"] = w.int("star") + 1
                taskProgress(me.uid, 3)
                if (w.int("uid") != me.uid) notify(w.int("uid"), 3, "点赞", me.nickname + " 赞了你的作品", me, w)
            }
        } else if (Store.likes.remove(key)) w["star"] = maxOf(0, w.int("star") - 1)
        null
    }
    route("/api/community/collect") { r ->
        val me = r.user
        val w = work(r.int("video_id"))
        val key = me.uid to w.int("id")
        if (r.int("type") == 1) {
            if (Store.collections.add(key)) {
                w["favorite"] = w.int("favorite") + 1
                if (w.int("uid") != me.uid) notify(w.int("uid"), 7, "收藏", me.nickname + " 收藏了你的作品", me, w)
            }
        } else if (Store.collections.remove(key)) w["favorite"] = maxOf(0, w.int("favorite") - 1)
        null
    }
    route("/api/community/shield_video") { r -> Store.shieldedWorks += r.user.uid to (r.int("video_id") ?: 0); null }
    route("/api/community/shield_user") { r -> Store.shieldedUsers += r.user.uid to (r.int("shield_uid") ?: 0); null }
    route("/api/community/publish") { r ->
        val w = myWork(r, r.int("id"))
        if (w.int("status") != 1) throw ApiError(400, "作品尚未生成完成")
        w["is_shequ"] = 1
        w["activity_id"] = r.int("activity_id")
        w["activity_description"] = r.str("activity_description") ?: ""
        w["activity_url"] = r.str("activity_url") ?: ""
        null
    }

    route("/api/activity/list") { r ->
        val now = Store.now()
        val list = Store.activities.filter { it.int("is_del") == 0 }.filter {
            when (r.int("type")) {
                2 -> it.long("begin_time") <= now && it.long("end_time") >= now
                1 -> it.long("end_time") < now
                else -> true
            }
        }
        row("count" to list.size, "list" to list.pageOf(r))
    }
    route("/api/activity/detail") { r ->
        val a = Store.activities.firstOrNull { it.int("id") == r.int("activity_id") } ?: throw ApiError(404, "活动不存在")
        val list = published().filter { it.int("activity_id") == a.int("id") && visible(r, it) }
        row("activity" to a, "count" to list.size, "list" to list.pageOf(r).map { r.communityItem(it) })
    }

    route("/api/video/my_list") { r ->
        var list = Store.works.values.filter { it.int("uid") == r.user.uid }.sortedByDescending { it.int("id") }
        if (r.int("is_shequ") == 1) list = list.filter { it.int("is_shequ") == 1 }
        if (r.int("type") == 3) list = list.filter { Store.isImage(it) }
        row("count" to list.size, "list" to list.pageOf(r).map { r.videoItem(it) })
    }
    route("/api/video/detail") { r ->
        val w = Store.works[r.int("id") ?: 0]
        row("item" to w?.let { r.communityItem(it) })
    }
    route("/api/video/delete") { r ->
        val w = myWork(r, r.int("ai_video_id"))
        Store.works.remove(w.int("id"))
        null
    }
    route("/api/video/share_url") { r ->
        val w = work(r.int("ai_video_id"))
        w["external_link"] = "/files/share-" + w["id"] + ".html"
        Store.files["share-" + w["id"] + ".html"] = Raw("text/html; charset=utf-8",
            ("<html><body><p>" + w.str("text") + "</p><video src=\"" + r.media(w["video_url"]) + "\" poster=\"" + r.media(w["image_url"]) + "\"></video></body></html>").toByteArray())
        r.userOrNull?.let { taskProgress(it.uid, 12) }
        row("external_link" to r.media(w["external_link"]))
    }
    route("/api/video/download_url") { r ->
        val me = r.user
        val w = work(r.int("ai_video_id"))
        val file = if (Store.isImage(w)) w["image_url"] else w["video_url"]
        if (r.int("type") == 1) {
            if (w.int("is_download") != 1 || w.int("uid") != me.uid) charge(me, Store.config.int("user_download_video_points"), "下载", "#" + w["id"])
            if (w.int("uid") == me.uid) { w["is_download"] = 1; w["download_url"] = file }
            row("url" to r.media(file))
        } else row("url" to r.media(file).let { if (it.contains("?")) "$it&watermark=1" else "$it?watermark=1" })
    }

    route("/api/comment/list") { r ->
        val vid = r.int("video_id") ?: 0
        val pid = r.int("pid") ?: 0
        var list = Store.comments.filter { it.int("video_id") == vid && it.int("pid") == pid }
        list = if (pid == 0) list.sortedByDescending { it.int("id") } else list.sortedBy { it.int("id") }
        row("count" to list.size, "list" to list.pageOf(r, 10).map { commentRow(it) })
    }
    fun addComment(r: Req, pid: Int, receiver: Int?): Any? {
        val me = r.user
        val w = work(r.int("video_id"))
        val content = r.str("content")?.trim() ?: ""
        if (content.isEmpty()) throw ApiError(400, "请输入评论内容")
        val to = receiver ?: w.int("uid")
        Store.comments += row("id" to Store.nextId(), "video_id" to w.int("id"), "send_uid" to me.uid, "receive_uid" to to, "content" to content,
            "pid" to pid, "add_time" to Store.now())
        w["comment_count"] = w.int("comment_count") + 1
        if (to != me.uid) notify(to, 4, "评论", me.nickname + ": " + content, me, if (to == w.int("uid")) w else null)
        return null
    }
    route("/api/comment/add") { r -> addComment(r, 0, null) }
    route("/api/comment/reply") { r -> addComment(r, r.int("pid") ?: 0, r.int("receive_uid")) }

    route("/api/friends/follow") { r ->
        val me = r.user
        val uid = r.int("friends_uid") ?: 0
        val other = Store.user(uid)
        if (uid == me.uid) throw ApiError(400, "不能关注自己")
        if (r.int("type") == 1) {
            if (Store.follows.add(me.uid to uid)) notify(uid, 5, "关注", me.nickname + " 关注了你", me)
        } else Store.follows.remove(me.uid to uid)
        other.uid
    }
    route("/api/friends/info") { r ->
        val u = Store.user(r.int("uid") ?: r.user.uid)
        val mine = Store.works.values.filter { it.int("uid") == u.uid }.map { it.int("id") }.toSet()
        row("uid" to u.uid, "avatar" to u.avatar, "nickname" to u.nickname, "intro" to u.intro,
            "is_follow" to if (r.userOrNull?.let { (it.uid to u.uid) in Store.follows } == true) 1 else 0,
            "add_time_str" to fmtTime(u.addTime),
            "statistics" to row("friend_count" to fans(u.uid), "follow_count" to followed(u.uid), "star_count" to likesOf(u.uid),
                "re_create" to Store.works.values.count { (it["original_video_id"] as? Number)?.toInt() in mine }))
    }
    route("/api/friends/list") { r ->
        val me = r.user.uid
        val uid = r.int("uid") ?: me
        val fansTab = r.str("type") == "2"
        val others = (if (fansTab) Store.follows.filter { it.second == uid }.map { it.first } else Store.follows.filter { it.first == uid }.map { it.second })
            .reversed().mapNotNull { Store.users[it] }
        val list = others.pageOf(r, 10).map { u ->
            row("id" to u.uid, "nickname" to u.nickname, "avatar" to u.avatar, "friend_count" to fans(u.uid),
                "video_count" to Store.works.values.count { it.int("uid") == u.uid && it.int("is_shequ") == 1 },
                "is_follow_each_other" to if ((u.uid to uid) in Store.follows && (uid to u.uid) in Store.follows) 1 else 0,
                "me_follow" to if ((me to u.uid) in Store.follows) 1 else 0, "add_time" to fmtTime(u.addTime), "friends_uid" to u.uid)
        }
        row("list" to list, "count" to others.size, "statistics" to row("follow_count" to followed(uid), "friend_count" to fans(uid)))
    }
    route("/api/friends/ranking") { r ->
        val score = { u: User -> if (r.str("type") == "2") likesOf(u.uid) else fans(u.uid) }
        val ranked = Store.users.values.sortedWith(compareByDescending<User> { score(it) }.thenBy { it.uid })
        fun item(u: User) = row("uid" to u.uid, "count" to score(u), "nickname" to u.nickname, "avatar" to u.avatar, "rank" to ranked.indexOf(u) + 1)
        row("list" to ranked.pageOf(r, 15).map { item(it) }, "me" to item(r.user), "count" to ranked.size)
    }

    route("/api/notice/list") { r ->
        val me = r.user.uid
        val platform = r.str("type") != "2"
        val list = Store.notices.filter { it.int("uid") == me && (it.int("notice_type") <= 2) == platform }.reversed()
        row("count" to list.size, "list" to list.pageOf(r, 10).map { n ->
            LinkedHashMap(n).apply { this["video_info"] = Store.works[n.int("work_id")]?.let { r.videoItem(it) }; remove("uid"); remove("work_id") }
        })
    }
    route("/api/notice/read") { r ->
        Store.notices.firstOrNull { it.int("id") == r.int("id") && it.int("uid") == r.user.uid }?.set("is_read", 1)
        null
    }
}
