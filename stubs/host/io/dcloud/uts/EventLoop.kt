// Stand-in for the host runtime's main-thread loop (io.dcloud.uts): one queue of tasks and timers, driven by the caller's thread.
package io.dcloud.uts

import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Runnable

object UTSEventLoop {
    private class Timer(val id: Int, var due: Long, val delay: Long, val repeat: Boolean, val task: () -> Unit)

    private val lock = ReentrantLock()
    private val wake = lock.newCondition()
    private val queue = ArrayDeque<() -> Unit>()
    private val timers = LinkedHashMap<Int, Timer>()
    private val nextId = AtomicInteger(1)
    private val work = AtomicInteger(0)

    val dispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            post { block.run() }
        }
        override fun toString(): String = "UTSEventLoop.dispatcher"
    }

    fun post(task: () -> Unit) {
        lock.withLock {
            queue.addLast(task)
            wake.signalAll()
        }
    }

    fun setTimer(delayMs: Long, repeat: Boolean, task: () -> Unit): Int {
        val id = nextId.getAndIncrement()
        val delay = if (repeat) maxOf(delayMs, 1L) else maxOf(delayMs, 0L)
        lock.withLock {
            timers[id] = Timer(id, now() + delay, delay, repeat, task)
            wake.signalAll()
        }
        return id
    }

    fun clearTimer(id: Int) {
        lock.withLock { timers.remove(id) }
    }

    fun beginWork() {
        work.incrementAndGet()
    }

    fun endWork() {
        work.decrementAndGet()
        lock.withLock { wake.signalAll() }
    }

    fun runReady(): Boolean {
        val start = now()
        var ran = false
        while (true) {
            val task = lock.withLock {
                queue.pollFirst() ?: dueTimer(start)
            } ?: break
            ran = true
            try {
                task()
            } catch (e: Throwable) {
                console.error("Uncaught", e)
            }
        }
        return ran
    }

    fun settle(maxMs: Long = 15000) {
        val deadline = now() + maxMs
        while (true) {
            runReady()
            val t = now()
            if (t >= deadline) return
            lock.withLock {
                if (queue.isEmpty()) {
                    val next = nextOneShot()
                    if (work.get() <= 0 && (next == null || next - t > 1000)) return
                    val until = minOf(nextDue() ?: deadline, deadline)
                    if (until > t) wake.await(minOf(until - t, 50L), TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    fun runFor(ms: Long) {
        val deadline = now() + ms
        while (true) {
            runReady()
            val t = now()
            if (t >= deadline) return
            lock.withLock {
                if (queue.isEmpty()) {
                    val until = minOf(nextDue() ?: deadline, deadline)
                    if (until > t) wake.await(until - t, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    fun reset() {
        lock.withLock {
            queue.clear()
            timers.clear()
            work.set(0)
        }
    }

    private fun now(): Long = System.nanoTime() / 1_000_000

    // under lock: the earliest timer due at `at`, taken off (one-shot) or moved on (repeating), as a task
    private fun dueTimer(at: Long): (() -> Unit)? {
        var best: Timer? = null
        for (t in timers.values) {
            if (t.due <= at && (best == null || t.due < best.due)) best = t
        }
        val timer = best ?: return null
        if (timer.repeat) {
            timer.due = maxOf(timer.due + timer.delay, at + 1)
        } else {
            timers.remove(timer.id)
        }
        return timer.task
    }

    private fun nextDue(): Long? = timers.values.minOfOrNull { it.due }

    private fun nextOneShot(): Long? = timers.values.filter { !it.repeat }.minOfOrNull { it.due }
}
