// Stand-in for uni.getElementById: the element with that id on the current page's rendered tree.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.createUniElement
import io.dcloud.uniapp.vue.HostNode
import io.dcloud.uniapp.vue.hostTree

internal fun findNode(node: HostNode, p: (HostNode) -> Boolean): HostNode? {
    if (p(node)) {
        return node
    }
    for (child in node.children) {
        val found = findNode(child, p)
        if (found != null) {
            return found
        }
    }
    return null
}

fun getElementById(id: String): UniElement? {
    val page = UniAppHost.currentPage() ?: return null
    // Just the node's tag goes on; uni.getElementById returns the node itself.
    val node = findNode(hostTree(page.vm)) { it.attrs["id"] == id } ?: return null
    return createUniElement(node.tag)
}
