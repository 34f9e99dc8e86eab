// Stands in for the backend's points, task-center, point-package/transfer and billing endpoints (billing never pays).
package backend

import backend.BackendServer.log
import backend.BackendServer.route
import java.time.LocalDate

internal fun charge(u: User, points: Int, title: String, mark: String) {
    if (points <= 0) return
    if (u.integral < points) throw ApiError(400, "积分不足")
    u.integral -= points
    Store.pointLog += row("id" to Store.nextId(), "uid" to u.uid, "title" to title, "number" to points, "pm" to 0, "mark" to mark, "add_time" to fmtTime(Store.now()))
}

internal fun reward(u: User, points: Int, title: String, mark: String) {
    u.integral += points
    Store.pointLog += row("id" to Store.nextId(), "uid" to u.uid, "title" to title, "number" to points, "pm" to 1, "mark" to mark, "add_time" to fmtTime(Store.now()))
}

private fun taskRow(uid: Int, task: Row): Row {
    val today = LocalDate.now().toString()
    val state = Store.taskState.getOrPut(uid.toString() + ":" + task.int("type")) { row("now_num" to 0, "is_receive" to 0, "day" to today) }
    if (task["daily"] == true && state["day"] != today) { state["now_num"] = 0; state["is_receive"] = 0; state["day"] = today }
    return state
}

/** Counts one more step of the caller's task of [type] (daily tasks start again each day). */
internal fun taskProgress(uid: Int, type: Int) {
    val task = Store.tasks.firstOrNull { it.int("type") == type } ?: return
    val state = taskRow(uid, task)
    if (state.int("now_num") < task.int("target_num")) state["now_num"] = state.int("now_num") + 1
}

internal fun installPoints() {
    route("/api/task/list") { r ->
        val me = r.user.uid
        fun items(daily: Boolean) = Store.tasks.filter { (it["daily"] == true) == daily }.map { t ->
            val s = taskRow(me, t)
            row("type" to t["type"], "title" to t["title"], "png" to t["png"], "points" to t["points"], "now_num" to s["now_num"],
                "target_num" to t["target_num"], "is_receive" to s["is_receive"])
        }
        row("daily" to items(true), "basis" to items(false))
    }
    route("/api/task/receive") { r ->
        val me = r.user
        val t = Store.tasks.firstOrNull { it.int("type") == r.int("type") } ?: throw ApiError(404, "任务不存在")
        val s = taskRow(me.uid, t)
        if (s.int("is_receive") == 1) throw ApiError(400, "已领取")
        if (s.int("now_num") < t.int("target_num")) throw ApiError(400, "任务未完成")
        s["is_receive"] = 1
        reward(me, t.int("points"), "任务奖励", t.str("title"))
        null
    }
    route("/api/task/complete_score") { r -> taskProgress(r.user.uid, 4); null }

    route("/api/points/consume") { r ->
        Store.pointLog.filter { it.int("uid") == r.user.uid }.reversed().pageOf(r).map { LinkedHashMap(it).apply { remove("uid") } }
    }
    route("/api/points/records") { r ->
        val list = Store.transfers.filter { it.int("uid") == r.user.uid }.reversed()
        row("count" to list.size, "list" to list.pageOf(r).map { LinkedHashMap(it).apply { remove("uid") } })
    }
    route("/api/points/packages") { r -> row("count" to Store.packages.size, "list" to Store.packages.pageOf(r)) }
    route("/api/points/send_code") { r ->
        val me = r.user
        val email = r.need("email").trim()
        Store.users.values.firstOrNull { it.email.equals(email, true) } ?: throw ApiError(400, "接收邮箱不存在")
        val code = (100000 + (Math.random() * 900000).toInt()).toString()
        Store.codes["transfer:" + me.email] = code
        log("transfer code for ${me.email} (to $email): $code")
        null
    }
    route("/api/points/transfer") { r ->
        val me = r.user
        val email = r.need("email").trim()
        if (Store.codes["transfer:" + me.email] != r.need("code").trim()) throw ApiError(400, "验证码错误")
        val to = Store.users.values.firstOrNull { it.email.equals(email, true) } ?: throw ApiError(400, "接收邮箱不存在")
        if (to.uid == me.uid) throw ApiError(400, "不能转给自己")
        val pkg = Store.packages.firstOrNull { it.int("id") == r.int("package_id") }
        val points = r.int("points")?.takeIf { it > 0 } ?: pkg?.int("credit_amount") ?: throw ApiError(400, "请选择积分")
        charge(me, points, "AI积分转移", email)
        reward(to, points, "AI积分转移", me.email)
        Store.codes.remove("transfer:" + me.email)
        Store.transfers += row("id" to Store.nextId(), "uid" to me.uid, "credit_amount" to points.toString(), "state" to 2, "email" to email,
            "created_at" to fmtTime(Store.now()))
        null
    }

    route("/api/pay/price_list") { _ -> Store.prices }
    route("/api/pay/create") { r ->
        val me = r.user
        val price = Store.prices.firstOrNull { it.int("id") == r.int("pay_price_id") } ?: throw ApiError(400, "套餐不存在")
        val order = row("id" to Store.nextId(), "uid" to me.uid, "pay_price_id" to price["id"], "paid" to false)
        Store.orders += order
        row("payment_link" to r.base + "/pay/" + order["id"])
    }
    // This page only shows a waiting message, so the order created by /api/pay/create keeps "paid"
    // false for good. A payment page would take the payment and settle the order.
    route("/pay/") { r ->
        Raw("text/html; charset=utf-8", ("<html><body><h3>Payment " + r.path.removePrefix("/pay/") +
            "</h3><p>Waiting for payment. This stand-in never takes payment, so the order stays unpaid.</p></body></html>").toByteArray())
    }
}
