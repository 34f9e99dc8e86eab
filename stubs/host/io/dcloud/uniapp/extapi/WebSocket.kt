// Stand-in for uni.connectSocket / SocketTask: a real websocket client (java.net.http.WebSocket); events posted to the event loop.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSJSONObject
import java.io.ByteArrayOutputStream
import java.net.URI
import java.net.http.WebSocket
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionStage
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.GeneralCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask

private class SocketTaskImpl(options: ConnectSocketOptions) : SocketTask, WebSocket.Listener {
    private val opens = mutableListOf<(result: OnSocketOpenCallbackResult) -> Unit>()
    private val messages = mutableListOf<(result: OnSocketMessageCallbackResult) -> Unit>()
    private val errors = mutableListOf<(result: GeneralCallbackResult) -> Unit>()
    private val closes = mutableListOf<(result: OnSocketCloseCallbackResult) -> Unit>()
    @Volatile private var socket: WebSocket? = null
    private var sending: CompletableFuture<*> = CompletableFuture.completedFuture(null)
    private val binary = ByteArrayOutputStream()
    private val text = StringBuilder()
    private var finished = false

    init {
        UTSEventLoop.beginWork()
        try {
            val b = Net.client.newWebSocketBuilder()
            for ((key, value) in Net.pairs(options.header)) {
                b.header(key, value)
            }
            b.buildAsync(URI(Net.rewrite(options.url)), this).whenComplete { ws, e ->
                if (e != null) {
                    failed(e)
                }
            }
            val res = GeneralCallbackResult(errMsg = "connectSocket:ok")
            UTSEventLoop.post {
                options.success?.invoke(res)
                options.complete?.invoke(res)
            }
        } catch (e: Throwable) {
            val res = GeneralCallbackResult(errMsg = "connectSocket:fail " + (e.message ?: e.javaClass.simpleName))
            UTSEventLoop.post {
                options.fail?.invoke(res)
                options.complete?.invoke(res)
            }
            failed(e)
        }
    }

    /** The socket's end (error or close): posted once, then the outstanding work ends. */
    private fun finish(task: () -> Unit) {
        synchronized(this) {
            if (finished) {
                return
            }
            finished = true
        }
        UTSEventLoop.post(task)
        UTSEventLoop.endWork()
    }

    private fun failed(e: Throwable) {
        val res = GeneralCallbackResult(errMsg = "socket error: " + (e.message ?: e.javaClass.simpleName))
        finish {
            errors.toList().forEach { it(res) }
        }
    }

    override fun onOpen(webSocket: WebSocket) {
        socket = webSocket
        // The open result carries an empty header object here, not the handshake response headers
        // that the real socket task reports.
        val res = OnSocketOpenCallbackResult(header = UTSJSONObject())
        UTSEventLoop.post {
            opens.toList().forEach { it(res) }
        }
        webSocket.request(1)
    }

    override fun onText(webSocket: WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
        text.append(data)
        if (last) {
            val res = OnSocketMessageCallbackResult(data = text.toString())
            text.setLength(0)
            UTSEventLoop.post {
                messages.toList().forEach { it(res) }
            }
        }
        webSocket.request(1)
        return null
    }

    override fun onBinary(webSocket: WebSocket, data: ByteBuffer, last: Boolean): CompletionStage<*>? {
        val bytes = ByteArray(data.remaining())
        data.get(bytes)
        binary.write(bytes)
        if (last) {
            val res = OnSocketMessageCallbackResult(data = ArrayBuffer(binary.toByteArray()))
            binary.reset()
            UTSEventLoop.post {
                messages.toList().forEach { it(res) }
            }
        }
        webSocket.request(1)
        return null
    }

    override fun onClose(webSocket: WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
        val res = OnSocketCloseCallbackResult(code = statusCode, reason = reason)
        finish {
            closes.toList().forEach { it(res) }
        }
        return null
    }

    override fun onError(webSocket: WebSocket, error: Throwable) {
        failed(error)
    }

    override fun send(options: SendSocketMessageOptions) {
        val ws = socket
        if (ws == null) {
            val res = GeneralCallbackResult(errMsg = "sendSocketMessage:fail socket is not open")
            UTSEventLoop.post {
                options.fail?.invoke(res)
                options.complete?.invoke(res)
            }
            return
        }
        val data = options.data
        UTSEventLoop.beginWork()
        synchronized(this) {
            sending = sending.handle { _, _ -> null }.thenCompose {
                if (data is ArrayBuffer) ws.sendBinary(ByteBuffer.wrap(data.bytes), true) else ws.sendText(data.toString(), true)
            }.whenComplete { _, e ->
                val res = GeneralCallbackResult(errMsg = if (e == null) "sendSocketMessage:ok" else "sendSocketMessage:fail " + (e.message ?: e.javaClass.simpleName))
                UTSEventLoop.post {
                    if (e == null) options.success?.invoke(res) else options.fail?.invoke(res)
                    options.complete?.invoke(res)
                }
                UTSEventLoop.endWork()
            }
        }
    }

    override fun close(options: CloseSocketOptions) {
        val ws = socket
        val code = options.code?.toInt() ?: WebSocket.NORMAL_CLOSURE
        val reason = options.reason ?: ""
        if (ws != null) {
            synchronized(this) {
                sending = sending.handle { _, _ -> null }.thenCompose { ws.sendClose(code, reason) }
            }
        }
        val res = GeneralCallbackResult(errMsg = "closeSocket:ok")
        UTSEventLoop.post {
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }

    override fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit) {
        opens.add(callback)
    }

    override fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit) {
        messages.add(callback)
    }

    override fun onError(callback: (result: GeneralCallbackResult) -> Unit) {
        errors.add(callback)
    }

    override fun onClose(callback: (result: OnSocketCloseCallbackResult) -> Unit) {
        closes.add(callback)
    }
}

fun connectSocket(options: ConnectSocketOptions): SocketTask {
    return SocketTaskImpl(options)
}
