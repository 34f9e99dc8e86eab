// Stand-in for io.dcloud.uts.UTSObject, UTSJSONObject, Object, JsonNotNull and _uO: JS objects over declared Kotlin properties plus dynamic keys.
package io.dcloud.uts

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSObject() {
    private var utsDynamicKeys: LinkedHashMap<String, Any?>? = null

    internal fun dynamicKeys(): LinkedHashMap<String, Any?> {
        var d = utsDynamicKeys
        if (d == null) {
            d = LinkedHashMap()
            utsDynamicKeys = d
        }
        return d
    }

    internal fun hasDynamicKey(): Boolean = utsDynamicKeys?.isEmpty() == false

    internal fun hasDynamicKey(key: String): Boolean = utsDynamicKeys?.containsKey(key) == true

    open operator fun get(key: String): Any? {
        val prop = UTSReflect.props(this.javaClass)[key]
        if (prop != null) return prop.get(this)
        return utsDynamicKeys?.get(key)
    }

    open operator fun set(key: String, value: Any?) {
        val prop = UTSReflect.props(this.javaClass)[key]
        if (prop != null) {
            if (prop.mutable) prop.set(this, value)
            return
        }
        dynamicKeys()[key] = value
    }
}

open class UTSJSONObject() : UTSObject() {
    fun getString(key: String): String? = this[key] as? String

    fun getString(key: String, defaultValue: String): String = (this[key] as? String) ?: defaultValue

    fun getNumber(key: String): Number? = this[key] as? Number

    fun toJSONString(): String = JSON.stringify(this)

    override fun toString(): String = JSON.stringify(this)

    companion object {
        fun assign(vararg sources: Any?): UTSJSONObject = UTSReflect.assign(sources)

        inline fun <reified T> assign(vararg sources: Any?): T = UTSReflect.assignTyped(sources, kotlin.reflect.typeOf<T>()) as T
    }
}

object Object {
    fun assign(vararg sources: Any?): UTSJSONObject = UTSReflect.assign(sources)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for (p in pairs) o[p.first] = p.second
    return o
}

// JS `key in obj`: a declared property that holds a value, or a dynamic key
fun resolveInOperator(obj: UTSObject, key: String): Boolean {
    val prop = UTSReflect.props(obj.javaClass)[key]
    // A declared property holding null counts as absent here, whereas JS `in` is true for any
    // existing property, even one set to null or undefined.
    if (prop != null) return prop.get(obj) != null
    return obj.hasDynamicKey(key)
}
