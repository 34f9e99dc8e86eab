/*
 * Builds the page where a user publishes an existing work to the community. The page can attach an
 * optional description, an optional link and one optional activity. On load it reads the work's
 * id, type and media URLs from the page cache. It downloads the media to a local file, measures
 * its aspect ratio and shows an image or video preview sized to that ratio, then deletes that file
 * when the page unmounts. The Publish button opens a confirmation dialog, and its confirm handler
 * sends submitForm to the publish API and navigates back. All state lives in refs created inside
 * setup and is shared by the handlers and the returned render function.
 */
package uni.app

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose whole behaviour is defined by the companion's setup function and the style
 * maps below it.
 */
open class GenPagesActivityPublishPublish : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesActivityPublishPublish) -> Any? = fun(__props): Any? {
            // Setup runs inside component creation, so a current instance is always present here.
            // The proxy gives the render function access to $t for translations.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesActivityPublishPublish;
            val _cache = __ins.renderCache;
            // Form sent to the publish API. Its id is copied from workInfo in onLoad. An
            // activity_id of null means no activity is chosen.
            val submitForm = ref<CommunityPublishType>(CommunityPublishType(id = 0, activity_id = null, activity_url = "", activity_description = ""));
            // Used both as the textarea's maxlength and as the denominator of the "n/200" counter
            // under it.
            val maxLength: Number = 200;
            // 活动列表折叠状态
            val activityListExpanded = ref<Boolean>(true);
            // 活动选项列表
            val activityOptions = ref(UTSArray<ActivityOption>());
            // Defaults to type "3", which isImageType treats as an image, so a missing cache entry
            // gives an image preview.
            val workInfo = ref<WorkInfoType>(WorkInfoType(id = 0, type = "3", image_url = "", video_url = ""));
            // The local copy the download made ("" until it succeeds); only this file is unlinked.
            var tempFilePath = "";
            // 影视长宽比
            val aspectRatio = ref<Number>(0.5);
            // 记录ActivityRef
            val activityListElement = ref<UniElement?>(null);
            // 记录高度
            val activityListHeight = ref<String>("auto");
            // 获取高度函数
            val measureListHeight = fun(){
                // The 200 ms delay plus nextTick lets the newly assigned activityOptions render
                // into the list before its box is read.
                setTimeout(fun(){
                    nextTick(fun(){
                        val rect: DOMRect? = activityListElement.value?.getBoundingClientRect();
                        // Converts the measured height into an inline pixel height, e.g. a height
                        // of 312.5 gives "312.5px". That value becomes the list's height when it
                        // is expanded.
                        activityListHeight.value = "" + rect?.height.toString(10) + "px";
                        console.log("高度", rect?.height);
                    }
                    );
                }
                , 200);
            }
            ;
            // Only types "3" and "5" count as images; every other type string, including unknown
            // ones, takes the video path.
            val isImageType = computed(fun(): Boolean {
                return workInfo.value.type == "3" || workInfo.value.type == "5";
            }
            );
            onLoad(fun(options: OnLoadOptions){
                // Each cache read falls back to a default when the key is missing. A stored value
                // of another type makes the cast throw.
                workInfo.value.id = (getCacheStore().`toPageCache`.get("id") ?: 0) as Number;
                workInfo.value.type = (getCacheStore().`toPageCache`.get("video_type") ?: "3") as String;
                workInfo.value.image_url = (getCacheStore().`toPageCache`.get("image_url") ?: "") as String;
                workInfo.value.video_url = (getCacheStore().`toPageCache`.get("video_url") ?: "") as String;
                submitForm.value.id = workInfo.value.id;
                console.log("作品信息", workInfo.value);
                // Picks which remote file to download: the image URL for image types, the video
                // URL otherwise.
                val url = if (isImageType.value) {
                    workInfo.value.image_url;
                } else {
                    workInfo.value.video_url;
                }
                ;
                // On success, the remote URL in workInfo is replaced by the local temp path, so
                // the preview renders the local copy. That path is also remembered for deletion.
                downloadFile(DownloadFileOptions(url = url, success = fun(res: DownloadFileSuccess){
                    console.log("下载成功", res);
                    tempFilePath = res.tempFilePath;
                    when {
                        isImageType.value -> {
                            workInfo.value.image_url = res.tempFilePath;
                            getImageInfo(GetImageInfoOptions(src = res.tempFilePath, success = fun(res: GetImageInfoSuccess){
                                console.log("图片信息", res);
                                // Ratio is width over height, e.g. 1080x1920 gives 0.5625. A value
                                // below 1 adds the video-vertical class, and a value above 1 adds
                                // video-horizontal.
                                aspectRatio.value = res.width / res.height;
                            }, fail = fun(e: IMediaError){
                                console.error("获取图片比例失败:", e);
                            }));
                        }
                        else -> {
                            workInfo.value.video_url = res.tempFilePath;
                            getVideoInfo(GetVideoInfoOptions(src = res.tempFilePath, success = fun(res: GetVideoInfoSuccess){
                                console.log("视频信息", res);
                                // Same ratio rule as for images, taken from the video's reported
                                // size.
                                aspectRatio.value = res.width / res.height;
                            }, fail = fun(e: IMediaError){
                                console.error("获取视频比例失败:", e);
                            }));
                        }
                    }
                }, fail = fun(res: DownloadFileFail){
                    // After a failed download, the preview keeps the remote URL, aspectRatio stays
                    // 0.5 and tempFilePath stays empty, so nothing is unlinked later.
                    console.error("下载失败:", res);
                }));
            }
            );
            // Only the downloaded temp file is unlinked; when the download failed there is none.
            onUnmounted(fun(){
                // 页面销毁时删除
                if (tempFilePath == "") {
                    // Skips the unlink when no download completed.
                    return;
                }
                // Deletion is asynchronous and its outcome is only logged; the page teardown does
                // not wait for it.
                getFileSystemManager().unlink(UnLinkOptions(filePath = tempFilePath, success = fun(result: FileManagerSuccessResult){
                    console.log("已删除: " + tempFilePath);
                }, fail = fun(fail: IFileSystemManagerFail){
                    console.error("删除失败: " + tempFilePath, fail);
                }));
            }
            );
            // Only wired to the image preview, so it always previews the current image_url, which
            // is the local copy once the download succeeded.
            val previewHero = fun(){
                previewImage(PreviewImageOptions(urls = _uA(
                    workInfo.value.image_url
                )));
            }
            ;
            // 发布确认弹窗是否显示
            val visible = ref(false);
            // 发布中标记，防止多次点击
            val publishing = ref(false);
            // Runs from the dialog's confirm button. It shows a masked loading overlay, awaits the
            // publish call and schedules navigation back on success.
            val confirmAction = fun(): UTSPromise<kotlin.Unit> {
                return wrapUTSPromise {
                    // Ignores repeated confirms while a publish request is still pending.
                    if (publishing.value) {
                        return@wrapUTSPromise;
                    }
                    ;
                    publishing.value = true;
                    // The mask stops taps on the page while the request is in flight.
                    showLoading(ShowLoadingOptions(title = i18nT("api.发布中"), mask = true));
                    try {
                        console.log("发布作品:", submitForm.value);
                        // 1. 调用作品发布API
                        await(communityPublishApi(submitForm.value));
                        // 2. 显示成功提示
                        showToast(ShowToastOptions(title = i18nT("api.作品发布后提示"), icon = "none"));
                        // 3. 延迟返回
                        setTimeout(fun(){
                            // Runs 1000 ms after the success toast, so the toast is visible before
                            // the page closes.
                            navigateBack(null);
                        }
                        , 1000);
                    }
                    catch (e: Throwable) {
                        // On failure, the loading overlay is hidden here and the error is only
                        // logged; the page stays open for another try.
                        hideLoading();
                        console.error("发布失败:", e);
                    }
                    finally{
                        // 4. 关闭弹窗并重置loading状态
                        visible.value = false;
                        // The finally block runs as soon as the timer is scheduled, so the dialog
                        // closes and publishing resets before navigation happens.
                        publishing.value = false;
                    }
                }
                ;
            }
            ;
            // Empties the description; the counter then shows "0/200".
            val clearDescription = fun(){
                if (submitForm.value.activity_description != "") {
                    submitForm.value.activity_description = "";
                }
                ;
            }
            ;
            // 设置折叠状态
            val settingExpanded = ref(false);
            // 设置折叠
            val toggleSetting = fun(){
                // Drives the show-activity-url class, which animates the link input between height
                // 0 and 120rpx, and the rotation of its arrow.
                settingExpanded.value = !settingExpanded.value;
            }
            ;
            val toggleActivityList = fun(){
                // Switches the activity list's inline height between the measured value and "0px";
                // the chevron rotates with it.
                activityListExpanded.value = !activityListExpanded.value;
            }
            ;
            // 选择活动
            val selectActivity = fun(value: Number){
                // Clicking the selected activity again clears it. For example, with activity_id 7,
                // clicking 7 sets null and clicking 9 sets 9, so at most one activity is selected.
                if (numberEquals(submitForm.value.activity_id, value)) {
                    // 取消选择
                    submitForm.value.activity_id = null;
                } else {
                    // 选择新活动
                    submitForm.value.activity_id = value;
                }
                ;
            }
            ;
            // 获取活动列表
            val fetchActivityList = fun(): UTSPromise<kotlin.Unit> {
                return wrapUTSPromise {
                    try {
                        // Requests only the first page of up to 50 activities, so any activities
                        // beyond 50 are never offered.
                        val params = ActivityListQueryType(type = 2, page = 1, limit = 50);
                        // The result is cast to the paged list type. A null result or an empty
                        // list falls through without changing activityOptions.
                        val res = await(getActivityListApi(params)) as ActivityPagedListDataType?;
                        console.log("信息", res);
                        // An empty or missing list leaves activityOptions empty, which hides the
                        // whole activity card.
                        if (res != null && res.list != null && res.list!!.length > 0) {
                            activityOptions.value = res.list!!.map<ActivityOption>(fun(item): ActivityOption {
                                // A null or empty title is replaced by a fixed placeholder label,
                                // so every option has visible text.
                                return ActivityOption(label = if (item.title != null && item.title != "") {
                                    item.title!!;
                                } else {
                                    "未命名活动";
                                }
                                , value = item.id);
                            }
                            );
                            // 获取活动列表后重新测量高度
                            console.log("开始获取高度");
                            // The list height must be re-measured because its content has just
                            // changed.
                            measureListHeight();
                        }
                    }
                    catch (e: Throwable) {
                        // Any thrown error, including a failed cast of the response, ends in a
                        // generic toast.
                        showToast(ShowToastOptions(title = "活动获取失败", icon = "none"));
                    }
                }
                ;
            }
            ;
            onMounted(fun(){
                // The fetch is started without awaiting, so the page renders first and the
                // activity card appears once options arrive.
                fetchActivityList();
            }
            );
            val publishAction = fun(): UTSPromise<kotlin.Unit> {
                return wrapUTSPromise {
                    // An id of 0 means onLoad found no id in the cache, so the dialog is never
                    // opened.
                    if (numberEquals(submitForm.value.id, 0)) {
                        showToast(ShowToastOptions(title = "作品信息缺失", icon = "none"));
                        return@wrapUTSPromise;
                    }
                    ;
                    // Only opens the confirmation dialog; the actual publish happens in
                    // confirmAction when it is confirmed.
                    visible.value = true;
                }
                ;
            }
            ;
            // Render function, re-run whenever any ref read inside it changes.
            return fun(): Any? {
                // Each child component is looked up by its tag name together with its generated
                // class.
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass);
                val _component_d_video = resolveEasyComponent("d-video", GenComponentsDVideoClass);
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass);
                val _component_l_dialog = resolveEasyComponent("l-dialog", GenUniModulesLimeDialogComponentsLDialogLDialogClass);
                return _cE("view", _uM("class" to "page"), _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.活动")),
                    _cE("scroll-view", _uM("class" to "page-scroll", "direction" to "vertical", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "hero"), _uA(
                            if (isTrue(unref(isImageType))) {
                                // Image preview: tapping it opens the full-screen preview. Its
                                // class list adds the horizontal or vertical variant from
                                // aspectRatio, and an exact 1 adds neither.
                                _cE("image", _uM("key" to 0, "class" to _nC(_uA(
                                    "hero-content",
                                    _uM("video-horizontal" to (aspectRatio.value > 1), "video-vertical" to (aspectRatio.value < 1))
                                )), "onClick" to previewHero, "src" to workInfo.value.image_url, "mode" to "aspectFill"), null, 10, _uA(
                                    "src"
                                ));
                            } else {
                                // Video preview: the poster uses image_url, which is still the
                                // remote URL because only the video path is replaced after
                                // download.
                                _cV(_component_d_video, _uM("key" to 1, "class" to _nC(_uA(
                                    "hero-content",
                                    _uM("video-horizontal" to (aspectRatio.value > 1), "video-vertical" to (aspectRatio.value < 1))
                                )), "imgSrc" to workInfo.value.image_url, "src" to workInfo.value.video_url, "object-fit" to "cover"), null, 8, _uA(
                                    "class",
                                    "imgSrc",
                                    "src"
                                ));
                            }
                            )),
                        _cE("view", _uM("class" to "desc-card"), _uA(
                            _cE("textarea", _uM("class" to "desc-input", "confirm-type" to "done", "modelValue" to submitForm.value.activity_description, "onInput" to fun(e: UniInputEvent){
                                // Writes every keystroke back into the form, so the counter below
                                // updates immediately.
                                submitForm.value.activity_description = e.detail.value;
                            }
                            , "placeholder" to _ctx.`$t`("api.描述作品内容"), "placeholder-class" to "desc-placeholder", "maxlength" to maxLength), null, 40, _uA(
                                "modelValue",
                                "onInput",
                                "placeholder"
                            )),
                            _cE("view", _uM("class" to "desc-footer"), _uA(
                                _cE("text", _uM("class" to "desc-count"), _tD(submitForm.value.activity_description.length) + "/" + _tD(maxLength), 1),
                                _cE("view", _uM("class" to "desc-clear", "onClick" to clearDescription), _uA(
                                    _cE("image", _uM("class" to "icon-refresh", "src" to "/static/images/discover/generate/refresh.png"))
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "setting-card"), _uA(
                            _cE("view", _uM("class" to "setting-header", "onClick" to toggleSetting), _uA(
                                _cE("view", _uM("class" to "setting-left"), _uA(
                                    _cE("text", _uM("class" to "setting-title"), _tD(_ctx.`$t`("api.商家链接(若无可不填)")), 1)
                                )),
                                _cE("view", _uM("class" to "setting-right"), _uA(
                                    _cE("image", _uM("class" to _nC(_uA(
                                        "icon-arrow",
                                        _uM("icon-arrow-down" to settingExpanded.value)
                                    )), "src" to "/static/images/discover/generate/chevron-right.png"), null, 2)
                                ))
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "setting-input",
                                _uM("show-activity-url" to settingExpanded.value)
                            ))), _uA(
                                _cE("textarea", _uM("class" to "desc-input", "confirm-type" to "done", "modelValue" to submitForm.value.activity_url, "onInput" to fun(e: UniInputEvent){
                                    // Link input, kept inside a container whose height animates
                                    // open when settingExpanded is true.
                                    submitForm.value.activity_url = e.detail.value;
                                }
                                , "placeholder" to _ctx.`$t`("api.如：https://"), "placeholder-class" to "desc-placeholder"), null, 40, _uA(
                                    "modelValue",
                                    "onInput",
                                    "placeholder"
                                ))
                            ), 2)
                        )),
                        if (activityOptions.value.length > 0) {
                            // Rendered only when at least one activity was fetched.
                            _cE("view", _uM("key" to 0, "class" to "activity-card"), _uA(
                                _cE("view", _uM("class" to "activity-header", "onClick" to toggleActivityList), _uA(
                                    _cE("view", _uM("class" to "activity-title-box"), _uA(
                                        _cE("image", _uM("class" to "activity-avatar", "src" to "/static/images/activity/activity.png", "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "activity-title"), _tD(_ctx.`$t`("api.参与活动")), 1)
                                    )),
                                    _cE("image", _uM("class" to _nC(_uA(
                                        "icon-arrow",
                                        _uM("icon-arrow-down" to activityListExpanded.value)
                                    )), "src" to "/static/images/discover/generate/chevron-right.png"), null, 2)
                                )),
                                _cE("view", _uM("style" to _nS(_uM("height" to if (activityListExpanded.value) {
                                    // A collapsed list gets 0px. An expanded list uses the
                                    // measured pixel height, which is "auto" until the first
                                    // measurement, so the 0.3s height transition has concrete
                                    // sizes to animate between.
                                    activityListHeight.value;
                                } else {
                                    "0px";
                                }
                                )), "ref_key" to "activityListRef", "ref" to activityListElement, "class" to "activity-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(activityOptions.value, fun(item, __key, __index, _cached): Any {
                                        // Activity ids serve as list keys, so each row is tied to
                                        // its activity when the list is replaced.
                                        return _cE("view", _uM("key" to item.value, "class" to "activity-item", "onClick" to fun(){
                                            selectActivity(item.value);
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to "activity-text"), _tD(item.label), 1),
                                            _cE("view", _uM("class" to "activity-radio"), _uA(
                                                _cV(unref(GenPagesActivityPublishComponentsRadioIconIndexClass), _uM("selected" to numberEquals(submitForm.value.activity_id, item.value)), null, 8, _uA(
                                                    "selected"
                                                ))
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ));
                                    }), 128)
                                ), 4)
                            ));
                        } else {
                            // Placeholder node rendered in place of the card when there are no
                            // activities.
                            _cC("v-if", true);
                        },
                        _cE("view", _uM("class" to "safe-space"))
                    )),
                    _cE("view", _uM("class" to "footer"), _uA(
                        _cV(_component_z_button, _uM("class" to "publish-btn", "onClick" to publishAction, "label" to _ctx.`$t`("api.发布")), null, 8, _uA(
                            "label"
                        ))
                    )),
                    _cV(_component_l_dialog, _uM("modelValue" to visible.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                        visible.value = `$event`;
                    }
                    , "title" to _ctx.`$t`("other.提示"), "content" to _ctx.`$t`("api.作品发布前的提示"), "cancel-btn" to object : UTSJSONObject() {
                        // Cancel button configuration is passed to the dialog as a JSON object of
                        // text, variant, size and type.
                        var content = _ctx.`$t`("other.取消")
                        var variant = "text"
                        var size = "large"
                        var type = "default"
                    }, "confirm-btn" to object : UTSJSONObject() {
                        // The confirm button's label is translated at render time.
                        var content = _ctx.`$t`("other.确认")
                        var variant = "text"
                        var size = "large"
                        var color = "#864AF9"
                    }, "onConfirm" to confirmAction, "onCancel" to fun(){
                        // Cancelling only closes the dialog; the form keeps its values.
                        visible.value = false;
                    }
                    ), null, 8, _uA(
                        "modelValue",
                        "onUpdate:modelValue",
                        "title",
                        "content",
                        "cancel-btn",
                        "confirm-btn",
                        "onCancel"
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Computed on first access by merging this page's styles with the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy{
            _nCS(_uA(styles0), _uA(GenApp.styles));
        }
        /**
         * Maps each class name to the ancestor selector it is scoped under and to its
         * declarations. For example, hero-content applies only inside .page .page-scroll .hero.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The link input container starts at height 0 with hidden overflow, and
                // show-activity-url raises it to 120rpx. icon-arrow-down rotates the chevron by 90
                // degrees. The @TRANSITION entry repeats the 0.3s transitions declared for
                // setting-input, activity-list and icon-arrow.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#000000")), "page-scroll" to _uM(".page " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to "30rpx", "paddingLeft" to "28rpx")), "hero" to _uM(".page .page-scroll " to _uM("marginTop" to "20rpx", "alignItems" to "center")), "hero-content" to _uM(".page .page-scroll .hero " to _uM("width" to "349rpx", "height" to "628rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx")), "video-horizontal" to _uM(".page .page-scroll .hero " to _uM("width" to "694rpx", "height" to "390rpx")), "desc-card" to _uM(".page .page-scroll " to _uM("marginTop" to "26rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#2F3133")), "desc-input" to _uM(".page .page-scroll .desc-card " to _uM("width" to "100%", "height" to "170rpx", "color" to "#f6f6f6", "fontSize" to "24rpx", "lineHeight" to "40rpx"), ".page .page-scroll .setting-card .setting-input " to _uM("marginTop" to "20rpx", "width" to "100%", "height" to "100rpx", "color" to "#f6f6f6", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#2F3133", "fontSize" to "24rpx", "lineHeight" to "40rpx")), "desc-placeholder" to _uM(".page .page-scroll .desc-card " to _uM("color" to "#6e6e73", "fontSize" to "28rpx")), "desc-footer" to _uM(".page .page-scroll .desc-card " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "marginTop" to "12rpx")), "desc-clear" to _uM(".page .page-scroll .desc-card .desc-footer " to _uM("alignItems" to "center", "justifyContent" to "center", "marginLeft" to "12rpx")), "icon-refresh" to _uM(".page .page-scroll .desc-card .desc-footer .desc-clear " to _uM("width" to "26rpx", "height" to "26rpx")), "desc-count" to _uM(".page .page-scroll .desc-card .desc-footer " to _uM("color" to "#B6B6B7", "fontSize" to "24rpx")), "setting-card" to _uM(".page .page-scroll " to _uM("marginTop" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#1D1724")), "setting-header" to _uM(".page .page-scroll .setting-card " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "setting-title" to _uM(".page .page-scroll .setting-card .setting-header " to _uM("color" to "#ffffff", "fontSize" to "28rpx")), "setting-right" to _uM(".page .page-scroll .setting-card .setting-header " to _uM("flexDirection" to "row", "alignItems" to "center")), "setting-input" to _uM(".page .page-scroll .setting-card " to _uM("overflow" to "hidden", "height" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out")), "show-activity-url" to _uM(".page .page-scroll .setting-card " to _uM("height" to "120rpx")), "activity-card" to _uM(".page .page-scroll " to _uM("marginTop" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#111114")), "activity-header" to _uM(".page .page-scroll .activity-card " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "activity-title-box" to _uM(".page .page-scroll .activity-card .activity-header " to _uM("flexDirection" to "row", "alignItems" to "center")), "activity-avatar" to _uM(".page .page-scroll .activity-card .activity-header .activity-title-box " to _uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "marginRight" to "14rpx")), "activity-title" to _uM(".page .page-scroll .activity-card .activity-header .activity-title-box " to _uM("fontSize" to "34rpx", "color" to "#FFFFFF", "fontWeight" to "700")), "activity-list" to _uM(".page .page-scroll .activity-card " to _uM("transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out", "paddingTop" to "20rpx", "boxSizing" to "border-box")), "activity-item" to _uM(".page .page-scroll .activity-card .activity-list " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "28rpx", "paddingRight" to "2rpx", "paddingBottom" to "28rpx", "paddingLeft" to 0)), "activity-text" to _uM(".page .page-scroll .activity-card .activity-list .activity-item " to _uM("color" to "#ffffff", "fontSize" to "28rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "activity-radio" to _uM(".page .page-scroll .activity-card .activity-list .activity-item " to _uM("paddingRight" to "4rpx", "flexShrink" to 0)), "icon-arrow" to _uM(".page .page-scroll " to _uM("width" to "36rpx", "height" to "36rpx", "transitionProperty" to "transform", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out")), "icon-arrow-down" to _uM(".page .page-scroll " to _uM("transform" to "rotate(90deg)")), "safe-space" to _uM(".page " to _uM("height" to "80rpx")), "footer" to _uM(".page " to _uM("paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to "34rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#000000")), "publish-btn" to _uM(".page .footer " to _uM("width" to "100%", "height" to "94rpx", "lineHeight" to "94rpx")), "@TRANSITION" to _uM("setting-input" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "activity-list" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease-in-out"), "icon-arrow" to _uM("property" to "transform", "duration" to "0.3s", "timingFunction" to "ease-in-out")));
            }
        /**
         * The page declares no props, emits, injections or local components, so these option maps
         * stay empty and attributes fall through to the root view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
