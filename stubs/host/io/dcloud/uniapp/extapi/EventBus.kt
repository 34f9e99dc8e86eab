// Stand-in for the global event bus uni.$on / uni.$off / uni.$emit.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.invokeHandler

internal object EventBus {
    val listeners = LinkedHashMap<String, MutableList<Function<*>>>()
    var lastId = 0

    fun reset() {
        listeners.clear()
    }
}

fun `$on`(eventName: String, callback: Function<*>): Number {
    EventBus.listeners.getOrPut(eventName) { mutableListOf() }.add(callback)
    return ++EventBus.lastId
}

fun `$off`(eventName: String, callback: Function<*>? = null) {
    if (callback == null) {
        EventBus.listeners.remove(eventName)
        return
    }
    EventBus.listeners[eventName]?.remove(callback)
}

fun `$emit`(eventName: String, vararg args: Any?) {
    val list = EventBus.listeners[eventName] ?: return
    for (callback in list.toList()) {
        invokeHandler(callback, *args)
    }
}
