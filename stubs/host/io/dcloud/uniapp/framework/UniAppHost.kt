// Stand-in for the host's app start, page stack and routing (io.dcloud.uniapp.framework): the app's start registers its pages here, the routing APIs and the text host drive it.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.createUniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueGlobals
import io.dcloud.uniapp.vue.callHook
import io.dcloud.uniapp.vue.callHookDeep
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.mountComponent
import io.dcloud.uniapp.vue.unmountComponent
import io.dcloud.uts.UTSEventLoop
import io.dcloud.uts.console

class UniPageRoute(val path: String, val component: CreateVueComponent, val isTabBar: Boolean = false)

/** One open page or dialog page: its route ("pages/a/b"), the query string it was opened with, and its component instance. */
class UniPage internal constructor(
    val route: String,
    val queryString: String,
    val options: OnLoadOptions,
    val vm: ComponentInternalInstance,
    val isTabBar: Boolean,
    val dialogParent: UniPage?,
    val disableEscBack: Boolean,
    val triggerParentHide: Boolean,
) {
    val dialogPages = mutableListOf<UniPage>()
    internal var unloaded = false
}

object UniAppHost {
    val routes = LinkedHashMap<String, UniPageRoute>()
    var entryPagePath: String = "pages/index/index"
    var appName: String = ""
    var appVersion: String = "1.0.0"
    var appVersionCode: String = "100"

    var app: UniAppImpl? = null
    var appInstance: ComponentInternalInstance? = null

    /** The page stack, bottom first. */
    val pages = mutableListOf<UniPage>()
    private val tabPages = LinkedHashMap<String, UniPage>()
    private val pendingDialogs = mutableListOf<() -> Unit>()
    var exited = false

    init {
        // onLoad and the first onShow run after setup and before the first render; template refs get element objects
        VueGlobals.afterSetup = { ins ->
            val page = ins.page
            if (page is UniPage && page.vm === ins) load(page)
        }
        VueGlobals.createElement = { tag, _ -> createUniElement(tag) }
    }

    fun definePage(path: String, component: CreateVueComponent, isTabBar: Boolean = false) {
        val p = path.trimStart('/')
        routes[p] = UniPageRoute(p, component, isTabBar)
    }

    fun start(app: UniAppImpl, appComponent: CreateVueComponent) {
        this.app = app
        val ins = createComponentInstance(appComponent, null, null)
        mountComponent(ins)
        appInstance = ins
        appVm = ins.proxy
        callHook(ins, "onLaunch", OnLaunchOptions(path = entryPagePath))
        callHook(ins, "onAppShow", OnShowOptions(path = entryPagePath))
        reLaunch("/" + entryPagePath)
    }

    /** Forgets the app and every page without running their hooks (a new run or test). */
    fun reset() {
        app = null
        appInstance = null
        appVm = null
        pages.clear()
        tabPages.clear()
        pendingDialogs.clear()
        exited = false
    }

    fun currentPage(): UniPage? = pages.lastOrNull()

    fun isTabBarRoute(url: String): Boolean = routes[splitUrl(url).first]?.isTabBar == true

    // ---- routing (the uni.* routing APIs post these onto the event loop) ----

    fun navigateTo(url: String): Boolean {
        val route = findRoute(url, "navigateTo") ?: return false
        if (route.isTabBar) {
            console.error("navigateTo:fail can not navigateTo a tabbar page")
            return false
        }
        pages.lastOrNull()?.let { hidePage(it) }
        return pushPage(route, splitUrl(url).second) != null
    }

    fun navigateBack(delta: Int = 1): Boolean {
        if (pages.size <= 1) {
            console.error("navigateBack:fail cannot navigate back at first page.")
            return false
        }
        var n = minOf(maxOf(delta, 1), pages.size - 1)
        while (n-- > 0) {
            unloadPage(pages.removeAt(pages.size - 1))
        }
        showPage(pages.last())
        return true
    }

    fun redirectTo(url: String): Boolean {
        val route = findRoute(url, "redirectTo") ?: return false
        if (route.isTabBar) {
            console.error("redirectTo:fail can not redirectTo a tabbar page")
            return false
        }
        val old = pages.removeLastOrNull()
        if (old != null) {
            if (old.isTabBar) hidePage(old) else unloadPage(old)
        }
        return pushPage(route, splitUrl(url).second) != null
    }

    fun reLaunch(url: String): Boolean {
        val route = findRoute(url, "reLaunch") ?: return false
        for (p in pages.reversed()) {
            if (!p.isTabBar) unloadPage(p)
        }
        pages.clear()
        for (p in tabPages.values.toList()) unloadPage(p)
        tabPages.clear()
        return pushPage(route, splitUrl(url).second) != null
    }

    fun switchTab(url: String): Boolean {
        val route = findRoute(url, "switchTab") ?: return false
        if (!route.isTabBar) {
            console.error("switchTab:fail can not switch to no-tabBar page")
            return false
        }
        val top = pages.lastOrNull()
        if (top != null && top.isTabBar && top.route == route.path) {
            return true
        }
        if (top != null && top.isTabBar) hidePage(top)
        for (p in pages.reversed()) {
            if (!p.isTabBar) unloadPage(p)
        }
        pages.clear()
        val existing = tabPages[route.path]
        if (existing != null) {
            pages.add(existing)
            showPage(existing)
            return true
        }
        return pushPage(route, splitUrl(url).second) != null
    }

