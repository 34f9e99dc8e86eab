package uni.app

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import java.security.MessageDigest
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A number from a string or number: "12" gives 12, 3 stays 3; null, "" and text that is no number
 * give 0.
 */
fun strToNumber(value: Any?): Number {
    if (value == null) {
        return 0
    }
    if (value is Number) {
        return value
    }
    val num = parseFloat(value.toString())
    if (num.toDouble().isNaN()) {
        return 0
    }
    return num
}

/**
 * Counts as short text: 999 stays "999", 1234 gives "1.2k", 2500000 gives "2.5m"; null gives "0".
 */
val formatNumber = fun(num: Number?): String {
    val value = (num ?: 0).toDouble()
    if (value < 1000) {
        return (num ?: 0).toString(10)
    }
    if (value < 1000000) {
        return String.format(java.util.Locale.ROOT, "%.1f", value / 1000).removeSuffix(".0") + "k"
    }
    return String.format(java.util.Locale.ROOT, "%.1f", value / 1000000).removeSuffix(".0") + "m"
}

/**
 * "YYYY-MM-DD HH:mm" of a timestamp in seconds (as the backend sends them) or milliseconds.
 */
fun formatDateTimeFromTimestamp(timestamp: Number): String {
    val ms = if (timestamp.toDouble() < 100000000000.0) timestamp.toDouble() * 1000 else timestamp.toDouble()
    val date = Date(ms.toLong())
    return date.getFullYear().toString(10) + "-" + (date.getMonth().toInt() + 1).toString(10).padStart(2, "0") + "-" + date.getDate().toString(10).padStart(2, "0") + " " + date.getHours().toString(10).padStart(2, "0") + ":" + date.getMinutes().toString(10).padStart(2, "0")
}

private fun gcd(a: Long, b: Long): Long {
    return if (b == 0L) a else gcd(b, a % b)
}

/**
 * The aspect ratio of an image size: "1280*720" or "1280x720" gives "16:9"; a ratio or any other
 * text comes back as it is.
 */
fun getRatio(pixel: String): String {
    val parts = pixel.replace("x", "*").replace("X", "*").split("*")
    if (parts.length.toInt() != 2) {
        return pixel
    }
    val width = parts[0].trim().toLongOrNull()
    val height = parts[1].trim().toLongOrNull()
    if (width == null || height == null || width <= 0 || height <= 0) {
        return pixel
    }
    val divisor = gcd(width, height)
    return (width / divisor).toString() + ":" + (height / divisor).toString()
}

/**
 * The style a prompt was made with rides in the prompt as "\u2063<name>风格：<id>\u2064", the id
 * written in binary with invisible characters (\u200B for 0, \u200C for 1).
 */
private const val STYLE_START = "\u2063"
private const val STYLE_END = "\u2064"
private const val BINARY_ZERO = '\u200B'
private const val BINARY_ONE = '\u200C'

/**
 * The style id in invisible binary: 2 gives "\u200C\u200B".
 */
fun convertDecimalToBinaryAndText(num: Number): String {
    return num.toInt().toString(2).map { if (it == '1') BINARY_ONE else BINARY_ZERO }.joinToString("")
}

/**
 * The style id of a text that holds one, else null.
 */
fun extractBinaryFromText(text: String): Number? {
    val binary = text.filter { it == BINARY_ZERO || it == BINARY_ONE }.map { if (it == BINARY_ONE) '1' else '0' }.joinToString("")
    if (binary == "") {
        return null
    }
    return binary.toInt(2)
}

/**
 * The style part of a prompt ("" when it has none).
 */
fun getStyleDescription(text: String): String {
    val start = text.indexOf(STYLE_START)
    val end = text.indexOf(STYLE_END, start + 1)
    if (start < 0 || end < 0) {
        return ""
    }
    return text.substring(start, end + 1)
}

/**
 * The prompt without its style part.
 */
fun removeStyleDescription(text: String): String {
    val style = getStyleDescription(text)
    if (style == "") {
        return text
    }
    return text.replace(style, "")
}

fun md5EncryptToUppercase(text: String): String {
    val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { String.format("%02X", it) }
}

fun isValidEmail(email: String): Boolean {
    return Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email.trim())
}

/**
 * Runs fn only for the last call within wait ms, with that call's argument.
 */
fun <T> debounce(fn: (T) -> Unit, wait: Number): (T) -> Unit {
    var timer: Number? = null
    return fun(arg: T) {
        if (timer != null) {
            clearTimeout(timer)
        }
        timer = setTimeout(fun() {
            timer = null
            fn(arg)
        }, wait)
    }
}

/**
 * The handler of features that are not open yet.
 */
val notOpen = fun() {
    showToast(ShowToastOptions(title = i18nT("other.暂未开放"), icon = "none"))
}
