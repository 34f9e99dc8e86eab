// Stand-in for the host's Vue render helpers (io.dcloud.uniapp.vue): VNodes and the _cE/_cV/_cC, slot, list, directive, props and style helpers the generated render functions call.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSKotlinMap

internal object Render {
    // the instance whose setup, hook or render is running
    var currentInstance: ComponentInternalInstance? = null
    // the instance whose render function (or slot) is building vnodes: owner of string refs
    var currentRenderingInstance: ComponentInternalInstance? = null
}

internal object FragmentType {
    override fun toString(): String = "Fragment"
}

internal object CommentType {
    override fun toString(): String = "Comment"
}

internal object TextType {
    override fun toString(): String = "Text"
}

val Fragment: Any = FragmentType

open class VNode internal constructor(
    internal val type: Any,
    internal var props: kotlin.collections.Map<String, Any?>?,
    internal val kids: List<VNode>,
    internal val slotMap: kotlin.collections.Map<String, Any?>? = null,
    internal val text: String? = null,
) {
    internal val key: Any? = normKey(props?.get("key"))
    internal val owner: ComponentInternalInstance? = Render.currentRenderingInstance
    internal var component: ComponentInternalInstance? = null
    internal var el: Any? = null
    internal var hidden = false

    override fun toString(): String = "VNode(" + type + (if (text != null) " \"" + text + "\"" else "") + ")"
}

internal fun normKey(k: Any?): Any? = when (k) {
    null -> null
    is Number -> {
        val d = k.toDouble()
        if (d == Math.floor(d) && !d.isInfinite()) d.toLong() else d
    }
    else -> k
}

internal fun textVNode(s: String): VNode = VNode(TextType, null, emptyList(), null, s)

internal fun normalizeChildren(c: Any?): List<VNode> {
    val out = ArrayList<VNode>()
    fun add(item: Any?) {
        when (item) {
            null, is Boolean, Unit -> {}
            is VNode -> out.add(item)
            is String -> out.add(textVNode(item))
            is Number -> out.add(textVNode(_tD(item)))
            is List<*> -> out.add(VNode(FragmentType, null, normalizeChildren(item)))
            is Function<*> -> {}
            else -> out.add(textVNode(_tD(item)))
        }
    }
    if (c is List<*>) {
        for (item in c) add(item)
    } else {
        add(c)
    }
    return out
}

object PatchFlags {
    const val TEXT = 1
    const val CLASS = 2
    const val STYLE = 4
    const val PROPS = 8
    const val NEED_HYDRATION = 32
    const val STABLE_FRAGMENT = 64
    const val KEYED_FRAGMENT = 128
    const val UNKEYED_FRAGMENT = 256
    const val NEED_PATCH = 512
}

// element (or Fragment) vnode
fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(if (type === FragmentType) FragmentType else type.toString(), props, normalizeChildren(children))

