/*
 * A labelled text field: a container view holds a label text and an input whose value is two-way
 * bound through modelValue. setup keeps a reactive class map whose "z-input-focus" key the focus
 * and blur handlers flip while emitting "focus" and "blur". An element ref lets a click anywhere
 * on the container focus the input. The render function merges that class map with "z-input" and
 * applies the styles prop inline.
 */
package uni.app

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsZInputLabel : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins);
    open var label: String by `$props`;
    open var name: String by `$props`;
    open var styles: UTSJSONObject by `$props`;
    /**
     * Optional; when set at mount it becomes an extra class key in the state map.
     */
    open var className: String? by `$props`;
    open var disabled: Boolean by `$props`;
    open var type: String by `$props`;
    open var placeholder: String by `$props`;
    /**
     * No default, so the input can start with a null value until the parent binds one.
     */
    open var modelValue: String? by `$props`;
    companion object {
        public var inheritAttrs: Boolean = true;
        public var inject: Map<String, Map<String, Any?>> = _uM();
        public var emits: Map<String, Any?> = _uM("focus" to null, "blur" to null, "update:modelValue" to null);
        /**
         * The styles default is a factory, so each instance gets its own empty UTSJSONObject
         * rather than one shared object.
         */
        public var props: Map<String, Map<String, Any?>> = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "name" to _uM("type" to "String", "default" to ""), "styles" to _uM("type" to "UTSJSONObject", "default" to fun(): UTSJSONObject {
            return UTSJSONObject();
        }), "className" to _uM("type" to "String"), "disabled" to _uM("type" to "Boolean", "default" to false), "type" to _uM("type" to "String", "default" to "text"), "placeholder" to _uM("type" to "String", "default" to ""), "modelValue" to _uM("type" to "String")));
        /**
         * Lists exactly the props that have defaults; className and modelValue, which have none,
         * are absent.
         */
        public var propsNeedCastKeys: UTSArray<String> = _uA(
            "label",
            "name",
            "styles",
            "disabled",
            "type",
            "placeholder"
        );
        public var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built from styles0 on first access and reused afterwards; the render function's
         * self.styles is the instance prop, not this table.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Label and input rules are nested under ".z-input ", so they only apply inside
                // the container. The focus rule keeps the box size fixed: the border grows from
                // 2rpx to 3rpx while padding drops from 14/28rpx to 13/27rpx, so each edge totals
                // 16rpx vertically and 30rpx horizontally either way.
                return _uM("z-input" to _pS(_uM("borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#2F3133", "borderRightColor" to "#2F3133", "borderBottomColor" to "#2F3133", "borderLeftColor" to "#2F3133", "paddingTop" to "14rpx", "paddingRight" to "28rpx", "paddingBottom" to "14rpx", "paddingLeft" to "28rpx")), "z-input-label" to _uM(".z-input " to _uM("color" to "#898D8F", "fontSize" to "21rpx")), "z-input-input" to _uM(".z-input " to _uM("marginTop" to "7rpx", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "36rpx")), "z-input-focus" to _pS(_uM("paddingTop" to "13rpx", "paddingRight" to "27rpx", "paddingBottom" to "13rpx", "paddingLeft" to "27rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")));
            }
        public var setup = fun(props: GenComponentsZInputLabel): Any? {
            val __ins = getCurrentInstance()!!;
            val __renderer = __ins.proxy;
            val self = __renderer as GenComponentsZInputLabel;
            val `$props` = __ins.props;
            val `$data` = __ins.renderCache;
            // Assigning to this model ref is what emits "update:modelValue" to the parent.
            val modelValue = useModel<String?>(`$props`, "modelValue");
            // Keys whose value is true are rendered as class names. The map starts with the focus
            // class off.
            val state = ref(_uM("z-input-focus" to false));
            // Runs once, so a className changed after mount is not applied. A null className adds
            // nothing.
            onMounted(fun(){
                if (props.className == null) {
                    return;
                }
                state.value.set(props.className!!, true);
            }
            );
            val isFocus = ref(false);
            // 获取焦点
            val handleFocus = fun(){
                // Because state is reactive, setting the key re-renders the container with the
                // focus border before the parent hears "focus".
                state.value.set("z-input-focus", true);
                __ins.emit("focus");
                isFocus.value = true;
            }
            ;
            // 失去焦点
            val handleBlur = fun(){
                state.value.set("z-input-focus", false);
                __ins.emit("blur");
                isFocus.value = false;
            }
            ;
            val handleInput = fun(event: UniInputEvent){
                // The parent's updated value flows back into the input through modelValue.value in
                // the render function.
                modelValue.value = event.detail.value;
            }
            ;
            val inputRef = ref<UniElement?>(null);
            // Bound to the container's onClick. The ref is still null before the input mounts,
            // hence the check.
            val handleLabelClick = fun(){
                if (inputRef.value != null) {
                    inputRef.value!!.focus();
                }
            }
            ;
            // Re-run on each reactive change. It reads state, modelValue and the props, so focus,
            // typing or a new prop value all refresh the view.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "z-input",
                    unref(state)
                )), "style" to _nS(self.styles), "onClick" to handleLabelClick), _uA(
                    _cE("text", _uM("class" to "z-input-label"), _tD(self.label), 1),
                    _cE("input", _uM("ref_key" to "inputRef", "ref" to inputRef, "class" to "z-input-input", "onFocus" to handleFocus, "onBlur" to handleBlur, "name" to self.name, "type" to self.type, "placeholder" to self.placeholder, "disabled" to self.disabled, "onInput" to handleInput, "value" to modelValue.value), null, 40, _uA(
                        "name",
                        "type",
                        "placeholder",
                        "disabled",
                        "value"
                    ))
                ), 6);
            }
            ;
        }
        ;
    }
}
