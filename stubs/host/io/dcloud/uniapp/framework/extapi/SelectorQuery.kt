// Stand-in for the host's node query (uni.createSelectorQuery): no layout here, so every node measures as zero.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop

open class NodeInfo(
    open var id: String? = null,
    open var left: Number? = null,
    open var top: Number? = null,
    open var right: Number? = null,
    open var bottom: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null,
)

open class SelectorQuery {
    private val requests = mutableListOf<NodesRef>()

    open fun select(selector: String): NodesRef {
        val ref = NodesRef(this, selector)
        requests.add(ref)
        return ref
    }

    /** Answers every selected node on the event loop: each boundingClientRect callback, then callback with all results. */
    open fun exec(callback: ((result: UTSArray<Any?>) -> Unit)? = null): NodesRef? {
        val list = requests.toList()
        UTSEventLoop.post {
            val result = UTSArray<Any?>()
            for (ref in list) {
                val info = NodeInfo(id = if (ref.selector.startsWith("#")) ref.selector.substring(1) else "", left = 0, top = 0, right = 0, bottom = 0, width = 0, height = 0)
                ref.rectCallback?.invoke(info)
                result.push(info)
            }
            callback?.invoke(result)
        }
        return null
    }
}

open class NodesRef(private val query: SelectorQuery, internal val selector: String) {
    internal var rectCallback: ((result: Any?) -> Unit)? = null

    open fun boundingClientRect(callback: ((result: Any?) -> Unit)? = null): SelectorQuery {
        rectCallback = callback
        return query
    }
}
