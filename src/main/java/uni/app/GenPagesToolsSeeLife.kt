/*
 * Builds a page where the user picks a photo, chooses a dance template from a horizontally
 * scrolling list and starts a video generation, with a modal that previews the chosen template's
 * video. The setup function keeps page state in refs that its closures share: task holds the
 * chosen image, template id and name, templateList grows page by page through loadTemplates, and
 * templateInfo and diamondConfig feed the points text. onLoad reads the query, seeds task and
 * queryParams and loads the first page, and a watch on the template id loads that template's
 * details. Template videos are downloaded to temp files as they are listed, and those files are
 * deleted on unload.
 */
package uni.app

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.createVideoContext as uni_createVideoContext
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

/**
 * Page component whose behaviour lives in the companion's setup function and style map; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesToolsSeeLife: Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance: it creates the refs and closures, registers the watch and
         * lifecycle hooks, and returns the render function, which reads those refs each time it
         * runs so changes to them re-render the page.
         */
        var setup: (__props: GenPagesToolsSeeLife) -> Any = fun(__props: GenPagesToolsSeeLife): Any {
            val _instance = getCurrentInstance()!!;
            val _ctx = (_instance.`proxy` as GenPagesToolsSeeLife);
            _instance.renderCache;
            val instance = getCurrentInstance();
            // Stays null until loadDiamondConfig fills it, and pointsText falls back to 0 while it
            // is null.
            val diamondConfig = ref<DiamondConfigType?>(null);
            // Starts with an empty image_url and template id -1, the same values resetTask
            // restores; the code treats "" as no image, and the watcher treats any id not above 0
            // as no template.
            val task = ref<cvTask>(cvTask("", -1, "", null));
            val showTemplates = ref(true);
            val hasMore = ref(true);
            // Grows one page at a time through loadTemplates; onScrollToLower compares its length
            // with page times limit to decide whether another page may exist.
            val templateList = ref<UTSArray<VideoTemplateItemType>>(utsArrayOf());
            val queryParams = ref(VideoQueryType(1, 5, 2, -1));
            // Filled by loadTemplateInfo whenever the watched template id changes to a value above
            // 0; its points field takes priority in pointsText.
            val templateInfo = ref(VideoTemplateType(0, "", "", "", "", "", "", "", "", 0, "", "", 0, 0, "", "", "", "", "", "", "", "", "", "", ""));
            val currentPlayingId = ref(-1);
            // Gates onUploadClick: until the hint dialog has been opened once, an upload click
            // shows the hint instead of the picker. openHintDialog is the only place that sets it.
            var hasPicked = false;
            val openHintDialog = fun() {
                hasPicked = true;
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/dialogPage/examples-hint", animationType = "slide-in-bottom", disableEscBack = true));
            };
            // Handed to generateVideo as a callback. Setting the id to -1 does not trigger a
            // detail load, because the watcher only acts on ids above 0, so templateInfo keeps its
            // previous contents.
            val resetTask = fun(){
                task.value.image_url = "";
                task.value.ai_video_template_id = -1;
            };
            // Opens the picker only while no image is set, so a repeat tap on the photo area or a
            // repeat danceUploadFile event does nothing once an image is present. The same
            // function reference is passed to both uni__on and uni__off, which lets the unmount
            // hook remove exactly this listener.
            val pickImageIfEmpty = fun(){
                if (task.value.image_url == "") {
                    chooseImage().then(fun(res: UTSJSONObject) {
                        task.value.image_url = res["url"] as String;
                    });
                }
            };
            // Wraps the suspend call in a promise so a click handler can start it. The local val
            // is not yet in scope inside its own initializer, so the call resolves to the
            // top-level generateVideo, which receives task, the instance and resetTask.
            val generateVideo = fun() = wrapUTSPromise(suspend { generateVideo(task, instance, resetTask) });
            // Trace: with hasPicked false, the first tap opens the hint and returns, and the
            // second tap opens the picker. If onLoad found no image_url, it has already opened the
            // hint, so the first tap goes straight to the picker. Unlike pickImageIfEmpty, this
            // replaces an image already chosen.
            val onUploadClick = fun(){
                if (!hasPicked) {
                    openHintDialog();
                    return;
                }
                chooseImage().then(fun(res: UTSJSONObject) {
                    task.value.image_url = res["url"] as String;
                });
            };
            // 下载到本地的模板视频临时文件，页面卸载时删除
            val urls = utsArrayOf<String>()
            // Set by onUnload before the temp files are deleted, so a download that finishes
            // afterwards deletes its own file instead of adding it to urls, which is never read
            // again.
            var unloaded = false
            // A failed delete is only logged.
            val deleteTempFile = fun(url: String) {
                uni_getFileSystemManager().unlink(UnLinkOptions(filePath = url, success = fun(res: FileManagerSuccessResult) {
                    console.log("\u5DF2\u5220\u9664: ".plus(url));
                }, fail = fun(err: IFileSystemManagerFail) {
                    console.error("\u5220\u9664\u5931\u8D25: ".plus(url), err);
                }));
            };
            // 转换为列表项，并把模板视频下载到本地
            val formatData = fun(r: UTSArray<VideoTemplateType>): UTSArray<VideoTemplateItemType> {
                // Each item becomes a new object filled first from the template and then from
                // formatDataListItem(), so a key present in both takes the value from
                // formatDataListItem().
                val res = r.map(fun(item: VideoTemplateType, _index: Number): VideoTemplateItemType {
                    return UTSJSONObject.assign<VideoTemplateItemType>(
                        UTSJSONObject(),
                        item,
                        formatDataListItem()
                    );
                });
                // Downloads start without being awaited: the list is returned at once with the
                // remote video URLs, and each item's video_url is rewritten in place when its
                // download succeeds, so a preview opened before that plays the remote URL.
                for (item in res) {
                    // Items whose video_url is not a string at runtime get no download and keep
                    // their value.
                    if (UTSAndroid.`typeof`(item.video_url) === "string") {
                        uni_downloadFile(DownloadFileOptions(url = item.video_url, success = fun(ret: DownloadFileSuccess) {
                            // Only a 200 response swaps in the local temp path and records it for
                            // deletion on unload, or deletes it at once if the page is already
                            // unloaded. Any other status leaves the remote URL in place
                            // and records nothing.
                            if (numberEquals(ret.statusCode, 200)) {
                                if (unloaded) {
                                    deleteTempFile(ret.tempFilePath);
                                    return;
                                }
                                item.video_url = ret.tempFilePath;
                                urls.push(ret.tempFilePath);
                            }
                        }));
                    }
                }
                return res;
            };
            // Passes hasMore, templateList and task as refs, so loadVideoTemplateList works on the
            // page's own state, and passes formatData to turn each fetched page into list items.
            val loadTemplates = fun(queryParam: VideoQueryType) = wrapUTSPromise(suspend { loadVideoTemplateList(hasMore, queryParam, templateList, formatData, task) });
            val onScrollToLower = fun(event: UniScrollToLowerEvent) {
                // Another page is requested only while hasMore is true and the list is full up to
                // the current page. With page 2 and limit 5, ten or more items lead to a request
                // for page 3, while nine mean the last page came back short and nothing is
                // fetched. page is raised before the request, and a fresh object built from
                // queryParams is sent.
                if (hasMore.value && templateList.value.length >= queryParams.value.page * queryParams.value.limit) {
                    queryParams.value.page++;
                    loadTemplates(UTSJSONObject.assign<VideoQueryType>(
                        UTSJSONObject(),
                        queryParams.value
                    ));
                }
            };
            // As with generateVideo, the call inside resolves to the top-level loadTemplateInfo,
            // which receives the id and the templateInfo ref to fill.
            val loadTemplateInfo = fun(id: String) = wrapUTSPromise(suspend { loadTemplateInfo(id, templateInfo) });
            // The image-add icon uses the same handler as the upload click, including the rule
            // that shows the hint first.
            val onHelpClick = onUploadClick;
            val templateIdGetter = fun(): Number { return task.value.ai_video_template_id };
            // Trace: choosing a template with id 12 calls loadTemplateInfo("12"), while a reset to
            // -1 or an id of 0 loads nothing. watch fires only when the id changes, so tapping the
            // template that is already selected does not reload its details.
            val watcher = fun(v: Number) {
                if (v > 0) {
                    loadTemplateInfo(v.toString(10));
                }
            };
            watch(templateIdGetter, watcher);
            // Resolves to the top-level loadDiamondConfig with the diamondConfig ref. onPageShow
            // calls it each time the page becomes visible, so pointsText follows the most recently
            // loaded config.
            val loadDiamondConfig = fun() = wrapUTSPromise(suspend { loadDiamondConfig(diamondConfig) });
            // A non-empty points string on the loaded template wins. Otherwise CVSubmitTask_number
            // from the diamond config is shown, and 0 until that config has loaded.
            val pointsText = computed(fun(): Any {
                if (templateInfo.value.points != null && templateInfo.value.points != "") {
                    return templateInfo.value.points!!;
                }
                var _a: Any? = null;
                if (diamondConfig.value != null) {
                    _a = diamondConfig.value!!.CVSubmitTask_number;
                }
                return _a ?: 0;
            });
            onPageShow(fun(){
                loadDiamondConfig();
            });
            // Every query key is optional, and a missing key becomes "", so each step below runs
            // only for non-empty values. Trace: a query with template_id 8 and no image_url sets
            // both the task's template id and queryParams.id to 8, so the watcher loads template
            // 8, and it opens the hint dialog, which also sets hasPicked.
            onLoad(fun(query: OnLoadOptions) {
var _a: String? = null;
if (query["template_id"] != null) {
    _a = query["template_id"]!!;
}
val id = _a ?: "";
var _b: String? = null;
if (query["original_video_id"] != null) {
    _b = query["original_video_id"]!!;
}
val original_video_id = _b ?: "";
var _c: String? = null;
if (query["name"] != null) {
    _c = query["name"]!!;
}
val templateName = _c ?: "";
var _d: String? = null;
if (query["image_url"] != null) {
    _d = query["image_url"]!!;
}
var image_url = _d ?: "";
// Stored on task, which generateVideo later receives; it is converted with strToNumber like the
// template id.
if (original_video_id != "") {
    task.value.original_video_id = strToNumber(original_video_id);
}
if (image_url != "") {
    task.value.image_url = image_url;
}
if (image_url == "") {
    openHintDialog();
}
if (id != "") {
    task.value.ai_video_template_id = strToNumber(id);
    queryParams.value.id = strToNumber(id);
}
if (templateName != "") {
    task.value.name = templateName;
}
// The first page request merges queryParams with formatDataQueryListItem(), with the later object
// winning on shared keys. Later pages requested by onScrollToLower send queryParams alone.
loadTemplates(UTSJSONObject.assign<VideoQueryType>(
    UTSJSONObject(),
    queryParams.value,
    formatDataQueryListItem()
));
            });
            // showVideo drives the preview modal, and videoUrl holds the source it plays, which is
            // either the remote URL or the downloaded temp path.
            val showVideo = ref(false);
            val videoUrl = ref("");
            // Selecting sets the template id, which triggers the watcher, and the name shown above
            // the list. The modal opens only for items with a non-empty video_url, but the item is
            // marked as selected either way.
            val selectTemplate = fun(item: VideoTemplateItemType) {
                task.value.ai_video_template_id = item.id;
                task.value.name = item.name;
                if (item.video_url != "") {
                    videoUrl.value = item.video_url;
                    showVideo.value = true;
                }
            };
            // Used by the close button, the modal button and onPageHide. The modal is hidden
            // first, then the video context with the id templateVideoPlayer is stopped if one is
            // returned, and videoUrl is cleared after a 100 ms timer.
            val pauseVideo = fun() {
                showVideo.value = false;
                val videoContext = uni_createVideoContext("templateVideoPlayer", null);
                console.log(videoContext, "\u51C6\u5907\u6682\u505C");
                if (videoContext != null) {
                    videoContext.stop();
                }
                setTimeout(fun() {
                    videoUrl.value = "";
                }, 100);
            };
            // Registered at mount and removed at unmount with the same function, so a
            // danceUploadFile event reaches this page only while it is mounted, and even then it
            // picks only when no image is set.
            onMounted(fun(){
                uni__on("danceUploadFile", pickImageIfEmpty);
            });
            onUnmounted(fun(){
                uni__off("danceUploadFile", pickImageIfEmpty);
            });
            onPageHide(fun(){
                pauseVideo();
            });
            // Marks the page unloaded before walking urls, so downloads still in flight delete
            // their files in their own callbacks. urls holds only the temp paths from 200
            // responses recorded before this point.
            onUnload(fun(){
                unloaded = true;
                console.log(urls);
                for (url in urls) {
                    deleteTempFile(url);
                }
            });
            // Rebuilds the view tree from the refs each time it runs, showing the template list
            // while showTemplates is true and the preview modal while showVideo is true. The add
            // icon's click is stopped from bubbling, so it runs onHelpClick without also
            // triggering pickImageIfEmpty on the photo area around it.
            return fun(): Any? {
                val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass);
                // The bottom bar shows pointsText next to the crown icon, and its generate button
                // calls the generateVideo wrapper without using the returned promise.
                return _cE("view", _uM("class" to "seeLife"), _uA(
                    _cV(_component_z_navbar, _uM("title" to "api.舞蹈生成"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> { return(_uA(
                        _cE("view", _uM("class" to "help-icon", "onClick" to openHintDialog), _uA(
                            _cE("image", _uM("class" to "help-icon-img", "src" to "/static/images/common/help.png"))
                        ))
                    ));
                    }), "_" to 1)),
                    _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "direction" to "vertical", "class" to "seeLife-body"), _uA(
                        _cE("view", _uM("class" to "seeLife-body-div", "onClick" to pickImageIfEmpty), _uA(
                            _cE("view", _uM("class" to "seeLife-body-imgx"), _uA(
                                _cE("image", _uM("class" to "seeLife-body-div_add", "onClick" to withModifiers(onHelpClick, _uA(
                                    "stop"
                                )), "src" to "/static/life/image-add.png", "mode" to "aspectFill"))
                            ))
                            ,
                            _cE("image", _uM("class" to "seeLife-body-div_img", "src" to unref(task).image_url, "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "bottom"), _uA(
                        _cE("view", _uM("class" to "bottom_dance"), _uA(
                            _cE("view", _uM("class" to "bottom_dance_title"), _uA(
                                if (unref(task).name == "") {
                                    // With no template name yet, the translated default label is
                                    // shown instead of task.name.
                                    _cE("text", _uM("key" to 0, "class" to "white"), _tD(`$t`(_ctx, "api.舞蹈")), 1)
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "white"), _tD(unref(task).name), 1)
                                }
                            )),
                            if (isTrue(unref(showTemplates))) {
                                // A lower-threshold of 10 fires onScrollToLower once the
                                // horizontal list is within 10 of its end, which is where further
                                // pages are requested.
                                _cE("scroll-view", _uM("key" to 0, "class" to "bottom_dance_template", "scroll-x" to "true", "direction" to "horizontal", "show-scrollbar" to "false", "lower-threshold" to 10, "onScrolltolower" to onScrollToLower), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(templateList), fun(item, index, __index, _cached): Any {
                                        // An item gets the selected class when its id equals the
                                        // task's template id, so the highlight follows both a tap
                                        // and a template_id passed in the query.
                                        return _cE("view", _uM("class" to _nC(_uA(
                                            "bottom_dance_template_box",
                                            _uM("selected" to numberEquals(unref(task).ai_video_template_id, item.id))
                                        )), "key" to index, "onClick" to fun(){selectTemplate(item);
                                        }
                                        ), _uA(
                                            _cE("image", _uM("class" to "playImg", "src" to "/static/images/play.png", "mode" to "")),
                                            _cE("image", _uM("class" to "img", "src" to item.image_url, "mode" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 128)
                                ), 32)
                            }
                            else {
                                _cC("v-if", true)
                            }
                        ))
                        ,
                        _cE("view", _uM("class" to "bottom-box"), _uA(
                            _cE("view", _uM("class" to "bottom-box-crown"), _uA(
                                _cE("image", _uM("src" to "/static/images/discover/generate/icon-crown.png", "class" to "img_34_88")),
                                _cE("text", _uM("class" to "bottom-box-crown-text text_poppins"), _tD(unref(pointsText)), 1)
                            ))
                            ,
                            _cE("text", _uM("class" to "text_poppins bottom-box-btn", "onClick" to fun(){generateVideo();
                            }), _tD(`$t`(_ctx, "discover.generate.btnText")), 9, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    if (isTrue(unref(showVideo))) {
                        // Both this block and the video element inside it test showVideo, so the
                        // element is removed as soon as pauseVideo sets it to false.
                        _cE("view", _uM("key" to 0, "class" to "video-modal"), _uA(
                            _cE("view", _uM("class" to "video-modal-content"), _uA(
                                if (isTrue(unref(showVideo))) {
                                    // autoplay and loop start the preview at once and repeat it;
                                    // this id must match the one pauseVideo passes to
                                    // uni_createVideoContext.
                                    _cE("video", _uM("key" to 0, "class" to "video-player", "src" to unref(videoUrl), "controls" to true, "autoplay" to true, "loop" to true, "id" to "templateVideoPlayer"), null, 8, _uA(
                                        "src"
                                    ))
                                }
                                else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "close-btn", "onClick" to pauseVideo), _uA(
                                    _cE("image", _uM("src" to "/static/images/close.png", "class" to "close-icon"))
                                ))
                            )),
                            _cE("view", _uM("class" to "video-modal-btn", "onClick" to pauseVideo), _uA(
                                _cE("text", _uM("style" to _nS(_uM("color" to "#fff"))), _tD(`$t`(_ctx, "discover.btnText")), 5)
                            ))
                        ))
                    }
                    else {
                        _cC("v-if", true)
                    }
                ));
            }
            ;
        }
        ;
        /**
         * Computed once on first use, combining the page's own styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) };
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to the chain of ancestor selectors under .seeLife that it
                // applies within, and then to its property values; the getter builds a new map on
                // every read, but styles reads it only once.
                return _uM("seeLife" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "help-icon" to _uM(".seeLife " to _uM("width" to "60rpx", "height" to "60rpx", "paddingTop" to "15rpx", "paddingRight" to "15rpx", "paddingBottom" to "15rpx", "paddingLeft" to "15rpx")), "help-icon-img" to _uM(".seeLife " to _uM("width" to "30rpx", "height" to "30rpx")), "seeLife-body" to _uM(".seeLife " to _uM("paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "40rpx", "paddingLeft" to 0, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "seeLife-body-div" to _uM(".seeLife .seeLife-body " to _uM("width" to "60%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#D9D9D9", "position" to "relative", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden")), "seeLife-body-div_img" to _uM(".seeLife .seeLife-body .seeLife-body-div " to _uM("width" to "100%", "height" to "100%")), "seeLife-body-imgx" to _uM(".seeLife .seeLife-body .seeLife-body-div " to _uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "position" to "absolute", "top" to 0, "right" to 0, "zIndex" to 99, "display" to "flex", "flexDirection" to "row", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "ml30" to _uM(".seeLife .seeLife-body .seeLife-body-div .seeLife-body-imgx " to _uM("marginLeft" to "20rpx")), "seeLife-body-div_add" to _uM(".seeLife .seeLife-body .seeLife-body-div .seeLife-body-imgx " to _uM("width" to "40rpx", "height" to "40rpx")), "img_34_88" to _uM(".seeLife " to _uM("width" to "34.88rpx", "height" to "34.88rpx")), "fixed-bottom" to _uM(".seeLife " to _uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "backgroundImage" to "linear-gradient(transparent, rgba(0, 0, 0, 0.7))", "backgroundColor" to "rgba(0,0,0,0)", "zIndex" to 100)), "generate-btn" to _uM(".seeLife .fixed-bottom " to _uM("width" to "100%", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "text_poppins" to _uM(".seeLife .fixed-bottom .generate-btn " to _uM("color" to "#ffffff", "fontSize" to "28rpx")), "bottom" to _uM(".seeLife " to _uM("paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "var(--uni-safe-area-inset-bottom)", "paddingLeft" to "27.91rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "white" to _uM(".seeLife .bottom " to _uM("color" to "#ffffff")), "bottom_dance_title" to _uM(".seeLife .bottom .bottom_dance " to _uM("paddingBottom" to "30rpx", "color" to "#ffffff", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "bottom_dance_title_image" to _uM(".seeLife .bottom .bottom_dance .bottom_dance_title " to _uM("width" to "40rpx", "height" to "40rpx")), "bottom_dance_template" to _uM(".seeLife .bottom .bottom_dance " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row")), "bottom_dance_template_box" to _uM(".seeLife .bottom .bottom_dance .bottom_dance_template " to _uM("marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx", "width" to "132.56rpx", "height" to "223.26rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "position" to "relative")), "playImg" to _uM(".seeLife .bottom .bottom_dance .bottom_dance_template .bottom_dance_template_box " to _uM("width" to "30rpx", "height" to "30rpx", "position" to "absolute", "top" to "50%", "left" to "50%", "transform" to "translate(-50%, -50%)", "zIndex" to 99)), "img" to _uM(".seeLife .bottom .bottom_dance .bottom_dance_template .bottom_dance_template_box " to _uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "selected" to _uM(".seeLife .bottom .bottom_dance .bottom_dance_template " to _uM("borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "boxSizing" to "border-box")), "bottom_dance_template_clarity" to _uM(".seeLife .bottom .bottom_dance " to _uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "display" to "flex", "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row")), "bottom_dance_template_clarity_box" to _uM(".seeLife .bottom .bottom_dance .bottom_dance_template_clarity " to _uM("backgroundImage" to "none", "backgroundColor" to "#3B3486", "color" to "#FEFEFE", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "10rpx", "fontSize" to "28rpx")), "selected-clarity" to _uM(".seeLife .bottom .bottom_dance " to _uM("!backgroundImage" to "none", "!backgroundColor" to "#864AF9")), "bottom-box" to _uM(".seeLife .bottom " to _uM("backgroundImage" to "none", "backgroundColor" to "#332941", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "paddingBottom" to "10rpx")), "bottom-box-crown" to _uM(".seeLife .bottom .bottom-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row")), "integral" to _uM(".seeLife .bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "color" to "#FFFFFF")), "bottom-box-crown-text" to _uM(".seeLife .bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#FFFFFF", "marginLeft" to "13.95rpx")), "bottom-box-btn" to _uM(".seeLife .bottom .bottom-box " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "83.72rpx", "borderTopLeftRadius" to "488.37rpx", "borderTopRightRadius" to "488.37rpx", "borderBottomRightRadius" to "488.37rpx", "borderBottomLeftRadius" to "488.37rpx", "backgroundColor" to "#864AF9", "fontSize" to "27.91rpx", "fontWeight" to "700", "color" to "#FFFFFF", "lineHeight" to "83.72rpx", "textAlign" to "center")), "checkbox" to _uM(".seeLife .bottom .bottom-box " to _uM("transform" to "scale(0.6)", "marginLeft" to "-26rpx")), "checkbox-text" to _uM(".seeLife .bottom .bottom-box .checkbox " to _uM("color" to "#ffffff", "fontSize" to "40rpx")), "video-modal" to _uM(".seeLife " to _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.7)", "zIndex" to 9999, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "video-modal-btn" to _uM(".seeLife .video-modal " to _uM("marginTop" to "20rpx", "height" to "80rpx", "backgroundColor" to "#864AF9", "width" to "60%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "video-modal-content" to _uM(".seeLife .video-modal " to _uM("width" to "78%", "height" to "60%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "position" to "relative", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "overflow" to "hidden")), "video-player" to _uM(".seeLife .video-modal .video-modal-content " to _uM("width" to "100%", "height" to "100%")), "close-btn" to _uM(".seeLife .video-modal .video-modal-content " to _uM("position" to "absolute", "top" to "20rpx", "right" to "20rpx", "width" to "50rpx", "height" to "50rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "close-icon" to _uM(".seeLife .video-modal .video-modal-content .close-btn " to _uM("width" to "50rpx", "height" to "50rpx")));
            }
        /**
         * Component options: attributes are inherited, and no injections, events, props or local
         * components are declared; z-navbar is resolved inside the render function instead.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM(
        ));
        var propsNeedCastKeys = utsArrayOf<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
