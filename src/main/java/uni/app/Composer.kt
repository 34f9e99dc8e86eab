/*
 * Bundles per-locale state and operations into one value. The locale, the messages and the
 * fallback are held as reactive refs, and every operation is a function-typed member: translate,
 * choice-translate, date and number formatting, and the get, set and merge calls for messages,
 * formats and tab-bar labels. What each one does depends entirely on the lambda passed to the
 * constructor, because the class itself runs no logic.
 */
package uni.app

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Each lambda is an open var, so a caller can replace one implementation after construction while
 * the ref fields keep their identity.
 */
open class Composer(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var locale: Ref<String>,
    @JsonNotNull
    open var fallbackLocale: ComputedRef<Any>,
    @JsonNotNull
    open var messages: Ref<Map<String, UTSJSONObject>>,
    open var t: (key: String, values: Any?, locale: String?) -> String,
    open var tc: (key: String, choice: Number?, values: Any?, locale: String?) -> String,
    open var d: (date: Any, key: String?, locale: String?, options: UTSJSONObject?) -> String,
    open var n: (number: Number, key: String?, locale: String?, options: UTSJSONObject?) -> String,
    open var setLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit,
    open var getLocaleMessage: (locale: String) -> UTSJSONObject,
    open var mergeLocaleMessage: (locale: String, message: UTSJSONObject) -> Unit,
    open var setDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit,
    open var getDateTimeFormat: (locale: String) -> UTSJSONObject,
    open var mergeDateTimeFormat: (locale: String, format: UTSJSONObject) -> Unit,
    open var setNumberFormat: (locale: String, format: UTSJSONObject) -> Unit,
    open var getNumberFormat: (locale: String) -> UTSJSONObject,
    open var mergeNumberFormat: (locale: String, format: UTSJSONObject) -> Unit,
    open var setTabBar: (locale: String, value: UTSArray<String>) -> Unit,
    open var getTabBar: (locale: String) -> UTSArray<String>,
    @JsonNotNull
    open var availableLocales: UTSArray<String>,
    @JsonNotNull
    open var availabilities: Availabilities
) : UTSObject()
