package uni.app

import backend.Store
import io.dcloud.uniapp.texthost.TextHostSession
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.rules.TemporaryFolder

/** A fresh (not yet existing) temp storage file for one run of the app. */
fun tempStorage(): File = File.createTempFile("app-storage", ".json").also { it.delete(); it.deleteOnExit() }

/** Starts the app from its real start with a fresh storage file; the backend stand-in runs in-process. */
fun startApp(storage: File = tempStorage()): TextHostSession {
    // the page caches of a fresh process: here they outlive a session
    cacheStore.lastPagePath = ""
    clearToPageCache()
    return TextHostSession.start(storage)
}

/** Starts the app, runs [block] on the session and stops it again. */
fun withApp(storage: File = tempStorage(), block: TextHostSession.() -> Unit) {
    val s = startApp(storage)
    try {
        s.block()
    } finally {
        s.stop()
    }
}

/** The toasts printed on [screen]: those shown since the screen before it. */
fun toasts(screen: String): List<String> = screen.lines().filter { it.startsWith("== toast: ") }.map { it.removePrefix("== toast: ") }

/**
 * The number of the element on the current screen whose own line, or a line inside it, contains [part]
 * (the nearest numbered element at or above that line); the top layer (dialog page) is searched first.
 */
fun TextHostSession.num(part: String): Int {
    val lines = screen().lines()
    val starts = lines.indices.filter { lines[it].startsWith("== page") || lines[it].startsWith("== dialog") }
    for (k in starts.indices.reversed()) {
        val end = if (k + 1 < starts.size) starts[k + 1] else lines.size
        for (i in starts[k] + 1 until end) {
            if (!lines[i].contains(part)) continue
            var depth = lines[i].length - lines[i].trimStart().length
            for (j in i downTo starts[k] + 1) {
                val d = lines[j].length - lines[j].trimStart().length
                if (j != i && d >= depth) continue
                depth = d
                Regex("^\\s*\\[(\\d+)]").find(lines[j])?.let { return it.groupValues[1].toInt() }
            }
        }
    }
    throw AssertionError("no numbered element with \"$part\" on the screen:\n" + screen())
}

/** The path of the top page, as the screen names it. */
fun TextHostSession.page(): String = screen().lines().first { it.startsWith("== page ") }.removePrefix("== page ")

/** The seed user demo@example.com as the backend stand-in holds it. */
val demo get() = Store.users.values.first { it.email == "demo@example.com" }

/** A real PNG of that size in this temp folder. */
fun TemporaryFolder.png(w: Int, h: Int): String {
    val f = newFile("img-${w}x$h-${System.nanoTime()}.png")
    ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", f)
    return f.path
}

/** Agrees to the privacy dialog and logs demo in; returns the screen after login. */
fun TextHostSession.loggedIn(): String {
    agreePrivacy()
    return login()
}

/** Runs [block] on a started app with demo logged in, generation tasks finishing after 30 ms. */
fun generating(block: TextHostSession.() -> Unit) {
    System.setProperty("backend.taskDelayMs", "30")
    withApp {
        loggedIn()
        block()
    }
}

/** Taps the agree button of the privacy dialog the first start shows (which runs initApp). */
fun TextHostSession.agreePrivacy(): String = command("tap " + num("button.action-button-confirm"))

/** Logs in the way a person does: login page, email, "get code", the emailed code, agreement box, login button. */
fun TextHostSession.login(email: String = "demo@example.com"): String {
    command("goto /pages/profile/login")
    command("input " + num("placeholder=\"邮箱地址\"") + " " + email)
    command("tap " + num("text.l-hiht-text"))
    val code = backend.Store.codes["login:$email"] ?: throw AssertionError("no code was sent to $email:\n" + screen())
    command("input " + num("placeholder=\"请输入验证码\"") + " " + code)
    command("tap " + num("checkbox.checkbox"))
    return command("tap " + num("button.l-btn"))
}
