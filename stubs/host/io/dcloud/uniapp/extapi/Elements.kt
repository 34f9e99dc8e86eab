// Stand-in for uni.getElementById: the element with that id on the current page's rendered tree.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.createUniElement
import io.dcloud.uniapp.vue.HostNode
import io.dcloud.uniapp.vue.hostTree

private fun findById(node: HostNode, id: String): HostNode? {
    if (node.attrs["id"] == id) {
        return node
    }
    for (child in node.children) {
        val found = findById(child, id)
        if (found != null) {
            return found
        }
    }
    return null
}

fun getElementById(id: String): UniElement? {
    val page = UniAppHost.currentPage() ?: return null
    val node = findById(hostTree(page.vm), id) ?: return null
    return createUniElement(node.tag)
}
