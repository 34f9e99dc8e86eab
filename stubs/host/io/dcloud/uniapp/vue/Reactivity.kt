// Stand-in for the host's Vue reactivity (io.dcloud.uniapp.vue): ref, computed, reactive, watch, watchEffect, nextTick, effect scopes and the update scheduler.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSReflect
import io.dcloud.uts.console
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

// ---- dependency tracking ---------------------------------------------------------------------

internal class Dep {
    val subs = LinkedHashSet<ReactiveEffect>()
}

internal class ReactiveEffect(val fn: () -> Any?, val scheduler: (() -> Unit)? = null) {
    val deps = ArrayList<Dep>()
    var active = true

    fun run(): Any? {
        if (!active) return fn()
        cleanup()
        val prev = Reactivity.activeEffect
        Reactivity.activeEffect = this
        try {
            return fn()
        } finally {
            Reactivity.activeEffect = prev
        }
    }

    fun cleanup() {
        for (d in deps) d.subs.remove(this)
        deps.clear()
    }

    fun stop() {
        if (active) {
            cleanup()
            active = false
        }
    }
}

// a map keyed by object identity that does not keep its keys alive
internal class WeakIdentityMap<V> {
    private class Key(o: Any, q: ReferenceQueue<Any>?) : WeakReference<Any>(o, q) {
        val hash = System.identityHashCode(o)
        override fun hashCode(): Int = hash
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Key) return false
            val a = get()
            return a != null && a === other.get()
        }
    }

    private val queue = ReferenceQueue<Any>()
    private val map = HashMap<Key, V>()

    private fun expunge() {
        while (true) {
            val k = queue.poll() ?: return
            map.remove(k)
        }
    }

    fun get(o: Any): V? {
        expunge()
        return map[Key(o, null)]
    }

    fun put(o: Any, v: V) {
        expunge()
        map[Key(o, queue)] = v
    }

    fun contains(o: Any): Boolean = get(o) != null
}

internal object Reactivity {
    var activeEffect: ReactiveEffect? = null
    var activeScope: EffectScope? = null
    // > 0 while the host reads a snapshot: its reads are not taken as writes
    var quiet = 0
    val ITERATE = Any()
    private val targets = WeakIdentityMap<HashMap<Any?, Dep>>()
    private val containers = WeakIdentityMap<Boolean>()
    private val wrappers = WeakIdentityMap<WeakReference<UTSReactiveObject>>()

    fun track(dep: Dep) {
        val e = activeEffect ?: return
        if (dep.subs.add(e)) e.deps.add(dep)
    }

    fun trigger(dep: Dep) {
        if (dep.subs.isEmpty()) return
        for (e in ArrayList(dep.subs)) {
            if (e === activeEffect) continue
            val s = e.scheduler
            if (s != null) s() else e.run()
        }
    }

    fun track(target: Any, key: Any?) {
        if (activeEffect == null) return
        var m = targets.get(target)
        if (m == null) {
            m = HashMap()
            targets.put(target, m)
        }
        track(m.getOrPut(key) { Dep() })
    }

    fun trigger(target: Any, key: Any?) {
        val m = targets.get(target) ?: return
        m[key]?.let { trigger(it) }
        if (key !== ITERATE) m[ITERATE]?.let { trigger(it) }
    }

    // An array, map or plain object handed out outside any effect (a handler, a hook, async code) may be
    // changed in place by its caller (`list.value.push(x)`), which no setter sees: count such a read as a write.
    fun touched(value: Any?): Boolean = activeEffect == null && quiet == 0 && isContainer(value)

    // containers read inside an effect, with the deps they were read through (a ref, a reactive field): a component that
    // changes its model container in place (`model.value.splice(i, 1)`) triggers these too, so the parent that owns it renders again
    private val holders = WeakIdentityMap<MutableSet<Dep>>()

    fun hold(value: Any?, dep: Dep?) {
        if (dep == null || activeEffect == null || value == null || !isContainer(value)) return
        var s = holders.get(value)
        if (s == null) {
            s = LinkedHashSet()
            holders.put(value, s)
        }
        s.add(dep)
    }

    fun depOf(target: Any, key: Any?): Dep? = targets.get(target)?.get(key)

