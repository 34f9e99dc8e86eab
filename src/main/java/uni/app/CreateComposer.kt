package uni.app

import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.split
import io.dcloud.uts.toString

private var composerID: Int = 0
private val messageFormatter = BaseFormatter()

/**
 * Reads a message of a locale: the key as it is first ("user.语言设置" as one entry), then the key
 * as a path through nested objects ({"user": {"语言设置": "..."}}). Anything but a string is no
 * message.
 */
private fun resolveMessage(message: UTSJSONObject?, key: String): String? {
    if (message == null) {
        return null
    }
    val direct = message[key]
    if (direct is String) {
        return direct
    }
    var current: Any? = message
    for (part in key.split(".")) {
        if (current !is UTSJSONObject) {
            return null
        }
        current = current[part]
    }
    return if (current is String) current else null
}

/**
 * The keys of a map, in insertion order. For messages of en, zh-Hans and fr it gives
 * [en, zh-Hans, fr].
 */
fun getAllKeys(map: Map<String, Any>): UTSArray<String> {
    val keys = _uA<String>()
    map.forEach(fun(value: Any, key: String) {
        keys.push(key)
    })
    return keys
}

/**
 * Builds a composer from options (an object { locale, fallbackLocale }). Messages are set later with
 * setLocaleMessage. t looks in the current locale, then the fallback locale, then the root
 * composer; a key found nowhere shows the key itself (or the default text when values is a string).
 * Message and locale changes reach every render that called t, as both are refs.
 */
internal fun createComposer(options: Any, root: Composer?): Composer {
    composerID++
    val _options = if (options is UTSJSONObject) options else UTSJSONObject()
    val locale = ref<String>(_options["locale"] as String? ?: root?.locale?.value ?: "zh-Hans")
    val fallbackLocale = computed<Any>(fun(): Any {
        return _options["fallbackLocale"] ?: root?.fallbackLocale?.value ?: locale.value
    })
    val messages = ref<Map<String, UTSJSONObject>>(Map<String, UTSJSONObject>())
    val dateTimeFormats = Map<String, UTSJSONObject>()
    val numberFormats = Map<String, UTSJSONObject>()
    val tabBars = Map<String, UTSArray<String>>()
    val t = fun(key: String, values: Any?, _locale: String?): String {
        val currentLocale = _locale ?: locale.value
        var message = resolveMessage(messages.value.get(currentLocale), key)
        if (message == null) {
            message = resolveMessage(messages.value.get(fallbackLocale.value as String), key)
        }
        if (message == null && root != null) {
            return root.t(key, values, _locale)
        }
        if (message == null) {
            return if (values is String) values else key
        }
        if (values is String) {
            return message
        }
        return messageFormatter.interpolate(message, values).join("")
    }
    // The message holds its choices split by "|": "none|one|many" with choice 1 gives "one". A
    // choice past the last one takes the last.
    val tc = fun(key: String, choice: Number?, values: Any?, _locale: String?): String {
        val message = t(key, values, _locale)
        val choices = message.split("|")
        if (choice == null || choices.size < 2) {
            return message
        }
        var index = choice.toInt()
        if (index < 0) {
            index = 0
        }
        if (index >= choices.size) {
            index = choices.size - 1
        }
        return choices[index].trim()
    }
    val setLocaleMessage = fun(_locale: String, message: UTSJSONObject) {
        // A new map is set each time, so the ref change reaches every render that read messages.
        val next = Map<String, UTSJSONObject>()
        messages.value.forEach(fun(value: UTSJSONObject, key: String) {
            next.set(key, value)
        })
        next.set(_locale, message)
        messages.value = next
    }
    val getLocaleMessage = fun(_locale: String): UTSJSONObject {
        return messages.value.get(_locale) ?: UTSJSONObject()
    }
    return Composer(
        id = composerID,
        locale = locale,
        fallbackLocale = fallbackLocale,
        messages = messages,
        t = t,
        tc = tc,
        d = fun(date: Any, key: String?, _locale: String?, options: UTSJSONObject?): String {
            return date.toString(10)
        },
        n = fun(number: Number, key: String?, _locale: String?, options: UTSJSONObject?): String {
            return number.toString(10)
        },
        setLocaleMessage = setLocaleMessage,
        getLocaleMessage = getLocaleMessage,
        mergeLocaleMessage = fun(_locale: String, message: UTSJSONObject) {
            setLocaleMessage(_locale, UTSJSONObject.assign(UTSJSONObject(), getLocaleMessage(_locale), message))
        },
        setDateTimeFormat = fun(_locale: String, format: UTSJSONObject) {
            dateTimeFormats.set(_locale, format)
        },
        getDateTimeFormat = fun(_locale: String): UTSJSONObject {
            return dateTimeFormats.get(_locale) ?: UTSJSONObject()
        },
        mergeDateTimeFormat = fun(_locale: String, format: UTSJSONObject) {
            dateTimeFormats.set(_locale, UTSJSONObject.assign(UTSJSONObject(), dateTimeFormats.get(_locale), format))
        },
        setNumberFormat = fun(_locale: String, format: UTSJSONObject) {
            numberFormats.set(_locale, format)
        },
        getNumberFormat = fun(_locale: String): UTSJSONObject {
            return numberFormats.get(_locale) ?: UTSJSONObject()
        },
        mergeNumberFormat = fun(_locale: String, format: UTSJSONObject) {
            numberFormats.set(_locale, UTSJSONObject.assign(UTSJSONObject(), numberFormats.get(_locale), format))
        },
        setTabBar = fun(_locale: String, value: UTSArray<String>) {
            tabBars.set(_locale, value)
        },
        getTabBar = fun(_locale: String): UTSArray<String> {
            return tabBars.get(_locale) ?: _uA()
        },
        availableLocales = _uA(locale.value),
        availabilities = AvailabilitiesImpl()
    )
}
