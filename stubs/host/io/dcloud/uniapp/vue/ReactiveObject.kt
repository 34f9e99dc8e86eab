// Stand-in for the host's reactive-object protocol (io.dcloud.uniapp.vue): UTSReactiveObject, IUTSReactive and the _tRG/_tRS hooks the generated *ReactiveObject wrappers call.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSObject
import io.dcloud.uts.console

open class UTSReactiveObject : UTSObject() {
    // the generated subclasses return their XReactiveObject wrapper here
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    fun __v_canSet(key: String): Boolean {
        // while the wrapper's superclass constructor runs (and assigns its fields), __v_raw is not set yet
        if ((__v_raw as Any?) == null) return false
        if (__v_isReadonly) {
            console.warn("Set operation on key \"" + key + "\" failed: target is readonly.")
            return false
        }
        return true
    }

    fun <V> __v_canSet(key: String, typeMarker: V? = null): Boolean = __v_canSet(key)

    fun toJSON(): Any? = __v_raw

    fun toLog(): Any? = __v_raw

    fun toLogV2Simple(): Any? = __v_raw

    object DefaultImpls {
        fun toJSON(self: IUTSReactive<*>): Any? = self.__v_raw

        fun toLog(self: IUTSReactive<*>): Any? = self.__v_raw

        fun toLogV2Simple(self: IUTSReactive<*>): Any? = self.__v_raw
    }
}

// read of a reactive field: tracks (target, key) and hands nested reactive objects out as their wrappers
@Suppress("UNCHECKED_CAST")
fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (target != null && !isReadonly) {
        Reactivity.track(target, key)
        Reactivity.hold(value, Reactivity.depOf(target, key))
        if (Reactivity.touched(value)) Reactivity.trigger(target, key)
    }
    if (!isShallow && value is UTSReactiveObject && value !is IUTSReactive<*>) return Reactivity.wrap(value, isReadonly) as T
    return value
}

@JvmName("_tRG3")
fun <O, K, T> _tRG(target: O, key: K, value: T, isReadonly: Boolean, isShallow: Boolean): T =
    _tRG(target as Any?, key.toString(), value, isReadonly, isShallow)

// write of a reactive field: triggers what read (target, key)
fun <T> _tRS(target: Any?, key: String, oldValue: T, newValue: T) {
    if (target != null && Reactivity.hasChanged(newValue, oldValue)) Reactivity.trigger(target, key)
}
