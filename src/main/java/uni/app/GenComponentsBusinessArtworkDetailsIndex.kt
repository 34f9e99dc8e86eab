/*
 * Shows the details of one generated artwork in a bottom popup: type tags, a description that can
 * be collapsed, expanded and copied, image thumbnails, the creation time, and a button that opens
 * a generation page filled in with this work's settings. The setup function creates the two-way
 * `modelValue` binding and an `isShowDetail` flag, derives `descShort`, `imgList` and `isSeeLife`
 * from the props, and returns a render function that reads all of them. A watcher collapses the
 * description each time the popup opens. The "do same" handler branches on the `type` prop and
 * hands the settings to the next page through `setToPageCache`, through storage keys, or through a
 * template lookup by `templateId`.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Every prop is read through delegation to `$props`, so these properties always reflect what the
 * parent currently passes. All state and behaviour live in the companion's `setup`.
 */
open class GenComponentsBusinessArtworkDetailsIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    open var activityDescription: String by `$props`
    open var desc: String by `$props`
    /**
     * Only `imageUrl` is nullable and has no default in `props`, so every read below falls back
     * with `?: ""`.
     */
    open var imageUrl: String? by `$props`
    open var images: String by `$props`
    open var time: String by `$props`
    /**
     * `type` is a string code that drives most branches. The code handles "0" to "5", and any
     * other value falls through to the comma-separated `images` path.
     */
    open var type: String by `$props`
    open var pixel: String by `$props`
    /**
     * In `showAudio` a value of 0 means no music; any other number means music.
     */
    open var needMusic: Number by `$props`
    open var aspectRatio: String by `$props`
    open var addTime: Number by `$props`
    open var model: String by `$props`
    open var videoId: Number by `$props`
    open var templateId: Number by `$props`
    /**
     * A non-empty `lastFrame` adds a second thumbnail and makes `doSame` open the generate page
     * with `tabIdx=1`.
     */
    open var lastFrame: String by `$props`
    open var info: Any by `$props`
    open var modelValue: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance, then returns the render closure. Every helper declared here
         * closes over `__props` and the refs, so they stay reactive.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsBusinessArtworkDetailsIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsBusinessArtworkDetailsIndex;
            val _cache = __ins.renderCache;
            // Writing `modelValue.value` (done by the popup's update handler) sends the new value
            // back to the parent as `update:modelValue`.
            val modelValue = useModel<Boolean>(__ins.props, "modelValue");
            val isShowDetail = ref(false);
            // When the popup changes to shown, `isShowDetail` is reset to false, so the
            // description always opens collapsed. Hiding the popup leaves the flag as it is.
            watch(fun(): Boolean {
                return modelValue.value;
            }
            , fun(show: Boolean) {
                if (show) {
                    isShowDetail.value = false;
                }
            }
            , WatchOptions(deep = true));
            val formatAddTime = fun(): String {
                return formatDateTimeFromTimestamp(__props.addTime);
            }
            ;
            val copyPrompt = fun() {
                // With an empty description nothing is copied and no toast appears. The template
                // also hides the copy button unless `isTrue(desc)`.
                if (__props.desc == "") {
                    return;
                }
                // The toast is shown only in the success callback; a failed copy gives no
                // feedback.
                setClipboardData(SetClipboardDataOptions(data = __props.desc, success = fun(res: SetClipboardDataSuccess) {
                    showToast(ShowToastOptions(title = i18nT("api.复制成功"), icon = "none"));
                }
                ));
            }
            ;
            // Descriptions longer than this are collapsed until expanded
            val descMaxLength: Number = 48;
            // The length is measured on `removeStyleDescription(desc)`, not on the raw prop. A
            // 48-character result is shown whole. A 60-character result shows its first 48
            // characters plus "...", 51 in total, until the user expands it.
            val descShort = computed(fun(): String {
                val descSource = removeStyleDescription(__props.desc);
                if (descSource.length <= descMaxLength) {
                    return descSource;
                }
                // This check comes after the length test, so short descriptions never depend on
                // the toggle.
                if (isShowDetail.value) {
                    return descSource;
                }
                return descSource.slice(0, descMaxLength) + "...";
            }
            );
            // Types "0" and "2" show `imageUrl`, followed by `lastFrame` when it is set. Types "1"
            // and "3" show no images. Other types split `images` on commas, so "a.jpg,b.jpg"
            // becomes two entries. A null `imageUrl` still yields one empty-string entry, so the
            // thumbnail row still renders for those types.
            val imgList = computed(fun(): UTSArray<String> {
                if (__props.type == "0" || __props.type == "2") {
                    if (__props.lastFrame != "" && __props.lastFrame != null) {
                        return _uA(
                            __props.imageUrl ?: "",
                            __props.lastFrame
                        );
                    }
                    return _uA(__props.imageUrl ?: "");
                } else if (__props.type == "1" || __props.type == "3") {
                    return UTSArray();
                }
                // Splitting an empty string would produce one empty entry, so empty `images`
                // returns an empty list instead.
                if (__props.images == "") {
                    return UTSArray();
                }
                return __props.images.split(",");
            }
            );
            // Types "3" and "5" count as see-life. For these, the template hides the duration and
            // audio tags, and `showPixel` shows a ratio instead of a mode name.
            val isSeeLife = computed(fun(): Boolean {
                return __props.type == "3" || __props.type == "5";
            }
            );
            val videoTypeLabel = fun(): String? {
                // The fallback is used when `VIDEO_TYPE` has no entry for this type. The template
                // then prefixes the result with "api." and translates it.
                return VIDEO_TYPE.getString(__props.type.toString() ?: "0", "图生视频");
            }
            ;
            // The checks run in order. Type "5" returns the raw pixel. Type "3" (the remaining
            // see-life case) returns `getRatio(pixel)`. A `type` argument other than "4" maps
            // pixel through `VIDEO_MODE`, defaulting to "480p", and translates it. Type "4"
            // returns the raw pixel. The first two checks read `__props.type` and the third reads
            // the argument; the template passes `_ctx.type`, so both are the same value.
            val showPixel = fun(pixel: String?, type: String): String {
                if (__props.type == "5") {
                    return pixel ?: "";
                }
                if (isSeeLife.value) {
                    return getRatio(pixel ?: "");
                }
                if (type != "4") {
                    return i18nT("api." + VIDEO_MODE.getString(pixel ?: "480p", "标准模式"));
                }
                return pixel ?: "";
            }
            ;
            val showAudio = fun(): String {
                // A null `needMusic` is treated as 0.
                if (numberEquals(__props.needMusic ?: 0, 0)) {
                    return i18nT("api.无音乐");
                }
                return i18nT("api.有音乐");
            }
            ;
            // `index` comes from the thumbnail `renderList`, and the same `imgList` value is
            // passed as `urls`, so the preview opens at the tapped image.
            val tag = fun(index: Number) {
                previewImage(PreviewImageOptions(current = index, urls = imgList.value));
            }
            ;
            // Each branch navigates and then returns, so only one path runs per tap. Type "2" is
            // the only path that awaits a request before navigating.
            val doSame = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // For type "5", `aspect_ratio` is filled from `pixel`, matching `showPixel`,
                    // which shows the raw pixel for that type. `duration` is the `time` string
                    // converted with `strToNumber`.
                    if (__props.type == "4" || __props.type == "5") {
                        setToPageCache(object : UTSJSONObject() {
                            var image_list = __props.images;
                            var prompt = __props.desc;
                            var need_music = __props.needMusic;
                            var pixel = __props.pixel;
                            var model = __props.model;
                            var aspect_ratio = if (__props.type == "4") {
                                __props.aspectRatio;
                            } else {
                                __props.pixel;
                            };
                            var duration = strToNumber(__props.time);
                        });
                        // For example, `videoId` 12 with type "4" gives
                        // `/pages/community/generate/viduGenerate/index?original_video_id=12&type=generateVideo`.
                        // Type "5" uses `generateImage`.
                        navigateTo(NavigateToOptions(url = "/pages/community/generate/viduGenerate/index?original_video_id=" + __props.videoId.toString(10) + "&type=" + if (__props.type == "4") {
                            "generateVideo";
                        } else {
                            "generateImage";
                        }
                        ));
                        return@w;
                    } else if (__props.type != "2") {
                        setStorageSync("t", __props.desc);
                        setStorageSync("image_url", __props.imageUrl ?: "");
                        setStorageSync("original_video_id", __props.videoId);
                        // Type "3" stores the ratio derived from `pixel` and opens the generate
                        // page with `type=2`. It returns before `need_music` and `last_frame` are
                        // written.
                        if (__props.type == "3") {
                            setStorageSync("size", getRatio(__props.pixel));
                            navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=2"));
                            return@w;
                        }
                        setStorageSync("need_music", __props.needMusic);
                        // `last_frame` is written only when the prop is neither empty nor null.
                        // Otherwise storage keeps whatever the key already held.
                        if (__props.lastFrame != "") {
                            if (__props.lastFrame != null) {
                                setStorageSync("last_frame", __props.lastFrame ?: "");
                            }
                        }
                        // 1 when a last frame exists, otherwise 0. It matches the two-image case
                        // in `imgList`.
                        val seleIdx: Number = if (__props.lastFrame == "" || __props.lastFrame == null) {
                            0;
                        } else {
                            1;
                        };
                        // For example, type "1" with no last frame gives
                        // `/pages/community/generate/index?type=1&tabIdx=0`.
                        navigateTo(NavigateToOptions(url = "/pages/community/generate/index?type=" + (__props.type ?: 0).toString(10) + "&tabIdx=" + seleIdx));
                        return@w;
                    }
                    // Type "2": the template id is sent to `getVideoTemp`. A true result opens the
                    // see-life tool with both `template_id` and `original_video_id`; otherwise a
                    // toast is shown and the user stays on this page.
                    val id = __props.templateId.toString(10);
                    console.log(id);
                    val res = await(getVideoTemp(VideoTemp(id)));
                    if (res) {
                        navigateTo(NavigateToOptions(url = "/pages/tools/seeLife?template_id=" + id + "&original_video_id=" + __props.videoId.toString(10)));
                    } else {
                        val msg = i18nT("api.模版丢失");
                        showToast(ShowToastOptions(title = msg, icon = "none"));
                    }
                });
            }
            ;
            // Runs on every re-render and reads the refs through `unref`, so changes to the props,
            // `isShowDetail` or `modelValue` redraw the popup.
            return fun(): Any? {
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass);
                // Binds the popup's visibility to `modelValue` in both directions. Closing from
                // inside the popup writes back through `useModel`.
                return _cV(resolveEasyComponent("l-popup", GenUniModulesLimePopupComponentsLPopupLPopupClass), _uM("modelValue" to modelValue.value, "onUpdate:modelValue" to fun(`$event`: Boolean) {
                    modelValue.value = `$event`;
                }
                , "position" to "bottom", "radius" to 20, "z-index" to 1000, "bgColor" to "#262324"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popup-line")),
                        _cE("view", _uM("class" to "popup-content"), _uA(
                            _cE("text", _uM("class" to "content-title"), _tD(_ctx.activityDescription), 1),
                            _cE("scroll-view", _uM("class" to "tag-box-scroll", "show-scrollbar" to false, "direction" to "horizontal"), _uA(
                                _cE("view", _uM("class" to "tag-type-item"), _uA(
                                    _cE("text", _uM("class" to "type-item-text"), _tD(_ctx.`$t`("api." + videoTypeLabel())), 1)
                                )),
                                if (_ctx.type != "2") {
                                    // The keys 0 to 4 on these conditional tags keep each optional
                                    // tag distinct when some are replaced by `v-if` placeholders.
                                    // The pixel tag is hidden only for type "2".
                                    _cE("view", _uM("key" to 0, "class" to "tag-type-item"), _uA(
                                        _cE("text", _uM("class" to "type-item-text"), _tD(showPixel(_ctx.pixel, _ctx.type)), 1)
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                if (_ctx.type == "4") {
                                    // The aspect ratio tag, like the model tag below, appears only
                                    // for type "4".
                                    _cE("view", _uM("key" to 1, "class" to "tag-type-item"), _uA(
                                        _cE("text", _uM("class" to "type-item-text"), _tD(_ctx.aspectRatio), 1)
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                if (isTrue(_ctx.type != "2" && !unref(isSeeLife) && _ctx.time != null && _ctx.time != "")) {
                                    _cE("view", _uM("key" to 2, "class" to "tag-type-item"), _uA(
                                        _cE("text", _uM("class" to "type-item-text"), _tD(_ctx.time) + "s", 1)
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                if (isTrue(_ctx.type != "2" && !unref(isSeeLife))) {
                                    _cE("view", _uM("key" to 3, "class" to "tag-type-item"), _uA(
                                        _cE("text", _uM("class" to "type-item-text"), _tD(showAudio()), 1)
                                    ));
                                } else {
                                    _cC("v-if", true);
                                },
                                if (_ctx.type == "4") {
                                    _cE("view", _uM("key" to 4, "class" to "tag-type-item"), _uA(
                                        _cE("text", _uM("class" to "type-item-text"), _tD(_ctx.model), 1)
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            )),
                            _cE("text", _uM("class" to "desc-label"), _tD(_ctx.`$t`("api.作品描述词语")), 1),
                            if (!numberEquals(unref(imgList).length, 0)) {
                                _cE("scroll-view", _uM("key" to 0, "class" to "img-box-scroll", "show-scrollbar" to false, "direction" to "horizontal"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(imgList), fun(item, index, __index, _cached): Any {
                                        // Each thumbnail is keyed by its URL and opens the preview
                                        // at its own index.
                                        return _cE("image", _uM("key" to item, "class" to "img-box-item", "src" to item, "mode" to "aspectFill", "onClick" to fun() {
                                            tag(index);
                                        }
                                        ), null, 8, _uA("src", "onClick"));
                                    }
                                    ), 128)
                                ));
                            } else {
                                _cC("v-if", true);
                            },
                            _cE("text", _uM("class" to "desc-text", "onClick" to fun() {
                                // Tapping anywhere on the description flips `isShowDetail`, which
                                // makes `descShort` recompute between the cut and full text.
                                isShowDetail.value = !unref(isShowDetail);
                            }
                            ), _uA(
                                _tD(unref(descShort)) + " ",
                                if (removeStyleDescription(_ctx.desc).length > descMaxLength) {
                                    _cE("text", _uM("key" to 0, "class" to "desc-btn"), _tD(if (unref(isShowDetail)) {
                                        _ctx.`$t`("other.收起");
                                    } else {
                                        _ctx.`$t`("other.展开");
                                    }
                                    ), 1);
                                } else {
                                    _cC("v-if", true);
                                },
                                if (removeStyleDescription(_ctx.desc).length > descMaxLength) {
                                    _cE("text", _uM("key" to 1, "class" to "copy-split"), " | ");
                                } else {
                                    _cC("v-if", true);
                                },
                                if (isTrue(_ctx.desc)) {
                                    // The `stop` modifier keeps a tap on the copy button from
                                    // reaching the enclosing description, so copying does not also
                                    // toggle expansion.
                                    _cE("text", _uM("key" to 2, "class" to "copy-btn", "onClick" to withModifiers(copyPrompt, _uA("stop"))), _tD(_ctx.`$t`("api.复制")), 1);
                                } else {
                                    _cC("v-if", true);
                                }
                            ), 8, _uA("onClick")),
                            _cE("text", _uM("class" to "time-text"), _tD(formatAddTime()), 1),
                            _cV(_component_z_button, _uM("type" to "primary", "onClick" to doSame), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _tD(_ctx.`$t`("api.做同款"))
                                );
                            }
                            ), "_" to 1)),
                            _cE("view", _uM("class" to "safe-area-inset-botom"))
                        ))
                    );
                }
                ), "_" to 1), 8, _uA("modelValue", "onUpdate:modelValue"));
            }
            ;
        }
        ;
        /**
         * Built once, on first access, by normalising the single `styles0` sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        };
        /**
         * A getter, so each access builds a new map. Most rules are scoped under `.popup-content`,
         * so they apply only inside this popup's content.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-line" to _pS(_uM("backgroundColor" to "#2F3133", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "height" to "10rpx", "width" to "100rpx", "marginTop" to "10rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "popup-content" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx")), "popup-title" to _uM(".popup-content " to _uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#FFFFFF", "textAlign" to "center", "marginBottom" to "16rpx")), "content-title" to _uM(".popup-content " to _uM("color" to "#FFFFFF", "fontSize" to "30rpx", "marginBottom" to "16rpx")), "tag-box-scroll" to _uM(".popup-content " to _uM("marginBottom" to "16rpx", "flexDirection" to "row")), "tag-type-item" to _uM(".popup-content .tag-box-scroll " to _uM("paddingTop" to "10rpx", "paddingRight" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "14rpx", "backgroundImage" to "none", "backgroundColor" to "#403E3C", "marginRight" to "9rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")), "type-item-text" to _uM(".popup-content .tag-box-scroll .tag-type-item " to _uM("color" to "#FEFEFE", "fontSize" to "24rpx")), "desc-label" to _uM(".popup-content " to _uM("color" to "#864AF9", "fontSize" to "28rpx", "marginBottom" to "16rpx")), "img-box-scroll" to _uM(".popup-content " to _uM("flexDirection" to "row", "marginBottom" to "16rpx")), "img-box-item" to _uM(".popup-content .img-box-scroll " to _uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "marginRight" to "10rpx")), "desc-text" to _uM(".popup-content " to _uM("marginBottom" to "16rpx", "color" to "#FFFFFF", "fontSize" to "24rpx")), "desc-btn" to _uM(".popup-content .desc-text " to _uM("color" to "#864AF9", "fontSize" to "24rpx")), "copy-split" to _uM(".popup-content .desc-text " to _uM("color" to "#555555", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx", "fontSize" to "22rpx")), "copy-btn" to _uM(".popup-content .desc-text " to _uM("color" to "#864AF9", "fontSize" to "24rpx")), "time-text" to _uM(".popup-content " to _uM("marginBottom" to "16rpx", "fontSize" to "24rpx", "color" to "#a5a5a5")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * `update:modelValue` is the event the `useModel` binding sends when the popup changes
         * visibility.
         */
        var emits: Map<String, Any?> = _uM<String, Any?>("close" to null, "update:modelValue" to null);
        /**
         * Every prop except `imageUrl` has a default, and `modelValue` is required. `info` uses a
         * factory, so each instance gets its own empty `UTSJSONObject`.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "activityDescription" to _uM("type" to "String", "default" to ""), "desc" to _uM("type" to "String", "default" to ""), "imageUrl" to _uM("type" to "String"), "images" to _uM("type" to "String", "default" to ""), "time" to _uM("type" to "String", "default" to ""), "type" to _uM("type" to "String", "default" to ""), "pixel" to _uM("type" to "String", "default" to ""), "needMusic" to _uM("type" to "Number", "default" to 0), "aspectRatio" to _uM("type" to "String", "default" to ""), "addTime" to _uM("type" to "Number", "default" to 0), "model" to _uM("type" to "String", "default" to ""), "videoId" to _uM("type" to "Number", "default" to ""), "templateId" to _uM("type" to "Number", "default" to 0), "lastFrame" to _uM("type" to "String", "default" to ""), "info" to _uM("default" to fun(): UTSJSONObject {
            return UTSJSONObject();
        }), "modelValue" to _uM("type" to "Boolean", "required" to true)));
        /**
         * Lists every declared prop except `imageUrl`, which is the one prop without a default.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "activityDescription",
            "desc",
            "images",
            "time",
            "type",
            "pixel",
            "needMusic",
            "aspectRatio",
            "addTime",
            "model",
            "videoId",
            "templateId",
            "lastFrame",
            "info",
            "modelValue"
        );
        /**
         * Left empty because `z-button` and `l-popup` are resolved inside the render function with
         * `resolveEasyComponent`.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
