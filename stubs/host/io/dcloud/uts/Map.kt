// Stand-in for io.dcloud.uts.Map (the JS Map) and the map factories _uM/utsMapOf, whose result is also a kotlin MutableMap.
package io.dcloud.uts

open class Map<K, V>() {
    /**
     * Keys match by Kotlin equals, so Int 1 and Double 1.0 are distinct keys, unlike in a JS Map.
     */
    internal val entriesMap: LinkedHashMap<K, V> = LinkedHashMap()

    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<out UTSArray<*>>?) : this() {
        if (entries != null) {
            for (e in entries) {
                entriesMap[e.getOrNull(0) as K] = e.getOrNull(1) as V
            }
        }
    }

    open operator fun get(key: K): V? = entriesMap[key]

    open operator fun set(key: K, value: V): Map<K, V> {
        entriesMap[key] = value
        return this
    }

    open fun put(key: K, value: V): V? = entriesMap.put(key, value)

    fun has(key: K): Boolean = entriesMap.containsKey(key)

    fun delete(key: K): Boolean {
        if (!entriesMap.containsKey(key)) return false
        entriesMap.remove(key)
        return true
    }

    open fun clear() {
        entriesMap.clear()
    }

    fun forEach(cb: (V) -> Unit) {
        // A copy is walked, so entries the callback adds or deletes don't change the loop, unlike
        // JS Map.forEach.
        for (v in ArrayList(entriesMap.values)) cb(v)
    }

    fun forEach(cb: (V, K) -> Unit) {
        for (e in ArrayList(entriesMap.entries)) cb(e.value, e.key)
    }

    override fun toString(): String = entriesMap.toString()
}

// the result of _uM/utsMapOf: a uts Map that is a kotlin MutableMap as well
open class UTSKotlinMap<K, V>() : Map<K, V>(), MutableMap<K, V> {
    override val size: Int
        get() = entriesMap.size
    override val keys: MutableSet<K>
        get() = entriesMap.keys
    override val values: MutableCollection<V>
        get() = entriesMap.values
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = entriesMap.entries

    override fun isEmpty(): Boolean = entriesMap.isEmpty()
    override fun containsKey(key: K): Boolean = entriesMap.containsKey(key)
    override fun containsValue(value: V): Boolean = entriesMap.containsValue(value)
    override operator fun get(key: K): V? = entriesMap[key]
    override fun put(key: K, value: V): V? = entriesMap.put(key, value)
    override fun remove(key: K): V? = entriesMap.remove(key)
    override fun putAll(from: kotlin.collections.Map<out K, V>) = entriesMap.putAll(from)
    override fun clear() = entriesMap.clear()

    // a JS object is equal only to itself
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = System.identityHashCode(this)
    override fun toString(): String = entriesMap.toString()
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): UTSKotlinMap<K, V> {
    val m = UTSKotlinMap<K, V>()
    for (p in pairs) m.put(p.first, p.second)
    return m
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): UTSKotlinMap<K, V> = _uM(*pairs)
