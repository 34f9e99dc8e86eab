// Stand-in for the lime-dialog uni_module component (l-dialog): title, content and cancel/confirm buttons shown while modelValue/visible is true.
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesLimeDialogComponentsLDialogLDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Boolean? by `$props`
    open var visible: Boolean? by `$props`
    open var title: String? by `$props`
    open var content: String? by `$props`
    open var cancelBtn: Any? by `$props`
    open var confirmBtn: Any? by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimeDialogComponentsLDialogLDialog) -> Any? = fun(__props: GenUniModulesLimeDialogComponentsLDialogLDialog): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimeDialogComponentsLDialogLDialog
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // A button is a text or an object whose content is the text.
            val buttonText = fun(btn: Any?): String? {
                if (btn == null || btn is String) {
                    return btn as String?
                }
                return (btn as UTSObject)["content"] as String?
            }
            // The buttons only report; the parent closes the dialog.
            val onCancel = fun() {
                emit("cancel")
            }
            val onConfirm = fun() {
                emit("confirm")
            }
            return fun(): Any? {
                if (!(_ctx.modelValue ?: _ctx.visible ?: false)) {
                    return _cC("v-if", true)
                }
                val cancelText = buttonText(_ctx.cancelBtn)
                val confirmText = buttonText(_ctx.confirmBtn)
                return _cE("view", _uM("class" to "l-dialog"), _uA(
                    if (_ctx.title != null) {
                        _cE("text", _uM("key" to 0, "class" to "l-dialog__title"), _tD(_ctx.title), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.content != null) {
                        _cE("text", _uM("key" to 1, "class" to "l-dialog__content"), _tD(_ctx.content), 1)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "l-dialog__footer"), _uA(
                        if (cancelText != null) {
                            _cE("text", _uM("key" to 0, "class" to "l-dialog__button l-dialog__button--cancel", "onClick" to onCancel), _tD(cancelText), 1)
                        } else {
                            _cC("v-if", true)
                        },
                        if (confirmText != null) {
                            _cE("text", _uM("key" to 1, "class" to "l-dialog__button l-dialog__button--confirm", "onClick" to onConfirm), _tD(confirmText), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null, "update:modelValue" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to null), "visible" to _uM("type" to "Boolean", "default" to null), "title" to _uM("type" to "String", "required" to false), "content" to _uM("type" to "String", "required" to false), "cancelBtn" to _uM("required" to false), "confirmBtn" to _uM("required" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimeDialogComponentsLDialogLDialogClass = CreateVueComponent(GenUniModulesLimeDialogComponentsLDialogLDialog::class.java)
