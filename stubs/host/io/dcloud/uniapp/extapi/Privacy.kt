// Stand-in for uni.getPrivacySetting / onPrivacyAuthorizationChange: the consent is kept in storage; agreePrivacyAuthorization() is what a tap on a button with open-type "agreePrivacyAuthorization" does.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSEventLoop
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

internal object Privacy {
    const val KEY = "__uni_privacy_agreed"
    val listeners = LinkedHashMap<Int, (res: PrivacyChangeResult) -> Unit>()
    var lastId = 0

    fun agreed(): Boolean {
        return Storage.get(KEY) == true
    }

    fun reset() {
        listeners.clear()
    }
}

fun getPrivacySetting(options: GetPrivacySettingOptions) {
    val res = GetPrivacySettingSuccessResult(needAuthorization = !Privacy.agreed())
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

fun onPrivacyAuthorizationChange(callback: (res: PrivacyChangeResult) -> Unit): Number {
    val id = ++Privacy.lastId
    Privacy.listeners[id] = callback
    return id
}

/** Called by the text host when a button with open-type "agreePrivacyAuthorization" is tapped; the listeners run on the event loop. */
fun agreePrivacyAuthorization() {
    if (Privacy.agreed()) {
        return
    }
    Storage.set(Privacy.KEY, true)
    val res = PrivacyChangeResult(needAuthorization = false)
    for (callback in Privacy.listeners.values.toList()) {
        UTSEventLoop.post {
            callback(res)
        }
    }
}
