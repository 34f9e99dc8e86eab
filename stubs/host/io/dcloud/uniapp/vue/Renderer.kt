// Stand-in for the host's Vue renderer (io.dcloud.uniapp.vue): mounts component vnodes into instances, re-renders dirty ones, runs hooks, and gives the text host a plain snapshot (HostNode).
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.toDisplayString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.console

// ---- the snapshot the text host reads -----------------------------------------------------

class HostNode(
    val tag: String,
    val attrs: Map<String, Any?>,
    val handlers: Map<String, Function<*>>,
    val text: String?,
    val children: List<HostNode>,
    val instance: ComponentInternalInstance?,
) {
    override fun toString(): String = tag + (if (text != null) " \"" + text + "\"" else "") + (if (children.isEmpty()) "" else children.toString())
}

// several handlers for one event ("onInput" to _uA(f, g)): invokeHandler calls each
internal class MultiHandler(val fns: List<Function<*>>) : Function<Any?>

private val reservedProps = setOf("key", "ref", "ref_key", "ref_for")

internal fun isOn(key: String): Boolean = key.length > 2 && key.startsWith("on") && (key[2].isUpperCase() || key[2] == ':')

private fun splitProps(props: kotlin.collections.Map<String, Any?>?): Pair<Map<String, Any?>, Map<String, Function<*>>> {
    val attrs = LinkedHashMap<String, Any?>()
    val handlers = LinkedHashMap<String, Function<*>>()
    if (props != null) {
        for ((k, v) in props) {
            if (k in reservedProps) continue
            if (isOn(k)) {
                val fns = handlerList(v)
                if (fns.isEmpty()) continue
                val name = k.substring(2, 3).lowercase() + k.substring(3)
                handlers[name] = if (fns.size == 1) fns[0] else MultiHandler(fns)
            } else if (k == "class") {
                attrs[k] = _nC(v)
            } else if (k == "style") {
                attrs[k] = _nS(v)
            } else {
                attrs[k] = v
            }
        }
    }
    return Pair(attrs, handlers)
}

fun hostTree(instance: ComponentInternalInstance): HostNode {
    Reactivity.quiet++
    try {
        return hostNode(instance)
    } finally {
        Reactivity.quiet--
    }
}

private fun hostNode(instance: ComponentInternalInstance): HostNode {
    val (attrs, handlers) = splitProps(instance.vnodeProps)
    val kids = ArrayList<HostNode>()
    instance.subTree?.let { collectHost(it, kids) }
    return HostNode(instance.component.displayName, attrs, handlers, null, kids, instance)
}

private fun collectHost(v: VNode, out: MutableList<HostNode>) {
    if (v.hidden) return
    val t = v.type
    when {
        t === CommentType -> {}
        t === FragmentType -> for (k in v.kids) collectHost(k, out)
        t === TextType -> out.add(HostNode("#text", emptyMap(), emptyMap(), v.text, emptyList(), null))
        t is CreateVueComponent -> v.component?.let { out.add(hostNode(it)) }
        else -> {
            val (attrs, handlers) = splitProps(v.props)
            val kids = ArrayList<HostNode>()
            for (k in v.kids) collectHost(k, kids)
            if (kids.isNotEmpty() && kids.all { it.tag == "#text" }) {
                out.add(HostNode(t.toString(), attrs, handlers, kids.joinToString("") { it.text ?: "" }, emptyList(), null))
            } else {
                out.add(HostNode(t.toString(), attrs, handlers, null, kids, null))
            }
        }
    }
}

// calls a handler with as many of args as its arity takes (missing ones are null); errors are printed, not thrown
fun invokeHandler(handler: Function<*>, vararg args: Any?): Any? {
    if (handler is MultiHandler) {
        var last: Any? = null
        for (f in handler.fns) last = invokeHandler(f, *args)
        return last
    }
    return try {
        callWithArity(handler, args)
    } catch (e: Throwable) {
        if (e is NoClassDefFoundError && e.message?.startsWith("android/") == true) {
            // on the plain JVM an action that needs Android (the app-store rating) says so plainly
            console.error("No Android on this host (" + e.message!!.replace('/', '.') + " is missing): nothing can be started from here, so there is no app store to open")
        } else {
            console.error("[Vue warn] Unhandled error during execution of native event handler", e)
        }
        null
    }
}

