// Stand-in for the lime-picker uni_module component (l-picker): columns of items, a tap selects an item of a column; cancel and confirm report the choice.
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.full.primaryConstructor

open class GenUniModulesLimePickerComponentsLPickerLPicker : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var cancelBtn: String by `$props`
    open var confirmBtn: String by `$props`
    open var confirmStyle: Any? by `$props`
    open var columns: UTSArray<UTSArray<UTSObject>> by `$props`
    companion object {
        var setup: (__props: GenUniModulesLimePickerComponentsLPickerLPicker) -> Any? = fun(__props: GenUniModulesLimePickerComponentsLPickerLPicker): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesLimePickerComponentsLPickerLPicker
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The selected index of each column; a column not yet touched is at its first item.
            val indexs = ref(UTSArray<Number>())
            val indexOf = fun(column: Number): Number {
                return if (column.toInt() < indexs.value.size) indexs.value[column] else 0
            }
            val onPick = fun(column: Number, index: Number) {
                val next = UTSArray<Number>()
                for (i in 0 until _ctx.columns.size) {
                    next.add(if (i == column.toInt()) index else indexOf(i))
                }
                indexs.value = next
            }
            val onCancel = fun() {
                emit("cancel")
            }
            // The event is the app's PickerConfirmEvent (values, indexs, items), made by name so
            // that the host builds without the app.
            val onConfirm = fun() {
                val values = UTSArray<Any>()
                val picked = UTSArray<Number>()
                val items = UTSArray<Any>()
                for (i in 0 until _ctx.columns.size) {
                    val column = _ctx.columns[i]
                    if (column.isEmpty()) {
                        continue
                    }
                    val index = minOf(indexOf(i).toInt(), column.size - 1)
                    val item = column[index]
                    values.add(item["value"]!!)
                    picked.add(index)
                    items.add(item)
                }
                val event = Class.forName("uni.app.PickerConfirmEvent").kotlin.primaryConstructor!!.call(values, picked, items)
                emit("confirm", event)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "l-picker"), _uA(
                    _cE("view", _uM("class" to "l-picker__toolbar"), _uA(
                        _cE("text", _uM("class" to "l-picker__cancel", "onClick" to onCancel), _tD(_ctx.cancelBtn), 1),
                        _cE("text", _uM("class" to "l-picker__confirm", "style" to _nS(_ctx.confirmStyle), "onClick" to onConfirm), _tD(_ctx.confirmBtn), 5)
                    )),
                    _cE("view", _uM("class" to "l-picker__main"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.columns, fun(column, columnIndex, __index, _cached): Any {
                            return _cE("view", _uM("key" to columnIndex, "class" to "l-picker__column"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(column, fun(item, itemIndex, __index, _cached): Any {
                                    val active = itemIndex.toInt() == indexOf(columnIndex).toInt()
                                    return _cE("text", _uM("key" to itemIndex, "class" to (if (active) "l-picker__item l-picker__item--active" else "l-picker__item"), "onClick" to fun() {
                                        onPick(columnIndex, itemIndex)
                                    }), _tD(item["label"]), 9)
                                }), 128)
                            ))
                        }), 128)
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("cancel" to null, "confirm" to null)
        var props = _nP(_uM("cancelBtn" to _uM("type" to "String", "required" to true, "default" to ""), "confirmBtn" to _uM("type" to "String", "required" to true, "default" to ""), "confirmStyle" to _uM("required" to false), "columns" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSArray<UTSObject>> {
            return _uA()
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = _uA("cancelBtn", "confirmBtn", "columns")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesLimePickerComponentsLPickerLPickerClass = CreateVueComponent(GenUniModulesLimePickerComponentsLPickerLPicker::class.java)