    fun triggerHolders(value: Any?) {
        if (value != null) holders.get(value)?.let { for (d in ArrayList(it)) trigger(d) }
    }

    fun isContainer(v: Any?): Boolean = v is java.util.Collection<*> || v is kotlin.collections.Map<*, *> ||
        v is io.dcloud.uts.Map<*, *> || (v is UTSObject && v !is IUTSReactive<*>)

    fun markContainer(v: Any) = containers.put(v, true)

    fun isMarkedContainer(v: Any): Boolean = containers.contains(v)

    // the reactive wrapper of a UTSReactiveObject (one per raw object)
    fun wrap(raw: UTSReactiveObject, readonly: Boolean = false): Any {
        if (readonly) return raw.__v_create(true, false, false)
        val w = wrappers.get(raw)?.get()
        if (w != null) return w
        val created = try {
            raw.__v_create(false, false, false)
        } catch (e: Throwable) {
            console.error("[Vue warn] cannot make " + raw.javaClass.simpleName + " reactive", e)
            raw
        }
        if (created === raw) {
            markContainer(raw)
            return raw
        }
        wrappers.put(raw, WeakReference(created))
        return created
    }

    fun hasChanged(a: Any?, b: Any?): Boolean {
        if (a === b) return false
        if (a == null || b == null) return true
        if (a is Number && b is Number) {
            val x = a.toDouble()
            val y = b.toDouble()
            return !(x == y || (x.isNaN() && y.isNaN()))
        }
        if (a is String || a is Boolean || a is Char) return a != b
        return true
    }

    // visits what a deep watcher depends on, and returns a print of it that changes when anything inside changes
    fun deep(value: Any?, depth: Int = 0, seen: java.util.IdentityHashMap<Any, Boolean> = java.util.IdentityHashMap()): Long {
        if (value == null) return 0L
        when (value) {
            is String -> return value.hashCode().toLong()
            is Number -> return value.toDouble().hashCode().toLong()
            is Boolean -> return if (value) 1L else 2L
            is Function<*> -> return System.identityHashCode(value).toLong()
        }
        if (value is Ref<*>) return deep(value.value, depth, seen)
        if (value is IUTSReactive<*>) return deep(value.__v_raw, depth, seen)
        // Below eight levels of nesting this stub stops visiting and only uses identity, while
        // Vue's deep watch has no depth limit by default.
        if (depth > 8 || seen.containsKey(value)) return System.identityHashCode(value).toLong()
        seen[value] = true
        track(value, ITERATE)
        var h = 17L * 31 + System.identityHashCode(value)
        when (value) {
            is kotlin.collections.Map<*, *> -> for ((k, v) in value.entries.toList()) h = h * 31 + (k?.hashCode() ?: 0) * 7 + deep(v, depth + 1, seen)
            is Iterable<*> -> for (v in value.toList()) h = h * 31 + deep(v, depth + 1, seen)
            is io.dcloud.uts.Map<*, *> -> (value as io.dcloud.uts.Map<Any?, Any?>).forEach(fun(v: Any?, k: Any?) { h = h * 31 + (k?.hashCode() ?: 0) * 7 + deep(v, depth + 1, seen) })
            is VueComponent, is ComponentInternalInstance, is VNode -> {}
            else -> {
                val cls = value.javaClass.name
                if (!cls.startsWith("java.") && !cls.startsWith("kotlin.")) {
                    val entries = try { UTSReflect.entries(value) } catch (e: Throwable) { LinkedHashMap<String, Any?>() }
                    for ((k, v) in entries) h = h * 31 + k.hashCode() * 7 + deep(v, depth + 1, seen)
                }
            }
        }
        return h
    }
}

// ---- refs ------------------------------------------------------------------------------------

open class Ref<T>(v: T) {
    internal val dep = Dep()
    internal var raw: Any? = toRaw(v)

