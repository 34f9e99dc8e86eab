// Stand-in for io.dcloud.uts.UTSAndroid: JS typeof and the app's current Activity (set by the embedding or a Robolectric test).
package io.dcloud.uts

object UTSAndroid {
    // the Activity the app runs in, set by the embedding or a Robolectric test; null on the plain JVM
    var activity: android.app.Activity? = null

    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String, is Char -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    fun getUniActivity(): android.app.Activity? {
        // the plain JVM has none: the caller (the app-store rating) is told so plainly
        if (activity == null) console.error("No Android activity on this host: nothing can be started from here, so there is no app store to open")
        return activity
    }
}
