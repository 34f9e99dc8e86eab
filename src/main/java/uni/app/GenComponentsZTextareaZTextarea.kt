/*
 * Wraps a native textarea in a Vue component whose text is bound two-way to the modelValue prop.
 * The companion setup builds a local model from modelValue and a class map whose focusClass entry
 * switches on and off as the textarea gains and loses focus. It returns a render function that
 * reads both of these on every render. Focus, blur and confirm events from the textarea are
 * re-emitted to the parent, and confirm carries the current text. The focus and blur functions
 * handed to expose are read back by the instance properties of the same names, so those properties
 * only work after setup has run.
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

/**
 * Each prop below is read and written through the $props delegate, so its value is whatever the
 * parent passed or the default declared in the companion props map.
 */
open class GenComponentsZTextareaZTextarea : VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * 名称
     * @type { String }
     */
    open var name: String by `$props`

    /**
     * 聚焦时样式
     * @type { String }
     */
    open var focusClass: String by `$props`

    /**
     * 占位文字
     * @type { String }
     */
    open var placeholder: String by `$props`

    /**
     * 输入框类型
     * @type { String }
     */
    open var type: String by `$props`

    /**
     * 最大输入长度
     * @type { Number }
     */
    open var maxlength: Number by `$props`

    /**
     * 是否禁用
     * @type { Boolean }
     */
    open var disabled: Boolean by `$props`

    /**
     * 是否显示清空按钮
     * @type { Boolean }
     */
    open var clearable: Boolean by `$props`

    /**
     * 是否显示计数
     * @type {Boolean}
     */
    open var showCount: Boolean by `$props`

    /**
     * 确认按钮类型
     * @type {String}
     */
    open var confirmType: String by `$props`

    /**
     * 是否自动聚焦
     * @type {Boolean}
     */
    open var autofocus: Boolean by `$props`

    /**
     * modelvalue
     * @type {String}
     */
    open var modelValue: String by `$props`

    /**
     * Reads the focus entry that setup exposed and unwraps it with unref. If nothing was exposed
     * under that key, the cast to a non-null function type throws.
     */
    public open var focus: () -> Unit
        get() {
            return unref(this.`$exposed`["focus"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "focus", value)
        }

    /**
     * Mirrors focus for the blur entry, so both accessors rely on the same expose call in setup.
     */
    public open var blur: () -> Unit
        get() {
            return unref(this.`$exposed`["blur"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "blur", value)
        }

    companion object {
        /**
         * Runs once per instance. Everything it defines is captured by the render function it
         * returns, so the model and class map live as long as the component does.
         */
        var setup: (__props: GenComponentsZTextareaZTextarea, ctx: SetupContext) -> Any? = fun(__props: GenComponentsZTextareaZTextarea, ctx: SetupContext): Any? {
            val props = __props
            val expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsZTextareaZTextarea
            val _cache = __ins.renderCache
            fun emit(event: String, vararg params: Any?) {
                __ins.emit(event, *params)
            }
            // Writes to innerValue go through useModel, which emits update:modelValue. That is why
            // this event is declared in emits.
            val innerValue = useModel<String>(__ins.props, "modelValue")
            // The z-input class is always on, and the focusClass entry starts off. With the
            // default focusClass, focusing gives the class list z-input z-input-focus. If
            // focusClass is itself z-input, the second pair replaces the first, so z-input then
            // starts off and follows focus instead.
            val classMap = ref<Map<String, Boolean>>(Map(_uA<UTSArray<Any>>(
                _uA<Any>(
                    "z-input",
                    true
                ),
                _uA<Any>(
                    props.focusClass,
                    false
                )
            )))
            fun genOnFocusFn() {
                emit("focus")
                classMap.value.set(props.focusClass, true)
            }
            fun genOnBlurFn() {
                emit("blur")
                classMap.value.set(props.focusClass, false)
            }
            fun genOnConfirmFn() {
                emit("confirm", innerValue.value)
            }
            // Clearing resets the model first, then emits clear, then emits input with an empty
            // string, so listeners of either event see the already-cleared value.
            fun genOnClearFn() {
                innerValue.value = ""
                emit("clear")
                emit("input", "")
            }
            fun genFocusFn() {
            }
            fun genBlurFn() {
            }
            val onFocus = ::genOnFocusFn
            val onBlur = ::genOnBlurFn
            val onConfirm = ::genOnConfirmFn
            val onClear = ::genOnClearFn
            val focus = ::genFocusFn
            val blur = ::genBlurFn
            // These keys must match the ones the focus and blur property getters look up.
            expose(_uM("focus" to focus, "blur" to blur))
            return fun(): Any? {
                // The onInput handler copies the textarea's text into innerValue, which closes the
                // two-way binding. The autofocus prop is passed to the textarea as its focus
                // attribute.
                return _cE("textarea", _uM("class" to _nC(classMap.value), "modelValue" to innerValue.value, "onInput" to fun(event: UniInputEvent) {
                    innerValue.value = event.detail.value
                }, "name" to _ctx.name, "type" to _ctx.type, "placeholder" to _ctx.placeholder, "maxlength" to _ctx.maxlength, "disabled" to _ctx.disabled, "confirm-type" to _ctx.confirmType, "focus" to _ctx.autofocus, "onFocus" to onFocus, "onBlur" to onBlur, "onConfirm" to onConfirm), null, 42, _uA("modelValue", "onInput", "name", "type", "placeholder", "maxlength", "disabled", "confirm-type", "focus"))
            }
        }

        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }

        /**
         * Attributes the parent sets that are not declared props fall through to the root
         * textarea.
         */
        var inheritAttrs = true

        var inject: Map<String, Map<String, Any?>> = _uM()

        var emits: Map<String, Any?> = _uM("input" to null, "focus" to null, "blur" to null, "confirm" to null, "clear" to null, "update:modelValue" to null)

        /**
         * Every prop has a default. For example, maxlength falls back to 140 and confirmType falls
         * back to done when the parent leaves them unset.
         */
        var props = _nP(_uM("name" to _uM("type" to "String", "default" to ""), "focusClass" to _uM("type" to "String", "default" to "z-input-focus"), "placeholder" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to "text"), "maxlength" to _uM("type" to "Number", "default" to 140), "disabled" to _uM("type" to "Boolean", "default" to false), "clearable" to _uM("type" to "Boolean", "default" to true), "showCount" to _uM("type" to "Boolean", "default" to false), "confirmType" to _uM("type" to "String", "default" to "done"), "autofocus" to _uM("type" to "Boolean", "default" to false), "modelValue" to _uM("type" to "String", "default" to "")))

        /**
         * Names all eleven props declared in the props map, in the same order.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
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

        var components: Map<String, CreateVueComponent> = _uM()
    }
}