/**
 * The patchFlag and dynamicProps are handed to the untyped _cE, which drops them, so a patch here
 * always compares the whole vnode. Vue instead uses the flags to limit what a patch looks at.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("_cE3")
fun <A, B, C> _cE(type: A, props: B, children: Any? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): VNode =
    _cE(type as Any, props as kotlin.collections.Map<String, Any?>?, children, patchFlag, dynamicProps)

// component vnode; a built-in name (from resolveComponent) gives an element whose children are its default slot
fun _cV(type: Any?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Int = 0, dynamicProps: UTSArray<String>? = null): VNode {
    val slots: kotlin.collections.Map<String, Any?>? = when (children) {
        null -> null
        is kotlin.collections.Map<*, *> -> {
            val m = LinkedHashMap<String, Any?>()
            for ((k, v) in children) if (k != "_") m[k.toString()] = v
            m
        }
        is Function<*> -> mapOf("default" to children)
        else -> null
    }
    if (type is CreateVueComponent) return VNode(type, props, emptyList(), slots)
    if (type == null) return VNode(CommentType, null, emptyList())
    val content: Any? = if (slots != null) callSlot(slots["default"]) else children
    val name = type.toString()
    // In this stub, Transition, KeepAlive and TransitionGroup become plain fragments, so nothing
    // is animated or cached. In Vue, KeepAlive keeps a switched-out component instance alive
    // instead of unmounting it.
    if (name == "Transition" || name == "transition" || name == "KeepAlive" || name == "TransitionGroup") {
        return VNode(FragmentType, props, normalizeChildren(content))
    }
    return VNode(name, props, normalizeChildren(content))
}

fun _cC(text: String, asBlock: Boolean = false): VNode = VNode(CommentType, null, emptyList(), null, text)

// a slot function: renders with the vnode owner it was written in
internal class SlotFunction(val fn: () -> Any?, val owner: ComponentInternalInstance?) : () -> Any? {
    override fun invoke(): Any? {
        val prev = Render.currentRenderingInstance
        Render.currentRenderingInstance = owner
        try {
            return fn()
        } finally {
            Render.currentRenderingInstance = prev
        }
    }
}

internal fun callSlot(slot: Any?): Any? = when (slot) {
    null -> null
    is Function0<*> -> slot()
    else -> null
}

fun withSlotCtx(fn: () -> Any?, ctx: ComponentInternalInstance? = null): Any =
    SlotFunction(fn, ctx ?: Render.currentRenderingInstance)

fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: UTSJSONObject = UTSJSONObject(), fallback: (() -> Any?)? = null): VNode {
    // The props argument never reaches the slot, because callSlot only calls zero-argument
    // functions. A slot that takes parameters therefore renders nothing here. Vue passes these
    // props to a scoped slot.
    var kids = normalizeChildren(callSlot(slots[name]))
    if (kids.none { it.type !== CommentType } && fallback != null) kids = normalizeChildren(fallback())
    return VNode(FragmentType, mapOf("key" to "_" + name), kids)
}

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        var i = 0
        for (item in ArrayList(source)) {
            @Suppress("UNCHECKED_CAST")
            val it = if (item is UTSReactiveObject && item !is IUTSReactive<*>) Reactivity.wrap(item) as T else item
            out.add(renderItem(it, i, i, null))
            i++
        }
        return out
    }

    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        val n = source.toInt()
        for (i in 0 until n) out.add(renderItem(i + 1, i, i, null))
        return out
    }
}

fun resolveComponent(name: String): Any {
    val comps = Render.currentRenderingInstance?.component?.options?.components
    if (comps is kotlin.collections.Map<*, *>) {
        val c = comps[name] ?: comps[camelize(name)] ?: comps[capitalize(camelize(name))]
        if (c is CreateVueComponent) return c
    }
    return name
}

fun resolveEasyComponent(name: String, easyComponent: Any? = null): Any {
    if (easyComponent is CreateVueComponent) {
        if (easyComponent.name == null) easyComponent.name = name
        return easyComponent
    }
    return resolveComponent(name)
}

internal object VShowDirective {
    override fun toString(): String = "vShow"
}

val vShow: Any = VShowDirective

fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) {
        // Only vShow takes effect here, and it only marks the vnode hidden so the host snapshot
        // leaves it out. Vue sets display: none on the element and also runs the hooks of other
        // directives, which this stub ignores.
        if (d.getOrNull(0) === VShowDirective) vnode.hidden = !io.dcloud.uniapp.vue.shared.isTrue(d.getOrNull(1))
    }
    return vnode
}

// "stop" keeps the event from the ancestors' handlers (the text host's tap asks stops()); other modifiers do nothing here
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Any = if (modifiers.contains("stop")) StopHandler(fn) else fn

internal class StopHandler(val fn: Function<*>) : Function<Any?>

internal fun stops(h: Function<*>): Boolean = h is StopHandler || h is MultiHandler && h.fns.any { stops(it) }

// ---- props and styles ----------------------------------------------------------------------

fun _nP(props: Map<String, Nothing>): UTSKotlinMap<String, Map<String, Any?>> = UTSKotlinMap()

@Suppress("UNCHECKED_CAST")
@JvmName("_nPTyped")
fun <V> _nP(props: Map<String, Map<String, V>>): UTSKotlinMap<String, Map<String, V>> {
    val out = UTSKotlinMap<String, Map<String, V>>()
    if (props is kotlin.collections.Map<*, *>) {
        for ((k, v) in props as kotlin.collections.Map<String, Map<String, V>>) out.put(k, v)
    } else {
        props.forEach(fun(v: Map<String, V>, k: String) { out.put(k, v) })
    }
    return out
}

// a style rule: { "": { prop: value } }
@Suppress("UNCHECKED_CAST")
fun <T> _pS(style: kotlin.collections.Map<String, *>): UTSKotlinMap<String, T> {
    val out = UTSKotlinMap<String, Any?>()
    val copy = UTSKotlinMap<String, Any?>()
    copy.putAll(style)
    out.put("", copy)
    return out as UTSKotlinMap<String, T>
}

// merges style sheets (later ones win per class, property by property)
@Suppress("UNCHECKED_CAST")
fun <T> _nCS(vararg styleList: UTSArray<out Any>): UTSKotlinMap<String, T> {
    val out = UTSKotlinMap<String, Any?>()
    for (list in styleList) {
        for (sheet in list) {
            if (sheet !is kotlin.collections.Map<*, *>) continue
            for ((k, v) in sheet) {
                val key = k.toString()
                val cur = out[key]
                if (cur is kotlin.collections.Map<*, *> && v is kotlin.collections.Map<*, *>) {
                    val merged = UTSKotlinMap<String, Any?>()
                    for ((a, b) in cur) merged.put(a.toString(), b)
                    for ((a, b) in v) {
                        val old = merged[a.toString()]
                        if (old is kotlin.collections.Map<*, *> && b is kotlin.collections.Map<*, *>) {
                            val m2 = UTSKotlinMap<String, Any?>()
                            for ((x, y) in old) m2.put(x.toString(), y)
                            for ((x, y) in b) m2.put(x.toString(), y)
                            merged.put(a.toString(), m2)
                        } else {
                            merged.put(a.toString(), b)
                        }
                    }
                    out.put(key, merged)
                } else {
                    out.put(key, v)
                }
            }
        }
    }
    return out as UTSKotlinMap<String, T>
}
