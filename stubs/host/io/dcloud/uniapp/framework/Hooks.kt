// Stand-in for the host's app and page lifecycle hooks (io.dcloud.uniapp.framework): they register on the component instance through vue's injectHook; UniAppHost calls them.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.injectHook

fun onLaunch(hook: (options: OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onLaunch", hook, target)
}

fun onAppShow(hook: (options: OnShowOptions) -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onAppShow", hook, target)
}

fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onAppHide", hook, target)
}

fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onExit", hook, target)
}

fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onLastPageBackPress", hook, target)
}

fun onLoad(hook: (options: OnLoadOptions) -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onLoad", hook, target)
}

fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onShow", hook, target)
}

fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onPageShow", hook, target)
}

fun onPageHide(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onPageHide", hook, target)
}

fun onReady(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onReady", hook, target)
}

fun onBackPress(hook: (options: OnBackPressOptions) -> Boolean?, target: ComponentInternalInstance? = null) {
    injectHook("onBackPress", hook, target)
}

fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    injectHook("onUnload", hook, target)
}
