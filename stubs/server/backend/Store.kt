// Stands in for the backend's database and file storage: in-memory rows loaded from seed.json, and the placeholder media it serves.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

typealias Row = MutableMap<String, Any?>

fun Row.int(k: String): Int = (this[k] as? Number)?.toInt() ?: this[k]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
fun Row.long(k: String): Long = (this[k] as? Number)?.toLong() ?: this[k]?.toString()?.toDoubleOrNull()?.toLong() ?: 0
fun Row.str(k: String): String = this[k]?.toString() ?: ""
fun row(vararg pairs: Pair<String, Any?>): Row = linkedMapOf(*pairs)

class User(val uid: Int, var email: String, var nickname: String, var avatar: String, var intro: String, var integral: Int, var salt: String, var hash: String, val addTime: Long) {
    var rid: String? = null
    fun info(): Row = row("uid" to uid, "nickname" to nickname, "phone" to email, "account" to email, "email" to email, "avatar" to avatar,
        "intro" to intro, "integral" to integral, "add_time" to addTime)
}

class Chat(val id: Int, val uid: Int, val type: Int, var content: String, val addTime: Long) {
    /** {id, is_ai, content, picture_url, add_time(ms)} */
    val messages = ArrayList<Row>()
}

object Store {
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    /** "purpose:email" → code sent to that address (printed to the log). */
    val codes = HashMap<String, String>()
    val files = HashMap<String, Raw>()
    var config: Row = row()
    val languages = ArrayList<Row>()
    val templates = ArrayList<Row>()
    val activities = ArrayList<Row>()
    val banners = ArrayList<Row>()
    val prices = ArrayList<Row>()
    val packages = ArrayList<Row>()
    val tasks = ArrayList<Row>()
    val works = LinkedHashMap<Int, Row>()
    val likes = HashSet<Pair<Int, Int>>()
    val collections = LinkedHashSet<Pair<Int, Int>>()
    /** (follower, followed) */
    val follows = LinkedHashSet<Pair<Int, Int>>()
    val comments = ArrayList<Row>()
    val reports = ArrayList<Row>()
    val shieldedWorks = HashSet<Pair<Int, Int>>()
    val shieldedUsers = HashSet<Pair<Int, Int>>()
    val notices = ArrayList<Row>()
    /** points history rows (conList shape) with their uid */
    val pointLog = ArrayList<Row>()
    /** transfer rows (PointRecordItemType shape) with their uid */
    val transfers = ArrayList<Row>()
    /** "uid:type" → {now_num, is_receive, day} */
    val taskState = HashMap<String, Row>()
    val chats = LinkedHashMap<Int, Chat>()
    val orders = ArrayList<Row>()
    private var lastId = 1000
    private var timer: ScheduledThreadPoolExecutor? = null

    fun nextId(): Int = ++lastId
    fun now(): Long = System.currentTimeMillis() / 1000

    /** Runs [task] under the store's lock after [ms] milliseconds. */
    fun later(ms: Long, task: () -> Unit) {
        val t = timer ?: ScheduledThreadPoolExecutor(1) { r -> Thread(r, "backend-timer").apply { isDaemon = true } }.also { timer = it }
        t.schedule({ synchronized(this) { runCatching(task).onFailure { BackendServer.log("timer: $it") } } }, ms, TimeUnit.MILLISECONDS)
    }

    fun stopTimers() {
        timer?.shutdownNow()
        timer = null
    }

