// Stands in for the backend's account, language, price-config, banner, upload and feedback endpoints (email codes go to the log, not to mail).
package backend

import backend.BackendServer.log
import backend.BackendServer.route
import java.util.UUID

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** A URL for one of the stand-in's own files, as the caller reached the stand-in. */
fun Req.media(v: Any?): String = v?.toString()?.let { if (it.startsWith("/files/")) base + it else it } ?: ""

internal fun newToken(uid: Int): String = UUID.randomUUID().toString().replace("-", "").also { Store.tokens[it] = uid }

internal fun installAccount() {
    route("/api/lang/list") { _ -> Store.languages.map { row("name" to it["name"], "value" to it["value"]) } }
    route("/api/lang/config") { r ->
        val lang = Store.languages.firstOrNull { it["value"] == r.str("lang") } ?: Store.languages.first()
        lang["messages"]
    }
    route("/api/config/price") { _ -> Store.config }
    route("/api/banner/list") { _ -> row("list" to Store.banners.filter { it.int("is_show") == 1 }) }

    route("/api/user/send_code") { r ->
        val email = r.need("phone").trim()
        if (!EMAIL.matches(email)) throw ApiError(400, "邮箱格式错误")
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        Store.codes["login:$email"] = code
        log("email code for $email: $code")
        null
    }
    route("/api/user/email_login") { r ->
        val email = r.need("phone").trim()
        val code = r.need("captcha").trim()
        if (Store.codes["login:$email"] != code) throw ApiError(400, "验证码错误")
        Store.codes.remove("login:$email")
        val user = Store.users.values.firstOrNull { it.email.equals(email, true) } ?: User(Store.nextId(), email, email.substringBefore("@"), "", "",
            Store.config.int("register_points"), "", "", Store.now()).also { Store.users[it.uid] = it }
        row("token" to newToken(user.uid))
    }
    route("/api/user/login") { r ->
        val account = (r.str("userName") ?: r.need("account")).trim()
        val password = r.need("password").uppercase()
        val user = Store.users.values.firstOrNull { it.email.equals(account, true) || it.nickname == account }
        if (user == null || user.hash.isEmpty() || Store.hash(user.salt, password) != user.hash) throw ApiError(400, "账号或密码错误")
        row("token" to newToken(user.uid))
    }
    route("/api/user/info") { r ->
        val u = r.user
        taskProgress(u.uid, 11)
        u.info()
    }
    route("/api/user/edit") { r ->
        val u = r.user
        r.str("nickname")?.trim()?.let { if (it.isEmpty()) throw ApiError(400, "昵称不能为空") else u.nickname = it }
        r.str("intro")?.let { u.intro = it }
        r.str("avatar")?.let { u.avatar = it }
        taskProgress(u.uid, 2)
        null
    }
    route("/api/user/write_off") { r ->
        val u = r.user
        Store.users.remove(u.uid)
        Store.tokens.values.removeIf { it == u.uid }
        Store.works.values.removeIf { it.int("uid") == u.uid }
        Store.follows.removeIf { it.first == u.uid || it.second == u.uid }
        log("account ${u.email} deleted")
        null
    }
    route("/api/user/jg") { r ->
        // a device registers its push id before anyone has logged in too
        val rid = r.need("r_id")
        r.userOrNull?.rid = rid
        true
    }

    route("/api/upload/image") { r ->
        val f = r.files["file"] ?: r.files.values.firstOrNull() ?: throw ApiError(400, "没有文件")
        val name = "u" + Store.nextId() + "-" + f.filename.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")
        Store.files[name] = Raw(f.type.takeIf { it != "application/octet-stream" } ?: guessType(name), f.bytes)
        log("upload $name (${f.bytes.size} bytes)")
        row("url" to r.base + "/files/" + name)
    }
    route("/files/") { r -> Store.files[r.path.removePrefix("/files/")] ?: throw ApiError(404, "not found") }

    route("/api/report/add") { r ->
        val text = r.str("text")?.trim() ?: ""
        if (text.isEmpty()) throw ApiError(400, "请输入内容")
        Store.reports += row("id" to Store.nextId(), "uid" to r.userOrNull?.uid, "report_type" to r.str("report_type"), "text" to text,
            "video_id" to r.int("video_id"), "type" to r.int("type"), "add_time" to Store.now())
        log("report: " + r.str("report_type") + " / " + text)
        null
    }
}

private fun guessType(name: String): String = when (name.substringAfterLast('.').lowercase()) {
    "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"; "mp4" -> "video/mp4"
    else -> "application/octet-stream"
}
