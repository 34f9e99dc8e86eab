// Stands in for the speech service's streaming recognition (ASR) websocket: RFC 6455 on its own loopback port; no engine, the text tells the audio's length.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread

/**
 * The recognition framing: a 4-byte header (version/size 0x11; message type << 4 | flags; serialization << 4 | compression;
 * reserved), a 4-byte big-endian payload size, the payload. Requests: type 1 (JSON config), then type 2 (raw audio, flags 2 on
 * the last). Answers: type 9 with a JSON payload (code, sequence, result[0].text; the last with a negative sequence), or type 15
 * (error code, size, message).
 */
object SpeechSocket {
    private var server: ServerSocket? = null
    var port: Int = 0
        private set

    /** Listens on a free loopback port; each connection is one recognition. */
    fun start(): Int {
        val s = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = s
        port = s.localPort
        thread(isDaemon = true, name = "speech-socket") {
            while (true) {
                val c = try { s.accept() } catch (e: IOException) { break }
                thread(isDaemon = true, name = "speech-socket") { c.use { serve(it) } }
            }
        }
        BackendServer.log("speech websocket on " + InetAddress.getLoopbackAddress().hostAddress + ":" + port)
        return port
    }

    fun stop() {
        server?.close()
        server = null
    }

    private class Recognition(val out: OutputStream) {
        var config: JsonObject? = null
        val audio = ByteArrayOutputStream()
        var sequence = 0
    }