    @Suppress("UNCHECKED_CAST")
    open var value: T
        get() {
            Reactivity.track(dep)
            val v = raw
            Reactivity.hold(v, dep)
            if (v is UTSReactiveObject && v !is IUTSReactive<*>) {
                val w = Reactivity.wrap(v)
                if (w !== v) return w as T
            }
            // Unlike Vue, where reading a ref never triggers anything, this stub's ref triggers
            // its own dependents when a container is read outside any effect.
            if (Reactivity.touched(v)) Reactivity.trigger(dep)
            return v as T
        }
        set(newValue) {
            val r = toRaw(newValue)
            if (!Reactivity.hasChanged(r, raw)) return
            raw = r
            Reactivity.trigger(dep)
        }

    override fun toString(): String = "Ref(" + raw + ")"
}

@Suppress("UNCHECKED_CAST")
open class ComputedRef<T>(getter: () -> T) : Ref<T>(null as T) {
    private var dirty = true
    private var cached: Any? = null
    private val effect = ReactiveEffect({ getter() }) {
        if (!dirty) {
            dirty = true
            Reactivity.trigger(dep)
        }
    }

    init {
        Reactivity.activeScope?.effects?.add(effect)
    }

    /**
     * Assigning to a computed is silently ignored in this stub, while Vue warns in development
     * that the computed value is readonly.
     */
    override var value: T
        get() {
            Reactivity.track(dep)
            if (dirty || !effect.active) {
                cached = effect.run()
                dirty = false
            }
            return cached as T
        }
        set(v) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T {
    if (target is IUTSReactive<*>) return target
    if (target is UTSReactiveObject) return Reactivity.wrap(target) as T
    // An array, map or plain object comes back as the same object, only marked, and not as a new
    // reactive proxy as Vue's reactive() returns.
    if (target != null && Reactivity.isContainer(target)) Reactivity.markContainer(target)
    return target
}

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(observed: T): T {
    var o: Any? = observed
    while (o is IUTSReactive<*>) {
        val r = o.__v_raw
        if (r === o) break
        o = r
    }
    return o as T
}

fun <T> unref(ref: Ref<T>): T = ref.value

@Suppress("UNCHECKED_CAST")
@JvmName("unrefValue")
fun <T> unref(value: T): T {
    if (value is Ref<*>) return value.value as T
    // Unlike Vue, whose unref only unwraps, this stub also tracks a marked container inside an
    // effect and triggers its dependents when it is read outside one.
    if (value != null && Reactivity.isMarkedContainer(value)) {
        if (Reactivity.activeEffect != null) Reactivity.track(value, Reactivity.ITERATE)
        else if (Reactivity.quiet == 0) Reactivity.trigger(value, Reactivity.ITERATE)
    }
    return value
}

inline fun <reified T> UTSArray<T>.toTypedArray(): Array<T> = (this as Collection<T>).toTypedArray()

// ---- watch -----------------------------------------------------------------------------------

class WatchOptions(var immediate: Boolean? = null, var deep: Boolean? = null, var flush: String? = null)

private object Unset

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { n, _ -> cb(n as T) }, options)

