/*
 * Renders the home screen's top bar and a left-side popup listing past chats, and lets the user
 * pick, rename or delete a chat. The setup function keeps the popup's open flag, the loaded rows,
 * the paging query and the selected row index in refs. The header's history icon opens the popup
 * and fetches page one through loadChats; the scroll-view's pull-to-refresh and bottom-reached
 * events reach the same loader through reload and loadMore. Choosing a row and deleting one are
 * passed to the parent through the "cheng" and "refresh" events. After fixed delays, the list's
 * height is recomputed as the window height minus the measured history box.
 */
package uni.app

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Instances are built by the framework from the companion's setup, styles, emits and props; the
 * class itself adds only the constructor.
 */
open class GenPagesIndexComponentsHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexComponentsHeader) -> Any? = fun(__props): Any? {
            // Setup runs while the component is being created, so the current instance is present
            // here; _ctx gives the render function access to `$t` for translated labels.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesIndexComponentsHeader;
            val _cache = __ins.renderCache;
            // Forwards to the instance, so the declared "refresh" and "cheng" events reach the
            // parent.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Bound two-way to the popup's modelValue: true shows the history popup, and
            // selectChat, resetRefresh and the cancel icon set it back to false.
            val popupCloseButtonRef = ref(false);
            // Starts at the full window height; onMounted and loadChats then shrink it by the
            // history box height, and the result becomes the scroll-view's height in pixels.
            val windowHeight = ref(uni_getSystemInfoSync().windowHeight);
            // Rows from chatListApi's data.list; a refresh replaces them and a later page is
            // appended.
            val chatData = ref<UTSArray<UTSJSONObject>>(utsArrayOf());
            // Despite the name, this becomes true once the loaded rows reach the server's count,
            // meaning nothing is left to load; loadMore stops when it is true.
            val hasMore = ref(false);
            // Bound to the scroll-view's refresher-triggered; reload sets it true, and a
            // successful load or a refresher abort or restore sets it false.
            val isRefreshing = ref(false);
            // Index of the highlighted row in chatData, or -1 when no row is selected.
            val currentIndex = ref<Number>(-1);
            // Paging query sent to chatListApi; loadMore increments its page field, while reload
            // and the history icon replace it with a fresh QueryType(1, 20).
            val queryData = ref<QueryType>(QueryType(1, 20));
            // Fetches one page with the current queryData. On success it replaces or appends the
            // rows, updates the paging flag, ends the refresher and hides the loading indicator. A
            // separate two-second timer, started whether or not the request has returned,
            // re-measures the list height.
            fun loadChats(isRefresh: Boolean) {
                uni_showLoading(ShowLoadingOptions(title = ""));
                // The query's fields are copied into a fresh UTSJSONObject, which is the form
                // chatListApi is called with.
                chatListApi(UTSJSONObject.assign(UTSJSONObject(), queryData.value)).then(fun(res: Any?){
                    // The casts assume the reply carries a data object holding a list array and a
                    // numeric count.
                    val data = (res as UTSJSONObject)["data"] as UTSJSONObject;
                    chatData.value = (if (isRefresh) {
                        data["list"] as UTSArray<UTSJSONObject>
                    }
                     else {
                        chatData.value.concat(data["list"] as UTSArray<UTSJSONObject>)
                    }
                    );
                    // Worked example: with a count of 45 and 20 rows after page one, 20 < 45 is
                    // true, so hasMore becomes false and loadMore may fetch again. After pages two
                    // and three bring 20 and 5 rows, 45 < 45 is false, so hasMore becomes true and
                    // the next loadMore only shows the toast.
                    hasMore.value = (chatData.value.length < (data["count"] as Number)) == false;
                    isRefreshing.value = false;
                    uni_hideLoading();
                }
                )
                // The delay and nextTick let the popup render before the history box is measured.
                // The height is reset from the system value first, so repeated loads subtract the
                // box height only once.
                setTimeout(fun(){
                    nextTick(fun(){
                        windowHeight.value = uni_getSystemInfoSync().windowHeight;
                        // the list fills the window below the history box
                        uni_createSelectorQuery().select(".history-box").boundingClientRect().exec(fun(array){
                            // Only a single match is measured; with no box found, the height stays
                            // at the freshly reset window height. Example: an 800px window and a
                            // 120px box give 800 − 120 − 30 = 650px for the list.
                            if (numberEquals(array.length, 1)) {
                                val info = array[0] as NodeInfo;
                                windowHeight.value = windowHeight.value - (info.height as Number) - 30;
                            }
                        }
                        );
                    }
                    );
                }
                , 2000)
            }
            // Asks the parent to refresh through the "refresh" event; used by the header's repeat
            // icon, by resetRefresh and after a delete.
            val refreshList = fun(){
                emit("refresh");
            }
            // After mount, waits one second and a tick, then subtracts the history box height from
            // the initial window height once, without the extra 30px that loadChats takes off; if
            // no single box is found, the height is left unchanged.
            onMounted(fun(){
                setTimeout(fun(){
                    nextTick(fun(){
                        uni_createSelectorQuery().select(".history-box").boundingClientRect().exec(fun(array){
                            if (numberEquals(array.length, 1)) {
                                val info = array[0] as NodeInfo;
                                windowHeight.value = windowHeight.value - (info.height as Number);
                                console.log(info.height);
                            }
                        }
                        );
                    }
                    );
                }
                , 1000)
            }
            );
            // Opens a page by path through navigateTo; used by the task, crown and settings icons.
            fun toNav(url: String) {
                uni_navigateTo(NavigateToOptions(url = url));
            }
            // Pull-to-refresh handler: marks the refresher active, goes back to the first page and
            // reloads with replacement, so rows from later pages are dropped.
            fun reload() {
                uni_showLoading(ShowLoadingOptions(title = ""));
                isRefreshing.value = true;
                queryData.value = QueryType(1, 20);
                loadChats(true);
            }
            // Bottom-reached handler for the scroll-view, which fires within 1px of the end. When
            // hasMore says everything is loaded, it only shows a toast and returns; otherwise it
            // advances the page and appends the next page's rows.
            fun loadMore() {
                when {
                    hasMore.value -> return uni_showToast(ShowToastOptions(title = "已加载完成"))
                }
                uni_showLoading(ShowLoadingOptions(title = ""));
                // The page is advanced before the request, so loadChats sends the new page number.
                queryData.value.page++;
                loadChats(false);
            }
            // Tap on a row: reports the row's id to the parent as a string through "cheng",
            // highlights the row and closes the popup.
            fun selectChat(index: Number) {
                val chatID = chatData.value[index]["id"] as Number?;
                // A row without an id gives a null Number here, and Kotlin's toString on null
                // produces the text "null".
                emit("cheng", chatID.toString() as String);
                currentIndex.value = index;
                popupCloseButtonRef.value = false;
            }
            // A long press selects and reports the row as selectChat does, but keeps the popup
            // open. It then offers rename (tapIndex 0) and delete (tapIndex 1) in an action sheet;
            // any other tap index does nothing.
            fun onItemLongPress(item: UTSJSONObject, index: Number) {
                val chatID = chatData.value[index]["id"] as Number?;
                emit("cheng", chatID.toString() as String);
                currentIndex.value = index;
                uni_showActionSheet(ShowActionSheetOptions(itemList = utsArrayOf(
                    i18nT("other.重命名"),
                    i18nT("user.删除")
                ), cancelText = i18nT("other.取消"), success = { success ->
                    if (numberEquals(success.tapIndex, 0)) {
                        // Rename: an editable modal collects the new name, and the server call is
                        // keyed by the row's chat_id, not by the id that "cheng" reports.
                        uni_showModal(ShowModalOptions(title = i18nT("other.重命名"), placeholderText = i18nT("other.请输入新名称"), confirmText = i18nT("other.确认"), cancelText = i18nT("other.取消"), editable = true, success = fun(res){
                            // Null content becomes an empty string and surrounding whitespace is
                            // trimmed, so a blank or space-only entry never reaches renameChat.
                            val updatedContent = ((if (res.content != null) {
                                res.content!!.trim()
                            }
                             else {
                                ""
                            }
                            ) as String);
                            when {
                                res.confirm && updatedContent != "" -> {
                                    renameChat(object : UTSJSONObject() {
                                        var chat_id = item["chat_id"];
                                        var content = updatedContent;
                                    } as UTSJSONObject).then(fun(data: Any?){
                                        console.log(item, updatedContent, data);
                                        // Once the server accepts the rename, only the local row's
                                        // content is changed, so the new name shows without
                                        // reloading; the index is the one captured at the long
                                        // press.
                                        chatData.value[index].set("content", updatedContent);
                                    }
                                    );
                                }
                            }
                        }
                        ));
                    }
                     else {
                        when {
                            numberEquals(success.tapIndex, 1) -> {
                                // Delete asks for confirmation, then calls delChat with the row's
                                // chat_id.
                                uni_showModal(ShowModalOptions(title = i18nT("other.提示"), content = i18nT("other.确定删除此项吗"), success = fun(res){
                                    when {
                                        res.confirm -> delChat(object : UTSJSONObject() {
                                            var chat_id = item["chat_id"];
                                        } as UTSJSONObject).then(fun(res: Any?){
                                            // On success the row is removed locally and the parent
                                            // is told to refresh. The selection is cleared because
                                            // the old index no longer points at the deleted row.
                                            chatData.value.splice(index, 1);
                                            refreshList();
                                            currentIndex.value = -1;
                                        }
                                        )
                                    }
                                }
                                ));
                            }
                        }
                    }
                }
                ));
            }
            // New-conversation button: closes the popup, clears the highlight and asks the parent
            // to refresh.
            fun resetRefresh() {
                popupCloseButtonRef.value = false;
                currentIndex.value = -1;
                refreshList();
            }
            // Render function: a fragment holding the header bar and the popup, whose default slot
            // contains the history box and the scrollable chat list.
            return fun(): Any? {
                return _cE(Fragment, null, utsArrayOf(
                    _cE("view", utsMapOf("class" to "header"), utsArrayOf(
                        _cE("image", utsMapOf("class" to "history", "src" to "/static/images/home/history.png", "onClick" to fun(){
                            // Opening the history popup reloads the list from the first page,
                            // replacing the rows shown.
                            popupCloseButtonRef.value = true;
                            queryData.value = QueryType(1, 20);
                            loadChats(true);
                        }
                        ), null, 8, utsArrayOf(
                            "onClick"
                        )),
                        _cE("image", utsMapOf("class" to "logo_img", "src" to "/static/images/home/logo.png")),
                        _cE("view", utsMapOf("class" to "right"), utsArrayOf(
                            _cE("image", utsMapOf("class" to "task", "src" to "/static/images/task/btn.gif", "onClick" to fun(){
                                toNav("/pages/index/task/index");
                            }
                            ), null, 8, utsArrayOf(
                                "onClick"
                            )),
                            _cE("view", utsMapOf("class" to "mdi_crown", "onClick" to fun(){
                                // The crown opens the consume page; its label shows the integral
                                // value from the user store's userInfo.
                                toNav("/pages/profile/consume");
                            }
                            ), utsArrayOf(
                                _cE("image", utsMapOf("style" to _nS(utsMapOf("width" to "26.16rpx", "height" to "26.16rpx", "margin-right" to "3.49rpx")), "src" to "/static/images/home/mdi_crown.png"), null, 4),
                                _cE("text", utsMapOf("class" to "mdi_crown_text", "style" to _nS(utsMapOf("font-size" to "20.93rpx", "font-weight" to "700", "color" to "#fff"))), _tD(unref(userStore).userInfo["integral"]), 5)
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            _cE("image", utsMapOf("class" to "repeat", "src" to "/static/images/home/repeat.png", "onClick" to refreshList)),
                            _cE("image", utsMapOf("class" to "repeat", "src" to "/static/images/home/settings.png", "onClick" to fun(){
                                toNav("/pages/profile/info/index");
                            }
                            ), null, 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    )),
                    _cV(unref(GenUniModulesLimePopupComponentsLPopupLPopupClass), utsMapOf("modelValue" to unref(popupCloseButtonRef), "onUpdate:modelValue" to fun(value: Boolean){
                        // The popup writes its own open state back here, so closing it from inside
                        // the popup also clears popupCloseButtonRef.
                        trySetRefValue(popupCloseButtonRef, value);
                    }, "z-index" to 9999, "position" to "left", "bgColor" to "#131214"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return utsArrayOf(
                            _cE("view", utsMapOf("class" to "history-box"), utsArrayOf(
                                _cE("image", utsMapOf("src" to "/static/images/discover/cancel.png", "class" to "history-box-cancel", "onClick" to fun(){
                                    // The cancel icon only closes the popup; the loaded rows stay
                                    // in chatData for the next opening.
                                    popupCloseButtonRef.value = false;
                                }
                                ), null, 8, utsArrayOf(
                                    "onClick"
                                ))
                            )),
                            _cE("scroll-view", utsMapOf("lower-threshold" to 1, "refresher-default-style" to "white", "refresher-triggered" to unref(isRefreshing), "scroll-y" to "true", "onScrolltolower" to ::loadMore, "onRefresherrefresh" to ::reload, "onRefresherabort" to fun(){
                                // An aborted or restored pull clears isRefreshing, so the
                                // refresher indicator is not left showing when no reload finishes.
                                isRefreshing.value = false;
                            }
                            , "onRefresherrestore" to fun(){
                                isRefreshing.value = false;
                            }
                            , "style" to _nS(utsMapOf("marginTop" to "28rpx", "height" to unref(windowHeight) + "px")), "refresher-enabled" to true), utsArrayOf(
                                _cE("view", utsMapOf("class" to "new-conversation-btn", "onClick" to ::resetRefresh), utsArrayOf(
                                    _cE("text", utsMapOf("class" to "btn-text"), "+ " + _tD(_ctx.`$t`("other.新建对话")), 1)
                                )),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(chatData), fun(item, index, __index, _cached): Any {
                                    // Each row is keyed by its id and gets the highlight
                                    // background only when its index equals currentIndex; other
                                    // rows get an empty background.
                                    return _cE("view", utsMapOf("class" to "history-item", "style" to _nS(utsMapOf("background" to if (numberEquals(unref(currentIndex), index)) {
                                        "#332941"
                                    } else {
                                        ""
                                    }
                                    )), "onClick" to fun(){
                                        selectChat(index);
                                    }
                                    , "key" to item["id"], "onLongpress" to fun(){
                                        onItemLongPress(item, index);
                                    }
                                    ), utsArrayOf(
                                        if (isTrue(item["picture_url"] != "" && item["picture_url"] != null)) {
                                            // Rows with a non-empty picture_url show one fixed
                                            // icon and all other rows another; the picture itself
                                            // is not loaded here.
                                            _cE("image", utsMapOf("key" to 0, "src" to "/static/images/img.png", "class" to "history-item-img"))
                                        } else {
                                            _cE("image", utsMapOf("key" to 1, "src" to "/static/images/lt.png", "class" to "history-item-img"))
                                        }
                                        ,
                                        _cE("text", utsMapOf("class" to "history-item-text"), _tD(item["content"]), 1)
                                    ), 44, utsArrayOf(
                                        "onClick",
                                        "onLongpress"
                                    ))
                                }
                                ), 128)
                            ), 44, utsArrayOf(
                                "onRefresherabort",
                                "onRefresherrestore",
                                "refresher-triggered"
                            ))
                        )
                    }
                    ), "_" to 1), 8, utsArrayOf(
                        "modelValue"
                    ))
                ), 64)
            }
            ;
        }
        ;
        /**
         * Built once on first access from styles0, whose getter builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * The two events this component emits: "refresh" asks the parent to refresh, and "cheng"
         * carries the chosen chat's id as a string.
         */
        var emits: Map<String, Any?> = utsMapOf("refresh" to null, "cheng" to null)
        /**
         * No props are declared; all state lives inside setup.
         */
        var props = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries that map a selector such as ".header " to rules style that class only
                // inside that ancestor, while entries passed through _pS hold rules for the class
                // alone. The header's marginTop and the history box's paddingTop use the status
                // bar height, so both start below the status bar.
                return utsMapOf(
                    "new-conversation-btn" to _pS(utsMapOf(
                        "paddingTop" to "20rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "20rpx",
                        "backgroundColor" to "#4e4e4e",
                        "textAlign" to "center",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "marginTop" to 0,
                        "marginRight" to "20rpx",
                        "marginBottom" to "20rpx",
                        "marginLeft" to "20rpx"
                    )),
                    "btn-text" to _pS(utsMapOf("color" to "#ffffff", "fontSize" to "28rpx", "fontWeight" to "bold", "textAlign" to "center")),
                    "mdi_crown_text" to _pS(utsMapOf("fontSize" to "20.93rpx", "fontWeight" to "700", "color" to "#ffffff")),
                    "header" to _pS(utsMapOf("width" to "750rpx", "flexDirection" to "row", "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "alignItems" to "center", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "zIndex" to 999, "backgroundImage" to "none", "backgroundColor" to "#000000")),
                    "logo_img" to utsMapOf(
                        ".header " to utsMapOf("width" to "157rpx", "height" to "44rpx")
                    ),
                    "right" to utsMapOf(
                        ".header " to utsMapOf("position" to "absolute", "right" to "27.91rpx", "display" to "flex", "justifyContent" to "flex-end", "alignItems" to "center", "flexDirection" to "row")
                    ),
                    "mdi_crown" to utsMapOf(
                        ".header .right " to utsMapOf("paddingTop" to 0, "paddingRight" to "20.38rpx", "paddingBottom" to 0, "paddingLeft" to "20.38rpx", "height" to "54.98rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "borderTopLeftRadius" to "43.67rpx", "borderTopRightRadius" to "43.67rpx", "borderBottomRightRadius" to "43.67rpx", "borderBottomLeftRadius" to "43.67rpx", "borderTopWidth" to "2.18rpx", "borderRightWidth" to "2.18rpx", "borderBottomWidth" to "2.18rpx", "borderLeftWidth" to "2.18rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#864AF9", "borderRightColor" to "#864AF9", "borderBottomColor" to "#864AF9", "borderLeftColor" to "#864AF9")
                    ),
                    "repeat" to utsMapOf(
                        ".header .right " to utsMapOf("width" to "55.81rpx", "height" to "55.81rpx", "marginLeft" to "13.95rpx")
                    ),
                    "task" to utsMapOf(
                        ".header .right " to utsMapOf("width" to "56rpx", "height" to "56rpx", "marginRight" to "26rpx", "position" to "relative", "top" to "-6rpx", "transform" to "scale(1.1)")
                    ),
                    "history" to _pS(utsMapOf("width" to "56rpx", "height" to "56rpx", "marginRight" to "13rpx")),
                    "history-box" to _pS(utsMapOf("width" to "628rpx", "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "zIndex" to 99, "backgroundColor" to "#000000")),
                    "history-box-cancel" to _pS(utsMapOf("marginLeft" to "565rpx", "marginTop" to "28rpx", "width" to "35rpx", "height" to "35rpx", "right" to "28rpx")),
                    "search" to _pS(utsMapOf("marginBottom" to "56rpx", "marginTop" to "50rpx", "flexDirection" to "row", "borderTopLeftRadius" to "174.42rpx", "borderTopRightRadius" to "174.42rpx", "borderBottomRightRadius" to "174.42rpx", "borderBottomLeftRadius" to "174.42rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "width" to "572rpx", "height" to "84rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")),
                    "input" to utsMapOf(
                        ".search " to utsMapOf("fontFamily" to "Poppins", "fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#000000", "width" to "457rpx")
                    ),
                    "uni-input-placeholder" to utsMapOf(
                        ".search " to utsMapOf("fontFamily" to "Poppins", "fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")
                    ),
                    "search_img" to utsMapOf(
                        ".search " to utsMapOf("marginRight" to "24rpx", "width" to "41.86rpx", "height" to "41.86rpx")
                    ),
                    "search_more" to utsMapOf(
                        ".search " to utsMapOf("marginLeft" to "17.44rpx")
                    ),
                    "history-item" to _pS(utsMapOf("width" to "572rpx", "height" to "112rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "marginLeft" to "28rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "history-item-text" to utsMapOf(
                        ".history-item " to utsMapOf("width" to "446rpx", "fontFamily" to "Poppins, Poppins", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FEFEFE", "fontStyle" to "normal", "lines" to 1, "textOverflow" to "ellipsis")
                    ),
                    "history-item-img" to utsMapOf(
                        ".history-item " to utsMapOf("marginTop" to 0, "marginRight" to "28rpx", "marginBottom" to 0, "marginLeft" to "28rpx", "width" to "42rpx", "height" to "42rpx")
                    )
                )
            }
    }
}
