// Stands in for the backend's template and AI generation endpoints: tasks are recorded, charged from the price config, and completed later with placeholder media.
package backend

import backend.BackendServer.log
import backend.BackendServer.route
import com.google.gson.JsonArray

/** Milliseconds before a generation task completes (setting backend.taskDelayMs, default 3000). */
private val taskDelay: Long get() = System.getProperty("backend.taskDelayMs")?.toLongOrNull() ?: 3000

private fun price(v: Any?): Int = v?.toString()?.trim()?.toDoubleOrNull()?.toInt() ?: 0
private fun override(t: Row?, k: String, def: Any?): Int = t?.get(k)?.toString()?.takeIf { it.isNotBlank() }?.let { price(it) } ?: price(def)

private fun template(id: Int?): Row? = Store.templates.firstOrNull { it.int("id") == id && it.int("state") == 1 }

private fun Req.templateItem(t: Row): Row = LinkedHashMap(t).apply { this["image_url"] = media(t["image_url"]); this["video_url"] = media(t["video_url"]) }

/** Creates [count] works for the caller after charging [points]; each completes after the task delay. */
private fun submit(r: Req, count: Int, points: Int, title: String, type: String, task: Int, fields: Map<String, Any?>, image: String?): List<Int> {
    val me = r.user
    charge(me, points, title, "")
    taskProgress(me.uid, task)
    return (1..count).map {
        val w = Store.newWork(me.uid, type, fields)
        w["points"] = points / count
        log("task ${w["id"]} ($title) for ${me.email}, $points points")
        // Completion here is only a timer. After the task delay, any work still stored is marked
        // done with the placeholder image or video, whatever the prompt, images or template were.
        // A real generation would produce its media from the request.
        Store.later(taskDelay) {
            if (Store.works.containsKey(w.int("id"))) {
                w["status"] = 1; w["is_upload_tos"] = 1
                w["image_url"] = image?.takeIf { it.isNotBlank() && !Store.isImage(w) } ?: "/files/placeholder.png"
                w["video_url"] = if (Store.isImage(w)) "" else "/files/placeholder.mp4"
                notify(me.uid, 2, "作品生成完成", w.str("text").ifEmpty { title }, null, w)
                log("task ${w["id"]} done")
            }
        }
        w.int("id")
    }
}

private fun JsonArray?.strings(): List<String> = this?.mapNotNull { if (it.isJsonPrimitive) it.asString else null }?.filter { it.isNotBlank() } ?: emptyList()

