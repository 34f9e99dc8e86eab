// Stand-in for uni.request / uni.downloadFile / uni.uploadFile: real HTTP with java.net.http, completions posted back to the event loop.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonParser
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask

internal object Net {
    val client: HttpClient = HttpClient.newBuilder()
        .version(HttpClient.Version.HTTP_1_1)
        .followRedirects(HttpClient.Redirect.NORMAL)
        .connectTimeout(Duration.ofSeconds(30))
        .build()
    private val threads = AtomicInteger(0)
    val executor = Executors.newCachedThreadPool { r ->
        val t = Thread(r, "uni-io-" + threads.incrementAndGet())
        t.isDaemon = true
        t
    }
    val tempDir: File by lazy {
        val dir = Files.createTempDirectory("uniapp-tmp").toFile()
        dir.deleteOnExit()
        dir
    }
    private val fileCounter = AtomicInteger(0)
    private val restricted = setOf("connection", "content-length", "expect", "host", "upgrade")

    fun tempFile(prefix: String, url: String): File {
        val path = URI(url).path ?: ""
        val name = path.substringAfterLast('/')
        val ext = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
        return File(tempDir, prefix + "_" + System.currentTimeMillis() + "_" + fileCounter.incrementAndGet() + ext)
    }

    /** The setting uniapp.rewrite ("from=to,from=to") sends addresses starting with `from` to `to` instead. */
    fun rewrite(url: String): String {
        val setting = System.getProperty("uniapp.rewrite") ?: System.getenv("UNIAPP_REWRITE") ?: return url
        for (pair in setting.split(',')) {
            val i = pair.indexOf('=')
            if (i <= 0) {
                continue
            }
            val from = pair.substring(0, i).trim()
            if (url.startsWith(from)) {
                return pair.substring(i + 1).trim() + url.substring(from.length)
            }
        }
        return url
    }

    /** A header or form object (UTSJSONObject, its subclasses, typed objects) as plain string pairs. */
    fun pairs(value: Any?): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        if (value == null) {
            return map
        }
        val element = JsonParser.parseString(JSON.stringify(value))
        if (!element.isJsonObject) {
            return map
        }
        for ((key, v) in element.asJsonObject.entrySet()) {
            if (v.isJsonNull) {
                continue
            }
            map[key] = if (v.isJsonPrimitive) v.asString else v.toString()
        }
        return map
    }

    fun builder(url: String, header: Any?, timeout: Number?): HttpRequest.Builder {
        val b = HttpRequest.newBuilder(URI(rewrite(url)))
        b.timeout(Duration.ofMillis(timeout?.toLong() ?: 60000L))
        for ((key, value) in pairs(header)) {
            if (key.lowercase() !in restricted) {
                b.header(key, value)
            }
        }
        return b
    }

    fun headerObject(response: HttpResponse<*>): UTSJSONObject {
        val obj = UTSJSONObject()
        for ((key, values) in response.headers().map()) {
            if (values.isNotEmpty()) {
                obj[key] = values.joinToString(",")
            }
        }
        return obj
    }

    fun errCode(e: Throwable): Number {
        return when (e) {
            is HttpTimeoutException -> 5
            is IllegalArgumentException -> 600009
            else -> 600003
        }
    }

    fun errMsg(api: String, e: Throwable): String {
        return api + ":fail " + (e.message ?: e.javaClass.simpleName)
    }
}

private fun encodeQuery(value: Any?): String {
    if (value is String) {
        return value
    }
    return Net.pairs(value).entries.joinToString("&") { (k, v) ->
        URLEncoder.encode(k, Charsets.UTF_8).replace("+", "%20") + "=" + URLEncoder.encode(v, Charsets.UTF_8).replace("+", "%20")
    }
}

internal class RequestTaskImpl : RequestTask, DownloadTask, UploadTask {
    val listeners = mutableListOf<(res: RequestTaskOnChunkReceivedListenerResult) -> Unit>()
    @Volatile var aborted = false
    @Volatile var stream: InputStream? = null
    var future: Future<*>? = null

