// Stand-in for io.dcloud.uts.console: log/warn/error printed as lines, values formatted as JS consoles show them.
package io.dcloud.uts

object console {
    fun log(vararg args: Any?) {
        println(format(args))
    }

    fun warn(vararg args: Any?) {
        System.err.println("[warn] " + format(args))
    }

    fun error(vararg args: Any?) {
        System.err.println("[error] " + format(args))
        for (a in args) if (a is Throwable && a !is UTSPromiseRejection) a.printStackTrace()
    }

    private fun format(args: Array<out Any?>): String = args.joinToString(" ") { a ->
        when (a) {
            null -> "null"
            is String -> a
            is Number -> formatNumber(a)
            is Boolean, is Char -> a.toString()
            is Throwable -> a.toString()
            is Function<*> -> "[Function]"
            is UTSObject, is Iterable<*>, is kotlin.collections.Map<*, *>, is io.dcloud.uts.Map<*, *> ->
                try { JSON.stringify(a) } catch (e: Throwable) { a.toString() }
            else -> a.toString()
        }
    }
}
