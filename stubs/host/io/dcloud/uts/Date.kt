// Stand-in for io.dcloud.uts.Date: the JS Date in local time.
package io.dcloud.uts

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class Date {
    private val time: Long

    constructor() {
        time = System.currentTimeMillis()
    }

    constructor(ms: Number) {
        time = ms.toLong()
    }

    private fun local(): ZonedDateTime = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())

    fun getTime(): Number = time

    fun getFullYear(): Number = local().year

    fun getMonth(): Number = local().monthValue - 1

    fun getDate(): Number = local().dayOfMonth

    fun getHours(): Number = local().hour

    fun getMinutes(): Number = local().minute

    /**
     * Unlike JS Date.prototype.toString, the text ends at the numeric offset, with no
     * parenthesized time-zone name.
     */
    override fun toString(): String =
        local().format(DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", Locale.ENGLISH))

    companion object {
        fun now(): Number = System.currentTimeMillis()
    }
}
