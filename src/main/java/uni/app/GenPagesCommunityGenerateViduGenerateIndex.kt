/*
 * Builds a page where the user picks reference images, writes a prompt, sets generation options,
 * sees a diamond price and submits a video or image generation task. setup keeps the page state in
 * refs (params, templateImages, cursorPos, diamondConfig) that the handlers change and that
 * buildTemplate reads, and writes back to, through two-way bindings on each render. onLoad chooses
 * video or image mode and fills params from the query and from cacheStore.toPageCache, onReady
 * opens the template list when a template id was restored, and onPageShow reloads user info and
 * prices. generateTask checks images, count and balance before calling video_generate or
 * image_generate, which pass params to generateStart.
 */
package uni.app

import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.parseInt
import io.dcloud.uts.split
import io.dcloud.uts.slice
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import uts.sdk.modules.DCloudUniModal.ShowModalOptions as UniShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions as UniShowToastOptions

/**
 * Page whose state and handlers live in the setup closure of the companion object; the instance
 * itself only serves as the proxy that render code passes to `$t` for translated labels.
 */
open class GenPagesCommunityGenerateViduGenerateIndex : Page {
    /**
     * Hands the component instance and renderer name straight to Page; all page logic runs in
     * setup, not here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST") 
        var setup: (__props: GenPagesCommunityGenerateViduGenerateIndex) -> Any? = fun(__props: GenPagesCommunityGenerateViduGenerateIndex): Any? {
            // The instance must exist here because setup is only invoked while a component is
            // being set up; the proxy is cast to this page type so that buildTemplate can pass it
            // to `$t`.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesCommunityGenerateViduGenerateIndex;
            // Taken from the instance but not read anywhere below.
            val _cache = __ins.renderCache;
            // Mode of the page, "generateVideo" or "generateImage"; onLoad sets it, and title,
            // configs, priceCost, openPopup, onTemplateSelect and generateTask all branch on it.
            val generateType = ref<String>("generateVideo");
            // Names of the option groups the parameter component shows; image mode narrows it to
            // quantity and size in onLoad.
            val showTypes = ref<UTSArray<String>>(_uA("pixel", "duration", "quantity", "size", "audio"));
            // Filled by the "ref" binding on the upload component in buildTemplate; generateTask
            // casts it to DThumbUploaderComponentPublicInstance for check_video_size, so it must
            // be set before a submit.
            val uploadRef = ref<VueComponent?>(null);
            // Bound to the parameter component; generateTask does nothing while it is still null,
            // which keeps a submit from running before the bottom panel has mounted.
            val parameterRef = ref<VueComponent?>(null);
            // Bound to the d-textarea so onImageTagPick can call its focus method.
            val textareaRef = ref<VueComponent?>(null);
            val isRandom = ref<Boolean>(false);
            // Bound to the template list; onReady calls its openList method when a template id
            // came in through the page cache.
            val templateListRef = ref<VueComponent?>(null);
            val popupVisible = ref<Boolean>(false);
            // Last known caret position in the prompt, from onCursorInput, template selection and
            // onLoad; onImageTagPick inserts at this index and the textarea receives it as its
            // cursor prop.
            val cursorPos = ref<Number>(0);
            val showDiamond = ref<Boolean>(false);
            // Every generation setting in one reactive object, built positionally with model
            // "viduq2" and template_id -1; the same object is sent to generateStart, so the
            // parameter panel, template list and picker all edit it in place through the bindings.
            val params = ref<ViduGenerateParamsType>(ViduGenerateParamsType("9:16", 5, "", "viduq2", 1, "480p", "", 4, 0, -1, null));
            // Chooses the navbar title from the mode alone; any value other than "generateVideo"
            // gives the image title.
            val title = computed<String>(fun(): String {
                return if (generateType.value == "generateVideo") {
                    "api.参考生视频";
                } else {
                    "api.参考生图";
                }
            }
            );
            // A single picker column listing four model names, with each label equal to its value,
            // so onModelConfirm can take the first selected value as the model string.
            val columns = _uA(
                _uA(
                    PickerColumnItem(
                        label = "viduq2",
                        value = "viduq2"
                    ),
                    PickerColumnItem(
                        label = "viduq1",
                        value = "viduq1"
                    ),
                    PickerColumnItem(
                        label = "vidu2.0",
                        value = "vidu2.0"
                    ),
                    PickerColumnItem(
                        label = "vidu1.5",
                        value = "vidu1.5"
                    )
                )
            );
            // Upper bound on reference images: 7 when the model is viduq2 or viduq1 and 3 for
            // vidu2.0, vidu1.5 or any other model. The upload component receives it as maxCount
            // and generateTask checks against it, so switching model from viduq2 to vidu1.5 with 5
            // images shown blocks the submit.
            val maxCount = computed<Number>(fun(): Number {
                return if (_uA("viduq2", "viduq1").includes(params.value.model)) {
                    7;
                } else {
                    3;
                }
            }
            );
            // Option lists for the parameter panel. Image mode ignores model and duration and uses
            // getGenerateImageConfigs; video mode depends on both, so changing either recomputes
            // the duration, pixel and other lists.
            val configs = computed<ConfigsType__1>(fun(): ConfigsType__1 {
                return if (generateType.value == "generateImage") {
                    getGenerateImageConfigs();
                } else {
                    getConfigs__1(params.value.model, params.value.duration);
                }
            }
            );
            // Keep duration and pixel within the options offered for the current model
            watchEffect(fun(){
                // Reads model and duration and so reruns whenever either changes; it always uses
                // the video configs, even in image mode.
                var configs = getConfigs__1(params.value.model, params.value.duration);
                var isDurationExist = configs.durationList.some(fun(item): Boolean {
                    return numberEquals(item.value, params.value.duration);
                }
                );
                // When the current duration is not offered, the first offered one is taken, e.g.
                // durationList [4, 8] with duration 5 makes it 4; an empty list leaves the value
                // as it is.
                if (!isDurationExist && configs.durationList.length > 0) {
                    params.value.duration = configs.durationList[0].value;
                }
                // Looked up again because the pixel list can depend on the duration that may have
                // just been replaced above.
                var configs2 = getConfigs__1(params.value.model, params.value.duration);
                var isPixelExist = configs2.pixelList.some(fun(item): Boolean {
                    return item.value == params.value.pixel;
                }
                );
                // Same rule for pixel: an unsupported value falls back to the first entry, and an
                // empty list keeps it unchanged.
                if (!isPixelExist && configs2.pixelList.length > 0) {
                    params.value.pixel = configs2.pixelList[0].value;
                }
            }
            );
            // Image URLs currently shown, in order. The upload component edits it through
            // modelValue, templates and the page cache replace it, and generateTask joins it into
            // image_list; its indexes give the numbered tags in the prompt.
            val templateImages = ref<UTSArray<String>>(_uA<String>());
            // Submits params with the numeric type 0 used for video; on errorCode 0 a confirmation
            // toast is shown, any other code ends the call with no message from this function.
            val video_generate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend f@{
                    var resInfo = generateStart(params.value, 0);
                    if (resInfo.errorCode == 0) {
                        uni_showToast(UniShowToastOptions(title = "已提交生成视频任务"));
                    } else {
                        return@f;
                    }
                }
                );
            }
            ;
            // Same as video_generate, but passes type 2 to generateStart and shows the image
            // toast.
            val image_generate = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend f@{
                    var resInfo = generateStart(params.value, 2);
                    if (resInfo.errorCode == 0) {
                        uni_showToast(UniShowToastOptions(title = "已提交生成图片任务"));
                    } else {
                        return@f;
                    }
                }
                );
            }
            ;
            // Prices currently in effect; priceCost reads them, and onTemplateSelect overwrites
            // their fields with a template's prices or restores them from defaultDiamondConfig.
            var diamondConfig = ref<DiamondConfigType?>(null);
            // Held in a plain variable, not a ref, so changing it never recomputes priceCost;
            // onTemplateSelect reads it to restore or fill in prices.
            var defaultDiamondConfig: DiamondConfigType? = null;
            // Loads the prices into diamondConfig and, with a second getCustomeDiamond call, into
            // defaultDiamondConfig; until both are set, onTemplateSelect returns without doing
            // anything.
            val getDiamondConfig = fun(): UTSPromise<Unit?> {
                return wrapUTSPromise(suspend f@{
                    var resInfo = getCustomeDiamond();
                    diamondConfig.value = resInfo;
                    defaultDiamondConfig = getCustomeDiamond();
                }
                );
            }
            ;
            // Runs each time the page becomes visible, so balance and prices are refreshed after
            // returning from another page; getDiamondConfig is started without waiting for it.
            onPageShow(fun() {
                getUserInfo();
                getDiamondConfig();
            }
            );
            // Diamond price shown next to the submit button, and compared with the balance in
            // generateTask; it stays 0 while diamondConfig is not loaded.
            val priceCost = computed<Number>(fun(): Number {
                var number: Number = 0;
                if (diamondConfig.value == null) {
                    return number;
                }
                if (generateType.value == "generateImage") {
                    // Image mode costs the image price per image, e.g. a price of "3" with n = 4
                    // gives 12; duration, pixel and music play no part.
                    return strToNumber(diamondConfig!!.value!!.create_vidu_image_points) * params.value.n;
                }
                var _360pCost = strToNumber(diamondConfig!!.value!!.reference_video_360p_points);
                var _540pCost = strToNumber(diamondConfig!!.value!!.reference_video_540p_points);
                var _720pCost = strToNumber(diamondConfig!!.value!!.reference_video_720p_points);
                var _1080pCost = strToNumber(diamondConfig!!.value!!.reference_video_1080p_points);
                var _4sCost = strToNumber(diamondConfig!!.value!!.reference_video_4s_points);
                var _5sCost = strToNumber(diamondConfig!!.value!!.reference_video_5s_points);
                var _8sCost = strToNumber(diamondConfig!!.value!!.reference_video_8s_points);
                var _musicCost = strToNumber(diamondConfig!!.value!!.reference_video_music_points);
                console.log("扣除积分", _360pCost, _540pCost, _720pCost, _1080pCost, _4sCost, _5sCost, _8sCost, _musicCost);
                // Base cost follows the duration (4s unless 5s or 8s); pixel and music add to it
                number = _4sCost;
                // Any duration other than 5 or 8 keeps the 4s cost, e.g. 4 or 10 seconds.
                if (numberEquals(params.value.duration, 5)) {
                    number = _5sCost;
                } else if (numberEquals(params.value.duration, 8)) {
                    number = _8sCost;
                }
                // A pixel value outside these four, such as the starting "480p", adds nothing on
                // top of the base cost.
                if (params.value.pixel == "1080p") {
                    number += _1080pCost;
                } else if (params.value.pixel == "720p") {
                    number += _720pCost;
                } else if (params.value.pixel == "360p") {
                    number += _360pCost;
                } else if (params.value.pixel == "540p") {
                    number += _540pCost;
                }
                if (numberEquals(params.value.need_music, 1)) {
                    number += _musicCost;
                }
                // The per-item total is multiplied by the quantity, e.g. 5s cost 10, 720p cost 4,
                // need_music 1 with music cost 2, and n = 2 gives (10 + 4 + 2) × 2 = 32.
                number = number * params.value.n;
                return number;
            }
            );
            // Submit handler for the button. It stops at the first check that fails, and only
            // after all pass does it start video_generate or image_generate, either right away or
            // after a confirm dialog; it never awaits the started request.
            val generateTask = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend f@{
                    // No submit until the parameter panel is mounted.
                    if (parameterRef.value == null) {
                        return@f;
                    }
                    // Stays null unless the size check below runs; with null the task skips the
                    // dialog and submits directly.
                    var videoInfo: UTSArray<UTSAndroidData_2>? = null;
                    // image_list is built at each submit from the images shown (picked, a
                    // template's or cached ones) joined by commas, so a refused submit leaves
                    // nothing behind. With no images shown, the task stops with a toast.
                    if (templateImages.value.length > 0) {
                        params.value.image_list = templateImages.value.join(",");
                    } else {
                        uni_showToast(UniShowToastOptions(title = "请上传参考图"));
                        return@f;
                    }
                    // Guards against more images than the current model allows, e.g. 4 images with
                    // vidu1.5 (limit 3) show the limit toast with num 3 and stop.
                    if (templateImages.value.length > maxCount.value) {
                        uni_showToast(UniShowToastOptions(title = i18nT("discover.generate.imageLimit", obj2config(object : UTSJSONObject() {
                            var num = maxCount.value
                        }
                        ))));
                        return@f;
                    }
                    // Applies only to exactly two images; when is_img_ratio_valid returns true for
                    // them, the task stops with a toast.
                    if (templateImages.value.length == 2 && is_img_ratio_valid(templateImages.value)) {
                        uni_showToast(UniShowToastOptions(title = "首尾帧的图片需要接近4:3或3:4"));
                        return@f;
                    }
                    // The price must not exceed the user's integral balance; when it does, the
                    // task ends with no toast. The cast expects userStore.userInfo to hold a
                    // Number under "integral".
                    if (priceCost.value > (userStore.userInfo["integral"] as Number)) {
                        return@f;
                    }
                    // Uploaded files are checked only when the task is based neither on an
                    // original video nor on a template; a missing original_video_id counts as -1.
                    if ((params.value.original_video_id ?: -1) == -1 && params.value.template_id == -1) {
                        videoInfo = check_video_size(uploadRef.value as DThumbUploaderComponentPublicInstance);
                    }
                    // Stays true only if every entry returned by check_video_size has equal width
                    // and height; one entry with differing sides turns it false.
                    var successSize = true;
                    if (videoInfo != null) {
                        videoInfo!!.forEach(fun(item: UTSAndroidData_2, index: Number){
                            if (item.width != item.height) {
                                successSize = false;
                            }
                        }
                        );
                    }
                    // The dialog is shown only when some entries came back and all passed the
                    // check above; its text uses the first entry's time, width and height plus the
                    // model.
                    if (videoInfo != null && videoInfo!!.length > 0 && successSize) {
                        var title = "您上传的是竖屏视频，我们将为您生成竖屏视频\n视频时长: " + videoInfo!![0].time.toString() + "\n视频分辨率:" + videoInfo!![0].width.toString() + "x" + videoInfo!![0].height.toString() + "\n生成模式: " + params.value.model;
                        // Runs the dialog inside setup_utsCatch so a failure is logged through the
                        // second function instead of breaking the task; only a confirm starts
                        // generation, cancel just returns.
                        setup_utsCatch(suspend f@{
                            var res1 = await(uni_showModal(UniShowModalOptions(title = "提示", content = title)));
                            if (res1.confirm) {
                                if (generateType.value == "generateVideo") {
                                    video_generate();
                                } else {
                                    image_generate();
                                }
                            } else {
                                return@f;
                            }
                        }
                        , fun(err) {
                            console.log("error", err);
                        }
                        );
                    } else {
                        // Reached when no entries were checked or any had differing sides, and
                        // generates without asking.
                        if (generateType.value == "generateVideo") {
                            video_generate();
                        } else {
                            image_generate();
                        }
                    }
                }
                );
            }
            ;
            // Opens the model picker in video mode only; in image mode the tag does nothing,
            // matching the hidden arrow in buildTemplate.
            val openPopup = fun(){
                if (generateType.value == "generateImage") {
                    return;
                }
                popupVisible.value = true;
            }
            ;
            // Template-specific prices replace the defaults unless they are empty
            val onTemplateSelect = fun(tpl: VideoTemplateType?){
                // Nothing changes until getDiamondConfig has set both values, not even the images
                // or prompt.
                diamondConfig.value ?: return;
                defaultDiamondConfig ?: return;
                // A null template means the selection was cleared: images, prompt, caret and
                // template_id return to their empty state, and in video mode every price is
                // restored from the defaults.
                if (tpl == null) {
                    templateImages.value = _uA<String>();
                    params.value.prompt = "";
                    cursorPos.value = 0;
                    params.value.template_id = -1;
                    if (generateType.value == "generateImage") {
                        return;
                    }
                    diamondConfig!!.value!!.reference_video_360p_points = defaultDiamondConfig!!.reference_video_360p_points;
                    diamondConfig!!.value!!.reference_video_720p_points = defaultDiamondConfig!!.reference_video_720p_points;
                    diamondConfig!!.value!!.reference_video_540p_points = defaultDiamondConfig!!.reference_video_540p_points;
                    diamondConfig!!.value!!.reference_video_1080p_points = defaultDiamondConfig!!.reference_video_1080p_points;
                    diamondConfig!!.value!!.reference_video_4s_points = defaultDiamondConfig!!.reference_video_4s_points;
                    diamondConfig!!.value!!.reference_video_5s_points = defaultDiamondConfig!!.reference_video_5s_points;
                    diamondConfig!!.value!!.reference_video_8s_points = defaultDiamondConfig!!.reference_video_8s_points;
                    diamondConfig!!.value!!.reference_video_music_points = defaultDiamondConfig!!.reference_video_music_points;
                    return;
                }
                var image_list = tpl.image_list;
                // A missing image_list gives an empty array; otherwise the comma-separated string
                // is split, e.g. "a.png,b.png" shows two images and the tags 1 and 2.
                templateImages.value = image_list?.split(",") ?: _uA<String>();
                params.value.prompt = tpl.text;
                // The caret goes to the end of the template text, so a later image tag is appended
                // after it.
                cursorPos.value = tpl.text.length;
                params.value.template_id = tpl.id;
                // In image mode the image price is left untouched; only video prices come from
                // templates.
                if (generateType.value == "generateImage") {
                    return;
                }
                // An empty template price means "no override", e.g. a template with
                // reference_video_720p_points "" and reference_video_5s_points "12" keeps the
                // default 720p price and charges 12 for 5s.
                diamondConfig!!.value!!.reference_video_360p_points = if (tpl.reference_video_360p_points == "") defaultDiamondConfig!!.reference_video_360p_points else tpl.reference_video_360p_points;
                diamondConfig!!.value!!.reference_video_720p_points = if (tpl.reference_video_720p_points == "") defaultDiamondConfig!!.reference_video_720p_points else tpl.reference_video_720p_points;
                diamondConfig!!.value!!.reference_video_540p_points = if (tpl.reference_video_540p_points == "") defaultDiamondConfig!!.reference_video_540p_points else tpl.reference_video_540p_points;
                diamondConfig!!.value!!.reference_video_1080p_points = if (tpl.reference_video_1080p_points == "") defaultDiamondConfig!!.reference_video_1080p_points else tpl.reference_video_1080p_points;
                diamondConfig!!.value!!.reference_video_4s_points = if (tpl.reference_video_4s_points == "") defaultDiamondConfig!!.reference_video_4s_points else tpl.reference_video_4s_points;
                diamondConfig!!.value!!.reference_video_5s_points = if (tpl.reference_video_5s_points == "") defaultDiamondConfig!!.reference_video_5s_points else tpl.reference_video_5s_points;
                diamondConfig!!.value!!.reference_video_8s_points = if (tpl.reference_video_8s_points == "") defaultDiamondConfig!!.reference_video_8s_points else tpl.reference_video_8s_points;
                diamondConfig!!.value!!.reference_video_music_points = if (tpl.reference_video_music_points == "") defaultDiamondConfig!!.reference_video_music_points else tpl.reference_video_music_points;
            }
            ;
            // Takes the first (only) column's value as the model; the watchEffect then corrects
            // duration and pixel if the new model does not offer them.
            val onModelConfirm = fun(e: PickerConfirmEvent) {
                params.value.model = e.values[0] as String;
                popupVisible.value = false;
            }
            ;
            val onCursorInput = fun(e: UniInputEvent){
                // A missing cursor in the event resets the stored position to 0, so the next image
                // tag goes to the start of the prompt.
                cursorPos.value = e.detail.cursor ?: 0;
                console.log("光标变化", cursorPos.value);
            }
            ;
            // Inserts an image tag at the cursor position of the prompt
            val onImageTagPick = fun(imgIndex: Number){
                // Focuses the textarea through its exposed method; the optional call skips this
                // when the textarea is not mounted.
                textareaRef.value?.`$callMethod`("focus");
                var cursor = cursorPos.value;
                console.log("cursor", cursor);
                // Splits the prompt at the stored caret and puts the tag between, with the number
                // one above the list index, e.g. prompt "abcd", cursor 2 and index 0 give "ab" +
                // tag label + "1" + "cd".
                params.value.prompt = params.value.prompt.slice(0, cursor) + i18nT("other.图") + (imgIndex + 1).toString(10) + params.value.prompt.slice(cursor);
                // The caret moves to the end of the whole prompt, not to just after the inserted
                // tag, so a second pick appends at the end.
                cursorPos.value = params.value.prompt.length;
            }
            ;
            // Runs before onReady, so the template id restored here is in place when onReady
            // decides whether to open the template list.
            onLoad(fun(options: OnLoadOptions){
                // Image mode switches to viduq1 and shows only quantity and size; a model stored
                // in the page cache below still overrides that viduq1.
                if (options.get("type") == "generateImage") {
                    generateType.value = "generateImage";
                    params.value.model = "viduq1";
                    showTypes.value = _uA(
                        "quantity",
                        "size"
                    );
                } else {
                    generateType.value = "generateVideo";
                }
                console.log("toPageCache", cacheStore.toPageCache);
                if (options.get("original_video_id") != null) {
                    // The query value arrives as a string and is parsed into a number; without it
                    // original_video_id stays as constructed.
                    params.value.original_video_id = parseInt(options.get("original_video_id") as String);
                }
                // Each key found in the cache replaces the matching field of params, so only the
                // values that were stored are restored and the others keep their defaults.
                if (cacheStore.toPageCache.get("template_id") != null) {
                    params.value.template_id = cacheStore.toPageCache.get("template_id") as Number;
                }
                if (cacheStore.toPageCache.get("prompt") != null) {
                    params.value.prompt = cacheStore.toPageCache.get("prompt") as String;
                    // The caret goes to the end of a restored prompt so image tags are appended
                    // after it.
                    cursorPos.value = params.value.prompt.length;
                }
                if (cacheStore.toPageCache.get("need_music") != null) {
                    params.value.need_music = cacheStore.toPageCache.get("need_music") as Number;
                }
                if (cacheStore.toPageCache.get("pixel") != null) {
                    params.value.pixel = cacheStore.toPageCache.get("pixel") as String;
                }
                if (cacheStore.toPageCache.get("model") != null) {
                    params.value.model = cacheStore.toPageCache.get("model") as String;
                }
                if (cacheStore.toPageCache.get("aspect_ratio") != null) {
                    params.value.aspect_ratio = cacheStore.toPageCache.get("aspect_ratio") as String;
                }
                if (cacheStore.toPageCache.get("duration") != null) {
                    params.value.duration = cacheStore.toPageCache.get("duration") as Number;
                }
                if (cacheStore.toPageCache.get("image_list") != null) {
                    var image_list = cacheStore.toPageCache.get("image_list") as String;
                    // Restores the image list from its comma-separated form, as in
                    // onTemplateSelect.
                    templateImages.value = image_list?.split(",") ?: _uA<String>();
                }
                console.log("回显的数据", params.value, cacheStore.toPageCache);
                // Emptied after reading so that the restored values are applied to this page load
                // alone.
                clearToPageCache();
            }
            );
            onReady(fun() {
                // A template id other than -1, from the page cache, means a template was chosen
                // before; the list is opened so it shows.
                if (!numberEquals(params.value.template_id, -1)) {
                    templateListRef.value?.`$callMethod`("openList");
                }
            }
            );
            // Render function returned from setup; buildTemplate reads the refs on each call, so
            // changes to them lead to a new render.
            return fun(): Any? {
                return buildTemplate(
                    title,
                    uploadRef,
                    maxCount,
                    templateImages,
                    templateListRef,
                    generateType,
                    params,
                    onTemplateSelect,
                    _ctx,
                    openPopup,
                    textareaRef,
                    cursorPos,
                    onCursorInput,
                    parameterRef,
                    showTypes,
                    configs,
                    priceCost,
                    generateTask,
                    popupVisible,
                    onImageTagPick,
                    columns,
                    onModelConfirm
                );
            }
            ;
        }
        ;
        /**
         * Computed on first use and then kept; it merges this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The page declares no props of its own; the empty map is still normalised through _nP.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Builds the page tree: navbar, a vertical scroll area with uploader, template list, model
         * tag and prompt box, and a bottom panel with parameters, price, submit button and the
         * model picker popup. The onUpdate handlers write child edits back into the refs and
         * params, and the trailing numbers and name lists are patch hints that list each node's
         * changing props.
         */
        private fun buildTemplate(
            title: ComputedRef<String>,
            uploadRef: Ref<VueComponent?>,
            maxCount: ComputedRef<Number>,
            templateImages: Ref<UTSArray<String>>,
            templateListRef: Ref<VueComponent?>,
            generateType: Ref<String>,
            params: Ref<ViduGenerateParamsType>,
            onTemplateSelect: (tpl: VideoTemplateType?) -> Unit,
            __self: GenPagesCommunityGenerateViduGenerateIndex,
            openPopup: () -> Unit,
            textareaRef: Ref<VueComponent?>,
            cursorPos: Ref<Number>,
            onCursorInput: (e: UniInputEvent) -> Unit,
            parameterRef: Ref<VueComponent?>,
            showTypes: Ref<UTSArray<String>>,
            configs: ComputedRef<ConfigsType__1>,
            priceCost: ComputedRef<Number>,
            generateTask: () -> UTSPromise<Unit>,
            popupVisible: Ref<Boolean>,
            onImageTagPick: (imgIndex: Number) -> Unit,
            columns: UTSArray<UTSArray<PickerColumnItem>>,
            onModelConfirm: (e: PickerConfirmEvent) -> Unit
        ): Any? {
            // Each component is resolved by tag name with its class, and the three are used
            // further down in the tree.
            val _component_z_navbar = resolveEasyComponent("z-navbar", GenComponentsZNavbarZNavbarClass);
            val _component_d_textarea = resolveEasyComponent("d-textarea", GenComponentsDTextareaClass);
            val _component_l_picker = resolveEasyComponent("l-picker", GenUniModulesLimePickerComponentsLPickerLPickerClass);
            return _cE(Fragment, null, _uA(
                _cV(_component_z_navbar, _uM("title" to unref(title)), null, 8, _uA(
                    "title"
                )),
                _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1")), "direction" to "vertical"), _uA(
                    _cE("view", _uM("style" to _nS(_uM("width" to "100%"))), _uA(
                        _cV(unref(GenPagesCommunityGenerateViduGenerateComponentsMultiUploadIndexClass), _uM("ref_key" to "uploadRef", "ref" to uploadRef, "maxCount" to unref(maxCount), "modelValue" to unref(templateImages), "onUpdate:modelValue" to fun(`$event`: UTSArray<String>){
                            // Pictures added or removed in the uploader replace templateImages,
                            // which feeds the image tags, maxCount check and image_list.
                            trySetRefValue(templateImages, `$event`);
                        }
                        ), null, 8, _uA(
                            "maxCount",
                            "modelValue"
                        ))
                    ), 4),
                    _cV(unref(GenPagesCommunityGenerateViduGenerateComponentsTemplateListIndexClass), _uM("ref_key" to "templateListRef", "ref" to templateListRef, "type" to unref(generateType), "modelValue" to unref(params).template_id, "onUpdate:modelValue" to fun(`$event`: Number){
                        unref(params).template_id = `$event`;
                    }
                    , "onSelect" to onTemplateSelect), null, 8, _uA(
                        "type",
                        "modelValue",
                        "onUpdate:modelValue"
                    )),
                    _cE("view", _uM("class" to "optional"), _uA(
                        _cE("text", _uM("class" to "optional-text text_poppins"), _tD(`$t`(__self, "discover.generate.describe")), 1),
                        _cE("view", _uM("class" to "tag", "onClick" to openPopup), _uA(
                            _cE("text", _uM("class" to "tag-text text_poppins"), _tD(unref(params).model), 1),
                            if (unref(generateType) == "generateVideo") {
                                _cE("image", _uM("key" to 0, "class" to "img_20_93", "src" to "/static/images/discover/generate/arrow-down-fill.png"));
                            } else {
                                _cC("v-if", true);
                            }
                        ))
                    )),
                    _cV(_component_d_textarea, _uM("ref_key" to "textareaRef", "ref" to textareaRef, "cursor" to unref(cursorPos), "isRandom" to false, "modelValue" to unref(params).prompt, "onUpdate:modelValue" to fun(`$event`: String){
                        unref(params).prompt = `$event`;
                    }
                    , "class" to "m-t13_95", "onInput" to onCursorInput), _uM("top" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            if (unref(templateImages).length > 0) {
                                _cE("scroll-view", _uM("key" to 0, "direction" to "horizontal", "class" to "image-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(templateImages), fun(imgStr, index, __index, _cached): Any {
                                        // Tags are keyed by the image string; touch end is stopped
                                        // and its default blocked so the textarea keeps its place,
                                        // and the tag's index goes to onImageTagPick.
                                        return _cE("text", _uM("key" to imgStr, "onTouchend" to withModifiers(fun(){
                                            onImageTagPick(index);
                                        }
                                        , _uA(
                                            "stop",
                                            "prevent"
                                        )), "class" to "image-list-item"), _tD(`$t`(__self, "other.图") + (index + 1).toString(10)), 41, _uA(
                                            "onTouchend"
                                        ));
                                    }
                                    ), 128)
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "cursor",
                        "modelValue",
                        "onUpdate:modelValue"
                    ))
                ), 4),
                _cE("view", _uM("class" to "bottom", "style" to _nS(_uM("zIndex" to 999))), _uA(
                    _cV(unref(GenPagesCommunityGenerateComponentsParameterIndexClass), _uM("ref_key" to "parameterRef", "ref" to parameterRef, "duration" to unref(params).duration, "onUpdate:duration" to fun(`$event`: Number){
                        unref(params).duration = `$event`;
                    }
                    , "size" to unref(params).aspect_ratio, "onUpdate:size" to fun(`$event`: String){
                        unref(params).aspect_ratio = `$event`;
                    }
                    , "quantity" to unref(params).n, "onUpdate:quantity" to fun(`$event`: Number){
                        unref(params).n = `$event`;
                    }
                    , "pixel" to unref(params).pixel, "onUpdate:pixel" to fun(`$event`: String){
                        unref(params).pixel = `$event`;
                    }
                    , "showTypes" to unref(showTypes), "audio" to unref(params).need_music, "onUpdate:audio" to fun(`$event`: Number){
                        unref(params).need_music = `$event`;
                    }
                    , "durationListProp" to unref(configs).durationList, "videoQuantityListProp" to unref(configs).videoQuantityList, "pixelListProp" to unref(configs).pixelList, "pixelSizeListProp" to unref(configs).pixelSizeList, "audioListProp" to unref(configs).audioList), null, 8, _uA(
                        "duration",
                        "onUpdate:duration",
                        "size",
                        "onUpdate:size",
                        "quantity",
                        "onUpdate:quantity",
                        "pixel",
                        "onUpdate:pixel",
                        "showTypes",
                        "audio",
                        "onUpdate:audio",
                        "durationListProp",
                        "videoQuantityListProp",
                        "pixelListProp",
                        "pixelSizeListProp",
                        "audioListProp"
                    )),
                    _cE("view", _uM("class" to "bottom-box"), _uA(
                        _cE("view", _uM("class" to "bottom-box-crown"), _uA(
                            _cE("text", _uM("class" to "integral"), _tD(`$t`(__self, "discover.generate.requiredDiamond")), 1),
                            _cE("image", _uM("src" to "/static/images/discover/generate/icon-crown.png", "class" to "img_34_88")),
                            _cE("text", _uM("class" to "bottom-box-crown-text text_poppins"), _tD(unref(priceCost)), 1)
                        )),
                        _cE("button", _uM("class" to "text_poppins bottom-box-btn", "hover-class" to "primary-btn-active", "onClick" to generateTask), _tD(`$t`(__self, "discover.generate.btnText")), 1)
                    )),
                    _cE("view", _uM("class" to "safe-area-inset-bottom")),
                    _cV(unref(GenUniModulesLimePopupComponentsLPopupLPopupClass), _uM("modelValue" to unref(popupVisible), "onUpdate:modelValue" to fun(`$event`: Boolean){
                        trySetRefValue(popupVisible, `$event`);
                    }
                    , "position" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_l_picker, _uM("cancel-btn" to `$t`(__self, "other.取消"), "confirm-btn" to `$t`(__self, "other.确认"), "columns" to columns, "confirmStyle" to ("color: " + unref(getThemeColor()).primary), "onCancel" to fun(){
                                popupVisible.value = false;
                            }
                            , "onConfirm" to onModelConfirm), null, 8, _uA(
                                "cancel-btn",
                                "confirm-btn",
                                "confirmStyle",
                                "onCancel"
                            ))
                        );
                    }
                    ), "_" to 1), 8, _uA(
                        "modelValue"
                    ))
                ), 4)
            ), 64);
        }
        ;
        /**
         * A getter, so the style map is rebuilt on each read; styles reads it once through its
         * lazy initialiser.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("popup" to _pS(_uM("paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT)), "top-height" to _uM(".popup " to _uM("width" to "100%", "height" to "83.72rpx")), "popup-content" to _uM(".popup " to _uM("width" to "750rpx", "height" to "376.74rpx", "flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to "41.86rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx")), "popup-content-item" to _uM(".popup .popup-content " to _uM("alignItems" to "center", "justifyContent" to "center", "height" to "143.02rpx", "width" to "218.02rpx", "borderTopLeftRadius" to "20.93rpx", "borderTopRightRadius" to "20.93rpx", "borderBottomRightRadius" to "20.93rpx", "borderBottomLeftRadius" to "20.93rpx")), "popup-content-item-img" to _uM(".popup .popup-content .popup-content-item " to _uM("width" to "69.77rpx", "height" to "69.77rpx", "marginBottom" to "7.44rpx")), "popup-content-item-text" to _uM(".popup .popup-content .popup-content-item " to _uM("fontSize" to "20.93rpx", "fontWeight" to "400", "color" to "#F0F0F1")), "optional" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27.91rpx", "paddingBottom" to 0, "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row", "marginTop" to "36.63rpx")), "optional-text" to _uM(".optional " to _uM("fontSize" to "24.42rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "tag" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "height" to "41.86rpx", "paddingTop" to "6.98rpx", "paddingRight" to "10.47rpx", "paddingBottom" to "6.98rpx", "paddingLeft" to "10.47rpx", "borderTopLeftRadius" to "6.98rpx", "borderTopRightRadius" to "6.98rpx", "borderBottomRightRadius" to "6.98rpx", "borderBottomLeftRadius" to "6.98rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "tag-text" to _uM(".tag " to _uM("fontSize" to "24rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "image-list" to _pS(_uM("flexDirection" to "row", "width" to "694rpx", "paddingTop" to 0, "paddingRight" to "23rpx", "paddingBottom" to 0, "paddingLeft" to "23rpx", "marginTop" to "20rpx")), "image-list-item" to _uM(".image-list " to _uM("paddingTop" to 0, "paddingRight" to "35rpx", "paddingBottom" to 0, "paddingLeft" to "35rpx", "height" to "49rpx", "lineHeight" to "49rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "color" to "#ffffff", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "fontSize" to "19rpx", "marginRight" to "10rpx")), "img_34_88" to _pS(_uM("width" to "34.88rpx", "height" to "34.88rpx")), "img_20_93" to _pS(_uM("width" to "20.93rpx", "height" to "20.93rpx")), "img_69_77" to _pS(_uM("width" to "69.77rpx", "height" to "69.77rpx")), "flex-end" to _pS(_uM("alignSelf" to "flex-end")), "flex-between" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "flex-center" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")), "bottom" to _pS(_uM("borderTopLeftRadius" to "26.16rpx", "borderTopRightRadius" to "26.16rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "zIndex" to 9, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "backgroundImage" to "none", "backgroundColor" to "#332941")), "bottom-box" to _uM(".bottom " to _uM("marginTop" to "34.88rpx", "backgroundImage" to "none", "backgroundColor" to "#332941", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "bottom-box-crown" to _uM(".bottom .bottom-box " to _uM("display" to "flex", "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "integral" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "color" to "#FFFFFF")), "bottom-box-crown-text" to _uM(".bottom .bottom-box .bottom-box-crown " to _uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#FFFFFF", "marginRight" to "13.95rpx")), "bottom-box-btn" to _uM(".bottom .bottom-box " to _uM("minWidth" to "300rpx", "height" to "83.72rpx", "borderTopLeftRadius" to "488.37rpx", "borderTopRightRadius" to "488.37rpx", "borderBottomRightRadius" to "488.37rpx", "borderBottomLeftRadius" to "488.37rpx", "backgroundColor" to "#864AF9", "fontSize" to "27.91rpx", "fontWeight" to "700", "color" to "#FFFFFF", "lineHeight" to "83.72rpx", "textAlign" to "center")), "checkbox" to _uM(".bottom .bottom-box " to _uM("transform" to "scale(0.6)", "marginLeft" to "-26rpx")), "checkbox-text" to _uM(".bottom .bottom-box .checkbox " to _uM("color" to "#ffffff", "fontSize" to "40rpx")), "text-27_91" to _pS(_uM("fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "text-20_93" to _pS(_uM("fontSize" to "20.93rpx", "fontWeight" to "normal", "color" to "#FEFEFE")), "text-24_42" to _pS(_uM("fontSize" to "24.42rpx", "fontWeight" to "700", "color" to "#F0F0F1")), "m-b6_98" to _pS(_uM("marginBottom" to "6.98rpx")), "m-t13_95" to _pS(_uM("marginTop" to "13.95rpx")), "m-r13_95" to _pS(_uM("marginRight" to "13.95rpx")));
            }
    }
}