@Suppress("UNCHECKED_CAST")
internal fun callWithArity(f: Function<*>, args: Array<out Any?>): Any? {
    fun a(i: Int): Any? = if (i < args.size) args[i] else null
    return when (f) {
        is MultiHandler -> invokeHandler(f, *args)
        is StopHandler -> callWithArity(f.fn, args)
        is Function0<*> -> f()
        is Function1<*, *> -> (f as Function1<Any?, Any?>)(a(0))
        is Function2<*, *, *> -> (f as Function2<Any?, Any?, Any?>)(a(0), a(1))
        is Function3<*, *, *, *> -> (f as Function3<Any?, Any?, Any?, Any?>)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (f as Function4<Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (f as Function5<Any?, Any?, Any?, Any?, Any?, Any?>)(a(0), a(1), a(2), a(3), a(4))
        else -> {
            val m = f.javaClass.methods.first { it.name == "invoke" && !it.isBridge }
            val n = m.parameterCount
            try {
                m.invoke(f, *Array(n) { a(it) })
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            }
        }
    }
}

// ---- hooks -----------------------------------------------------------------------------------

internal inline fun <R> withInstance(ins: ComponentInternalInstance?, fn: () -> R): R {
    val prev = Render.currentInstance
    Render.currentInstance = ins
    try {
        return fn()
    } finally {
        Render.currentInstance = prev
    }
}

fun callHook(instance: ComponentInternalInstance, name: String, vararg args: Any?): Any? {
    val list = instance.hooks[name] ?: return null
    var last: Any? = null
    for (h in ArrayList(list)) last = withInstance(instance) { invokeHandler(h, *args) }
    return last
}

fun callHookDeep(instance: ComponentInternalInstance, name: String, vararg args: Any?) {
    callHook(instance, name, *args)
    for (c in ArrayList(instance.children)) callHookDeep(c, name, *args)
}

// ---- mounting API -------------------------------------------------------------------------

fun createComponentInstance(component: CreateVueComponent, props: kotlin.collections.Map<String, Any?>?, parent: ComponentInternalInstance?): ComponentInternalInstance =
    newInstance(component, props, parent, null)

internal fun newInstance(component: CreateVueComponent, props: kotlin.collections.Map<String, Any?>?, parent: ComponentInternalInstance?, slots: kotlin.collections.Map<String, Any?>?): ComponentInternalInstance {
    val ins = ComponentInternalInstance(component, parent)
    ins.vnodeProps = props ?: emptyMap()
    fillProps(ins, true)
    if (slots != null) ins.slots.putAll(slots)
    val proxy = withInstance(ins) { component.create(ins, null) }
    ins.proxy = proxy
    parent?.children?.add(ins)
    return ins
}

// puts declared props (by name or kebab-case name, else their default) into instance.props; true when one changed
private fun fillProps(ins: ComponentInternalInstance, first: Boolean): Boolean {
    val raw = ins.vnodeProps
    val props = ins.props as PropsMap
    var changed = false
    for ((name, opt) in ins.component.propsDecl) {
        val kebab = hyphenate(name)
        // a null passed for a prop that has a default counts as absent (uts null stands for undefined)
        val passed = if (raw.containsKey(name)) raw[name] else raw[kebab]
        val has = (raw.containsKey(name) || raw.containsKey(kebab)) && (passed != null || !opt.containsKey("default"))
        val given: Any? = if (has) {
            passed
        } else {
            if (!first && ins.defaulted.contains(name)) continue
            ins.defaulted.add(name)
            defaultOf(opt)
        }
        val value = castProp(given, opt["type"])
        if (has) ins.defaulted.remove(name)
        if (first || !props.containsKeyRaw(name) || Reactivity.hasChanged(value, props.getRaw(name))) {
            props.put(name, value)
            changed = true
        }
    }
    return changed
}

// a value of the wrong primitive kind for its declared type ("10" for a Number, "" for a Boolean...) is converted
private fun castProp(v: Any?, type: Any?): Any? {
    if (v !is String && v !is Number) return v
    return when (type) {
        "Number" -> if (v is String) (v.trim().toIntOrNull() ?: v.trim().toDoubleOrNull() ?: v) else v
        "Boolean" -> if (v is String) v != "false" else v
        "String" -> if (v is Number) toDisplayString(v) else v
        else -> v
    }
}

private fun defaultOf(opt: kotlin.collections.Map<*, *>): Any? {
    val type = opt["type"]
    if (opt.containsKey("default")) {
        val d = opt["default"]
        if (d is Function0<*> && type != "Function") return d()
        return d
    }
    if (type == "Boolean") return false
    return null
}

fun mountComponent(instance: ComponentInternalInstance) {
    if (instance.isMounted || instance.isUnmounted) return
    val proxy = instance.proxy
    val setup = instance.component.options.setup
    if (setup != null && proxy != null) {
        val result = try {
            withInstance(instance) {
                instance.scope.run {
                    @Suppress("UNCHECKED_CAST")
                    when (setup) {
                        is Function2<*, *, *> -> (setup as Function2<Any?, Any?, Any?>)(proxy, SetupContext(instance))
                        is Function1<*, *> -> (setup as Function1<Any?, Any?>)(proxy)
                        is Function0<*> -> setup()
                        else -> null
                    }
                }
            }
        } catch (e: Throwable) {
            console.error("[Vue warn] Unhandled error during execution of setup function (" + instance.component.displayName + ")", e)
            null
        }
        @Suppress("UNCHECKED_CAST")
        if (result is Function0<*>) instance.render = result as () -> Any?
    }
    VueGlobals.afterSetup?.invoke(instance)
    callHook(instance, "onBeforeMount")
    val effect = ReactiveEffect({ renderRoot(instance) }) { Scheduler.queueJob(instance.job) }
    instance.scope.effects.add(effect)
    instance.effect = effect
    val tree = effect.run() as VNode
    instance.subTree = tree
    patch(null, tree, instance)
    applyRefs(instance)
    instance.isMounted = true
    callHook(instance, "onMounted")
}

fun unmountComponent(instance: ComponentInternalInstance) {
    if (instance.isUnmounted) return
    callHook(instance, "onBeforeUnmount")
    instance.subTree?.let { unmountNode(it) }
    for (b in instance.refBindings) b.assign(null)
    instance.refBindings = emptyList()
    instance.scope.stop()
    instance.effect?.stop()
    Scheduler.invalidate(instance.job)
    instance.isUnmounted = true
    callHook(instance, "onUnmounted")
    instance.parent?.children?.remove(instance)
}

// ---- rendering and patching ----------------------------------------------------------------

private fun renderRoot(ins: ComponentInternalInstance): VNode {
    val prevR = Render.currentRenderingInstance
    Render.currentRenderingInstance = ins
    val root: VNode = try {
        withInstance(ins) {
            val r = ins.render?.invoke()
            val kids = normalizeChildren(r)
            if (kids.size == 1) kids[0] else if (kids.isEmpty()) VNode(CommentType, null, emptyList()) else VNode(FragmentType, null, kids)
        }
    } catch (e: Throwable) {
        console.error("[Vue warn] Unhandled error during execution of render function (" + ins.component.displayName + ")", e)
        // After a render error, this stub keeps the previous tree in place. Vue reports the error
        // and renders a comment vnode in its place.
        ins.subTree ?: VNode(CommentType, null, emptyList())
    } finally {
        Render.currentRenderingInstance = prevR
    }
    fallThrough(ins, root)
    return root
}

// attrs the component did not declare (class, style, undeclared handlers...) go to its single root
private fun fallThrough(ins: ComponentInternalInstance, root: VNode) {
    if (ins.component.options.inheritAttrs == false) return
    if (root.type === CommentType || root.type === FragmentType || root.type === TextType) return
    val declared = ins.component.propsDecl
    val emits = ins.component.emitNames
    val attrs = LinkedHashMap<String, Any?>()
    for ((k, v) in ins.vnodeProps) {
        if (k in reservedProps || declared.containsKey(k) || declared.containsKey(camelize(k))) continue
        if (isOn(k)) {
            val ev = k.substring(2, 3).lowercase() + k.substring(3)
            if (ev in emits || ev.startsWith("update:")) continue
        }
        attrs[k] = v
    }
    if (attrs.isEmpty()) return
    val merged = LinkedHashMap<String, Any?>(root.props ?: emptyMap())
    for ((k, v) in attrs) {
        val cur = merged[k]
        merged[k] = when {
            cur == null -> v
            k == "class" -> _nC(UTSArray<Any?>().also { it.add(cur); it.add(v) })
            k == "style" -> UTSArray<Any?>().also { it.add(cur); it.add(v) }
            isOn(k) -> handlerList(cur) + handlerList(v)
            else -> v
        }
    }
    root.props = merged
}

internal fun updateComponent(ins: ComponentInternalInstance) {
    if (!ins.isMounted || ins.isUnmounted) return
    Scheduler.invalidate(ins.job)
    val effect = ins.effect ?: return
    val tree = effect.run() as VNode
    val old = ins.subTree
    ins.subTree = tree
    patch(old, tree, ins)
    applyRefs(ins)
}

private fun sameVNode(a: VNode, b: VNode): Boolean = a.type == b.type && a.key == b.key

private fun patch(old: VNode?, n: VNode, p: ComponentInternalInstance) {
    if (old == null) {
        mountNode(n, p)
        return
    }
    if (old === n) return
    if (!sameVNode(old, n)) {
        unmountNode(old)
        mountNode(n, p)
        return
    }
    if (n.type is CreateVueComponent) {
        val c = old.component
        if (c == null) {
            mountNode(n, p)
            return
        }
        n.component = c
        c.vnode = n
        c.vnodeProps = n.props ?: emptyMap()
        val changed = fillProps(c, false)
        c.slots.clear()
        n.slotMap?.let { c.slots.putAll(it) }
        // the class and style fall through to its root (a style map is equal only to itself: its text is compared)
        val fallthroughChanged = _nC(old.props?.get("class")) != _nC(n.props?.get("class")) || _nS(old.props?.get("style")).toString() != _nS(n.props?.get("style")).toString()
        if (changed || fallthroughChanged || !n.slotMap.isNullOrEmpty()) updateComponent(c)
        return
    }
    n.el = old.el
    // nothing animates here: a transition started by a changed style ends at once
    val end = n.props?.get("onTransitionend")
    if (end != null && old.props?.get("style") != n.props?.get("style")) {
        UTSEventLoop.post { for (f in handlerList(end)) invokeHandler(f) }
    }
    patchChildren(old.kids, n.kids, p)
}

private fun patchChildren(old: List<VNode>, new: List<VNode>, p: ComponentInternalInstance) {
    val used = BooleanArray(old.size)
    val keyed = HashMap<Any, ArrayList<Int>>()
    for ((i, o) in old.withIndex()) if (o.key != null) keyed.getOrPut(o.key) { ArrayList() }.add(i)
    val match = IntArray(new.size) { -1 }
    for ((i, n) in new.withIndex()) {
        if (n.key != null) {
            val idx = keyed[n.key]?.firstOrNull { !used[it] && sameVNode(old[it], n) }
            if (idx != null) {
                used[idx] = true
                match[i] = idx
            }
        } else if (i < old.size && !used[i] && old[i].key == null && old[i].type == n.type) {
            used[i] = true
            match[i] = i
        }
    }
    for ((i, o) in old.withIndex()) if (!used[i]) unmountNode(o)
    for ((i, n) in new.withIndex()) {
        if (match[i] >= 0) patch(old[match[i]], n, p) else mountNode(n, p)
    }
}

private fun mountNode(n: VNode, p: ComponentInternalInstance) {
    val t = n.type
    if (t is CreateVueComponent) {
        val c = try {
            newInstance(t, n.props, p, n.slotMap)
        } catch (e: Throwable) {
            console.error("[Vue warn] Unhandled error while creating component " + t.displayName, e)
            return
        }
        n.component = c
        c.vnode = n
        mountComponent(c)
        return
    }
    for (k in n.kids) mountNode(k, p)
}

private fun unmountNode(n: VNode) {
    val c = n.component
    if (c != null) {
        unmountComponent(c)
        return
    }
    for (k in n.kids) unmountNode(k)
}

// ---- template refs ---------------------------------------------------------------------------

internal class RefBinding(val ref: Any, val owner: ComponentInternalInstance?, val target: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun assign(value: Any?) {
        when (ref) {
            is Ref<*> -> {
                if (value == null && ref.raw !== target) return
                (ref as Ref<Any?>).value = value
            }
            is String -> {
                val refs = owner?.refs ?: return
                if (value == null && refs[ref] !== target) return
                if (value == null) refs.remove(ref) else refs.put(ref, value)
            }
        }
    }
}

private fun refTarget(v: VNode): Any? {
    val c = v.component
    if (c != null) return c.proxy
    if (v.el == null) v.el = VueGlobals.createElement?.invoke(v.type.toString(), v.props ?: emptyMap())
    return v.el
}

private fun collectRefs(v: VNode, single: MutableList<RefBinding>, multi: LinkedHashMap<Any, Pair<ComponentInternalInstance?, UTSArray<Any?>>>) {
    val r = v.props?.get("ref")
    if (r != null && (r is Ref<*> || r is String)) {
        val target = refTarget(v)
        if (v.props?.get("ref_for") == true) {
            multi.getOrPut(r) { Pair(v.owner, UTSArray()) }.second.add(target)
        } else {
            single.add(RefBinding(r, v.owner, target))
        }
    }
    if (v.type is CreateVueComponent) return
    for (k in v.kids) collectRefs(k, single, multi)
}

private fun applyRefs(ins: ComponentInternalInstance) {
    val tree = ins.subTree ?: return
    val single = ArrayList<RefBinding>()
    val multi = LinkedHashMap<Any, Pair<ComponentInternalInstance?, UTSArray<Any?>>>()
    collectRefs(tree, single, multi)
    val now = ArrayList<RefBinding>(single)
    for ((r, pair) in multi) {
        val cur: Any? = if (r is Ref<*>) r.raw else pair.first?.refs?.get(r as String)
        val same = cur is List<*> && cur.size == pair.second.size && cur.indices.all { cur[it] === pair.second[it] }
        now.add(RefBinding(r, pair.first, if (same) cur else pair.second))
    }
    val live = now.map { it.ref }.toSet()
    for (b in ins.refBindings) if (b.ref !in live) b.assign(null)
    for (b in now) b.assign(b.target)
    ins.refBindings = now
}
