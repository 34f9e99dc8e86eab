// Stand-in for the host's app and page base classes (io.dcloud.uniapp.framework): App, Page, the app object and the framework's own events.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)

/** The app object; it has no members of its own (the generated subclass adds vm and $vm). */
open class UniAppImpl()

/** The app component's instance once UniAppHost.start made it. */
var appVm: VueComponent? = null

typealias OnLoadOptions = io.dcloud.uts.Map<String, String?>

open class OnBackPressOptions(open val from: String = "backbutton")

const val CSS_VAR_STATUS_BAR_HEIGHT: String = "var(--status-bar-height)"

fun getCSS_VAR_STATUS_BAR_HEIGHT(): String {
    return CSS_VAR_STATUS_BAR_HEIGHT
}

/** Nothing to set up on this host. */
fun init() {}

open class UniCheckboxGroupChangeEventDetail(open val value: UTSArray<String>)

open class UniCheckboxGroupChangeEvent(type: String, open val detail: UniCheckboxGroupChangeEventDetail) : UniEvent(type)

open class UniRadioGroupChangeEventDetail(open val value: String)

open class UniRadioGroupChangeEvent(type: String, open val detail: UniRadioGroupChangeEventDetail) : UniEvent(type)
