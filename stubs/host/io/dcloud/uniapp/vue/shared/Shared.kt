// Stand-in for the host's Vue shared helpers (io.dcloud.uniapp.vue.shared): display strings, class and style normalization, truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSKotlinMap
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSReflect
import io.dcloud.uts.toString

fun toDisplayString(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> value.toString(10)
    is Boolean, is Char -> value.toString()
    is Ref<*> -> toDisplayString(value.value)
    is Iterable<*>, is kotlin.collections.Map<*, *>, is io.dcloud.uts.Map<*, *>, is UTSObject ->
        try { JSON.stringify(value) } catch (e: Throwable) { value.toString() }
    else -> value.toString()
}

fun _tD(value: Any?): String = toDisplayString(value)

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> {
        val d = value.toDouble()
        d != 0.0 && !d.isNaN()
    }
    is String -> value.isNotEmpty()
    else -> true
}

// "a b", ["a", {b: true}], {a: true, b: false} -> "a b"
fun _nC(value: Any?): String {
    val out = ArrayList<String>()
    fun add(s: String) {
        val t = s.trim()
        if (t.isNotEmpty()) out.add(t)
    }
    when (value) {
        null -> {}
        is String -> add(value)
        is Iterable<*> -> for (v in value) add(_nC(v))
        is kotlin.collections.Map<*, *> -> for ((k, v) in value) if (isTrue(v)) add(k.toString())
        is io.dcloud.uts.Map<*, *> -> (value as io.dcloud.uts.Map<Any?, Any?>).forEach(fun(v: Any?, k: Any?) { if (isTrue(v)) add(k.toString()) })
        is UTSObject -> for ((k, v) in UTSReflect.entries(value)) if (isTrue(v)) add(k)
        else -> {}
    }
    return out.joinToString(" ")
}

// a style (map, object, "a: b; c: d" string, or a list of these) as one map; later entries win
fun _nS(value: Any?): Any? {
    if (value == null) return null
    val out = UTSKotlinMap<String, Any?>()
    fun merge(v: Any?) {
        when (v) {
            null -> {}
            is String -> for (decl in v.split(';')) {
                val i = decl.indexOf(':')
                if (i > 0) out.put(decl.substring(0, i).trim(), decl.substring(i + 1).trim())
            }
            is Iterable<*> -> for (x in v) merge(if (x is String || x is Iterable<*>) x else _nS(x))
            is kotlin.collections.Map<*, *> -> for ((k, x) in v) out.put(k.toString(), x)
            is io.dcloud.uts.Map<*, *> -> (v as io.dcloud.uts.Map<Any?, Any?>).forEach(fun(x: Any?, k: Any?) { out.put(k.toString(), x) })
            is UTSObject -> for ((k, x) in UTSReflect.entries(v)) out.put(k, x)
            else -> {}
        }
    }
    merge(value)
    return out
}