    fun hash(salt: String, md5Upper: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + md5Upper).toByteArray()).joinToString("") { "%02x".format(it) }

    fun user(uid: Int): User = users[uid] ?: throw ApiError(404, "用户不存在")

    /** Clears everything and reads the seed file again. */
    @Synchronized
    fun load() {
        listOf(users, tokens, codes, files, works, chats, taskState).forEach { (it as MutableMap<*, *>).clear() }
        listOf(languages, templates, activities, banners, prices, packages, tasks, comments, reports, notices, pointLog, transfers, orders).forEach { it.clear() }
        listOf(likes, collections, follows, shieldedWorks, shieldedUsers).forEach { it.clear() }
        lastId = 1000
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        val seed: Map<String, Any?> = gson.fromJson(seedText(), object : TypeToken<Map<String, Any?>>() {}.type)
        @Suppress("UNCHECKED_CAST")
        fun rows(k: String): List<Row> = (seed[k] as List<Map<String, Any?>>? ?: emptyList()).map { LinkedHashMap(it) }
        @Suppress("UNCHECKED_CAST")
        config = LinkedHashMap(seed["config"] as Map<String, Any?>)
        languages += rows("languages"); templates += rows("templates"); activities += rows("activities"); banners += rows("banners")
        prices += rows("prices"); packages += rows("packages"); tasks += rows("tasks")
        for (u in rows("users")) {
            val user = User(u.int("uid"), u.str("email"), u.str("nickname"), u.str("avatar"), u.str("intro"), u.int("integral"), u.str("salt"), u.str("hash"), now())
            users[user.uid] = user
            lastId = maxOf(lastId, user.uid)
        }
        for (w in rows("works")) {
            val work = newWork(w.int("uid"), w.str("type"), w)
            work["status"] = 1; work["is_upload_tos"] = 1; work["is_shequ"] = 1
            work["image_url"] = "/files/placeholder.png"; work["video_url"] = if (isImage(work)) "" else "/files/placeholder.mp4"
        }
        files["placeholder.png"] = Raw("image/png", placeholderPng())
        files["placeholder.mp4"] = Raw("video/mp4", placeholderMp4())
    }

    private fun seedText(): String {
        System.getProperty("backend.seed")?.let { return File(it).readText() }
        Store::class.java.getResourceAsStream("/backend/seed.json")?.use { return it.readBytes().toString(Charsets.UTF_8) }
        val here = File(System.getProperty("user.dir"))
        return generateSequence(here) { it.parentFile }.map { File(it, "stubs/server/backend/seed.json") }.firstOrNull { it.isFile }?.readText()
            ?: throw IllegalStateException("seed.json not found (set -Dbackend.seed=<file>)")
    }

    fun isImage(w: Row): Boolean = w.str("type") == "3" || w.str("type") == "5"

    /** A work row in the shape of the app's VideoItemType / CommunityVideoItemType (per-viewer fields are added on output). */
    fun newWork(uid: Int, type: String, src: Map<String, Any?>): Row {
        val id = nextId()
        val w = row("id" to id, "uid" to uid, "type" to type, "text" to (src["text"]?.toString() ?: ""),
            "image_url" to "", "video_url" to "", "pixel" to (src["pixel"]?.toString() ?: "720p"), "time" to (src["time"]?.toString() ?: "5"),
            "task_id" to "task-$id", "add_time" to now(), "is_upload_tos" to 0, "status" to 0, "is_shequ" to 0, "star" to 0, "favorite" to 0,
            "comment_count" to 0, "external_link" to "", "template_id" to src["template_id"], "name" to src["name"], "image_list" to src["image_list"],
            "need_music" to ((src["need_music"] as? Number)?.toInt() ?: 0), "ai_model" to src["ai_model"], "aspect_ratio" to src["aspect_ratio"],
            "last_frame" to src["last_frame"], "download_url" to "", "is_download" to 0, "original_video_id" to src["original_video_id"],
            "activity_id" to null, "activity_description" to null, "activity_url" to null, "points" to 0)
        works[id] = w
        return w
    }

    private fun placeholderPng(): ByteArray {
        val img = BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(0x86, 0x4A, 0xF9)
        g.fillRect(0, 0, 90, 160)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** Only an mp4 file-type box: a placeholder, not a playable video. */
    private fun placeholderMp4(): ByteArray =
        byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp41".toByteArray()
}
