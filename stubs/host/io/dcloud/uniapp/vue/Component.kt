// Stand-in for the host's Vue component model (io.dcloud.uniapp.vue): instances, VueComponent, component descriptors, setup context, hooks, provide/inject, v-model, app/plugin.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSKotlinMap
import io.dcloud.uts.console

// ---- globals the app and the framework set -----------------------------------------------------

object VueGlobals {
    // the app's i18n: `$t` routes here (the key itself is shown while none is set)
    var globalT: ((key: String, values: Any?, locale: String?) -> String)? = null
    // plural form for `$tc`; when unset `$tc` falls back to globalT
    var globalTc: ((key: String, choice: Number?, values: Any?, locale: String?) -> String)? = null
    // makes the element object a template ref (`"ref" to inputRef`) receives; null refs when unset
    var createElement: ((tag: String, attrs: kotlin.collections.Map<String, Any?>) -> Any?)? = null
    // called by mountComponent after setup and before the first render (the framework runs onLoad there)
    var afterSetup: ((instance: ComponentInternalInstance) -> Unit)? = null

    // drops pending re-renders and watcher runs (a new run or test)
    fun reset() {
        Scheduler.reset()
        Render.currentInstance = null
        Render.currentRenderingInstance = null
    }
}

// the props map of an instance: a uts Map that is a kotlin MutableMap (`by $props`), reads tracked, writes triggered
internal class PropsMap(val instance: ComponentInternalInstance?) : UTSKotlinMap<String, Any?>() {
    override fun get(key: String): Any? {
        Reactivity.track(this, key)
        return super.get(key)
    }

    override fun containsKey(key: String): Boolean {
        Reactivity.track(this, key)
        return super.containsKey(key)
    }

    override fun put(key: String, value: Any?): Any? {
        val had = super.containsKey(key)
        val old = super.get(key)
        val r = super.put(key, value)
        if (!had || Reactivity.hasChanged(value, old)) Reactivity.trigger(this, key)
        return r
    }

    override fun set(key: String, value: Any?): Map<String, Any?> {
        put(key, value)
        return this
    }

    fun containsKeyRaw(key: String): Boolean = super.containsKey(key)

    fun getRaw(key: String): Any? = super.get(key)

    override fun remove(key: String): Any? {
        val had = super.containsKey(key)
        val r = super.remove(key)
        if (had) Reactivity.trigger(this, key)
        return r
    }
}

// ---- component instance --------------------------------------------------------------------

open class ComponentInternalInstance internal constructor(
    internal val component: CreateVueComponent,
    val parent: ComponentInternalInstance?,
) {
    internal val uidInt: Int = nextUid++
    val uid: Number
        get() = uidInt
    var proxy: VueComponent? = null
        internal set
    val props: UTSKotlinMap<String, Any?> = PropsMap(this)
    val renderCache: UTSArray<Any?> = UTSArray()
    // the framework's page record, when this instance is (or belongs to) a page
    var page: Any? = null

    // the props the parent's vnode passes (declared props, attrs and "on<Event>" handlers)
    internal var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var vnode: VNode? = null
    internal val exposed = UTSKotlinMap<String, Any?>()
    internal val slots = UTSKotlinMap<String, Any?>()
    internal val refs = UTSKotlinMap<String, Any?>()
    internal val hooks = HashMap<String, ArrayList<Function<*>>>()
    internal val provides = HashMap<String, Any?>()
    internal val children = ArrayList<ComponentInternalInstance>()
    internal val scope = EffectScope(true)
    internal var render: (() -> Any?)? = null
    internal var subTree: VNode? = null
    internal var effect: ReactiveEffect? = null
    internal var refBindings: List<RefBinding> = emptyList()
    internal val defaulted = HashSet<String>()
    internal var isMounted = false
    internal var isUnmounted = false
    internal val job = Job(uidInt, false) { updateComponent(this) }

    fun emit(event: String, vararg args: Any?) {
        val h = findEmitHandler(vnodeProps, event) ?: return
        for (f in handlerList(h)) invokeHandler(f, *args)
    }

    override fun toString(): String = "ComponentInternalInstance(" + component.displayName + "#" + uidInt + ")"

    internal companion object {
        var nextUid = 0
    }
}

internal fun findEmitHandler(props: kotlin.collections.Map<String, Any?>, event: String): Any? {
    val names = linkedSetOf("on" + capitalize(event), "on" + capitalize(camelize(event)), "on" + capitalize(event) + "Once")
    for (n in names) {
        val h = props[n]
        if (h != null) return h
    }
    return null
}

internal fun handlerList(h: Any?): List<Function<*>> = when (h) {
    null -> emptyList()
    is MultiHandler -> h.fns
    is Function<*> -> listOf(h)
    is List<*> -> h.flatMap { handlerList(it) }
    else -> emptyList()
}

