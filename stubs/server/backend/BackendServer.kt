// Stands in for the app's backend API server and speech service: JDK HTTP server on loopback, in-memory data (Store), seed.json.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An answer other than 200: the app's request wrapper shows [message] and rejects. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

/** A body sent as it is (files, pages, the speech service's own JSON). */
class Raw(val type: String, val bytes: ByteArray, val code: Int = 200)

/** A chunked body written piece by piece (the chat stream). */
class Chunked(val type: String, val write: (OutputStream) -> Unit)

class Upload(val filename: String, val type: String, val bytes: ByteArray)

/** One request: the JSON body (form fields and query parameters merged in), uploaded files, and the caller. */
class Req(val ex: HttpExchange, val body: JsonObject, val files: Map<String, Upload>) {
    val path: String = ex.requestURI.path
    /** Base of the URLs the stand-in hands out for its own files, as the caller reached it. */
    val base: String = "http://" + (ex.requestHeaders.getFirst("Host") ?: (InetAddress.getLoopbackAddress().hostAddress + ":" + BackendServer.port))
    private val token: String? = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.ifEmpty { null }
    val userOrNull: User? get() = token?.let { Store.tokens[it] }?.let { Store.users[it] }
    val user: User get() = userOrNull ?: throw ApiError(401, "请先登录")

    fun el(k: String): JsonElement? = body.get(k)?.takeIf { !it.isJsonNull }
    fun str(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun int(k: String): Int? = str(k)?.trim()?.toDoubleOrNull()?.toInt()
    fun need(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "缺少参数 $k")
    fun page(): Int = maxOf(1, int("page") ?: 1)
    fun limit(def: Int = 20): Int = maxOf(1, int("limit") ?: int("page_size") ?: int("pageSize") ?: def)
}

object BackendServer {
    internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    internal val routes = HashMap<String, (Req) -> Any?>()
    private var server: HttpServer? = null
    var port: Int = 0
        private set
    /** The speech service's recognition websocket (SpeechSocket), on its own loopback port. */
    var speechSocketPort: Int = 0
        private set

    internal fun route(path: String, handler: (Req) -> Any?) { routes[path] = handler }

    /** Starts on [port] (0: a free one) on the loopback address, loads the seed data, and returns the bound port. */
    @Synchronized
    fun start(port: Int = 0): Int {
        server?.let { return this.port }
        Store.load()
        if (routes.isEmpty()) {
            installAccount(); installCommunity(); installGenerate(); installPoints(); installChat(); installSpeech()
        }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.createContext("/") { ex -> serve(ex) }
        s.start()
        server = s
        this.port = s.address.port
        speechSocketPort = SpeechSocket.start()
        log("listening on " + InetAddress.getLoopbackAddress().hostAddress + ":" + this.port)
        return this.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        SpeechSocket.stop()
        Store.stopTimers()
    }

    internal fun log(line: String) = println("[backend] $line")

    private fun serve(ex: HttpExchange) {
        try {
            val handler = routes[ex.requestURI.path] ?: routes.entries.firstOrNull { it.key.endsWith("/") && ex.requestURI.path.startsWith(it.key) }?.value
            if (handler == null) {
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(mapOf("status" to 404, "msg" to "not found", "data" to null)).toByteArray())
                return
            }
            val req = readRequest(ex)
            val result = try {
                synchronized(Store) { handler(req) }
            } catch (e: ApiError) {
                e
            }
            when (result) {
                is Raw -> send(ex, result.code, result.type, result.bytes)
                is Chunked -> {
                    ex.responseHeaders.add("Content-Type", result.type)
                    ex.sendResponseHeaders(200, 0)
                    ex.responseBody.use { result.write(it) }
                }
                is ApiError -> json(ex, mapOf("status" to result.status, "msg" to result.message, "data" to null))
                else -> json(ex, ok(result))
            }
        } catch (e: Throwable) {
            log("error on " + ex.requestURI + ": " + e)
            runCatching { json(ex, mapOf("status" to 500, "msg" to (e.message ?: e.toString()), "data" to null)) }
        } finally {
            ex.close()
        }
    }

    internal fun ok(data: Any?, msg: String = "ok") = mapOf("status" to 200, "msg" to msg, "data" to data)

    private fun json(ex: HttpExchange, value: Any?) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(value).toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun readRequest(ex: HttpExchange): Req {
        val raw = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var body = JsonObject()
        val files = HashMap<String, Upload>()
        if (type.startsWith("multipart/form-data")) {
            multipart(raw, type.substringAfter("boundary=").trim('"'), body, files)
        } else if (raw.isNotEmpty()) {
            val text = String(raw).trim()
            val parsed = if (text.startsWith("{")) runCatching { JsonParser.parseString(text) }.getOrNull() else null
            if (parsed != null && parsed.isJsonObject) body = parsed.asJsonObject else form(text, body)
        }
        ex.requestURI.rawQuery?.let { q -> val qs = JsonObject(); form(q, qs); qs.entrySet().forEach { (k, v) -> if (!body.has(k)) body.add(k, v) } }
        return Req(ex, body, files)
    }

    private fun form(text: String, into: JsonObject) {
        text.split("&").filter { it.isNotEmpty() }.forEach {
            into.add(URLDecoder.decode(it.substringBefore("="), "UTF-8"), JsonPrimitive(URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")))
        }
    }

    private fun multipart(raw: ByteArray, boundary: String, into: JsonObject, files: MutableMap<String, Upload>) {
        val sep = ("--$boundary").toByteArray()
        var pos = indexOf(raw, sep, 0)
        while (pos >= 0) {
            val start = pos + sep.size + 2 // skips the CRLF after the boundary
            val next = indexOf(raw, sep, start)
            if (next < 0 || start >= raw.size) break
            val headEnd = indexOf(raw, "\r\n\r\n".toByteArray(), start)
            if (headEnd in 0 until next) {
                val head = String(raw, start, headEnd - start)
                val content = raw.copyOfRange(headEnd + 4, maxOf(headEnd + 4, next - 2))
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
                val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (filename != null) {
                    val ctype = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
                    files[name] = Upload(filename, ctype, content)
                } else {
                    into.add(name, JsonPrimitive(String(content)))
                }
            }
            pos = next
        }
    }

    private fun indexOf(data: ByteArray, pat: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pat.size) {
            for (j in pat.indices) if (data[i + j] != pat[j]) continue@outer
            return i
        }
        return -1
    }

    /** On its own: `java -cp ... backend.BackendServer [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        start(args.firstOrNull()?.toIntOrNull() ?: 0)
        Thread.sleep(Long.MAX_VALUE)
    }
}
