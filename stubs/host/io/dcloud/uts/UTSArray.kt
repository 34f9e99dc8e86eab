// Stand-in for io.dcloud.uts.UTSArray: the JS Array as a Kotlin ArrayList, with its factories.
package io.dcloud.uts

open class UTSArray<E> : java.util.ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    /**
     * Length is read-only here, while in JS assigning length truncates or extends the array.
     */
    val length: Number
        get() = this.size

    // a JS array is equal only to itself
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)

    @Suppress("UNCHECKED_CAST")
    open operator fun get(index: Number): E {
        val i = index.toDouble()
        if (i < 0 || i >= this.size || i != java.lang.Math.floor(i)) return null as E
        return super.get(i.toInt())
    }

    open operator fun set(index: Number, value: E) {
        val i = index.toInt()
        while (this.size < i) add(null as E)
        if (i == this.size) add(value) else super.set(i, value)
    }

    fun push(vararg items: E): Number {
        for (item in items) add(item)
        return this.size
    }

    fun pop(): E? = if (this.isEmpty()) null else removeAt(this.size - 1)

    fun splice(start: Number, deleteCount: Number = this.size - sliceIndex(start, this.size, 0), vararg items: E): UTSArray<E> {
        val from = sliceIndex(start, this.size, 0)
        val count = java.lang.Math.max(0, java.lang.Math.min(deleteCount.toInt(), this.size - from))
        val removed = UTSArray<E>()
        repeat(count) { removed.add(removeAt(from)) }
        addAll(from, items.toList())
        return removed
    }

    fun concat(vararg items: UTSArray<out E>): UTSArray<E> {
        val result = UTSArray<E>(this)
        for (a in items) result.addAll(a)
        return result
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = sliceIndex(start, this.size, 0)
        val to = sliceIndex(end, this.size, this.size)
        return if (from >= to) UTSArray() else UTSArray(subList(from, to))
    }

    fun includes(searchElement: E, fromIndex: Number = 0): Boolean {
        for (i in sliceIndex(fromIndex, this.size, 0) until this.size) {
            val v = super.get(i)
            if (v == searchElement || (v is Number && searchElement is Number && numberEquals(v, searchElement))) return true
            if (v is Double && v.isNaN() && searchElement is Double && searchElement.isNaN()) return true
        }
        return false
    }

    fun find(p: (E) -> Boolean): E? {
        for (i in 0 until this.size) {
            val v = super.get(i)
            if (p(v)) return v
        }
        return null
    }

    fun findIndex(p: (E) -> Boolean): Int {
        for (i in 0 until this.size) if (p(super.get(i))) return i
        return -1
    }

    fun some(p: (E) -> Boolean): Boolean {
        for (i in 0 until this.size) if (p(super.get(i))) return true
        return false
    }

    /**
     * forEach takes callbacks of one or two arguments only, while JS Array.forEach also passes the
     * array itself as a third argument and accepts a thisArg.
     */
    fun forEach(cb: (E) -> Unit) {
        for (i in 0 until this.size) cb(super.get(i))
    }

    fun forEach(cb: (E, Number) -> Unit) {
        for (i in 0 until this.size) cb(super.get(i), i)
    }

    /**
     * map likewise has no three-argument form, unlike JS.
     */
    fun <R> map(cb: (E) -> R): UTSArray<R> {
        val result = UTSArray<R>()
        for (i in 0 until this.size) result.add(cb(super.get(i)))
        return result
    }

    fun <R> map(cb: (E, Number) -> R): UTSArray<R> {
        val result = UTSArray<R>()
        for (i in 0 until this.size) result.add(cb(super.get(i), i))
        return result
    }

    fun filter(p: (E) -> Boolean): UTSArray<E> {
        val result = UTSArray<E>()
        for (i in 0 until this.size) {
            val v = super.get(i)
            if (p(v)) result.add(v)
        }
        return result
    }

    fun join(separator: String = ","): String {
        val sb = StringBuilder()
        for (i in 0 until this.size) {
            if (i > 0) sb.append(separator)
            val v = super.get(i)
            if (v != null) sb.append(v.toString(10))
        }
        return sb.toString()
    }

    fun sort(compareFn: ((E, E) -> Number)? = null): UTSArray<E> {
        val cmp: Comparator<E> = if (compareFn != null) {
            Comparator { a, b -> val r = compareFn(a, b).toDouble(); if (r < 0) -1 else if (r > 0) 1 else 0 }
        } else {
            Comparator { a, b ->
                if (a == null || b == null) (if (a == null) 1 else 0) - (if (b == null) 1 else 0)
                else a.toString(10).compareTo(b.toString(10))
            }
        }
        java.util.Collections.sort(this, cmp)
        return this
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> {
    val a = UTSArray<T>()
    for (item in items) a.add(item)
    return a
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)

fun <T> resolveUTSValueIterator(value: UTSArray<T>): Iterable<T> = value