internal fun capitalize(s: String): String = if (s.isEmpty()) s else s.substring(0, 1).uppercase() + s.substring(1)

internal fun camelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (c in s) {
        if (c == '-') {
            up = true
        } else {
            sb.append(if (up) c.uppercaseChar() else c)
            up = false
        }
    }
    return sb.toString()
}

internal fun hyphenate(s: String): String {
    val sb = StringBuilder()
    for (c in s) {
        if (c.isUpperCase()) sb.append('-').append(c.lowercaseChar()) else sb.append(c)
    }
    return sb.toString()
}

open class SetupContext internal constructor(internal val instance: ComponentInternalInstance) {
    val expose: (exposed: kotlin.collections.Map<String, Any?>) -> Unit = { m -> instance.exposed.putAll(m) }
}

// ---- VueComponent: the base of every component, page and app (only `$`-prefixed members) ---

open class VueComponent(__ins: ComponentInternalInstance) {
    open val `$instance`: ComponentInternalInstance = __ins

    init {
        __ins.proxy = this
    }

    open val `$props`: UTSKotlinMap<String, Any?>
        get() = `$instance`.props
    open val `$exposed`: UTSKotlinMap<String, Any?>
        get() = `$instance`.exposed
    open val `$slots`: UTSKotlinMap<String, Any?>
        get() = `$instance`.slots
    open val `$refs`: UTSKotlinMap<String, Any?>
        get() = `$instance`.refs

    open fun `$t`(key: String, values: Any? = null, locale: String? = null): String =
        VueGlobals.globalT?.invoke(key, values, locale) ?: key

    open fun `$tc`(key: String, choice: Number? = null, values: Any? = null, locale: String? = null): String {
        val tc = VueGlobals.globalTc
        if (tc != null) return tc(key, choice, values, locale)
        return VueGlobals.globalT?.invoke(key, values, locale) ?: key
    }

    open fun `$emit`(event: String, vararg args: Any?) {
        `$instance`.emit(event, *args)
    }

