// Stand-in for the host's routing APIs (uni.navigateTo, navigateBack, redirectTo, reLaunch, switchTab, openDialogPage, closeDialogPage, exit, createSelectorQuery): they run on the event loop against UniAppHost's page stack.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.UTSPromise

fun navigateTo(options: NavigateToOptions): UTSPromise<AsyncApiSuccessResult> {
    return UTSPromise { resolve, reject ->
        UTSEventLoop.post {
            // The callbacks in options are never called; only the promise settles, while
            // uni.navigateTo also calls success, fail and complete.
            if (UniAppHost.navigateTo(options.url)) {
                resolve(AsyncApiSuccessResult("navigateTo:ok"))
            } else {
                reject("navigateTo:fail " + options.url)
            }
        }
    }
}

fun navigateBack(options: NavigateBackOptions? = null) {
    UTSEventLoop.post {
        // options, delta included, is ignored here, unlike uni.navigateBack.
        UniAppHost.navigateBack()
    }
}

fun redirectTo(options: RedirectToOptions) {
    UTSEventLoop.post {
        UniAppHost.redirectTo(options.url)
    }
}

fun reLaunch(options: ReLaunchOptions) {
    UTSEventLoop.post {
        UniAppHost.reLaunch(options.url)
    }
}

fun switchTab(options: SwitchTabOptions) {
    UTSEventLoop.post {
        UniAppHost.switchTab(options.url)
    }
}

fun openDialogPage(options: OpenDialogPageOptions): Any? {
    UTSEventLoop.post {
        UniAppHost.openDialog(options.url, options.parentPage, options.disableEscBack == true, options.triggerParentHide == true)
    }
    return null
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) {
    UTSEventLoop.post {
        UniAppHost.closeDialog(options?.dialogPage)
    }
}

fun exit(options: Any? = null) {
    UTSEventLoop.post {
        UniAppHost.exit()
    }
}

fun createSelectorQuery(): SelectorQuery {
    return SelectorQuery()
}