    override fun abort() {
        aborted = true
        try {
            stream?.close()
        } catch (e: Throwable) {
        }
        future?.cancel(true)
    }

    override fun onChunkReceived(listener: (res: RequestTaskOnChunkReceivedListenerResult) -> Unit): Number {
        listeners.add(listener)
        return listeners.size
    }
}

/** Runs `work` off the loop; its result (a completion) is posted back, between beginWork and endWork. */
internal fun runOffLoop(task: RequestTaskImpl?, work: () -> (() -> Unit)) {
    UTSEventLoop.beginWork()
    val future = Net.executor.submit {
        try {
            val done = work()
            UTSEventLoop.post(done)
        } finally {
            UTSEventLoop.endWork()
        }
    }
    task?.future = future
}

/** A text that is not JSON stays the text, as the real request leaves it. */
private fun parsedOrText(text: String, parse: (text: String) -> Any?): Any? {
    val value = parse(text)
    return if (value == null && text.trim() != "null") text else value
}

/** Turns a response text into the type the caller asked for (JSON → UTSJSONObject/UTSArray/typed object). */
@PublishedApi
internal fun responseConverter(type: KType): (text: String) -> Any? {
    return fun(text: String): Any? {
        if (type.classifier == String::class) {
            return text
        }
        if (type.classifier == Any::class || type.classifier == UTSJSONObject::class) {
            return parsedOrText(text) { JSON.parse(it) }
        }
        return parsedOrText(text) { JSON.parseType(it, type) }
    }
}

@PublishedApi
internal fun <T> startRequest(options: RequestOptions<T>, convert: (text: String) -> Any?): RequestTask {
    val task = RequestTaskImpl()
    val chunked = options.enableChunked == true
    val arraybuffer = options.responseType == "arraybuffer"
    runOffLoop(task) {
        try {
            val method = (options.method ?: "GET").uppercase()
            var url = options.url
            val b: HttpRequest.Builder
            if (method == "GET" || method == "HEAD") {
                if (options.data != null) {
                    val query = encodeQuery(options.data)
                    if (query != "") {
                        url += (if (url.contains('?')) "&" else "?") + query
                    }
                }
                b = Net.builder(url, options.header, options.timeout)
                b.method(method, HttpRequest.BodyPublishers.noBody())
            } else {
                b = Net.builder(url, options.header, options.timeout)
                val headers = Net.pairs(options.header)
                val contentType = headers.entries.firstOrNull { it.key.lowercase() == "content-type" }?.value
                if (contentType == null) {
                    b.header("Content-Type", "application/json")
                }
                val data = options.data
                val body: ByteArray = when {
                    data == null -> ByteArray(0)
                    data is ArrayBuffer -> data.bytes
                    data is String -> data.toByteArray(Charsets.UTF_8)
                    contentType != null && contentType.contains("x-www-form-urlencoded") -> encodeQuery(data).toByteArray(Charsets.UTF_8)
                    else -> JSON.stringify(data).toByteArray(Charsets.UTF_8)
                }
                b.method(method, HttpRequest.BodyPublishers.ofByteArray(body))
            }
            val response = Net.client.send(b.build(), HttpResponse.BodyHandlers.ofInputStream())
            val input = response.body()
            task.stream = input
            val all = ByteArrayOutputStream()
            input.use {
                val buf = ByteArray(16384)
                while (true) {
                    val n = it.read(buf)
                    if (n < 0) {
                        break
                    }
                    if (n == 0) {
                        continue
                    }
                    if (chunked) {
                        val chunk = buf.copyOf(n)
                        UTSEventLoop.post {
                            if (!task.aborted) {
                                val res = RequestTaskOnChunkReceivedListenerResult(data = ArrayBuffer(chunk))
                                for (listener in task.listeners.toList()) {
                                    listener(res)
                                }
                            }
                        }
                    }
                    all.write(buf, 0, n)
                }
            }
            val bytes = all.toByteArray()
            val data: Any? = if (arraybuffer) {
                ArrayBuffer(bytes)
            } else {
                val text = String(bytes, Charsets.UTF_8)
                if (options.dataType == null || options.dataType == "json") {
                    convert(text)
                } else {
                    text
                }
            }
            val cookies = UTSArray<String>()
            cookies.addAll(response.headers().allValues("set-cookie"))
            @Suppress("UNCHECKED_CAST")
            val res = RequestSuccess<T>(data = data as T?, statusCode = response.statusCode(), header = Net.headerObject(response), cookies = cookies)
            val done: () -> Unit = {
                if (task.aborted) {
                    val err = RequestFail(errCode = 600003, errMsg = "request:fail abort")
                    options.fail?.invoke(err)
                    options.complete?.invoke(err)
                } else {
                    options.success?.invoke(res)
                    options.complete?.invoke(res)
                }
            }
            done
        } catch (e: Throwable) {
            val err = if (task.aborted) RequestFail(errCode = 600003, errMsg = "request:fail abort") else RequestFail(errCode = Net.errCode(e), errMsg = Net.errMsg("request", e))
            val done: () -> Unit = {
                options.fail?.invoke(err)
                options.complete?.invoke(err)
            }
            done
        }
    }
    return task
}