@Suppress("UNCHECKED_CAST")
@JvmName("watchRef2")
fun <T> watch(source: Ref<T>, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch({ source.value }, { n, o -> cb(n as T, o as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { n, _ -> cb(n as T) }, options)

@Suppress("UNCHECKED_CAST")
@JvmName("watchGetter2")
fun <T> watch(source: () -> T, cb: (T, T) -> Unit, options: WatchOptions? = null): () -> Unit =
    doWatch(source, { n, o -> cb(n as T, o as T) }, options)

fun watchEffect(effect: () -> Unit): () -> Unit = doWatch(effect, null, null)

internal fun doWatch(getter: () -> Any?, cb: ((Any?, Any?) -> Unit)?, options: WatchOptions?): () -> Unit {
    val deep = options?.deep == true
    val flush = options?.flush ?: "pre"
    val owner = Render.currentInstance
    var oldValue: Any? = Unset
    var oldPrint = 0L
    var print = 0L
    val runner: () -> Any? = if (deep) ({ val v = getter(); print = Reactivity.deep(v); v }) else getter
    lateinit var effect: ReactiveEffect
    val job = Job(owner?.uidInt ?: 0, true) {
        if (effect.active) {
            if (cb == null) {
                effect.run()
            } else {
                val nv = effect.run()
                // Vue calls a deep watcher's callback every time the watcher reruns; this stub
                // calls it only when the value or its computed print differs, so a change that
                // leaves the print the same is missed.
                if (Reactivity.hasChanged(nv, oldValue) || (deep && print != oldPrint)) {
                    // On the first immediate call this stub passes the new value as the old one,
                    // while Vue passes undefined.
                    val ov = if (oldValue === Unset) nv else oldValue
                    oldValue = nv
                    oldPrint = print
                    cb(nv, ov)
                }
            }
        }
    }
    effect = ReactiveEffect(runner) {
        when (flush) {
            "sync" -> job.run()
            "post" -> Scheduler.queuePost(job.fn)
            else -> Scheduler.queueJob(job)
        }
    }
    Reactivity.activeScope?.effects?.add(effect)
    if (cb != null) {
        if (options?.immediate == true) {
            job.run()
        } else {
            oldValue = effect.run()
            oldPrint = print
        }
    } else if (flush == "post") {
        Scheduler.queuePost(job.fn)
    } else {
        effect.run()
    }
    return { effect.stop() }
}

fun nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> = UTSPromise(fun(resolve: (Unit) -> Unit, _: (Any?) -> Unit) {
    Scheduler.queuePost {
        try {
            fn?.invoke()
        } finally {
            resolve(Unit)
        }
    }
})

// ---- effect scopes ---------------------------------------------------------------------------

class EffectScope(detached: Boolean = false) {
    internal val effects = ArrayList<ReactiveEffect>()
    internal val scopes = ArrayList<EffectScope>()
    internal var active = true

    init {
        if (!detached) Reactivity.activeScope?.scopes?.add(this)
    }

    fun <T> run(fn: () -> T): T? {
        if (!active) return null
        val prev = Reactivity.activeScope
        Reactivity.activeScope = this
        try {
            return fn()
        } finally {
            Reactivity.activeScope = prev
        }
    }

    fun stop() {
        if (!active) return
        for (e in effects) e.stop()
        for (s in scopes) s.stop()
        effects.clear()
        scopes.clear()
        active = false
    }
}

fun effectScope(detached: Boolean = false): EffectScope = EffectScope(detached)

// ---- scheduler: one flush posted on the event loop runs queued watchers and re-renders, then post callbacks

internal class Job(val id: Int, val pre: Boolean, val fn: () -> Unit) {
    fun run() = fn()
}

internal object Scheduler {
    private val queue = ArrayList<Job>()
    private val post = ArrayList<() -> Unit>()
    private var pending = false
    private var flushing = false

    fun queueJob(job: Job) {
        if (!queue.any { it === job }) queue.add(job)
        queueFlush()
    }

    fun invalidate(job: Job) {
        queue.removeIf { it === job }
    }

    fun queuePost(cb: () -> Unit) {
        post.add(cb)
        queueFlush()
    }

    private fun queueFlush() {
        if (!pending && !flushing) {
            pending = true
            UTSEventLoop.post { flush() }
        }
    }

    fun reset() {
        queue.clear()
        post.clear()
        pending = false
        flushing = false
    }

    private fun flush() {
        pending = false
        flushing = true
        val counts = java.util.IdentityHashMap<Job, Int>()
        try {
            while (true) {
                while (queue.isNotEmpty()) {
                    var best = queue[0]
                    for (j in queue) if (j.id < best.id || (j.id == best.id && j.pre && !best.pre)) best = j
                    queue.removeIf { it === best }
                    val n = (counts[best] ?: 0) + 1
                    counts[best] = n
                    if (n > 100) {
                        console.error("[Vue warn] Maximum recursive updates exceeded")
                        continue
                    }
                    try {
                        best.run()
                    } catch (e: Throwable) {
                        console.error("[Vue warn] Unhandled error during execution of scheduler flush", e)
                    }
                }
                if (post.isEmpty()) break
                val cbs = ArrayList(post)
                post.clear()
                for (cb in cbs) {
                    try {
                        cb()
                    } catch (e: Throwable) {
                        console.error("[Vue warn] Unhandled error during execution of scheduler flush", e)
                    }
                }
            }
        } finally {
            flushing = false
        }
        if (queue.isNotEmpty() || post.isNotEmpty()) queueFlush()
    }
}
