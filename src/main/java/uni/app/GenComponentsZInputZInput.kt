/*
 * Wraps a native input element as a Vue component with two-way binding on modelValue, a
 * focus-dependent class map, and focus, blur and confirm events passed on to the parent. Props are
 * read through properties delegated to $props. Setup runs once per instance to build reactive
 * state and handlers, then returns a render closure that rebuilds the input node on each render.
 * The companion holds the registration data the runtime reads: props with defaults, declared
 * emits, styles and cast keys.
 */
package uni.app

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsZInputZInput : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    @Suppress("USELESS_CAST")
    open var name: String by `$props`
    @Suppress("USELESS_CAST")
    open var focusClass: String by `$props`
    @Suppress("USELESS_CAST")
    open var placeholder: String by `$props`
    @Suppress("USELESS_CAST")
    open var type: String by `$props`
    @Suppress("USELESS_CAST")
    open var maxlength: Number by `$props`
    @Suppress("USELESS_CAST")
    open var disabled: Boolean by `$props`
    @Suppress("USELESS_CAST")
    open var clearable: Boolean by `$props`
    @Suppress("USELESS_CAST")
    open var showCount: Boolean by `$props`
    @Suppress("USELESS_CAST")
    open var confirmType: String by `$props`
    @Suppress("USELESS_CAST")
    open var autofocus: Boolean by `$props`
    @Suppress("USELESS_CAST")
    open var modelValue: String by `$props`
    /**
     * Reads the function registered under "focus" in $exposed, unwrapping a ref if one is stored,
     * and casts it to a no-argument function. The setter writes back through setRefValue.
     */
    var focus: () -> Unit
        get() {
            return unref(this.`$exposed`["focus"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "focus", value)
        }
    var blur: () -> Unit
        get() {
            return unref(this.`$exposed`["blur"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "blur", value)
        }
    companion object {
        var setup: (GenComponentsZInputZInput, SetupContext) -> Any? = fun(__props: GenComponentsZInputZInput, __setupCtx: SetupContext): Any? {
            val __ins_expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val __ins_proxy = __ins.proxy!! as GenComponentsZInputZInput
            val __ins_renderCache = __ins.renderCache
            // Local mirror of the modelValue prop. Writing to it, as onInput does, emits
            // update:modelValue, which is why that event is declared in emits.
            val modelValue = useModel<String>(__ins.props, "modelValue")
            // _nC turns this map into a class string of the keys whose value is true. With the
            // default focusClass, the class starts as "z-input" and becomes "z-input
            // z-input-focus" once the input is focused. The handlers read focusClass when they
            // run, so a prop changed later adds a new key and leaves the old one in the map.
            val classMap = ref<Map<String, Boolean>>(Map(_uA(
                _uA(
                    "z-input",
                    true
                ),
                _uA(
                    __props.focusClass,
                    false
                )
            )))
            val handleFocus = fun() {
                emitEvent(__ins, "focus")
                classMap.value.set(__props.focusClass, true)
            }
            val handleBlur = fun() {
                emitEvent(__ins, "blur")
                classMap.value.set(__props.focusClass, false)
            }
            // Sends the current bound text as the confirm payload. For example, typing "abc" and
            // pressing the confirm key emits confirm with "abc".
            val handleConfirm = fun() {
                emitEvent(__ins, "confirm", modelValue.value)
            }
            val handleClear = fun() {
                modelValue.value = ""
                emitEvent(__ins, "clear")
                emitEvent(__ins, "input", "")
            }
            val focus = fun() {
            }
            val blur = fun() {
            }
            // Registers the two functions so that a parent holding a ref to this component reaches
            // them through the focus and blur accessors.
            __ins_expose(_uM("focus" to focus, "blur" to blur))
            return fun(): Any? {
                // onInput copies e.detail.value into modelValue, which sends each keystroke up to
                // the parent. The autofocus prop is passed as the native focus attribute. The
                // trailing array lists the props the patcher compares on update, and class is
                // handled through the CLASS flag.
                return _cE(
                    "input",
                    _uM("class" to _nC(classMap.value), "modelValue" to modelValue.value, "onInput" to fun(e: UniInputEvent){
                        modelValue.value = e.detail.value
                    }
                    , "name" to __ins_proxy.name, "type" to __ins_proxy.type, "placeholder" to __ins_proxy.placeholder, "placeholder-class" to "z-input-placeholder", "maxlength" to __ins_proxy.maxlength, "disabled" to __ins_proxy.disabled, "confirm-type" to __ins_proxy.confirmType, "focus" to __ins_proxy.autofocus, "onFocus" to handleFocus, "onBlur" to handleBlur, "onConfirm" to handleConfirm),
                    null,
                    42 /* CLASS, PROPS, HYDRATE_EVENTS */,
                    _uA(
                        "modelValue",
                        "onInput",
                        "name",
                        "type",
                        "placeholder",
                        "maxlength",
                        "disabled",
                        "confirm-type",
                        "focus"
                    )
                )
            }
        }
        /**
         * Normalized lazily from an empty list, so the component adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>())
        }
        var inheritAttrs = true
        var inject = _uM<String, Map<String, Any?>>()
        var emits = _uM<String, Any?>("input" to null, "focus" to null, "blur" to null, "confirm" to null, "clear" to null, "update:modelValue" to null)
        /**
         * Defaults apply when the parent omits a prop: maxlength 140, type "text", confirmType
         * "done" and focusClass "z-input-focus".
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "focusClass" to _uM("type" to "String", "default" to "z-input-focus"), "placeholder" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "maxlength" to _uM("type" to "Number", "default" to 140), "disabled" to _uM("type" to "Boolean", "default" to false), "clearable" to _uM("type" to "Boolean", "default" to true), "showCount" to _uM("type" to "Boolean", "default" to false), "confirmType" to _uM("type" to "String", "default" to "done"), "autofocus" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to "String", "default" to "")))
        /**
         * Lists all eleven props, so each one gets its value converted to its declared type.
         */
        var propsNeedCastKeys = _uA(
            "name",
            "focusClass",
            "placeholder",
            "type",
            "maxlength",
            "disabled",
            "clearable",
            "showCount",
            "confirmType",
            "autofocus",
            "modelValue"
        )
        var components = _uM<String, CreateVueComponent>()
        /**
         * Spreads the varargs into instance.emit, so a call with no extra arguments emits the
         * event without a payload.
         */
        private fun emitEvent(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
            instance.emit(event, *args)
        }
    }
}