inline fun <reified T> request(options: RequestOptions<T>): RequestTask? {
    return startRequest(options, responseConverter(typeOf<T>()))
}

fun downloadFile(options: DownloadFileOptions): DownloadTask? {
    val task = RequestTaskImpl()
    runOffLoop(task) {
        try {
            val b = Net.builder(options.url, options.header, options.timeout)
            val target = if (options.filePath != null) File(options.filePath!!) else Net.tempFile("download", options.url)
            target.absoluteFile.parentFile?.mkdirs()
            val response = Net.client.send(b.GET().build(), HttpResponse.BodyHandlers.ofInputStream())
            task.stream = response.body()
            response.body().use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
            val res = DownloadFileSuccess(tempFilePath = target.absolutePath, statusCode = response.statusCode())
            val done: () -> Unit = {
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
            done
        } catch (e: Throwable) {
            val err = if (task.aborted) DownloadFileFail(errCode = 600003, errMsg = "downloadFile:fail abort") else DownloadFileFail(errCode = Net.errCode(e), errMsg = Net.errMsg("downloadFile", e))
            val done: () -> Unit = {
                options.fail?.invoke(err)
                options.complete?.invoke(err)
            }
            done
        }
    }
    return task
}

fun uploadFile(options: UploadFileOptions): UploadTask? {
    val task = RequestTaskImpl()
    runOffLoop(task) {
        try {
            val file = File(options.filePath)
            val boundary = "----uniapp" + java.util.UUID.randomUUID().toString().replace("-", "")
            val body = ByteArrayOutputStream()
            for ((key, value) in Net.pairs(options.formData)) {
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + key + "\"\r\n\r\n" + value + "\r\n").toByteArray(Charsets.UTF_8))
            }
            val type = Files.probeContentType(file.toPath()) ?: "application/octet-stream"
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + (options.name ?: "file") + "\"; filename=\"" + file.name + "\"\r\nContent-Type: " + type + "\r\n\r\n").toByteArray(Charsets.UTF_8))
            body.write(file.readBytes())
            body.write(("\r\n--" + boundary + "--\r\n").toByteArray(Charsets.UTF_8))
            val b = Net.builder(options.url, options.header, options.timeout)
            b.header("Content-Type", "multipart/form-data; boundary=" + boundary)
            b.POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()))
            val response = Net.client.send(b.build(), HttpResponse.BodyHandlers.ofString(Charsets.UTF_8))
            val res = UploadFileSuccess(data = response.body(), statusCode = response.statusCode())
            val done: () -> Unit = {
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
            done
        } catch (e: Throwable) {
            val err = if (task.aborted) UploadFileFail(errCode = 600003, errMsg = "uploadFile:fail abort") else UploadFileFail(errCode = Net.errCode(e), errMsg = Net.errMsg("uploadFile", e))
            val done: () -> Unit = {
                options.fail?.invoke(err)
                options.complete?.invoke(err)
            }
            done
        }
    }
    return task
}
