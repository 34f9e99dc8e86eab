package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// Chats and the writing assistant: the backend's /api/chat endpoints. The answer itself streams from
// POST HTTP_REQUEST_URL + "/api/chat/stream?id=" + session id (SSE lines "data:{output:{type, text,
// finish_reason}}").

/**
 * The user's chats, newest first; resolves the whole answer, its data holding {list, count}.
 */
fun chatListApi(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/chat/list", data)
}

/**
 * The messages of one chat (chat_id); resolves the whole answer, its data holding {list}.
 */
fun chatDetailApi(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/chat/detail", data)
}

fun renameChat(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/chat/rename", data)
}

fun delChat(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/chat/delete", data)
}

/**
 * Asks a question (message, URL-encoded) of an assistant type (1-5, charged in points) or in a home
 * chat (type 0, chat_id to go on with one); resolves the whole answer, its data holding the id to
 * stream.
 */
fun setSessionApi(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/chat/session", data)
}

/**
 * Past questions and answers of an assistant type.
 */
fun getTypeChatList(data: NotesQueryType): UTSPromise<NotesDataType> {
    return request<NotesDataType>("/api/chat/type_list", data)
}