    private fun serve(socket: Socket) {
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        val out = socket.getOutputStream()
        val request = line(input)
        val headers = HashMap<String, String>()
        while (true) {
            val h = line(input)
            if (h.isEmpty()) break
            headers[h.substringBefore(':').trim().lowercase()] = h.substringAfter(':').trim()
        }
        val key = headers["sec-websocket-key"]
        // Only the Sec-WebSocket-Key header and the path are checked here. The method and the
        // Upgrade and Sec-WebSocket-Version headers are not, though RFC 6455 has a server refuse a
        // handshake that lacks them, answering 400 with the supported version when the version is
        // wrong.
        if (key == null || request.split(' ').getOrNull(1)?.substringBefore('?') != "/api/v2/asr") {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return
        }
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val rec = Recognition(out)
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = input.read()
            if (b0 < 0) return
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7F).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            // A frame without a mask is accepted and read as it stands. RFC 6455 requires a server
            // to close the connection on any client frame that is not masked.
            val mask = if (b1 and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val data = ByteArray(len.toInt())
            input.readFully(data)
            if (mask != null) for (i in data.indices) data[i] = (data[i].toInt() xor mask[i and 3].toInt()).toByte()
            // Pongs and reserved opcodes match no branch and are dropped without a word, where RFC
            // 6455 fails the connection on an unknown opcode. A continuation frame is not checked
            // to follow an unfinished message, and a new data frame is appended to one still open.
            when (b0 and 0x0F) {
                8 -> { frame(out, 8, data.copyOf(minOf(2, data.size))); return }
                9 -> frame(out, 10, data)
                0, 1, 2 -> {
                    message.write(data)
                    if (b0 and 0x80 != 0) {
                        val whole = message.toByteArray()
                        message.reset()
                        if (!packet(rec, whole)) { frame(out, 8, byteArrayOf(0x03, 0xE8.toByte())); return }
                    }
                }
            }
        }
    }

    /** One request packet of the recognition; false when the connection should close. */
    private fun packet(rec: Recognition, data: ByteArray): Boolean {
        if (data.size < 8) return error(rec, 1001, "packet shorter than its header")
        val type = (data[1].toInt() shr 4) and 0x0F
        val flags = data[1].toInt() and 0x0F
        val size = ByteBuffer.wrap(data, 4, 4).int
        if (size < 0 || size > data.size - 8) return error(rec, 1001, "payload size $size does not match the packet")
        val payload = data.copyOfRange(8, 8 + size)
        when (type) {
            1 -> {
                val config = runCatching { JsonParser.parseString(String(payload)).asJsonObject }.getOrNull()
                    ?: return error(rec, 1001, "config is not a JSON object")
                rec.config = config
                return answer(rec, null, false)
            }
            2 -> {
                if (rec.config == null) return error(rec, 1001, "audio before config")
                rec.audio.write(payload)
                return answer(rec, text(rec), flags == 2)
            }
        }
        return error(rec, 1001, "unknown message type $type")
    }

    /** The stand-in's result: the received audio's length (WAV header read when there is one, else the config's format). */
    private fun text(rec: Recognition): String {
        val bytes = rec.audio.toByteArray()
        val format = rec.config?.get("audio")?.takeIf { it.isJsonObject }?.asJsonObject
        var rate = format?.get("rate")?.asInt ?: 16000
        var bits = format?.get("bits")?.asInt ?: 16
        var channels = format?.get("channel")?.asInt ?: 1
        var data = bytes.size
        if (bytes.size >= 12 && String(bytes, 0, 4) == "RIFF" && String(bytes, 8, 4) == "WAVE") {
            val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            var at = 12
            data = 0
            while (at + 8 <= bytes.size) {
                val id = String(bytes, at, 4)
                val len = b.getInt(at + 4)
                if (id == "fmt " && at + 24 <= bytes.size) {
                    channels = b.getShort(at + 10).toInt()
                    rate = b.getInt(at + 12)
                    bits = b.getShort(at + 22).toInt()
                }
                if (id == "data") {
                    data = minOf(len.toLong() and 0xFFFFFFFFL, (bytes.size - at - 8).toLong()).toInt()
                    break
                }
                at += 8 + len + (len and 1)
            }
        }
        val perSecond = rate * channels * maxOf(1, bits / 8)
        if (data <= 0 || perSecond <= 0) return ""
        val seconds = String.format(java.util.Locale.ROOT, "%.1f", data.toDouble() / perSecond)
        val cluster = rec.config?.get("app")?.takeIf { it.isJsonObject }?.asJsonObject?.get("cluster")?.asString ?: ""
        return if (cluster.endsWith("_en")) "$seconds s of audio" else "$seconds 秒语音"
    }

    private fun answer(rec: Recognition, text: String?, last: Boolean): Boolean {
        rec.sequence++
        val reqid = rec.config?.get("request")?.takeIf { it.isJsonObject }?.asJsonObject?.get("reqid")?.asString ?: ""
        val body = linkedMapOf<String, Any?>("reqid" to reqid, "code" to 1000, "message" to "Success",
            "sequence" to if (last) -rec.sequence else rec.sequence)
        if (text != null) body["result"] = listOf(mapOf("text" to text))
        val json = BackendServer.gson.toJson(body).toByteArray()
        frame(rec.out, 2, ByteBuffer.allocate(8 + json.size).put(0x11).put(0x90.toByte()).put(0x10).put(0).putInt(json.size).put(json).array())
        return true
    }

    private fun error(rec: Recognition, code: Int, message: String): Boolean {
        val msg = message.toByteArray()
        frame(rec.out, 2, ByteBuffer.allocate(12 + msg.size).put(0x11).put(0xF0.toByte()).put(0x10).put(0).putInt(code).putInt(msg.size).put(msg).array())
        return false
    }

    private fun frame(out: OutputStream, op: Int, data: ByteArray) {
        val head = ByteArrayOutputStream()
        head.write(0x80 or op)
        when {
            data.size < 126 -> head.write(data.size)
            data.size < 65536 -> { head.write(126); head.write(data.size shr 8); head.write(data.size and 0xFF) }
            else -> { head.write(127); head.write(ByteBuffer.allocate(8).putLong(data.size.toLong()).array()) }
        }
        out.write(head.toByteArray())
        out.write(data)
        out.flush()
    }

    private fun line(input: DataInputStream): String {
        val b = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) break
            if (c != '\r'.code) b.write(c)
        }
        return b.toString(Charsets.ISO_8859_1)
    }
}
