// Stand-in for io.dcloud.uts string support: the JS String methods the code uses, UTSRegExp, encodeURIComponent and btoa.
package io.dcloud.uts

import java.util.regex.Pattern
import kotlin.text.substring

class UTSRegExp(pattern: String, flags: String) {
    internal val global: Boolean = flags.contains('g')
    internal val regex: Pattern = Pattern.compile(pattern,
        (if (flags.contains('i')) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
        (if (flags.contains('m')) Pattern.MULTILINE else 0) or
        (if (flags.contains('s')) Pattern.DOTALL else 0))

    override fun toString(): String = "/" + regex.pattern() + "/"
}

// JS index arithmetic for slice: negatives count from the end, then clamped to 0..length
internal fun sliceIndex(i: Number?, length: Int, default: Int): Int {
    if (i == null) return default
    val d = i.toDouble()
    if (d.isNaN()) return 0
    return if (d < 0) java.lang.Math.max(length + java.lang.Math.ceil(d).toInt(), 0) else java.lang.Math.min(d.toLong(), length.toLong()).toInt()
}

fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) {
        for (c in this) out.add(c.toString())
        return out
    }
    var from = 0
    while (true) {
        val i = this.indexOf(separator, from)
        if (i < 0) break
        out.add(this.substring(from, i))
        from = i + separator.length
    }
    out.add(this.substring(from))
    return out
}

fun String.slice(start: Number, end: Number? = null): String {
    val from = sliceIndex(start, this.length, 0)
    val to = sliceIndex(end, this.length, this.length)
    return if (from >= to) "" else this.substring(from, to)
}

fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(n: Number): Int {
        val d = n.toDouble()
        if (d.isNaN() || d < 0) return 0
        return java.lang.Math.min(d.toLong(), this.length.toLong()).toInt()
    }
    val a = clamp(start)
    val b = if (end == null) this.length else clamp(end)
    return if (a <= b) this.substring(a, b) else this.substring(b, a)
}

fun String.replace(pattern: UTSRegExp, replacement: String): String {
    val m = pattern.regex.matcher(this)
    val sb = StringBuffer()
    var found = false
    while (m.find()) {
        found = true
        m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(jsReplacement(replacement, m)))
        if (!pattern.global) break
    }
    if (!found) return this
    m.appendTail(sb)
    return sb.toString()
}

// expands $$, $&, $1..$99 of a JS replacement string for the current match
private fun jsReplacement(r: String, m: java.util.regex.Matcher): String {
    if (!r.contains('$')) return r
    val sb = StringBuilder()
    var i = 0
    while (i < r.length) {
        val c = r[i]
        if (c == '$' && i + 1 < r.length) {
            val n = r[i + 1]
            if (n == '$') { sb.append('$'); i += 2; continue }
            if (n == '&') { sb.append(m.group()); i += 2; continue }
            if (n.isDigit()) {
                var g = n - '0'
                var len = 2
                if (i + 2 < r.length && r[i + 2].isDigit() && g * 10 + (r[i + 2] - '0') <= m.groupCount()) { g = g * 10 + (r[i + 2] - '0'); len = 3 }
                if (g in 1..m.groupCount()) { sb.append(m.group(g) ?: ""); i += len; continue }
            }
        }
        sb.append(c)
        i++
    }
    return sb.toString()
}

fun String.includes(search: String, position: Number = 0): Boolean = this.indexOf(search, sliceIndex(java.lang.Math.max(position.toDouble(), 0.0), this.length, 0)) >= 0

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val target = targetLength.toInt()
    if (target <= this.length || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < target - this.length) sb.append(padString)
    sb.setLength(target - this.length)
    return sb.toString() + this
}

fun String.Companion.fromCharCode(vararg codes: Number): String {
    val sb = StringBuilder()
    for (c in codes) sb.append((c.toLong() and 0xFFFF).toInt().toChar())
    return sb.toString()
}

private const val uriUnreserved = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.!~*'()"

fun encodeURIComponent(s: String): String? {
    val sb = StringBuilder()
    var i = 0
    while (i < s.length) {
        val c = s[i]
        if (uriUnreserved.indexOf(c) >= 0) { sb.append(c); i++; continue }
        val cp: Int
        if (Character.isHighSurrogate(c)) {
            if (i + 1 >= s.length || !Character.isLowSurrogate(s[i + 1])) return null
            cp = Character.toCodePoint(c, s[i + 1]); i += 2
        } else {
            if (Character.isLowSurrogate(c)) return null
            cp = c.code; i++
        }
        for (b in String(Character.toChars(cp)).toByteArray(Charsets.UTF_8)) {
            sb.append('%').append("0123456789ABCDEF"[(b.toInt() shr 4) and 0xF]).append("0123456789ABCDEF"[b.toInt() and 0xF])
        }
    }
    return sb.toString()
}

fun btoa(s: String): String {
    val bytes = ByteArray(s.length)
    for (i in s.indices) {
        val c = s[i].code
        if (c > 0xFF) throw IllegalArgumentException("btoa: the string contains characters outside of the Latin1 range")
        bytes[i] = c.toByte()
    }
    return java.util.Base64.getEncoder().encodeToString(bytes)
}
