// Stand-in for the device's launcher: starts the text host (io.dcloud.uniapp.texthost.TextHost, the build's exec.mainClass) and reads commands from standard input, one a line.
package io.dcloud.uniapp.texthost

import kotlin.system.exitProcess

object TextHost {
    @JvmStatic
    fun main(args: Array<String>) {
        val session = TextHostSession.start()
        println(session.screen())
        val echo = System.console() == null
        val reader = System.`in`.bufferedReader()
        while (!session.ended) {
            val line = reader.readLine() ?: break
            if (line.isBlank()) continue
            if (echo) println("> " + line)
            print(session.command(line))
            System.out.flush()
        }
        session.stop()
        System.out.flush()
        exitProcess(0)
    }
}
