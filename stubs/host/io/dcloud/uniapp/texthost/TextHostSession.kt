// Stand-in for the device: a text host session that starts the app (or mounts a page or component), takes typed commands and answers with the screen as text.
package io.dcloud.uniapp.texthost

import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.extapi.agreePrivacyAuthorization
import io.dcloud.uniapp.extapi.findNode
import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEvent
import io.dcloud.uniapp.framework.UniCheckboxGroupChangeEventDetail
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.UniRadioGroupChangeEventDetail
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputConfirmEventDetail
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniRefresherEventDetail
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.runtime.UniWebViewLoadEvent
import io.dcloud.uniapp.runtime.UniWebViewLoadEventDetail
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.HostNode
import io.dcloud.uniapp.vue.VueGlobals
import io.dcloud.uniapp.vue.hostTree
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uniapp.vue.stops
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import java.io.File
import java.lang.reflect.InvocationTargetException
import uts.sdk.modules.jgJpushU.JPushHost

class TextHostSession private constructor(private val backendStarted: Boolean) {
    private var numbered: List<HostNode> = emptyList()
    private var layers: List<HostNode> = emptyList()
    private var logShown = 0

    /** True after `quit` or once the app called exit. */
    var ended = false
        private set

    /** Runs one command line, lets the event loop settle, and returns what it printed followed by the screen. */
    fun command(line: String): String {
        val out = StringBuilder()
        try {
            run(line.trim(), out)
        } catch (e: Throwable) {
            val cause = if (e is InvocationTargetException) e.targetException else e
            out.append("! ").append(if (cause is IllegalArgumentException || cause is IllegalStateException) cause.message else cause.toString()).append('\n')
        }
        if (ended) return out.toString()
        UTSEventLoop.settle()
        loadWebViews()
        if (HostState.exitRequested) ended = true
        return out.append(screen()).toString()
    }

    /** The current screen; its numbers are the ones the next command uses. */
    fun screen(): String {
        val s = render()
        logShown = HostState.log.size
        HostState.toasts.clear()
        return s.text
    }

    private fun render(): Screen {
        val s = ScreenPrinter.print(logShown)
        numbered = s.numbered
        layers = s.layers
        return s
    }

    fun stop() {
        ended = true
        UTSEventLoop.reset()
        UniAppHost.reset()
        if (backendStarted) {
            try {
                val cls = Class.forName("backend.BackendServer")
                cls.getMethod("stop").invoke(cls.getField("INSTANCE").get(null))
            } catch (e: Throwable) {
                println("! backend stand-in did not stop: $e")
            }
            System.clearProperty("uniapp.baseUrl")
            System.clearProperty("uniapp.rewrite")
        }
    }