    /** The back key: the top dialog page, else the top page, else the app's last-page back press. */
    fun back() {
        val top = pages.lastOrNull() ?: return
        val dialog = top.dialogPages.lastOrNull()
        if (dialog != null) {
            if (callHook(dialog.vm, "onBackPress", OnBackPressOptions()) == true || dialog.disableEscBack) return
            closeDialog(dialog)
            return
        }
        if (callHook(top.vm, "onBackPress", OnBackPressOptions()) == true) return
        if (pages.size > 1) {
            navigateBack(1)
            return
        }
        val ins = appInstance
        if (ins != null) callHook(ins, "onLastPageBackPress") else exit()
    }

    fun openDialog(url: String, parentPage: Any?, disableEscBack: Boolean, triggerParentHide: Boolean): UniPage? {
        val parent = parentPage as? UniPage ?: pages.lastOrNull()
        if (parent == null) {
            // opened before the first page (e.g. in onLaunch): it opens over the first page
            pendingDialogs.add { openDialog(url, null, disableEscBack, triggerParentHide) }
            return null
        }
        val route = findRoute(url, "openDialogPage") ?: return null
        if (triggerParentHide) hidePage(parent)
        return mountPage(route.path, splitUrl(url).second, route.component, null, false, parent, disableEscBack, triggerParentHide)
    }

    /** Closes the given dialog page, or the last one opened over the top-most page that has one. */
    fun closeDialog(dialogPage: Any?) {
        val dialog = dialogPage as? UniPage ?: pages.reversed().firstNotNullOfOrNull { it.dialogPages.lastOrNull() }
        if (dialog == null) {
            console.error("closeDialogPage:fail no dialog page is open")
            return
        }
        val parent = dialog.dialogParent
        parent?.dialogPages?.remove(dialog)
        unloadPage(dialog)
        if (parent != null && dialog.triggerParentHide) showPage(parent)
    }

    fun exit() {
        // On a device, uni.exit ends the app. Here it only flags HostState.exitRequested for the
        // text host and runs the app's onExit hook once, and later calls do nothing.
        if (exited) return
        exited = true
        HostState.exitRequested = true
        appInstance?.let { callHook(it, "onExit") }
    }

    /** Mounts a component (a page class or any component) as the top page, for runs without the app's start. */
    fun mountComponentPage(component: CreateVueComponent, props: Map<String, Any?>? = null, route: String = component.type.simpleName): UniPage? {
        pages.lastOrNull()?.let { hidePage(it) }
        return mountPage(route, "", component, props, false, null, false, false)
    }

    // ---- internals ----

    private fun pushPage(route: UniPageRoute, queryString: String): UniPage? {
        return mountPage(route.path, queryString, route.component, null, route.isTabBar, null, false, false)
    }

    private fun mountPage(
        route: String, queryString: String, component: CreateVueComponent, props: Map<String, Any?>?,
        isTabBar: Boolean, dialogParent: UniPage?, disableEscBack: Boolean, triggerParentHide: Boolean,
    ): UniPage? {
        val ins = createComponentInstance(component, props, null)
        val page = UniPage(route, queryString, parseQuery(queryString), ins, isTabBar, dialogParent, disableEscBack, triggerParentHide)
        ins.page = page
        if (dialogParent != null) dialogParent.dialogPages.add(page) else pages.add(page)
        if (isTabBar) tabPages[route] = page
        try {
            mountComponent(ins)
        } catch (e: Throwable) {
            console.error("page " + route + " failed to open:", e)
            if (dialogParent != null) dialogParent.dialogPages.remove(page) else pages.remove(page)
            tabPages.remove(route)
            return null
        }
        UTSEventLoop.post {
            if (!page.unloaded) callHookDeep(ins, "onReady")
        }
        if (dialogParent == null && pendingDialogs.isNotEmpty()) {
            val list = pendingDialogs.toList()
            pendingDialogs.clear()
            list.forEach { it() }
        }
        return page
    }

    private fun load(page: UniPage) {
        callHook(page.vm, "onLoad", page.options)
        callHook(page.vm, "onShow")
        callHook(page.vm, "onPageShow")
    }

    private fun showPage(page: UniPage) {
        callHookDeep(page.vm, "onShow")
        callHookDeep(page.vm, "onPageShow")
    }

    private fun hidePage(page: UniPage) {
        callHookDeep(page.vm, "onPageHide")
    }

    private fun unloadPage(page: UniPage) {
        if (page.unloaded) return
        for (d in page.dialogPages.reversed()) unloadPage(d)
        page.dialogPages.clear()
        page.unloaded = true
        callHookDeep(page.vm, "onUnload")
        unmountComponent(page.vm)
    }

    private fun findRoute(url: String, api: String): UniPageRoute? {
        val path = splitUrl(url).first
        val route = routes[path]
        if (route == null) console.error(api + ":fail page `" + url + "` is not found")
        return route
    }

    private fun splitUrl(url: String): Pair<String, String> {
        val i = url.indexOf('?')
        val path = (if (i < 0) url else url.substring(0, i)).trimStart('/')
        return Pair(path, if (i < 0) "" else url.substring(i + 1))
    }

    private fun parseQuery(queryString: String): OnLoadOptions {
        val options = OnLoadOptions()
        for (part in queryString.split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            val key = if (eq < 0) part else part.substring(0, eq)
            options.put(decode(key), if (eq < 0) "" else decode(part.substring(eq + 1)))
        }
        return options
    }

    private fun decode(s: String): String {
        return try {
            java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
        } catch (e: IllegalArgumentException) {
            s
        }
    }
}