    // calls a function the component exposed (or, failing that, a public method of its class)
    open fun `$callMethod`(methodName: String, vararg args: Any?): Any? {
        var f = `$instance`.exposed[methodName]
        if (f is Ref<*>) f = f.value
        if (f is Function<*>) return callWithArity(f, args)
        val m = this.javaClass.methods.firstOrNull { it.name == methodName && it.parameterCount == args.size }
        if (m == null) {
            console.warn("\$callMethod: " + methodName + " is not exposed by " + `$instance`.component.displayName)
            return null
        }
        try {
            return m.invoke(this, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}

// ---- component descriptor (the `*Class` values) --------------------------------------------

// What a component's companion object holds (setup, props, emits, styles...); read by reflection when not given.
open class ComponentOptions(
    val setup: Function<*>? = null,
    val props: Any? = null,
    val propsNeedCastKeys: Any? = null,
    val emits: Any? = null,
    val inheritAttrs: Boolean? = null,
    val styles: Any? = null,
    val components: Any? = null,
) {
    companion object {
        // reads `GenX.Companion`'s setup/props/propsNeedCastKeys/emits/inheritAttrs/styles/components
        fun fromCompanion(type: Class<*>): ComponentOptions {
            val companion = try {
                type.getField("Companion").get(null)
            } catch (e: Throwable) {
                null
            } ?: return ComponentOptions()
            fun read(name: String): Any? {
                val getter = "get" + capitalize(name)
                val m = companion.javaClass.methods.firstOrNull { it.name == getter && it.parameterCount == 0 } ?: return null
                return try {
                    m.invoke(companion)
                } catch (e: java.lang.reflect.InvocationTargetException) {
                    console.error("reading " + type.simpleName + "." + name, e.targetException)
                    null
                }
            }
            return ComponentOptions(
                setup = read("setup") as? Function<*>,
                props = read("props"),
                propsNeedCastKeys = read("propsNeedCastKeys"),
                emits = read("emits"),
                inheritAttrs = read("inheritAttrs") as? Boolean,
                styles = read("styles"),
                components = read("components"),
            )
        }
    }
}

// A component (or page, or app) class with its options and its factory.
// One line per component: `val GenXClass = CreateVueComponent(GenX::class.java)` reads the rest from GenX's companion
// and constructs GenX(instance) or GenX(instance, renderer); options and factory may also be given explicitly.
open class CreateVueComponent(
    val type: Class<*>,
    options: (() -> ComponentOptions)? = null,
    factory: ((instance: ComponentInternalInstance, renderer: String?) -> VueComponent)? = null,
) {
    // the registered name ("z-button"); set by the first resolveEasyComponent(name, this) when not given
    var name: String? = null
    private val optionsFn = options
    private val factoryFn = factory

    val options: ComponentOptions by lazy { optionsFn?.invoke() ?: ComponentOptions.fromCompanion(type) }

    internal val displayName: String
        get() = name ?: hyphenate(type.simpleName.removePrefix("Gen")).removePrefix("-")

    // declared props: name -> its options map
    internal val propsDecl: LinkedHashMap<String, kotlin.collections.Map<*, *>> by lazy {
        val out = LinkedHashMap<String, kotlin.collections.Map<*, *>>()
        val p = this.options.props
        if (p is kotlin.collections.Map<*, *>) {
            for ((k, v) in p) out[k.toString()] = (v as? kotlin.collections.Map<*, *>) ?: emptyMap<Any, Any>()
        } else if (p is List<*>) {
            for (k in p) out[k.toString()] = emptyMap<Any, Any>()
        }
        out
    }

    internal val emitNames: Set<String> by lazy {
        when (val e = this.options.emits) {
            is kotlin.collections.Map<*, *> -> e.keys.map { it.toString() }.toSet()
            is List<*> -> e.map { it.toString() }.toSet()
            else -> emptySet()
        }
    }

    internal fun create(instance: ComponentInternalInstance, renderer: String?): VueComponent {
        val f = factoryFn
        if (f != null) return f(instance, renderer)
        val pageCtor = pageConstructor
        try {
            if (pageCtor != null) {
                val r = renderer ?: if (pageCtor.parameters[1].type.isMarkedNullable) null else ""
                return pageCtor.call(instance, r) as VueComponent
            }
            return componentConstructor!!.call(instance) as VueComponent
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

    // GenX(__ins, renderer) for pages, GenX(__ins) for components and the app
    private val pageConstructor by lazy { type.kotlin.constructors.firstOrNull { it.parameters.size == 2 } }
    private val componentConstructor by lazy { type.kotlin.constructors.firstOrNull { it.parameters.size == 1 } }

    override fun toString(): String = "CreateVueComponent(" + displayName + ")"
}

// ---- composition API -----------------------------------------------------------------------

fun getCurrentInstance(): ComponentInternalInstance? = Render.currentInstance

fun injectHook(name: String, hook: Function<*>, target: ComponentInternalInstance? = null) {
    val ins = target ?: Render.currentInstance
    if (ins == null) {
        console.warn(name + " is called when there is no active component instance to be associated with.")
        return
    }
    ins.hooks.getOrPut(name) { ArrayList() }.add(hook)
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onMounted", hook, target)

fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onUnmounted", hook, target)

fun onBeforeMount(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onBeforeMount", hook, target)

fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = injectHook("onBeforeUnmount", hook, target)

fun provide(key: String, value: Any?) {
    val ins = Render.currentInstance
    if (ins == null) {
        console.warn("provide() can only be used inside setup().")
        return
    }
    ins.provides[key] = value
}

@Suppress("UNCHECKED_CAST")
fun <T> inject(key: String, defaultValue: T): T {
    var p = Render.currentInstance?.parent
    while (p != null) {
        if (p.provides.containsKey(key)) return p.provides[key] as T
        p = p.parent
    }
    return defaultValue
}

// v-model inside a component: reads props[name], writes emit "update:<name>" (and keep the value locally when the parent passes none)
internal class ModelRef(val instance: ComponentInternalInstance?, val props: Map<String, Any?>, val name: String) : Ref<Any?>(null) {
    override var value: Any?
        get() {
            val v = props[name]
            // a model array or object the component changes in place (`model.value[i] = x`) re-renders its users
            if (Reactivity.touched(v)) {
                Reactivity.trigger(props, name)
                Reactivity.triggerHolders(v)
            }
            return v
        }
        set(v) {
            if (!Reactivity.hasChanged(v, props[name])) return
            val ins = instance
            if (ins == null || !ins.vnodeProps.containsKey(name)) props[name] = v
            ins?.emit("update:" + name, v)
        }
}

@Suppress("UNCHECKED_CAST")
fun <T> useModel(props: Map<String, Any?>, name: String): Ref<T> =
    ModelRef((props as? PropsMap)?.instance ?: Render.currentInstance, props, name) as Ref<T>

@Suppress("UNCHECKED_CAST")
fun setRefValue(target: Map<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value else target[key] = value
}

@Suppress("UNCHECKED_CAST")
fun trySetRefValue(target: Any?, value: Any?) {
    if (target is Ref<*>) (target as Ref<Any?>).value = value
}

// ---- app and plugins -----------------------------------------------------------------------

class AppConfig {
    val globalProperties: UTSKotlinMap<String, Any?> = UTSKotlinMap()
}

open class VueApp {
    val config: AppConfig = AppConfig()
}

open class VuePlugin(install: (app: VueApp) -> Unit)

fun definePlugin(plugin: VuePlugin): VuePlugin = plugin
