// Stand-in for io.dcloud.uts binary data: ArrayBuffer, Uint8Array, DataView, TextEncoder, TextDecoder.
package io.dcloud.uts

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

class ArrayBuffer internal constructor(internal val bytes: ByteArray) {
    constructor(byteLength: Number) : this(ByteArray(byteLength.toInt()))

    val byteLength: Number
        get() = bytes.size

    fun slice(begin: Number, end: Number? = null): ArrayBuffer {
        val from = sliceIndex(begin, bytes.size, 0)
        val to = sliceIndex(end, bytes.size, bytes.size)
        return ArrayBuffer(if (from >= to) ByteArray(0) else bytes.copyOfRange(from, to))
    }
}

class Uint8Array(buffer: ArrayBuffer) {
    internal val buffer: ArrayBuffer = buffer

    val byteLength: Number
        get() = buffer.bytes.size

    fun set(array: Uint8Array, offset: Number = 0) {
        val src = array.buffer.bytes
        System.arraycopy(src, 0, buffer.bytes, offset.toInt(), src.size)
    }
}

class DataView(buffer: ArrayBuffer) {
    private val bytes = buffer.bytes

    private fun view(littleEndian: Boolean): ByteBuffer =
        ByteBuffer.wrap(bytes).order(if (littleEndian) ByteOrder.LITTLE_ENDIAN else ByteOrder.BIG_ENDIAN)

    fun getUint8(byteOffset: Number): Number = bytes[byteOffset.toInt()].toInt() and 0xFF

    fun setUint8(byteOffset: Number, value: Number) {
        bytes[byteOffset.toInt()] = value.toInt().toByte()
    }

    fun getInt32(byteOffset: Number, littleEndian: Boolean = false): Number = view(littleEndian).getInt(byteOffset.toInt())

    fun setInt32(byteOffset: Number, value: Number, littleEndian: Boolean = false) {
        view(littleEndian).putInt(byteOffset.toInt(), value.toLong().toInt())
    }
}

class TextEncoder() {
    fun encode(input: String): Uint8Array = Uint8Array(ArrayBuffer(input.toByteArray(Charsets.UTF_8)))
}

class TextDecoder() {
    private val decoder = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE)
    private var pending = ByteArray(0)

    // decodes to the end, after any bytes an earlier streaming call held
    fun decode(input: ArrayBuffer): String = decode(input, UTSJSONObject())

    // with { stream: true }, the bytes of a character that the input cuts are held for the next call
    fun decode(input: ArrayBuffer, options: UTSJSONObject): String {
        val stream = options["stream"] == true
        val bytes = ByteBuffer.wrap(pending + input.bytes)
        val chars = CharBuffer.allocate(bytes.remaining() + 1)
        // Java's UTF-8 decoder keeps a leading byte order mark as U+FEFF in the result, whereas
        // the standard TextDecoder drops it by default.
        decoder.decode(bytes, chars, !stream)
        if (!stream) {
            decoder.flush(chars)
            decoder.reset()
        }
        pending = ByteArray(bytes.remaining()).also { bytes.get(it) }
        return chars.flip().toString()
    }
}
