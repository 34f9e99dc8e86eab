// Stand-in for io.dcloud.uts.JSON: parse to UTSJSONObject/UTSArray/Number (or to a typed class) and stringify, on top of gson.
package io.dcloud.uts

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LazilyParsedNumber
import java.util.IdentityHashMap
import kotlin.reflect.KType

object JSON {
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val skip = Any()

    fun parse(text: String): Any? {
        return try {
            // gson's parseString reads in lenient mode, so text that JS JSON.parse rejects, such
            // as unquoted names or single-quoted strings, parses here instead of giving null.
            fromTree(JsonParser.parseString(text))
        } catch (e: Exception) {
            null
        }
    }

    @JvmName("parseTyped")
    inline fun <reified T> parse(text: String): T? = parseType(text, kotlin.reflect.typeOf<T>()) as T?

    @PublishedApi
    internal fun parseType(text: String, type: KType): Any? {
        val value = parse(text) ?: return null
        return try {
            UTSReflect.convert(value, type)
        } catch (e: UTSReflect.ConvertFailure) {
            null
        }
    }

    fun stringify(value: Any?): String {
        val tree = toTree(value, IdentityHashMap())
        // A function at the top level gives the text null here, whereas JS JSON.stringify returns
        // undefined.
        return gson.toJson(if (tree === skip) JsonNull.INSTANCE else tree as JsonElement)
    }

    private fun fromTree(e: JsonElement): Any? {
        return when {
            e.isJsonNull -> null
            e.isJsonObject -> {
                val o = UTSJSONObject()
                for ((k, v) in e.asJsonObject.entrySet()) o[k] = fromTree(v)
                o
            }
            e.isJsonArray -> {
                val a = UTSArray<Any?>()
                for (v in e.asJsonArray) a.add(fromTree(v))
                a
            }
            else -> {
                val p = e.asJsonPrimitive
                when {
                    p.isBoolean -> p.asBoolean
                    p.isNumber -> {
                        val s = p.asString
                        // An integer literal that fits a Long stays exact, e.g. 9007199254740993
                        // comes back as that Long, while JS would round it to a double.
                        val l = if (s.any { it == '.' || it == 'e' || it == 'E' }) null else s.toLongOrNull()
                        if (l != null) normalizeNumber(l) else normalizeNumber(s.toDouble())
                    }
                    else -> p.asString
                }
            }
        }
    }

    private fun toTree(value: Any?, seen: IdentityHashMap<Any, Boolean>): Any {
        when (value) {
            null, Unit -> return JsonNull.INSTANCE
            is String -> return JsonPrimitive(value)
            is Char -> return JsonPrimitive(value.toString())
            is Boolean -> return JsonPrimitive(value)
            is Number -> {
                val d = value.toDouble()
                if (d.isNaN() || d.isInfinite()) return JsonNull.INSTANCE
                return JsonPrimitive(LazilyParsedNumber(formatNumber(value)))
            }
            is Function<*> -> return skip
            is Enum<*> -> return JsonPrimitive(value.name)
        }
        value!!
        if (seen.containsKey(value)) throw IllegalStateException("Converting circular structure to JSON")
        seen[value] = true
        try {
            if (value !is Iterable<*> && value !is kotlin.collections.Map<*, *>) {
                val toJSON = try { value.javaClass.getMethod("toJSON").takeIf { it.parameterCount == 0 } } catch (e: NoSuchMethodException) { null }
                if (toJSON != null) {
                    val r = toJSON.invoke(value)
                    if (r !== value) return toTree(r, seen)
                }
            }
            when (value) {
                is Iterable<*> -> {
                    val a = JsonArray()
                    for (v in value) { val t = toTree(v, seen); a.add(if (t === skip) JsonNull.INSTANCE else t as JsonElement) }
                    return a
                }
                is Array<*> -> {
                    val a = JsonArray()
                    for (v in value) { val t = toTree(v, seen); a.add(if (t === skip) JsonNull.INSTANCE else t as JsonElement) }
                    return a
                }
                is io.dcloud.uts.Map<*, *> -> return objectOf(value.entriesMap.entries.associate { it.key.toString() to it.value }, seen)
                is Throwable -> {
                    val m = LinkedHashMap<String, Any?>()
                    for ((k, v) in UTSReflect.entries(value, false)) {
                        if (k != "stackTrace" && k != "cause" && k != "suppressed" && k != "localizedMessage") m[k] = v
                    }
                    if (!m.containsKey("message") && value.message != null) m["message"] = value.message
                    return objectOf(m, seen)
                }
                else -> return objectOf(UTSReflect.entries(value, false), seen)
            }
        } finally {
            seen.remove(value)
        }
    }

    private fun objectOf(entries: kotlin.collections.Map<String, Any?>, seen: IdentityHashMap<Any, Boolean>): JsonObject {
        val o = JsonObject()
        for ((k, v) in entries) {
            val t = toTree(v, seen)
            if (t !== skip) o.add(k, t as JsonElement)
        }
        return o
    }
}
