// Stand-in for the host's object model support (io.dcloud.uts): reading/writing declared properties, assign, and typed conversion for JSON.parse<T>.
package io.dcloud.uts

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVisibility
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

@PublishedApi
internal object UTSReflect {
    class Prop(val name: String, val property: KProperty1<Any, Any?>, val mutable: Boolean, val type: KType, val required: Boolean) {
        val isFunction: Boolean = (type.classifier as? KClass<*>)?.let { Function::class.java.isAssignableFrom(it.java) } == true

        fun get(target: Any): Any? = property.get(target)

        @Suppress("UNCHECKED_CAST")
        fun set(target: Any, value: Any?) {
            val v = try { convert(value, type) } catch (e: ConvertFailure) { value }
            (property as KMutableProperty1<Any, Any?>).set(target, v)
        }
    }

    class ConvertFailure(message: String) : Exception(message)

    private val cache = ConcurrentHashMap<Class<*>, LinkedHashMap<String, Prop>>()
    private val empty = LinkedHashMap<String, Prop>()

    // the public declared properties of a class (internals such as __v_* left out), in declaration order
    @Suppress("UNCHECKED_CAST")
    fun props(cls: Class<*>): LinkedHashMap<String, Prop> = cache.getOrPut(cls) {
        val order = HashMap<String, Int>()
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && c != Any::class.java) { chain.add(0, c); c = c.superclass }
        for (k in chain) for (f in k.declaredFields) if (!order.containsKey(f.name)) order[f.name] = order.size
        val list = try {
            cls.kotlin.memberProperties.filter {
                it.visibility == KVisibility.PUBLIC && !it.name.startsWith("__v_") && !it.name.startsWith("$")
            }
        } catch (e: Throwable) {
            emptyList()
        }
        if (list.isEmpty()) return@getOrPut empty
        val table = LinkedHashMap<String, Prop>()
        for (p in list.sortedBy { order[it.name] ?: Int.MAX_VALUE }) {
            try { p.isAccessible = true } catch (e: Throwable) {}
            val required = try { p.javaField?.isAnnotationPresent(JsonNotNull::class.java) == true } catch (e: Throwable) { false }
            table[p.name] = Prop(p.name, p as KProperty1<Any, Any?>, p is KMutableProperty1<*, *>, p.returnType, required)
        }
        table
    }

    // the enumerable keys of a value, as JS Object.keys/entries sees them
    fun entries(source: Any?, withFunctions: Boolean = true): LinkedHashMap<String, Any?> {
        val out = LinkedHashMap<String, Any?>()
        // Strings yield no keys here and null yields an empty result, whereas JS Object.keys gives
        // a string's indices and throws on null or undefined.
        when (source) {
            null -> {}
            is UTSObject -> {
                for ((name, p) in props(source.javaClass)) if (withFunctions || !p.isFunction) out[name] = p.get(source)
                if (source.hasDynamicKey()) {
                    for ((k, v) in source.dynamicKeys()) if (!out.containsKey(k)) out[k] = v
                }
            }
            is kotlin.collections.Map<*, *> -> for ((k, v) in source) out[k.toString()] = v
            is io.dcloud.uts.Map<*, *> -> {}
            is String, is Number, is Boolean -> {}
            is Iterable<*> -> source.forEachIndexed { i, v -> out[i.toString()] = v }
            else -> {
                val cls = source.javaClass
                if (cls.name.startsWith("java.") || cls.name.startsWith("kotlin.")) return out
                for ((name, p) in props(cls)) if (withFunctions || !p.isFunction) out[name] = p.get(source)
            }
        }
        return out
    }

    fun assign(sources: Array<out Any?>): UTSJSONObject {
        val first = sources.firstOrNull()
        // JS Object.assign always writes into and returns its first argument; here a first source
        // that is not a UTSJSONObject is left untouched, and a new UTSJSONObject receives the
        // copies.
        val target = if (first is UTSJSONObject) first else UTSJSONObject()
        for (s in sources) {
            if (s === target) continue
            for ((k, v) in entries(s)) target[k] = v
        }
        return target
    }

    fun assignTyped(sources: Array<out Any?>, type: KType): Any? {
        val merged = assign(sources)
        return convert(merged, type)
    }

    // converts a parsed/merged value to the given type (JSON.parse<T>, assign<T>); throws ConvertFailure
    fun convert(value: Any?, type: KType): Any? {
        val classifier = type.classifier
        if (value == null) {
            if (type.isMarkedNullable || classifier !is KClass<*>) return null
            throw ConvertFailure("null for $type")
        }
        if (classifier !is KClass<*>) return value
        val cls = classifier.java
        when (classifier) {
            Any::class -> return value
            Number::class -> return toNumber(value) ?: throw ConvertFailure("not a number: $value")
            Int::class -> return (toNumber(value) ?: throw ConvertFailure("not a number: $value")).toInt()
            Long::class -> return (toNumber(value) ?: throw ConvertFailure("not a number: $value")).toLong()
            Double::class -> return (toNumber(value) ?: throw ConvertFailure("not a number: $value")).toDouble()
            Float::class -> return (toNumber(value) ?: throw ConvertFailure("not a number: $value")).toFloat()
            String::class -> return when (value) {
                is String -> value
                is Number -> formatNumber(value)
                is Boolean -> value.toString()
                else -> throw ConvertFailure("not a string: $value")
            }
            Boolean::class -> return when (value) {
                is Boolean -> value
                "true" -> true
                "false" -> false
                else -> throw ConvertFailure("not a boolean: $value")
            }
        }
        if (value is Iterable<*> && cls.isAssignableFrom(UTSArray::class.java)) {
            val elem = type.arguments.firstOrNull()?.type
            val out = UTSArray<Any?>()
            for (v in value) out.add(if (elem == null) v else convert(v, elem))
            return out
        }
        if (cls == Map::class.java || cls == UTSKotlinMap::class.java || cls == kotlin.collections.Map::class.java || cls == MutableMap::class.java) {
            val vt = type.arguments.getOrNull(1)?.type
            val out = UTSKotlinMap<Any?, Any?>()
            val src = if (value is io.dcloud.uts.Map<*, *>) value.entriesMap else entries(value)
            for ((k, v) in src) out.put(k, if (vt == null) v else convert(v, vt))
            return out
        }
        if (cls == UTSJSONObject::class.java) {
            if (value is UTSJSONObject) return value
            if (value is String || value is Number || value is Boolean || value is Iterable<*>) throw ConvertFailure("not an object: $value")
            val o = UTSJSONObject()
            for ((k, v) in entries(value)) o[k] = v
            return o
        }
        if (cls.isInstance(value) && type.arguments.isEmpty()) return value
        if (value is String || value is Number || value is Boolean || value is Iterable<*>) {
            if (cls.isInstance(value)) return value
            throw ConvertFailure("cannot make ${cls.name} of $value")
        }
        return construct(classifier, type, entries(value))
    }

    private fun toNumber(value: Any?): Number? = when (value) {
        is Number -> value
        is String -> parseFloat(value).let { if (it is Double && it.isNaN()) null else it }
        else -> null
    }

    private fun zero(type: KType): Any? {
        return when (type.classifier) {
            String::class -> ""
            Number::class, Int::class -> 0
            Long::class -> 0L
            Double::class -> 0.0
            Float::class -> 0f
            Boolean::class -> false
            UTSArray::class -> UTSArray<Any?>()
            UTSJSONObject::class -> UTSJSONObject()
            else -> {
                val k = type.classifier as? KClass<*> ?: return null
                try { convert(UTSJSONObject(), k.createType(type.arguments)) } catch (e: Throwable) { null }
            }
        }
    }

    private fun substitute(t: KType, owner: KClass<*>, ownerType: KType): KType {
        val c = t.classifier
        if (c is KTypeParameter) {
            val i = owner.typeParameters.indexOf(c)
            val arg = ownerType.arguments.getOrNull(i)?.type
            if (arg != null) return if (t.isMarkedNullable) (arg.classifier?.createType(arg.arguments, true) ?: arg) else arg
        }
        return t
    }

    private fun construct(k: KClass<*>, type: KType, values: LinkedHashMap<String, Any?>): Any {
        if (k.isAbstract || k.java.isInterface) throw ConvertFailure("cannot make ${k.qualifiedName}")
        val ctor = k.primaryConstructor
            ?: k.constructors.firstOrNull { c -> c.parameters.all { it.isOptional } }
            ?: k.constructors.firstOrNull()
            ?: throw ConvertFailure("no constructor for ${k.qualifiedName}")
        try { ctor.isAccessible = true } catch (e: Throwable) {}
        val table = props(k.java)
        val args = HashMap<KParameter, Any?>()
        val used = HashSet<String>()
        for (p in ctor.parameters) {
            val name = p.name ?: continue
            val pt = substitute(p.type, k, type)
            val required = table[name]?.required == true
            if (values.containsKey(name) && values[name] != null) {
                used.add(name)
                try {
                    args[p] = convert(values[name], pt)
                    continue
                } catch (e: ConvertFailure) {
                    if (required) throw e
                }
            } else if (values.containsKey(name)) {
                used.add(name)
            }
            if (p.isOptional) continue
            if (pt.isMarkedNullable) { args[p] = null; continue }
            if (required) throw ConvertFailure("missing required field '$name' of ${k.qualifiedName}")
            args[p] = zero(pt) ?: throw ConvertFailure("no value for '$name' of ${k.qualifiedName}")
        }
        val obj = try {
            ctor.callBy(args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw ConvertFailure("constructing ${k.qualifiedName}: ${e.targetException}")
        } ?: throw ConvertFailure("constructing ${k.qualifiedName}")
        for ((key, v) in values) {
            if (used.contains(key)) continue
            val p = table[key]
            if (p != null) {
                if (p.mutable) {
                    try { p.set(obj, convert(v, substitute(p.type, k, type))) } catch (e: ConvertFailure) { if (p.required) throw e }
                }
            } else if (obj is UTSJSONObject) {
                obj.dynamicKeys()[key] = v
            }
        }
        return obj
    }
}
