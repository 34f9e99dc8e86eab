// Stand-in for io.dcloud.uts number support: JS-like arithmetic on kotlin.Number, numberEquals, parseInt/parseFloat, toString(radix), Infinity.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.text.substring

internal fun isIntegral(n: Number): Boolean = n is Int || n is Long || n is Short || n is Byte

// keeps integral values as Int (or Long), everything else as Double
internal fun normalizeNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite()) return d
    if (d == java.lang.Math.floor(d) && java.lang.Math.abs(d) <= 9007199254740992.0) {
        val l = d.toLong()
        return if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l
    }
    return d
}

internal fun normalizeNumber(l: Long): Number = if (l >= Int.MIN_VALUE && l <= Int.MAX_VALUE) l.toInt() else l

internal fun normalizeNumber(n: Number): Number = when (n) {
    is Int -> n
    is Long, is Short, is Byte -> normalizeNumber(n.toLong())
    else -> normalizeNumber(n.toDouble())
}

// JS Number.prototype.toString() (radix 10)
internal fun formatNumber(n: Number): String {
    if (isIntegral(n)) return n.toString()
    if (n is BigInteger) return n.toString()
    if (n is BigDecimal) return n.stripTrailingZeros().toPlainString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val abs = java.lang.Math.abs(d)
    if (d == java.lang.Math.floor(d) && abs < 1e21) return BigDecimal(d).toPlainString()
    val s = d.toString()
    if (abs >= 1e-6 && abs < 1e21) return BigDecimal(s).stripTrailingZeros().toPlainString()
    val bd = BigDecimal(s).stripTrailingZeros()
    val digits = bd.unscaledValue().abs().toString()
    val exp = digits.length - 1 - bd.scale()
    val mantissa = if (digits.length > 1) digits[0] + "." + digits.substring(1) else digits
    return (if (d < 0) "-" else "") + mantissa + "e" + (if (exp >= 0) "+" else "") + exp
}

operator fun Number.plus(other: Number): Number {
    // Integral operands add as Longs, staying exact past 2^53 and wrapping past Long.MAX_VALUE,
    // where JS gives a rounded double.
    if (isIntegral(this) && isIntegral(other)) return normalizeNumber(this.toLong() + other.toLong())
    return normalizeNumber(this.toDouble() + other.toDouble())
}

operator fun Number.plus(other: String): String = formatNumber(this) + other

operator fun Number.minus(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) return normalizeNumber(this.toLong() - other.toLong())
    return normalizeNumber(this.toDouble() - other.toDouble())
}

operator fun Number.times(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) return normalizeNumber(this.toDouble() * other.toDouble()).let {
        if (it is Double) it else normalizeNumber(this.toLong() * other.toLong())
    }
    return normalizeNumber(this.toDouble() * other.toDouble())
}

@JvmName("timesFn")
fun times(a: Number, b: Number): Number = a.times(b)

operator fun Number.div(other: Number): Number = normalizeNumber(this.toDouble() / other.toDouble())

operator fun Number.rem(other: Number): Number {
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) return normalizeNumber(this.toLong() % other.toLong())
    return normalizeNumber(this.toDouble() % other.toDouble())
}

operator fun Number.compareTo(other: Number): Int {
    if (isIntegral(this) && isIntegral(other)) return this.toLong().compareTo(other.toLong())
    val a = this.toDouble()
    val b = other.toDouble()
    // Any NaN compares as equal here, so NaN <= 1 and NaN >= 1 are true, while every such
    // comparison in JS is false.
    if (a.isNaN() || b.isNaN()) return 0
    return if (a < b) -1 else if (a > b) 1 else 0
}

operator fun Number.inc(): Number = this.plus(1)

operator fun Number.dec(): Number = this.minus(1)

infix fun Number.shr(bits: Number): Number = jsInt32(this) shr (jsInt32(bits) and 31)

infix fun Number.and(other: Number): Number = jsInt32(this) and jsInt32(other)

// ToInt32 of ECMAScript
private fun jsInt32(n: Number): Int {
    if (isIntegral(n)) return n.toLong().toInt()
    val d = n.toDouble()
    if (d.isNaN() || d.isInfinite()) return 0
    return BigDecimal(d).toBigInteger().toInt()
}

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

fun parseInt(string: Any?, radix: Number? = null): Number {
    var s = (if (string is Number) formatNumber(string) else string.toString()).trimStart()
    var sign = 1
    if (s.startsWith("-")) { sign = -1; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    var r = radix?.toInt() ?: 0
    if (r != 0 && (r < 2 || r > 36)) return Double.NaN
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    var end = 0
    // Character.digit also accepts non-ASCII decimal digits such as fullwidth ones, where JS
    // parseInt stops.
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val v = BigInteger(s.substring(0, end), r).multiply(BigInteger.valueOf(sign.toLong()))
    return if (v.bitLength() < 64) normalizeNumber(v.toLong()) else v.toDouble()
}

private val floatPrefix = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

fun parseFloat(string: String): Number {
    val m = floatPrefix.find(string.trimStart()) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return normalizeNumber(t.toDouble())
}

fun Any?.toString(radix: Number): String {
    val r = radix.toInt()
    return when (this) {
        null -> "null"
        is String -> this
        is Number -> {
            if (r == 10) formatNumber(this)
            else {
                val n = normalizeNumber(this)
                // A fraction ignores the radix, e.g. 0.5 in radix 2 gives 0.5, not the 0.1 of JS;
                // for an integer, Long.toString falls back to base 10 on a radix outside 2..36,
                // where JS throws RangeError.
                if (isIntegral(n)) java.lang.Long.toString(n.toLong(), r) else formatNumber(n)
            }
        }
        else -> this.toString()
    }
}

fun Number?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)

val Infinity: Number = Double.POSITIVE_INFINITY
