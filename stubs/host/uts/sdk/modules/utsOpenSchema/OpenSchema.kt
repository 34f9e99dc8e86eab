// Stand-in for the uts-openSchema plugin: opening a URL or app scheme is recorded in HostState.log; nothing is opened.
package uts.sdk.modules.utsOpenSchema

import io.dcloud.uniapp.extapi.HostState

val openSchema: (url: String) -> Unit = fun(url: String) {
    HostState.log.add("openSchema " + url)
}

/** Only web addresses count as openable here. */
fun canOpenURL(url: String): Boolean {
    HostState.log.add("canOpenURL " + url)
    return url.startsWith("http://") || url.startsWith("https://")
}
