// Stands in for the backend's AI chat and writing-assistant endpoints: sessions per user, and streamed (SSE) replies built from the question.
package backend

import backend.BackendServer.gson
import backend.BackendServer.route
import java.net.URLDecoder

private val TYPE_NAMES = mapOf(1 to "演讲稿", 2 to "推广文案", 3 to "起名专家", 4 to "星座", 5 to "短视频脚本")

private fun chatOf(r: Req, id: Any?): Chat {
    val chat = Store.chats[id?.toString()?.toDoubleOrNull()?.toInt() ?: 0]
    if (chat == null || chat.uid != r.user.uid) throw ApiError(404, "会话不存在")
    return chat
}

private fun decode(s: String): String = runCatching { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") }.getOrDefault(s)

private fun message(chat: Chat, ai: Boolean, content: String): Row =
    row("id" to Store.nextId(), "is_ai" to (if (ai) 1 else 0), "content" to content, "picture_url" to "", "add_time" to System.currentTimeMillis())
        .also { chat.messages += it }

/** Adds [text] as the caller's question to the chat [chatId] (a new chat when absent) and returns the chat. */
private fun ask(r: Req, chatId: Any?, type: Int, text: String): Chat {
    val me = r.user
    if (text.isBlank()) throw ApiError(400, "请输入内容")
    val chat = if (chatId != null && chatId.toString().isNotBlank() && chatId.toString() != "0") chatOf(r, chatId)
        else Chat(Store.nextId(), me.uid, type, text.take(30), System.currentTimeMillis()).also { Store.chats[it.id] = it }
    if (type in TYPE_NAMES) charge(me, Store.config.int("chat_integral_type_$type"), "AI助手", TYPE_NAMES[type]!!)
    message(chat, false, text)
    taskProgress(me.uid, 10)
    return chat
}

private fun answerTo(chat: Chat, question: String): Pair<String, String> {
    val kind = TYPE_NAMES[chat.type]
    val thinking = if (chat.type == 0) "思考：" + question.take(40) else ""
    // the app types answers out at 40 ms a character: a long question is quoted by its first 20 characters
    val quoted = if (question.length > 20) question.take(20) + "…" else question
    // The reply is fixed text that quotes the question and counts its characters; no language
    // model is asked, so the same question in the same kind of chat gets the same answer every
    // time.
    val answer = (if (kind != null) "【$kind】\n" else "") + "关于「" + quoted + "」：\n这是本地服务根据问题生成的回答，共 " + question.length + " 个字。"
    return thinking to answer
}

// a line not yet finished says finish_reason "null" (a string), as the assistant page casts it to String
private fun sse(text: String, type: String, finish: String?) =
    "data:" + gson.toJson(mapOf("output" to mapOf("type" to type, "text" to text, "finish_reason" to (finish ?: "null")))) + "\n\n"

internal fun installChat() {
    route("/api/chat/session") { r ->
        val chat = ask(r, r.str("chat_id"), r.int("type") ?: 0, decode(r.str("message") ?: ""))
        row("id" to chat.id, "chat_id" to chat.id)
    }
    route("/api/chat/list") { r ->
        val list = Store.chats.values.filter { it.uid == r.user.uid && it.type == 0 }.reversed()
        row("count" to list.size, "list" to list.pageOf(r).map {
            row("id" to it.id, "chat_id" to it.id, "content" to it.content, "picture_url" to "", "add_time" to it.addTime)
        })
    }
    route("/api/chat/detail") { r -> row("list" to chatOf(r, r.str("chat_id") ?: r.str("id")).messages) }
    route("/api/chat/rename") { r ->
        val name = r.str("content")?.trim() ?: ""
        if (name.isEmpty()) throw ApiError(400, "名称不能为空")
        chatOf(r, r.str("chat_id")).content = name
        null
    }
    route("/api/chat/delete") { r -> Store.chats.remove(chatOf(r, r.str("chat_id")).id); null }
    route("/api/chat/type_list") { r ->
        val list = Store.chats.values.filter { it.uid == r.user.uid && it.type == r.int("type") && it.messages.size >= 2 }.reversed()
        row("count" to list.size, "list" to list.pageOf(r, 10).map { c ->
            val q = c.messages.first()
            row("id" to c.id, "chat_id" to c.id, "uid" to c.uid, "type" to c.type, "content" to q["content"], "add_time" to q["add_time"],
                "is_ai" to 0, "picture_url" to "", "answer" to (c.messages.lastOrNull { it.int("is_ai") == 1 }?.get("content") ?: ""))
        })
    }
    // POST /api/chat/stream?id=<chat>: answers the chat's open question as SSE lines
    route("/api/chat/stream") { r ->
        val lines = ArrayList<String>()
        try {
            val chat = chatOf(r, r.str("id"))
            val last = chat.messages.lastOrNull()
            val (thinking, answer) = if (last != null && last.int("is_ai") == 1) ("" to last.str("content"))
                else answerTo(chat, last?.str("content") ?: "").also { message(chat, true, it.second) }
            thinking.chunked(6).forEach { lines += sse(it, "thinking", null) }
            answer.chunked(4).forEach { lines += sse(it, "text", null) }
            lines += sse("", "text", "stop")
        } catch (e: ApiError) {
            lines += sse(e.message ?: "", "text", "stop")
        }
        // The whole reply is built into lines before the first byte is sent, and only the 30 ms
        // pause after each line spreads it out; a service that generates as it streams would send
        // pieces as they are produced.
        Chunked("text/event-stream; charset=utf-8") { out ->
            for (l in lines) {
                out.write(l.toByteArray())
                out.flush()
                Thread.sleep(30)
            }
        }
    }
}
