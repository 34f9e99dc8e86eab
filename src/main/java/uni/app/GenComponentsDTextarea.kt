/*
 * A uni-app Vue component that wraps a textarea with a "top" slot above it and, below it, an
 * optional random badge plus a character counter capped at 2000. Setup runs once per instance. It
 * binds the local text to the modelValue prop through useModel, keeps a ref to the native textarea
 * element, exposes focus and blur to parents, and returns a render function that rebuilds the tree
 * from the current props and text. Textarea input writes the new text into the model and then
 * re-emits the raw event as "input". The native focus and blur events are re-emitted under the
 * same names.
 */
package uni.app

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenComponentsDTextarea : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    // props
    open var isRandom: Boolean by `$props`

    /**
     * Passed straight through as the textarea's cursor attribute on every render; the props table
     * defaults it to 0.
     */
    open var cursor: Number by `$props`

    /**
     * The only prop without a default, so it is null until the parent binds it.
     */
    open var modelValue: String? by `$props`

    // exposed methods
    open var focus: () -> Unit
        get() {
            // Reads the lambda that setup registered through __expose under the same key; the cast
            // relies on that entry being a no-argument function.
            return unref(this.`$exposed`["focus"]) as () -> Unit
        }
        set(value) {
            // Overwrites the exposed entry, so later reads of focus return the new function.
            setRefValue(this.`$exposed`, "focus", value)
        }

    open var blur: () -> Unit
        get() {
            return unref(this.`$exposed`["blur"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "blur", value)
        }

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenComponentsDTextarea, SetupContext) -> Any = fun(`__props`: GenComponentsDTextarea, __ctx: SetupContext): Any {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsDTextarea
            val _cache = __instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                __instance.emit(event, *args)
            }
            // Assigning modelValue.value here is how text changes reach the parent, following
            // Vue's useModel behaviour of emitting update:modelValue.
            val modelValue = useModel<String>(__instance.props, "modelValue")
            // This runs second in the onInput array, after the model has already been updated from
            // the same event.
            val update = { v: UniInputEvent ->
                emit("input", v)
            }
            // Starts null and is filled in by the renderer through ref/ref_key once the textarea
            // mounts, so focus and blur do nothing before that.
            val textareaRef = ref<UniElement?>(null)
            // The trailing Unit makes the lambda a () -> Unit, which is the type the focus and
            // blur property getters cast to.
            val focus = {
                textareaRef.value?.focus()
                Unit
            }
            val blur = {
                textareaRef.value?.blur()
                Unit
            }
            val handleFocus = { _: UniTextareaFocusEvent ->
                emit("focus")
            }
            val handleBlur = { _: UniTextareaBlurEvent ->
                emit("blur")
            }
            // The keys must match the strings that the focus and blur getters look up in $exposed.
            __expose(_uM("focus" to focus, "blur" to blur))
            return fun(): Any? {
                // Re-run on each reactive change, so the counter text and the isRandom layout
                // class always follow the current state.
                return _cE("view", _uM("class" to "textarea-box"), _uA(
                    renderSlot(_ctx.`$slots`, "top"),
                    _cE("textarea", _uM("ref_key" to "textareaRef", "ref" to textareaRef, "modelValue" to modelValue.value, "onInput" to _uA(
                        { v: UniInputEvent ->
                            modelValue.value = v.detail.value
                        },
                        update
                    ), "maxlength" to 2000, "cursor" to _ctx.cursor, "class" to "textarea", "onFocus" to handleFocus, "onBlur" to handleBlur, "placeholder" to _ctx.`$t`("discover.generate.textareaDescribe")), null, 40, _uA(
                        "modelValue",
                        "onInput",
                        "cursor",
                        "placeholder"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "textarea-info",
                        if (__props.isRandom) {
                            "flex-between"
                        } else {
                            "flex-end"
                        }
                    ))), _uA(
                        if (isTrue(__props.isRandom)) {
                            // When isRandom is false, the placeholder node on the else branch
                            // fills this child slot instead, so the counter block keeps its
                            // position.
                            _cE("view", _uM("key" to 0, "class" to "textarea-info-random"), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/random.png", "class" to "img_20_93")),
                                _cE("text", _uM("class" to "textarea-info-random-text text_poppins"), _tD(_ctx.`$t`("user.随机的")), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "textarea-info-right", "onClick" to fun() {
                            // Clearing sets the model to an empty string, which also resets the
                            // counter, for example from "12/2000" to "0/2000". The textarea's
                            // maxlength of 2000 matches the counter's fixed denominator.
                            modelValue.value = ""
                        }), _uA(
                            _cE("text", _uM("class" to "textarea-info-right-text text_poppins"), _tD(modelValue.value.length) + "/2000", 1),
                            _cE("image", _uM("src" to "/static/images/discover/generate/refresh.png", "class" to "img_34_88"))
                        ), 8, _uA(
                            "onClick"
                        ))
                    ), 2)
                ))
            }
        }

        /**
         * Built once, on first access, by normalizing styles0; styles0 itself builds a new map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Outer keys are class names and inner keys are ancestor selector prefixes. For
                // example, the "textarea" rule applies only inside an element with class
                // textarea-box.
                return _uM("textarea-box" to _pS(_uM<String, Any>("width" to "694.19rpx", "marginLeft" to "27.91rpx", "borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "backgroundImage" to "none", "backgroundColor" to "#FEFEFE")), "textarea" to _uM(".textarea-box " to _uM<String, Any>("borderTopLeftRadius" to "13.95rpx", "borderTopRightRadius" to "13.95rpx", "borderBottomRightRadius" to "13.95rpx", "borderBottomLeftRadius" to "13.95rpx", "fontSize" to "24rpx", "width" to "100%", "height" to "177.91rpx", "paddingTop" to "20.93rpx", "paddingRight" to "22.67rpx", "paddingBottom" to "20.93rpx", "paddingLeft" to "22.67rpx")), "textarea-info" to _uM(".textarea-box " to _uM<String, Any>("marginBottom" to "23.93rpx", "paddingTop" to 0, "paddingRight" to "22.67rpx", "paddingBottom" to 0, "paddingLeft" to "22.67rpx")), "textarea-info-random" to _uM(".textarea-box .textarea-info " to _uM<String, Any>("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to "10.47rpx", "paddingRight" to "13.95rpx", "paddingBottom" to "10.47rpx", "paddingLeft" to "13.95rpx", "borderTopLeftRadius" to "6.98rpx", "borderTopRightRadius" to "6.98rpx", "borderBottomRightRadius" to "6.98rpx", "borderBottomLeftRadius" to "6.98rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "textarea-info-random-text" to _uM(".textarea-box .textarea-info .textarea-info-random " to _uM<String, Any>("marginLeft" to "6.98rpx", "fontSize" to "24.42rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "textarea-info-right" to _uM(".textarea-box .textarea-info " to _uM<String, Any>("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "textarea-info-right-text" to _uM(".textarea-box .textarea-info .textarea-info-right " to _uM<String, Any>("marginRight" to "6.98rpx", "fontSize" to "24.42rpx", "color" to "#B6B6B7")))
            }

        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("input" to null, "update:modelValue" to null)
        /**
         * isRandom defaults to false and cursor to 0, so the badge is hidden and the cursor
         * attribute is 0 unless the parent sets them.
         */
        var props = _nP(_uM("isRandom" to _uM("type" to "Boolean", "default" to false), "cursor" to _uM("type" to "Number", "default" to 0), "modelValue" to _uM("type" to "String")))
        /**
         * Lists only the Boolean and Number props; the String modelValue is not included.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isRandom",
            "cursor"
        )
        /**
         * Empty because the template uses only built-in elements and a slot.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