/** The reference images of image_list (comma-separated); none refuses the task. */
private fun Req.images(): List<String> =
    (str("image_list") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { throw ApiError(400, "请上传图片") }

internal fun installGenerate() {
    route("/api/template/list") { r ->
        val type = r.int("type") ?: 0
        val id = r.int("id") ?: -1
        val list = Store.templates.filter { it.int("state") == 1 && (type <= 0 || it.int("type") == type) && (id <= 0 || it.int("id") == id) }
            .sortedBy { it.int("sort") }
        row("count" to list.size, "list" to list.pageOf(r).map { r.templateItem(it) })
    }
    route("/api/template/info") { r -> template(r.int("id"))?.let { r.templateItem(it) } ?: throw ApiError(404, "模版不存在") }
    route("/api/template/check") { r -> template(r.int("id")) != null }

    // getChatVideoApi: image (type 0, one image or first/last frames) or text (type 1) to video
    route("/api/generate/video") { r ->
        val c = Store.config
        val type = r.int("type") ?: 0
        val imgs = r.el("imgs")?.takeIf { it.isJsonArray }?.asJsonArray.strings()
        val image = r.str("image_url")?.takeIf { it.isNotBlank() } ?: imgs.firstOrNull()
        val text = r.str("text")?.trim() ?: ""
        if (type == 0 && image == null) throw ApiError(400, "请上传图片")
        if (type != 0 && text.isEmpty()) throw ApiError(400, "请输入描述")
        val tpl = r.str("ai_video_template_id")?.toDoubleOrNull()?.toInt()?.let { template(it) }
        val duration = r.int("duration") ?: 5
        var points = if (duration != 5) override(tpl, "points_ten_sec", c["kouchujifen10s"]) else override(tpl, "points_five_sec", c["kouchujifen"])
        if (r.str("pixel") == "1080p") points += override(tpl, "points_professional", c["kouchujifen1080p"])
        if (r.int("need_music") == 1) points += price(c["points_music"])
        val quantity = maxOf(1, r.int("quantity") ?: 1)
        val frames = imgs.size >= 2
        submit(r, quantity, points * quantity, if (type == 0) "图生视频" else "文生视频", if (type == 0) "0" else "1",
            if (frames) 24 else if (type == 0) 22 else 21,
            mapOf("text" to (r.str("style") ?: "") + text, "pixel" to (r.str("pixel") ?: "720p"), "time" to duration.toString(), "need_music" to (r.int("need_music") ?: 0),
                "template_id" to tpl?.get("id"), "name" to tpl?.get("name"), "image_list" to imgs.joinToString(","), "last_frame" to (if (frames) imgs[1] else null),
                "aspect_ratio" to r.str("size"), "original_video_id" to r.int("original_video_id")), image)
    }
    // getChatImageApi: text to image, or (type 5, generateImage) reference images to image
    route("/api/generate/image") { r ->
        if (r.int("type") == 5) {
            val images = r.images()
            val n = maxOf(1, r.int("n") ?: 1)
            return@route submit(r, n, price(Store.config["create_vidu_image_points"]) * n, "参考生图", "5", 25,
                mapOf("text" to (r.str("content") ?: ""), "pixel" to (r.str("size") ?: ""), "template_id" to r.int("template_id")?.let { template(it) }?.get("id"),
                    "image_list" to images.joinToString(","), "aspect_ratio" to r.str("size"), "original_video_id" to r.int("original_video_id")), images.first())
        }
        val text = r.str("text")?.trim() ?: ""
        if (text.isEmpty()) throw ApiError(400, "请输入描述")
        val quantity = maxOf(1, r.int("quantity") ?: 1)
        submit(r, quantity, price(Store.config["create_images_points"]) * quantity, "文生图片", "3", 20,
            mapOf("text" to (r.str("style") ?: "") + text, "aspect_ratio" to r.str("size"), "pixel" to (r.str("size") ?: "")), null)
    }
    // createViduVideoApi (videoGenerate): reference images to video (type 4)
    route("/api/generate/vidu") { r ->
        val c = Store.config
        val images = r.images()
        val n = maxOf(1, r.int("n") ?: 1)
        val tpl = r.int("template_id")?.let { template(it) }
        val duration = r.int("duration") ?: 4
        fun cost(k: String) = override(tpl, "reference_video_${k}_points", c["reference_video_${k}_points"])
        var points = cost("${if (duration == 5 || duration == 8) duration else 4}s")
        val pixel = r.str("pixel") ?: ""
        if (pixel in listOf("360p", "540p", "720p", "1080p")) points += cost(pixel)
        if (r.int("need_music") == 1) points += cost("music")
        submit(r, n, points * n, "参考生视频", "4", 26,
            mapOf("text" to (r.str("prompt") ?: ""), "pixel" to pixel, "time" to duration.toString(),
                "need_music" to (r.int("need_music") ?: 0), "template_id" to tpl?.get("id"), "image_list" to images.joinToString(","),
                "ai_model" to r.str("model"), "aspect_ratio" to r.str("aspect_ratio"), "original_video_id" to r.int("original_video_id")), images.first())
    }
    // getCvSubmitTaskApi: AI dance from a photo and a dance template
    route("/api/generate/dance") { r ->
        val image = r.str("image_url")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "请上传图片")
        val tpl = template(r.int("ai_video_template_id")) ?: throw ApiError(400, "模版丢失")
        val points = override(tpl, "points", Store.config["CVSubmitTask_number"])
        submit(r, 1, points, "AI舞蹈", "2", 23, mapOf("text" to (r.str("name") ?: tpl.str("name")), "template_id" to tpl["id"], "name" to tpl["name"],
            "original_video_id" to r.int("original_video_id")), image)
        true
    }
}
