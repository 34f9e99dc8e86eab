package uni.app

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueGlobals
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.split

/**
 * The language of the key texts ("user.语言设置" carries its zh-Hans text), used until the user picks
 * another one on the language page.
 */
const val DEFAULT_LANGUAGE = "zh-Hans"
const val LANGUAGE_STORAGE_KEY = "language"

/**
 * The app's one i18n instance. Its messages come from the backend (setCurrentLangMessages); until
 * they arrive every text shows its key.
 */
internal val i18n: UvueI18n by lazy {
    UvueI18n(object : UTSJSONObject() {
        var locale = getLanguage()
        var fallbackLocale = DEFAULT_LANGUAGE
    })
}

/**
 * The languages the language page lists, filled by getLangList.
 */
val languageState = reactive(LanguageStateType(_uA()))

/**
 * Routes every component's `$t` / `$tc` to the app's i18n (called once at the start).
 */
fun setupI18n() {
    VueGlobals.globalT = fun(key: String, values: Any?, locale: String?): String {
        return i18n.global.t(key, values, locale)
    }
    VueGlobals.globalTc = fun(key: String, choice: Number?, values: Any?, locale: String?): String {
        return i18n.global.tc(key, choice, values, locale)
    }
}

fun i18nT(key: String, values: Any? = null): String {
    return i18n.global.t(key, values, null)
}

fun i18nTC(key: String, choice: Number): String {
    return i18n.global.tc(key, choice, null, null)
}

/**
 * The free form of a component's `$t`, for code outside the component class.
 */
fun `$t`(instance: VueComponent, key: String): String {
    return instance.`$t`(key)
}

/**
 * The texts of the community guidelines page (keys under "communityGuidelines.").
 */
fun translate(key: String): String {
    return i18nT("communityGuidelines." + key)
}

/**
 * A message that holds a list split by "|": the whole list when index is null, else the entry at
 * index ("" past the end).
 */
fun getI18nSplitValue(instance: ComponentInternalInstance?, key: String, index: Number?): Any? {
    val list = i18nT(key).split("|")
    if (index == null) {
        return list
    }
    if (index.toInt() < 0 || index.toInt() >= list.size) {
        return ""
    }
    return list[index.toInt()].trim()
}

/**
 * Interpolation values for i18nT from an object: {num: 3} fills "{num}".
 */
fun obj2config(obj: UTSJSONObject): Any {
    return obj
}

fun getLanguage(): String {
    val language = getStorageSync(LANGUAGE_STORAGE_KEY)
    if (language is String && language != "") {
        return language
    }
    return DEFAULT_LANGUAGE
}

fun setLanguage(locale: String) {
    setStorageSync(LANGUAGE_STORAGE_KEY, locale)
    i18n.global.locale.value = locale
}

/**
 * Loads the language list from the backend into languageState.
 */
fun getLangList() {
    getLangListApi().then(fun(res: UTSArray<LangListType>) {
        languageState.langList = res
    })
}

/**
 * Loads the messages of the current language from the backend; every text on screen follows.
 */
fun setCurrentLangMessages() {
    val locale = getLanguage()
    getLangConfigApi(locale).then(fun(res: UTSJSONObject) {
        i18n.global.setLocaleMessage(locale, res)
        setupI18nTabBar(null)
    })
}

/**
 * The tab bar texts of the current language (home, community, discover, profile).
 */
fun setupI18nTabBar(instance: ComponentInternalInstance?) {
    val texts = _uA(i18nT("tabBar.首页"), i18nT("tabBar.社区"), i18nT("tabBar.发现"), i18nT("tabBar.我的"))
    i18n.global.setTabBar(getLanguage(), texts)
}
