// Stand-in for io.dcloud.uts.UTSPromise, await and wrapUTSPromise: JS promises and async functions on UTSEventLoop.
package io.dcloud.uts

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// a rejection reason that is not a Throwable, thrown by await
internal class UTSPromiseRejection(val reason: Any?) : Exception(if (reason == null) "null" else reason.toString(10))

internal fun rejectionReason(e: Throwable): Any? = if (e is UTSPromiseRejection) e.reason else e

open class UTSPromise<T>(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private var settling = false
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    init {
        try {
            executor({ value -> resolveWith(value) }, { reason -> rejectWith(reason) })
        } catch (e: Throwable) {
            rejectWith(rejectionReason(e))
        }
    }

    private fun resolveWith(value: Any?) {
        if (settling) return
        settling = true
        if (value is UTSPromise<*>) {
            value.subscribe({ v -> settle(1, v) }, { r -> settle(2, r) })
        } else {
            settle(1, value)
        }
    }

    private fun rejectWith(reason: Any?) {
        if (settling) return
        settling = true
        settle(2, reason)
    }

    @Synchronized
    private fun settle(s: Int, value: Any?) {
        if (state != 0) return
        state = s
        result = value
        val list = ArrayList(reactions)
        reactions.clear()
        for (r in list) UTSEventLoop.post(r)
        if (s == 2 && !handled) {
            UTSEventLoop.post {
                if (!handled) console.error("Uncaught (in promise)", value)
            }
        }
    }

    // runs one of the callbacks on the loop once this promise is settled
    @Synchronized
    internal fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        handled = true
        val reaction = { if (state == 1) onFulfilled(result) else onRejected(result) }
        if (state == 0) reactions.add(reaction) else UTSEventLoop.post(reaction)
    }

    private fun <R> chain(onFulfilled: ((Any?) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        return UTSPromise { resolve, reject ->
            subscribe({ v ->
                if (onFulfilled == null) resolve(v as R)
                else try { resolve(onFulfilled(v) as R) } catch (e: Throwable) { reject(rejectionReason(e)) }
            }, { r ->
                if (onRejected == null) reject(r)
                else try { resolve(onRejected(r) as R) } catch (e: Throwable) { reject(rejectionReason(e)) }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain({ v -> onFulfilled(v as T) }, null)

    /**
     * then takes only a fulfilment callback here, while JS then also accepts a rejection callback
     * as its second argument.
     */
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)

    fun <R> catch(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, { r -> onRejected(r) })

    @Suppress("UNCHECKED_CAST")
    fun finally(cb: () -> Unit): UTSPromise<T> {
        return UTSPromise { resolve, reject ->
            subscribe({ v ->
                try { cb(); resolve(v as T) } catch (e: Throwable) { reject(rejectionReason(e)) }
            }, { r ->
                try { cb(); reject(r) } catch (e: Throwable) { reject(rejectionReason(e)) }
            })
        }
    }

    fun finally_(cb: () -> Unit): UTSPromise<T> = finally(cb)

    /**
     * The companion has only all, while JS Promise also offers resolve, reject, race, allSettled
     * and any.
     */
    companion object {
        // all accepts only promises here, while JS Promise.all also takes plain values and treats
        // them as already fulfilled.
        fun <T> all(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> {
            return UTSPromise { resolve, reject ->
                val results = UTSArray<T>()
                val list = ArrayList(promises)
                for (i in list.indices) results.add(null as T)
                var left = list.size
                if (left == 0) resolve(results)
                for (i in list.indices) {
                    @Suppress("UNCHECKED_CAST")
                    list[i].subscribe({ v ->
                        results[i] = v as T
                        left--
                        if (left == 0) resolve(results)
                    }, { r -> reject(r) })
                }
            }
        }
    }
}

suspend fun <T> await(promise: UTSPromise<T>): T = suspendCoroutine { cont ->
    promise.subscribe({ v ->
        @Suppress("UNCHECKED_CAST")
        cont.resume(v as T)
    }, { r ->
        cont.resumeWithException(if (r is Throwable) r else UTSPromiseRejection(r))
    })
}

@JvmName("awaitExt")
suspend fun <T> UTSPromise<T>.await(): T = await(this)

fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    return UTSPromise { resolve, reject ->
        CoroutineScope(UTSEventLoop.dispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                resolve(block())
            } catch (e: Throwable) {
                reject(rejectionReason(e))
            }
        }
    }
}
