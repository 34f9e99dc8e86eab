// Stand-in for the JPush push plugin (jg-jpush-u): registration id, permission, the event callback and the launcher badge; the text host's `push` command delivers events through JPushHost.
package uts.sdk.modules.jgJpushU

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSObject

open class EventCallBackResult(
    @JsonNotNull
    open var eventName: String,
    @JsonNotNull
    open var eventData: String,
) : UTSObject()

open class EventCallBackParams(
    open var callback: (res: EventCallBackResult) -> Unit,
) : UTSObject()

/** The plugin's state on this machine; `deliver` is what the text host's `push <event> <json>` calls. */
object JPushHost {
    var registrationId: String = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 19)
    var debug: Boolean = false
    var permissionRequested: Boolean = false
    var notificationEnabled: Boolean = false
    var callback: ((res: EventCallBackResult) -> Unit)? = null
    /** The launcher's badge count, as last set; the launcher keeps it from one start to the next. */
    var badge: String = "0"

    /** Posts the event to the app's registered callback; false when none is registered. */
    fun deliver(event: String, json: String): Boolean {
        val cb = callback ?: return false
        UTSEventLoop.post {
            cb(EventCallBackResult(eventName = event, eventData = json))
        }
        return true
    }

    fun reset() {
        callback = null
        debug = false
        permissionRequested = false
        notificationEnabled = false
    }
}

fun setEventCallBack(params: EventCallBackParams) {
    JPushHost.callback = params.callback
}

fun setDebug(enable: Boolean) {
    JPushHost.debug = enable
}

/** On this machine the permission is granted when asked. */
fun requestPermission() {
    JPushHost.permissionRequested = true
    JPushHost.notificationEnabled = true
}

fun isNotificationEnabled(): Boolean {
    return JPushHost.notificationEnabled
}

fun getRegistrationId(): String? {
    return JPushHost.registrationId
}

/** Sets the launcher's badge count; each set is logged. */
fun setBadgeNumber(num: String) {
    JPushHost.badge = num
    io.dcloud.uniapp.extapi.HostState.log.add("setBadgeNumber " + num)
}
