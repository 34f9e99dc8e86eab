// Stand-in for the device screen: prints the page stack, the top page's rendered tree, dialog pages and HostState as text, numbering the elements that have handlers.
package io.dcloud.uniapp.texthost

import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.vue.HostNode
import io.dcloud.uniapp.vue.hostTree

/** One printed screen: its text and the numbered elements ([1] is numbered[0]), top layer last. */
class Screen(val text: String, val numbered: List<HostNode>, val layers: List<HostNode>)

internal object ScreenPrinter {
    private val shownAttrs = listOf("value", "placeholder", "src", "current")
    private val flags = listOf("checked", "disabled")

    fun print(logFrom: Int): Screen {
        val sb = StringBuilder()
        val numbered = mutableListOf<HostNode>()
        val layers = mutableListOf<HostNode>()
        val pages = UniAppHost.pages
        sb.append("== stack: ").append(if (pages.isEmpty()) "(no page)" else pages.joinToString(" > ") { pageName(it) }).append('\n')
        val top = pages.lastOrNull()
        if (top != null) {
            sb.append("== page ").append(pageName(top)).append('\n')
            val tree = hostTree(top.vm)
            layers.add(tree)
            tree.children.forEach { node(it, 0, sb, numbered) }
            for (dialog in top.dialogPages) {
                sb.append("== dialog ").append(pageName(dialog)).append('\n')
                val dtree = hostTree(dialog.vm)
                layers.add(dtree)
                dtree.children.forEach { node(it, 0, sb, numbered) }
            }
            if (top.isTabBar) {
                val tabs = UniAppHost.routes.values.filter { it.isTabBar }
                sb.append("== tabs: ").append(tabs.joinToString(" ") { if (it.path == top.route) "[/" + it.path + "]" else "/" + it.path }).append('\n')
            }
        }
        HostState.modal?.let { m ->
            sb.append("== modal")
            if (!m.title.isNullOrEmpty()) sb.append(' ').append(quote(m.title))
            if (!m.content.isNullOrEmpty()) sb.append(' ').append(quote(m.content))
            if (m.editable) sb.append(" input:").append(quote(m.placeholderText ?: ""))
            sb.append("  (modal ok").append(if (m.confirmText != null) "=" + m.confirmText else "")
            if (m.showCancel) sb.append(" | modal cancel").append(if (m.cancelText != null) "=" + m.cancelText else "")
            sb.append(")\n")
        }
        HostState.actionSheet?.let { s ->
            sb.append("== sheet: ").append(s.items.withIndex().joinToString(" | ") { it.index.toString() + " " + it.value }).append("  (sheet <i> | sheet cancel)\n")
        }
        HostState.pendingChoice?.let { c ->
            sb.append("== choose ").append(c.kind).append(" x").append(c.count).append("  (choose <file>...)\n")
        }
        for (t in HostState.toasts) sb.append("== toast: ").append(t).append('\n')
        HostState.loading?.let { sb.append("== loading: ").append(it).append('\n') }
        val log = HostState.log
        for (i in logFrom until log.size) sb.append("== log: ").append(log[i]).append('\n')
        if (HostState.exitRequested) sb.append("== app exited\n")
        return Screen(sb.toString(), numbered, layers)
    }

    fun pageName(page: UniPage): String {
        val q = page.queryString
        return "/" + page.route + if (q.isEmpty()) "" else "?" + (if (q.length > 60) q.substring(0, 60) + "…" else q)
    }

    private fun node(n: HostNode, depth: Int, sb: StringBuilder, numbered: MutableList<HostNode>) {
        val tag = n.tag
        if (tag.startsWith("#") || tag.isEmpty() || tag == "Fragment") {
            // text, comment and fragment nodes
            if (n.text != null && tag != "#comment") indent(sb, depth).append(quote(n.text)).append('\n')
            for (c in n.children) node(c, depth, sb, numbered)
            return
        }
        indent(sb, depth)
        if (n.instance == null && n.handlers.isNotEmpty()) {
            numbered.add(n)
            sb.append('[').append(numbered.size).append("] ")
        }
        sb.append(tag)
        val cls = n.attrs["class"]?.toString()?.trim() ?: ""
        if (cls.isNotEmpty()) sb.append('.').append(cls.split(Regex("\\s+")).joinToString("."))
        if (n.text != null) sb.append(' ').append(quote(n.text))
        for (a in shownAttrs) {
            val v = n.attrs[a] ?: (if (a == "value") n.attrs["modelValue"] else null)
            if (v != null && v.toString() != "") sb.append(' ').append(a).append('=').append(quote(v.toString()))
        }
        for (f in flags) {
            if (n.attrs[f] == true) sb.append(' ').append(f)
        }
        sb.append('\n')
        for (c in n.children) node(c, depth + 1, sb, numbered)
    }

    private fun indent(sb: StringBuilder, depth: Int): StringBuilder {
        for (i in 0 until depth) sb.append("  ")
        return sb
    }

    fun quote(s: String): String = "\"" + s.replace("\n", "\\n") + "\""

    /** All text of a node and its descendants. */
    fun textOf(n: HostNode): String {
        val sb = StringBuilder()
        fun walk(x: HostNode) {
            if (x.text != null) sb.append(x.text).append(' ')
            x.children.forEach { walk(it) }
        }
        walk(n)
        return sb.toString()
    }
}
