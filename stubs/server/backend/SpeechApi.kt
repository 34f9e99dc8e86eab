// Stands in for the speech service's text-to-speech HTTP endpoint (no engine: a silent WAV whose length follows the text).
package backend

import backend.BackendServer.route
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64

/** Failures a test can ask of the next TTS calls. */
object SpeechStandIn {
    /** The next this-many calls answer HTTP 429. */
    @Volatile var tooManyRequests = 0
    /** When set, calls answer this code (not 3000) with an error message. */
    @Volatile var errorCode: Int? = null
}

internal fun silentWav(ms: Int): ByteArray {
    val rate = 8000
    val samples = rate * ms / 1000
    val b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray()).put("fmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(1).putInt(rate).putInt(rate).putShort(1).putShort(8).put("data".toByteArray()).putInt(samples)
    return ByteArrayOutputStream().apply { write(b.array()); write(ByteArray(samples) { 0x80.toByte() }) }.toByteArray()
}

internal fun installSpeech() {
    route("/api/v1/tts") { r ->
        if (SpeechStandIn.tooManyRequests > 0) {
            SpeechStandIn.tooManyRequests--
            return@route Raw("text/plain", "Too Many Requests".toByteArray(), 429)
        }
        val req = r.el("request")?.takeIf { it.isJsonObject }?.asJsonObject
        val text = req?.get("text")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val reqid = req?.get("reqid")?.takeIf { !it.isJsonNull }?.asString ?: ""
        val code = SpeechStandIn.errorCode ?: if (text.isBlank()) 3010 else 3000
        val ms = maxOf(200, text.length * 60)
        Raw("application/json; charset=utf-8", BackendServer.gson.toJson(mapOf("reqid" to reqid, "code" to code, "operation" to "query",
            "message" to if (code == 3000) "Success" else "stand-in error $code", "sequence" to -1,
            "data" to if (code == 3000) Base64.getEncoder().encodeToString(silentWav(ms)) else null, "addition" to mapOf("duration" to ms.toString()))).toByteArray())
    }
}
