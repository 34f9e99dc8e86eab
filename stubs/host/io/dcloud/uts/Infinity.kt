// Stand-in for io.dcloud.uts: the lower-case `infinity` constant.
package io.dcloud.uts

@get:JvmName("getInfinityLower")
val infinity: Number = Double.POSITIVE_INFINITY
