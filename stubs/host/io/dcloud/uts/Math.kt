// Stand-in for io.dcloud.uts.Math: the JS Math functions the code uses.
package io.dcloud.uts

object Math {
    fun floor(x: Number): Number = normalizeNumber(java.lang.Math.floor(x.toDouble()))

    fun random(): Number = java.lang.Math.random()

    fun abs(x: Number): Number = if (isIntegral(x)) normalizeNumber(java.lang.Math.abs(x.toLong())) else normalizeNumber(java.lang.Math.abs(x.toDouble()))

    fun min(vararg values: Number): Number {
        var best: Number = Double.POSITIVE_INFINITY
        for (v in values) {
            if (v.toDouble().isNaN()) return Double.NaN
            // -0 is never below 0, so Math.min(0, -0) gives 0 here, while JS gives -0.
            if (v.toDouble() < best.toDouble()) best = v
        }
        return normalizeNumber(best)
    }
}
