// Stand-in for uni storage (getStorageSync / setStorageSync / removeStorageSync / clearStorage): values kept as JSON in memory and, when HostState.storageFile is set, in that file.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uts.JSON

internal object Storage {
    private val values = LinkedHashMap<String, String>()

    fun reload() {
        values.clear()
        val file = HostState.storageFile ?: return
        if (!file.exists() || file.length() == 0L) {
            return
        }
        val obj = JsonParser.parseString(file.readText(Charsets.UTF_8)).asJsonObject
        for ((key, value) in obj.entrySet()) {
            values[key] = value.toString()
        }
    }

    fun get(key: String): Any? {
        val text = values[key] ?: return ""
        return JSON.parse(text)
    }

    fun set(key: String, data: Any?) {
        values[key] = JSON.stringify(data)
        save()
    }

    fun remove(key: String) {
        values.remove(key)
        save()
    }

    fun clear() {
        values.clear()
        save()
    }

    private fun save() {
        val file = HostState.storageFile ?: return
        val obj = JsonObject()
        for ((key, text) in values) {
            obj.add(key, JsonParser.parseString(text))
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.writeText(obj.toString(), Charsets.UTF_8)
    }
}

fun getStorageSync(key: String): Any? {
    return Storage.get(key)
}

fun setStorageSync(key: String, data: Any?) {
    Storage.set(key, data)
}

fun removeStorageSync(key: String) {
    Storage.remove(key)
}

fun clearStorage(options: Any? = null) {
    // The options are ignored, so unlike uni.clearStorage no success or complete callback runs.
    Storage.clear()
}
