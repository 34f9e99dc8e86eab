// Stand-in for io.dcloud.uts timers: setTimeout/setInterval/clearTimeout/clearInterval on UTSEventLoop.
package io.dcloud.uts

fun setTimeout(handler: () -> Unit, timeout: Number = 0): Number = UTSEventLoop.setTimer(timeout.toLong(), false, handler)

fun setInterval(handler: () -> Unit, timeout: Number = 0): Number = UTSEventLoop.setTimer(timeout.toLong(), true, handler)

fun clearTimeout(id: Number?) {
    if (id != null) UTSEventLoop.clearTimer(id.toInt())
}

/**
 * A null id is not accepted here, unlike clearTimeout and JS.
 */
fun clearInterval(id: Number) {
    UTSEventLoop.clearTimer(id.toInt())
}
