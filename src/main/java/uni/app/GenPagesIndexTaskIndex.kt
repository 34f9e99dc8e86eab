/*
 * Shows a reward-center page with a daily task list and a one-time task list, both loaded from
 * getTaskCenterListApi every time the page is shown. setup keeps the shared state: two list refs,
 * a taskLoading flag and a plain loading guard. It returns a render function that reads that
 * state. Each task's button state comes from is_receive and from now_num compared with target_num,
 * and the same test decides what a tap does. A tap either claims the reward through
 * receiveRewardApi and then reloads the lists, or moves to another page chosen by the task's type.
 * Page styles are merged once with GenApp.styles.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.xizheAppGrade.ToAppStoreParamsType
import uts.sdk.modules.xizheAppGrade.toAppStoreReview

/**
 * Page class for the task center; all behaviour lives in the companion's setup and styles, so
 * instances hold no state of their own beyond what setup closes over.
 */
open class GenPagesIndexTaskIndex : Page {
    /**
     * Passes the internal instance and renderer straight to Page; nothing else happens at
     * construction.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer)
    companion object {
        // Companion fields are component options read at the class level, shared by every
        // instance; attribute inheritance is left on.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance: it creates the reactive state, registers the page-show and
        // unmount hooks, defines the handlers as closures over that state, and returns the render
        // function at 183.
        var setup: (__props: GenPagesIndexTaskIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while the framework is creating this
            // component; called any other time it throws.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render function can call its translation
            // method on the section and button keys.
            val _ctx = __ins.proxy as GenPagesIndexTaskIndex
            val _cache = __ins.renderCache
            ref("6AS2AE")
            ref("")
            // Starts empty and is only ever replaced as a whole by a successful fetch, never
            // edited in place, so the render always sees a complete server list.
            val dailyTasks = ref<UTSArray<TaskItemType>>(_uA())
            val oneTimeTasks = ref<UTSArray<TaskItemType>>(_uA())
            // Starts true so the first render shows the z-loading spinner and hides both task
            // sections until the first fetch settles.
            val taskLoading = ref(true)
            // Callers at 78, 127 and 170 do not await the returned promise, so fetches can
            // overlap; whichever resolves last writes the lists.
            val getTaskCenterList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A rejected request is caught here; the early return ends the block, so the
                    // two list refs keep whatever they held before.
                    val data = try {
                        await(getTaskCenterListApi())
                    } catch (e: Throwable) {
                        taskLoading.value = false
                        console.log(e)
                        return@w
                    }
                    // taskLoading is never set back to true. Later reloads keep the current lists
                    // on screen, and the spinner appears only on the first load. It is cleared
                    // whether the request resolves or rejects; a rejection keeps the current lists.
                    taskLoading.value = false
                    // The response's daily array feeds the first section and its basis array feeds
                    // the one-time section.
                    dailyTasks.value = data.daily
                    oneTimeTasks.value = data.basis
                    console.log(data)
                }
                )
            }
            // Fires on every show, including returns from pages opened by navigate, so progress
            // made elsewhere appears when the user comes back.
            onPageShow(fun(){
                // Fire-and-forget; any error is already handled inside getTaskCenterList.
                getTaskCenterList()
            }
            )
            // When the page is torn down, getUserInfo is started without waiting for its result.
            onUnmounted(fun(){
                getUserInfo()
            }
            )
            // Picks the pressed-state class with the same tests, in the same order, as buttonKey,
            // handleClick and the class lists at 224 and 279, so all four must change together.
            // The claimed test comes first: is_receive 1 with now_num 5 and target_num 3 still
            // gives "none". With is_receive 0, now 3 of 3 gives the active style, and 1 of 3 gives
            // the grey one.
            fun hoverClass(item: TaskItemType): String {
                return if (numberEquals(item.is_receive, 1)) {
                    "none"
                } else {
                    if (item.now_num >= item.target_num) {
                        "primary-btn-active"
                    } else {
                        "gray-btn-active-3"
                    }
                }
            }
            // Returns a translation key, not display text; the render passes it to the translation
            // method, so any new key must also exist in the translations.
            fun buttonKey(item: TaskItemType): String {
                return if (numberEquals(item.is_receive, 1)) {
                    "api.已领取"
                } else {
                    if (item.now_num >= item.target_num) {
                        "api.领取"
                    } else {
                        "api.前往"
                    }
                }
            }
            // Maps a task type to a destination. switchTab is used for tab pages and navigateTo
            // for pages pushed with query parameters. Types 10, 11 and 12 all go to the home tab.
            // Any type not listed does nothing, so its button stays inert apart from the log.
            fun navigate(item: TaskItemType) {
                console.log(item.type)
                val type = item.type
                when {
                    numberEquals(type, 10) -> {
                        uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                    }
                    numberEquals(type, 11) -> {
                        uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                    }
                    numberEquals(type, 2) -> {
                        uni_switchTab(SwitchTabOptions(url = "/pages/profile/index"))
                    }
                    numberEquals(type, 12) -> {
                        uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                    }
                    // The only branch that reports completion itself; every other branch leaves
                    // progress to whatever the destination page does, picked up on the next page
                    // show.
                    numberEquals(type, 4) -> {
                        // When the result is false, the scoring task is not reported.
                        if (toAppStoreReview(ToAppStoreParamsType(syneraAppId, syneraAndroidPackageName, true))) {
                            // Once the score task is reported, the lists are reloaded so the item
                            // can switch to its claimable state; no rejection handler is attached.
                            completeScoreTaskApi().then(fun(){
                                getTaskCenterList()
                                console.log("完成评分任务")
                            }
                            )
                        }
                    }
                    numberEquals(type, 3) -> {
                        uni_switchTab(SwitchTabOptions(url = "/pages/community/index"))
                    }
                    numberEquals(type, 20) -> {
                        // Types 20, 21, 22 and 24 open the same generate page and differ only in
                        // the query's type and tabIdx values.
                        uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=2"))
                    }
                    numberEquals(type, 21) -> {
                        uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=1"))
                    }
                    numberEquals(type, 22) -> {
                        uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=0"))
                    }
                    numberEquals(type, 23) -> {
                        uni_navigateTo(NavigateToOptions(url = "/pages/tools/seeLife"))
                    }
                    numberEquals(type, 24) -> {
                        uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=0&tabIdx=1"))
                    }
                    numberEquals(type, 25) -> {
                        // Types 25 and 26 open the same page and differ only in the query's type
                        // value.
                        uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?type=generateImage"))
                    }
                    numberEquals(type, 26) -> {
                        uni_navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?type=generateVideo"))
                    }
                }
            }
            // A plain variable, not a ref, so changing it never re-renders; it only guards against
            // double taps and is shared by every item in both lists, allowing one claim at a time.
            var loading = false
            // Claims the reward for one task and reloads the lists so the item shows as claimed.
            val receiveAward = fun(item: TaskItemType): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // A second tap on any item while a claim is pending returns at once without a
                    // request.
                    if (loading) {
                        return@w
                    }
                    loading = true
                    // The reward is identified only by the task's type. The finally callback
                    // clears the guard whether the request resolves or rejects; on rejection,
                    // await throws, so the reload below is skipped.
                    await(receiveRewardApi(ReceiveRewardParamsType(item.type)).`finally`(fun(){
                        loading = false
                    }
                    ))
                    // Reload is needed because nothing updates is_receive locally; without it the
                    // button would keep offering a claim until the next page show.
                    getTaskCenterList()
                })
            }
            // Routes a tap with the same decision order as buttonKey. Claimed items ignore taps,
            // finished items claim, and unfinished items navigate. For example, now_num 2 and
            // target_num 2 with is_receive 0 claims, while 1 of 2 navigates.
            fun handleClick(item: TaskItemType) {
                if (numberEquals(item.is_receive, 1)) {
                    return
                }
                if (item.now_num >= item.target_num) {
                    // The returned promise is not awaited, so a failed claim does not reach this
                    // handler.
                    receiveAward(item)
                } else {
                    navigate(item)
                }
            }
            // Re-run by the framework whenever a ref it reads changes, which here means
            // taskLoading, dailyTasks or oneTimeTasks.
            return fun(): Any? {
                // Both custom components are looked up by tag name with their page-class fallback
                // on every render.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass)
                val _component_z_loading = resolveEasyComponent("z-loading", GenComponentsZLoadingZLoadingClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.奖励中心")),
                    _cE("scroll-view", _uM("class" to "container"), _uA(
                        _cE("view", _uM("class" to "logo-section"), _uA(
                            _cE("image", _uM("class" to "logo-container", "src" to "/static/images/task/logo.png")),
                            _cE("text", _uM("class" to "tagline"), _tD(_ctx.`$t`("api.奖励中心标题")), 1)
                        )),
                        _cV(_component_z_loading, _uM("class" to "task-loading", "show" to taskLoading.value, "size" to 2), null, 8, _uA(
                            "show"
                        )),
                        if (isTrue(!taskLoading.value)) {
                            // Rendered only after the first fetch settles. The daily and one-time
                            // sections carry keys 0 and 1 so the two conditional blocks stay
                            // distinct.
                            _cE("view", _uM("key" to 0, "class" to "reward-section"), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(_ctx.`$t`("api.每日奖励")), 1),
                                _cE("view", _uM("class" to "section-desc"), _uA(
                                    _cE("image", _uM("class" to "section-desc-icon", "src" to "/static/images/task/tip.png")),
                                    _cE("text", _uM("class" to "section-desc-text"), _tD(_ctx.`$t`("api.每日任务在0点刷新")), 1)
                                )),
                                _cE("view", _uM("class" to "task-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(dailyTasks.value, fun(item, __key, __index, _cached): Any {
                                        // Each row is keyed by the key renderList supplies for
                                        // that element, which lets rows be matched across reloads.
                                        return _cE("view", _uM("class" to "task-item", "key" to __key), _uA(
                                            _cE("image", _uM("class" to "task-icon", "src" to "/static/images/task/task_item.png")),
                                            _cE("view", _uM("class" to "task-content"), _uA(
                                                _cE("text", _uM("class" to "task-title"), _tD(item.title), 1),
                                                if (item.target_num > 1) {
                                                    // Shown only when target_num is above 1, so
                                                    // single-step daily tasks show no counter. now_num
                                                    // is printed unclamped here, unlike the one-time
                                                    // list at 265.
                                                    _cE("text", _uM("key" to 0, "class" to "task-progress"), "(" + _tD(item.now_num) + "/" + _tD(item.target_num) + ")", 1)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "task-points"), _uA(
                                                    _cE("image", _uM("class" to "task-points-icon", "src" to "/static/images/task/task_mini.png")),
                                                    _cE("text", _uM("class" to "points-text"), "+" + _tD(item.points), 1)
                                                ))
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "task-action-btn",
                                                if (numberEquals(item.is_receive, 1)) {
                                                    "claimed"
                                                } else {
                                                    // Chooses the colour class using the same tests as
                                                    // hoverClass; the matching colours are defined under
                                                    // task-action-btn in styles0.
                                                    if (item.now_num >= item.target_num) {
                                                        "available"
                                                    } else {
                                                        "disabled"
                                                    }
                                                }
                                            )), "hover-class" to hoverClass(item), "onClick" to fun(){
                                                // The closure captures this row's item, so the tap
                                                // acts on the task as it stood in the last fetched
                                                // list.
                                                handleClick(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "task-btn-text"), _tD(_ctx.`$t`(buttonKey(item))), 1)
                                            ), 10, _uA(
                                                "hover-class",
                                                "onClick"
                                            ))
                                        ))
                                    }), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!taskLoading.value)) {
                            // The extra once-reward class is what switches task-content to a
                            // column layout and enables the task-title-box row in styles0.
                            _cE("view", _uM("key" to 1, "class" to "reward-section once-reward"), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(_ctx.`$t`("api.单次奖励")), 1),
                                _cE("view", _uM("class" to "section-desc"), _uA(
                                    _cE("image", _uM("class" to "section-desc-icon", "src" to "/static/images/task/tip.png")),
                                    _cE("text", _uM("class" to "section-desc-text"), _tD(_ctx.`$t`("api.每个账号只能领取一次")), 1)
                                )),
                                _cE("view", _uM("class" to "task-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(oneTimeTasks.value, fun(item, __key, __index, _cached): Any {
                                        // Unlike daily rows, the title and points badge share one
                                        // row box here, and the progress text sits below them.
                                        return _cE("view", _uM("class" to "task-item", "key" to __key), _uA(
                                            _cE("image", _uM("class" to "task-icon", "src" to "/static/images/task/task_item.png")),
                                            _cE("view", _uM("class" to "task-content"), _uA(
                                                _cE("view", _uM("class" to "task-title-box"), _uA(
                                                    _cE("text", _uM("class" to "task-title"), _tD(item.title), 1),
                                                    _cE("view", _uM("class" to "task-points"), _uA(
                                                        _cE("image", _uM("class" to "task-points-icon", "src" to "/static/images/task/task_mini.png")),
                                                        _cE("text", _uM("class" to "points-text"), "+" + _tD(item.points), 1)
                                                    ))
                                                )),
                                                if (isTrue(_uA<Number>(10, 11, 12).includes(item.type))) {
                                                    // The progress counter appears only for types 10, 11
                                                    // and 12, whatever target_num is, and now_num is
                                                    // clamped to the target: now 7 with target 5 shows
                                                    // "(5/5)".
                                                    _cE("text", _uM("key" to 0, "class" to "task-progress progress-2"), "(" + _tD(if (item.now_num > item.target_num) {
                                                        item.target_num
                                                    } else {
                                                        item.now_num
                                                    }) + "/" + _tD(item.target_num) + ")", 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "task-action-btn",
                                                if (numberEquals(item.is_receive, 1)) {
                                                    "claimed"
                                                } else {
                                                    // Same three-way class choice as the daily list at
                                                    // 224; keep the two in step with hoverClass.
                                                    if (item.now_num >= item.target_num) {
                                                        "available"
                                                    } else {
                                                        "disabled"
                                                    }
                                                }
                                            )), "hover-class" to hoverClass(item), "onClick" to fun(){
                                                // Same tap routing as daily rows, so a one-time task
                                                // claims or navigates by the same rules.
                                                handleClick(item)
                                            }), _uA(
                                                _cE("text", _uM("class" to "task-btn-text"), _tD(_ctx.`$t`(buttonKey(item))), 1)
                                            ), 10, _uA(
                                                "hover-class",
                                                "onClick"
                                            ))
                                        ))
                                    }), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                ), 64)
            }
        }
        // Built on first access and then reused; it combines this page's styles0 with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // A getter, so each read builds a fresh map; in this class it is read only through the
        // lazy styles above, so it is built once.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry is keyed by class name and then by the ancestor selector it applies
                // under. For example, task-content becomes a row under any task-item but a column
                // under .once-reward's items. The available, claimed and disabled variants only
                // set the button's background colour.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "task-loading" to _uM(".container " to _uM("marginTop" to "130rpx")), "logo-section" to _uM(".container " to _uM("alignItems" to "center", "marginBottom" to 30)), "logo-container" to _uM(".container .logo-section " to _uM("width" to "262rpx", "height" to "262rpx")), "tagline" to _uM(".container .logo-section " to _uM("marginTop" to 4, "color" to "#ffffff", "fontSize" to 12, "textAlign" to "center")), "task-item" to _uM(".container .task-list " to _uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginTop" to "28rpx")), "task-icon" to _uM(".container .task-list .task-item " to _uM("width" to "78rpx", "height" to "78rpx", "marginRight" to "28rpx")), "task-content" to _uM(".container .task-list .task-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "alignItems" to "center"), ".container .once-reward .task-list .task-item " to _uM("flexDirection" to "column", "alignItems" to "flex-start")), "task-title" to _uM(".container .task-list .task-item .task-content " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "task-progress" to _uM(".container .task-list .task-item .task-content " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#FFFFFF", "lineHeight" to "33rpx")), "progress-2" to _uM(".container .task-list .task-item .task-content " to _uM("fontSize" to "20rpx")), "task-points" to _uM(".container .task-list .task-item " to _uM("marginLeft" to "6rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to "9rpx", "paddingBottom" to 0, "paddingLeft" to "9rpx", "height" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "174rpx", "borderTopRightRadius" to "174rpx", "borderBottomRightRadius" to "174rpx", "borderBottomLeftRadius" to "174rpx")), "task-points-icon" to _uM(".container .task-list .task-item .task-points " to _uM("width" to "12rpx", "height" to "12rpx", "marginRight" to "2rpx")), "points-text" to _uM(".container .task-list .task-item .task-points " to _uM("fontSize" to "12rpx", "color" to "#FFFFFF")), "task-action-btn" to _uM(".container .task-list .task-item " to _uM("paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "height" to "52rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to "24rpx"), ".container .task-list .task-item .available" to _uM("backgroundColor" to "#864AF9"), ".container .task-list .task-item .claimed" to _uM("backgroundColor" to "#332941"), ".container .task-list .task-item .disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#898D8F")), "task-btn-text" to _uM(".container .task-list .task-item .task-action-btn " to _uM("fontSize" to "24rpx", "lineHeight" to "52rpx", "color" to "#ffffff")), "reward-section" to _uM(".container " to _uM("marginBottom" to 30)), "section-title" to _uM(".container .reward-section " to _uM("fontSize" to "31rpx", "color" to "#FEFEFE")), "section-desc" to _uM(".container .reward-section " to _uM("marginTop" to "4rpx", "flexDirection" to "row", "alignItems" to "center")), "section-desc-icon" to _uM(".container .reward-section .section-desc " to _uM("width" to "15rpx", "height" to "15rpx", "marginRight" to "6rpx")), "section-desc-text" to _uM(".container .reward-section .section-desc " to _uM("fontSize" to "17rpx", "color" to "#B6B6B7")), "task-title-box" to _uM(".container .once-reward .task-list .task-item .task-content " to _uM("flexDirection" to "row", "alignItems" to "center")), "invite-section" to _uM(".container " to _uM("marginBottom" to 30)), "invite-code-container" to _uM(".container .invite-section " to _uM("marginBottom" to 20)), "referrer-container" to _uM(".container .invite-section " to _uM("marginBottom" to 20)), "invite-label" to _uM(".container .invite-section " to _uM("color" to "#ffffff", "fontSize" to 14, "marginBottom" to 8)), "code-input-container" to _uM(".container .invite-section " to _uM("flexDirection" to "row", "alignItems" to "center")), "code-input" to _uM(".container .invite-section .code-input-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "backgroundColor" to "rgba(255,255,255,0.1)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "color" to "#ffffff", "fontSize" to 14, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.2)", "borderRightColor" to "rgba(255,255,255,0.2)", "borderBottomColor" to "rgba(255,255,255,0.2)", "borderLeftColor" to "rgba(255,255,255,0.2)")), "code-actions" to _uM(".container .invite-section .code-input-container " to _uM("flexDirection" to "row", "marginLeft" to 10, "gap" to "8px")), "action-icon-btn" to _uM(".container .invite-section .code-input-container .code-actions " to _uM("width" to 36, "height" to 36, "backgroundColor" to "#864AF9", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "alignItems" to "center", "justifyContent" to "center")), "confirm-btn" to _uM(".container .invite-section " to _uM("width" to "100%", "height" to 48, "backgroundColor" to "#864AF9", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 20)), "view-friends-link" to _uM(".container .invite-section " to _uM("color" to "#00d4ff", "fontSize" to 14, "textAlign" to "center", "textDecoration" to "underline")))
            }
    }
}