    private fun run(line: String, out: StringBuilder) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> tap(rest, out)
            "longpress" -> fire(element(rest, "longpress"), out, "longpress" to UniTouchEvent("longpress"))
            "input" -> {
                val n = element(rest.substringBefore(' '), null)
                val text = rest.substringAfter(' ', "")
                // The whole text arrives in one update with the cursor at its end, while a device
                // fires an input event for each edit with the caret where the user left it.
                fire(n, out, "update:modelValue" to text, "input" to UniInputEvent("input", UniInputEventDetail(text, text.length)))
            }
            "confirm" -> {
                val n = element(rest, null)
                val value = (n.attrs["value"] ?: n.attrs["modelValue"] ?: "").toString()
                fire(n, out, "confirm" to UniInputConfirmEvent("confirm", UniInputConfirmEventDetail(value)))
            }
            "check" -> check(rest, out)
            "swipe" -> {
                val n = element(rest.substringBefore(' '), null)
                val index = rest.substringAfter(' ', "").trim().toIntOrNull() ?: throw IllegalArgumentException("swipe <n> <index>")
                // Both events fire back to back here with no swipe animation between them, unlike
                // a device, where animationfinish follows the end of the slide.
                fire(n, out, "change" to UniSwiperChangeEvent("change", UniSwiperChangeEventDetail(index)),
                    "animationfinish" to UniSwiperAnimationFinishEvent())
            }
            "scroll" -> fire(element(rest, null), out, "scrolltolower" to UniScrollToLowerEvent())
            "refresh" -> refresh(rest, out)
            "modal" -> {
                val m = HostState.modal ?: throw IllegalStateException("no modal is open")
                val ok = rest.substringBefore(' ') == "ok"
                if (!ok && rest != "cancel") throw IllegalArgumentException("modal ok [text] | modal cancel")
                if (ok && m.editable) m.inputText = rest.substringAfter(' ', "")
                m.answer(ok)
            }
            "sheet" -> {
                val s = HostState.actionSheet ?: throw IllegalStateException("no action sheet is open")
                s.answer(if (rest == "cancel") null else rest.toIntOrNull() ?: throw IllegalArgumentException("sheet <index> | sheet cancel"))
            }
            "choose" -> {
                val c = HostState.pendingChoice ?: throw IllegalStateException("nothing to choose")
                val files = rest.split(Regex("\\s+")).filter { it.isNotEmpty() }.map { File(it).absolutePath }
                c.answer(files)
            }
            "back" -> UniAppHost.back()
            "goto" -> if (UniAppHost.isTabBarRoute(rest)) UniAppHost.switchTab(rest) else UniAppHost.navigateTo(rest)
            "push" -> {
                val event = rest.substringBefore(' ')
                if (!JPushHost.deliver(event, rest.substringAfter(' ', "{}"))) out.append("! no push callback is registered\n")
            }
            "wait" -> UTSEventLoop.runFor(rest.toLongOrNull() ?: throw IllegalArgumentException("wait <ms>"))
            "quit" -> ended = true
            else -> throw IllegalArgumentException("unknown command: $line")
        }
    }

    /** An element by its number on the last screen, or the innermost element with a tap-like handler (or `handler`) whose text contains `target`. */
    private fun element(target: String, handler: String?): HostNode {
        val n = target.toIntOrNull()
        if (n != null) {
            return numbered.getOrNull(n - 1) ?: throw IllegalArgumentException("no element [$n] on the screen")
        }
        if (target.isEmpty()) throw IllegalArgumentException("which element? give its number or text")
        val names = if (handler != null) listOf(handler) else listOf("click", "tap", "touchstart", "touchend")
        for (layer in layers.reversed()) {
            val found = innermost(layer, target, names)
            if (found != null) return found
        }
        throw IllegalArgumentException("no element with text \"$target\"")
    }

    private fun innermost(node: HostNode, text: String, names: List<String>): HostNode? {
        for (c in node.children) {
            val found = innermost(c, text, names)
            if (found != null) return found
        }
        if (node.instance == null && names.any { node.handlers.containsKey(it) } && ScreenPrinter.textOf(node).contains(text)) return node
        return null
    }

    private fun tap(target: String, out: StringBuilder) {
        val n = element(target, null)
        if (n.tag == "button" && n.attrs["disabled"] == true) {
            out.append("(disabled)\n")
            return
        }
        if (n.attrs["open-type"] == "agreePrivacyAuthorization") agreePrivacyAuthorization()
        var stop = fire(n, out, "touchstart" to UniTouchEvent("touchstart"), "touchend" to UniTouchEvent("touchend"),
            "click" to UniPointerEvent("click"), "tap" to UniPointerEvent("tap"))
        // as on a device the click goes on to the ancestors' click/tap handlers, up to one given .stop
        // (a component's own listeners are on its root element or answer its emits)
        for (a in ancestors(n)) {
            if (stop) break
            if (a.instance != null) continue
            for ((name, h) in a.handlers) if (name == "click" || name == "tap") {
                invokeHandler(h, UniPointerEvent(name))
                stop = stop || stops(h)
            }
        }
    }

    /** The ancestors of [n] in the layer that holds it, nearest first. */
    private fun ancestors(n: HostNode): List<HostNode> {
        fun path(x: HostNode): List<HostNode>? = if (x === n) emptyList() else x.children.firstNotNullOfOrNull { path(it)?.plus(x) }
        return layers.firstNotNullOfOrNull { path(it) } ?: emptyList()
    }

    private fun check(rest: String, out: StringBuilder) {
        val n = element(rest.substringBefore(' '), null)
        val index = rest.substringAfter(' ', "").trim().toIntOrNull() ?: 0
        if (n.tag == "radio-group") {
            val radio = descendants(n, "radio").getOrNull(index) ?: throw IllegalArgumentException("no radio $index")
            val value = (radio.attrs["value"] ?: "").toString()
            fire(n, out, "change" to UniRadioGroupChangeEvent("change", UniRadioGroupChangeEventDetail(value)))
            return
        }
        val boxes = descendants(n, "checkbox")
        if (index >= boxes.size) throw IllegalArgumentException("no checkbox $index")
        val value = UTSArray<String>()
        boxes.forEachIndexed { i, box ->
            val checked = box.attrs["checked"] == true
            if (if (i == index) !checked else checked) value.add((box.attrs["value"] ?: "").toString())
        }
        fire(n, out, "change" to UniCheckboxGroupChangeEvent("change", UniCheckboxGroupChangeEventDetail(value)))
    }

    private fun refresh(target: String, out: StringBuilder) {
        val n = element(target, "refresherrefresh")
        // The pull distance is always 100 here, whereas a device reports how far the user actually
        // pulled the refresher.
        fire(n, out, "refresherpulling" to UniRefresherEvent("refresherpulling", UniRefresherEventDetail(100)),
            "refresherrefresh" to UniRefresherEvent("refresherrefresh", UniRefresherEventDetail(100)))
        val restore = n.handlers["refresherrestore"] ?: return
        // the scroll view restores once the page sets refresher-triggered back to false
        UTSEventLoop.settle()
        render()
        val now = layers.firstNotNullOfOrNull { findNode(it) { x -> x.handlers["refresherrestore"] === restore } }
        if (now == null || now.attrs["refresher-triggered"] != true) {
            invokeHandler(restore, UniRefresherEvent("refresherrestore", UniRefresherEventDetail(0)))
        }
    }

    /** Calls the element's handlers that exist among `events`, in order; fails when it has none of them. True when one was given .stop. */
    private fun fire(n: HostNode, out: StringBuilder, vararg events: Pair<String, Any?>): Boolean {
        val present = events.filter { n.handlers.containsKey(it.first) }
        if (present.isEmpty()) {
            throw IllegalArgumentException(n.tag + " has no " + events.joinToString("/") { it.first } + " handler")
        }
        for ((name, arg) in present) {
            invokeHandler(n.handlers[name]!!, arg)
        }
        return present.any { stops(n.handlers[it.first]!!) }
    }

    private fun descendants(n: HostNode, tag: String): List<HostNode> {
        val list = mutableListOf<HostNode>()
        fun walk(x: HostNode) {
            if (x.tag == tag) list.add(x)
            x.children.forEach { walk(it) }
        }
        n.children.forEach { walk(it) }
        return list
    }


    companion object {
        /**
         * Starts the app as the device would: settings `uniapp.baseUrl` / `uniapp.storage` (system properties, or env
         * UNIAPP_BASEURL / UNIAPP_STORAGE) unless given here; without a base URL the backend stand-in is started on a free
         * loopback port. Then uni.app.MainKt.startUniApp() runs and the event loop settles.
         */
        fun start(storageFile: File? = null, baseUrl: String? = null): TextHostSession {
            prepare(storageFile)
            var url = baseUrl ?: setting("uniapp.baseUrl", "UNIAPP_BASEURL")
            var started = false
            if (url == null) {
                try {
                    val cls = Class.forName("backend.BackendServer")
                    val server = cls.getField("INSTANCE").get(null)
                    val port = cls.getMethod("start", Int::class.javaPrimitiveType).invoke(server, 0) as Int
                    url = "http://127.0.0.1:$port"
                    started = true
                    // the app's speech service addresses go to the stand-in's speech endpoints
                    if (setting("uniapp.rewrite", "UNIAPP_REWRITE") == null) {
                        val speechPort = cls.getMethod("getSpeechSocketPort").invoke(server) as Int
                        System.setProperty("uniapp.rewrite", "wss://openspeech.bytedance.com=ws://127.0.0.1:$speechPort,https://openspeech.bytedance.com=$url")
                    }
                } catch (e: ClassNotFoundException) {
                    println("! no backend stand-in on the class path; uniapp.baseUrl is not set")
                } catch (e: InvocationTargetException) {
                    println("! the backend stand-in did not start: " + e.targetException)
                }
            }
            if (url != null) System.setProperty("uniapp.baseUrl", url)
            val session = TextHostSession(started)
            try {
                Class.forName("uni.app.MainKt").getMethod("startUniApp").invoke(null)
            } catch (e: InvocationTargetException) {
                println("! the app's start failed: " + e.targetException)
                e.targetException.printStackTrace(System.out)
            } catch (e: ReflectiveOperationException) {
                println("! the app's start (uni.app.MainKt.startUniApp) is missing: $e")
            }
            return session.settled()
        }

        /** Mounts one component (a page class or any component) as the only page, without the app's start. */
        fun mount(component: CreateVueComponent, props: Map<String, Any?>? = null, storageFile: File? = null): TextHostSession {
            prepare(storageFile)
            UniAppHost.mountComponentPage(component, props)
            return TextHostSession(false).settled()
        }

        private fun prepare(storageFile: File?) {
            UTSEventLoop.reset()
            VueGlobals.reset()
            UniAppHost.reset()
            HostState.reset()
            val file = storageFile ?: setting("uniapp.storage", "UNIAPP_STORAGE")?.let { File(it) }
            if (file != null) System.setProperty("uniapp.storage", file.path)
            HostState.storageFile = file
        }

        private fun setting(property: String, env: String): String? {
            val v = System.getProperty(property) ?: System.getenv(env)
            return if (v.isNullOrBlank()) null else v
        }
    }

    /** A shown web-view loads its page: its load handler runs once per page and src, as the device fires it when the page has loaded. */
    private val loadedWebViews = HashSet<Pair<UniPage, String>>()

    private fun loadWebViews() {
        val top = UniAppHost.pages.lastOrNull() ?: return
        for (page in listOf(top) + top.dialogPages) {
            for (v in descendants(hostTree(page.vm), "web-view").filter { it.handlers.containsKey("load") }) {
                val src = (v.attrs["src"] ?: "").toString()
                if (!loadedWebViews.add(page to src)) continue
                invokeHandler(v.handlers["load"]!!, UniWebViewLoadEvent("load", UniWebViewLoadEventDetail(src)))
                UTSEventLoop.settle()
            }
        }
    }

    private fun settled(): TextHostSession {
        UTSEventLoop.settle()
        loadWebViews()
        render()
        return this
    }
}
