package uni.UNICB480B3

import uni.app.*

/**
 * The texts of the privacy policy page (keys under "privacyPolicy.").
 */
fun t(key: String): String {
    return i18nT("privacyPolicy." + key)
}

/**
 * The texts of the terms of service page (keys under "termsOfService.").
 */
fun t__1(key: String): String {
    return i18nT("termsOfService." + key)
}
