/*
 * Shows a bottom-sheet dialog page that tells the user what photo to upload: a sample image beside
 * a checklist of good traits, a row of bad examples, a tip line and an upload button. The setup
 * function builds two computed lists of HintListType entries with translated text and defines the
 * close and upload handlers. It returns a render function that reads those lists and handlers. The
 * cancel icon only closes the sheet through closeDialogPage, while the upload button closes it and
 * then emits danceUploadFile, leaving the upload to whoever listens for that event.
 */
package uni.app

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass whose companion object carries the setup function, the style table and empty
 * declarations; instances add no members of their own.
 */
open class GenPagesDialogPageExamplesHint : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    @Suppress("UNUSED_VARIABLE")
    companion object {
        /**
         * Runs during component setup, since getCurrentInstance() is asserted non-null with !! and
         * throws a NullPointerException anywhere else. The lists and handlers it defines live only
         * in the returned render closure, not on the instance.
         */
        var setup: (__props: GenPagesDialogPageExamplesHint) -> Any? = fun(__props): Any? {
                val __ins = getCurrentInstance()!!
                // The proxy is cast to this class only to reach `$t` for the header, section
                // labels, tip and button text.
                val __ctx = __ins.proxy as GenPagesDialogPageExamplesHint

            val _cache = __ins.renderCache
            // Four positive traits sharing one check icon path; computed builds the array on first
            // read and caches it until something read inside it changes, instead of rebuilding it
            // on every render.
            val hintSuccessList = computed<UTSArray<HintListType>> ( fun(): UTSArray<HintListType> {
                return _uA(
                    HintListType(text = i18nT("api.正面站立"), iconSrc = "/static/images/template/yes_icon.png"),
                    HintListType(text = i18nT("api.全身照"), iconSrc = "/static/images/template/yes_icon.png"),
                    HintListType(text = i18nT("api.身体无遮挡"), iconSrc = "/static/images/template/yes_icon.png"),
                    HintListType(text = i18nT("api.无饰仰角"), iconSrc = "/static/images/template/yes_icon.png")
                );
            }
            );
            // Four negative examples. Unlike the success list, each entry carries an imgSrc, which
            // the render function binds as the thumbnail, and an iconSrc pointing at the error
            // icon.
            val errList = computed<UTSArray<HintListType>> ( fun(): UTSArray<HintListType> {
                return _uA(
                    HintListType(imgSrc = "/static/images/template/examples_sideways.png", text = i18nT("api.侧脸侧身"), iconSrc = "/static/images/template/err_icon.png"),
                    HintListType(imgSrc = "/static/images/template/examples_dark.png", text = i18nT("api.光线暗淡"), iconSrc = "/static/images/template/err_icon.png"),
                    HintListType(imgSrc = "/static/images/template/examples_err1.png", text = i18nT("api.手拿物品"), iconSrc = "/static/images/template/err_icon.png"),
                    HintListType(imgSrc = "/static/images/template/examples_err2.png", text = i18nT("api.复杂背景"), iconSrc = "/static/images/template/err_icon.png")
                );
            }
            );
            // Closes the current dialog page with the slide-out-bottom animation; used by the
            // header's cancel button and as the first step of uploadFile.
            val handleCancel = fun(){
                closeDialogPage(
                    CloseDialogPageOptions(animationType = "slide-out-bottom")
                );
            }
            ;
            // The sheet is dismissed before danceUploadFile is emitted with a null payload; this
            // page uploads nothing itself and only signals any listener registered under that
            // event name.
            val uploadFile = fun(){
                handleCancel();
                `$emit`("danceUploadFile", null);
            }
            ;
            // Re-run on each update; both lists are read through unref, so a recomputed list shows
            // up in the next render. The root is a stable fragment (flag 64) that always has the
            // same two children.
            return fun(): Any? {
                // Resolves the z-button component by tag name, passing
                // GenComponentsZButtonZButtonClass alongside; the result renders the upload button
                // at the end of the tree.
                val _component_z_button = resolveEasyComponent("z-button", GenComponentsZButtonZButtonClass)
                // Mask and panel are siblings, not nested: the mask is fixed full-screen at zIndex
                // 1 and the panel fixed at the bottom at zIndex 9, so the panel draws above the
                // dimming. The mask has no onClick, so tapping it leaves the sheet open.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "examples-hint-mask")),
                    _cE("view", _uM("class" to "examples-hint-container"), _uA(
                        _cE("scroll-view", _uM("class" to "examples-hint-container-scroll", "direction" to "vertical"), _uA(
                            _cE("view", _uM("class" to "hint-header"), _uA(
                                _cE("text", _uM("class" to "hint-header-title"), _tD(__ctx.`$t`("api.上传形象建议")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "hint-header-cancel", "onClick" to handleCancel), _uA(
                                    _cE("image", _uM("class" to "hint-header-cancel-icon", "src" to "/static/images/common/cancel.png", "mode" to "scaleToFill"))
                                ))
                            )),
                            _cE("text", _uM("class" to "hint-section-label"), _tD(__ctx.`$t`("api.画面示例")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "hint-example-section"), _uA(
                                _cE("view", _uM("class" to "hint-example-main"), _uA(
                                    _cE("image", _uM("class" to "hint-example-main-img", "src" to "/static/images/template/examples.png", "mode" to "scaleToFill")),
                                    _cE("text", _uM("class" to "hint-example-main-text"), _tD(__ctx.`$t`("api.全身照")), 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "hint-example-success-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(hintSuccessList), fun(type, index, __index, _cached): Any {
                                        // Rows are keyed by their translated text, so the four
                                        // texts must stay distinct for the keyed fragment (flag
                                        // 128) to match rows across renders. Each row shows the
                                        // fixed check icon, and flag 1 marks only the text as
                                        // dynamic.
                                        return _cE("view", _uM("class" to "hint-example-success-item", "key" to type.text), _uA(
                                            _cE("image", _uM("class" to "hint-example-success-item-icon", "src" to "/static/images/template/yes_icon.png", "mode" to "scaleToFill")),
                                            _cE("text", _uM("class" to "hint-example-success-item-text"), _tD(type.text), 1 /* TEXT */)
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            )),
                            _cE("text", _uM("class" to "hint-section-label"), _tD(__ctx.`$t`("api.错误示例")), 1 /* TEXT */),
                            _cE("view", _uM("class" to "hint-error-section"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(errList), fun(type, index, __index, _cached): Any {
                                    // Same keying rule as the success rows. Both images carry flag
                                    // 8 with "src" listed, so only src is compared on update; for
                                    // the first entry that gives examples_sideways.png with
                                    // err_icon.png.
                                    return _cE("view", _uM("class" to "hint-error-item", "key" to type.text), _uA(
                                        _cE("image", _uM("class" to "hint-error-img", "src" to type.imgSrc, "mode" to "scaleToFill"), null, 8 /* PROPS */, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "hint-error-info"), _uA(
                                            _cE("image", _uM("class" to "hint-error-icon", "src" to type.iconSrc, "mode" to "scaleToFill"), null, 8 /* PROPS */, _uA(
                                                "src"
                                            )),
                                            _cE("text", _uM("class" to "hint-error-text"), _tD(type.text), 1 /* TEXT */)
                                        ))
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            )),
                            _cE("text", _uM("class" to "hint-tips"), _tD(__ctx.`$t`("other.上传提示文案")), 1 /* TEXT */),
                            _cV(_component_z_button, _uM("class" to "hint-upload-btn", "onClick" to uploadFile), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The default slot holds only the translated upload label; the "_"
                                // to 1 marker declares the slot stable, so it is not forced to
                                // re-render with the parent.
                                return _uA(
                                    _tD(__ctx.`$t`("api.上传"))
                                )
                            }
                            ), "_" to 1 /* STABLE */))
                        )),
                        _cE("view", _uM("class" to "safe-bottom"))
                    ))
                ), 64 /* STABLE_FRAGMENT */);
            }
            ;
        }
        ;
        /**
         * Built once, on first access through lazy, from styles0 together with GenApp.styles;
         * later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0),
                _uA(GenApp.styles))
        }
        /**
         * The getter builds a fresh map on every read, and styles reads it once.
         * examples-hint-mask and examples-hint-container get their rules directly, while every
         * other class is nested under a selector prefix such as ".examples-hint-container ", so it
         * applies only inside the panel.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Worked widths: the panel is 750rpx wide with 28rpx side padding, leaving 694rpx.
                // The main example takes 347rpx, and the success list, with flex-grow 1, takes the
                // other 347rpx. The error row holds four 157rpx items (628rpx) with space-between,
                // so the remaining 66rpx becomes three 22rpx gaps. The panel's top margin equals
                // the status bar height, and safe-bottom adds the bottom safe-area inset as
                // height.
                return _uM("examples-hint-mask" to _pS(_uM("position" to "fixed", "left" to 0, "bottom" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "zIndex" to 1)), "examples-hint-container" to _pS(_uM("marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "60rpx", "paddingRight" to "28rpx", "paddingBottom" to "42rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "backgroundColor" to "#000000", "position" to "fixed", "left" to 0, "bottom" to 0, "zIndex" to 9, "width" to "750rpx")), "examples-hint-container-scroll" to _uM(".examples-hint-container " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "hint-header" to _uM(".examples-hint-container " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "height" to "77rpx", "marginBottom" to "17rpx")), "hint-header-title" to _uM(".examples-hint-container " to _uM("fontSize" to "28rpx", "color" to "#FEFEFE")), "hint-header-cancel" to _uM(".examples-hint-container " to _uM("width" to "55rpx", "height" to "55rpx", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx")), "hint-header-cancel-icon" to _uM(".examples-hint-container " to _uM("width" to "35rpx", "height" to "35rpx")), "hint-section-label" to _uM(".examples-hint-container " to _uM("fontSize" to "24rpx", "color" to "#FEFEFE", "lineHeight" to "37rpx", "marginBottom" to "10rpx")), "hint-example-section" to _uM(".examples-hint-container " to _uM("borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "overflow" to "hidden", "backgroundColor" to "#131214", "marginBottom" to "26rpx", "flexDirection" to "row")), "hint-example-main" to _uM(".examples-hint-container .hint-example-section " to _uM("position" to "relative", "width" to "347rpx")), "hint-example-main-img" to _uM(".examples-hint-container .hint-example-section " to _uM("width" to "347rpx", "height" to "520rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx")), "hint-example-main-text" to _uM(".examples-hint-container .hint-example-section " to _uM("position" to "absolute", "right" to "30rpx", "top" to "26rpx", "width" to "70rpx", "height" to "35rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "3rpx", "borderTopRightRadius" to "3rpx", "borderBottomRightRadius" to "3rpx", "borderBottomLeftRadius" to "3rpx", "textAlign" to "center", "lineHeight" to "35rpx", "fontSize" to "17rpx", "color" to "#FEFEFE")), "hint-example-success-list" to _uM(".examples-hint-container .hint-example-section " to _uM("justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "hint-example-success-item" to _uM(".examples-hint-container .hint-example-section .hint-example-success-list " to _uM("paddingTop" to "21rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to "58rpx", "flexDirection" to "row", "boxSizing" to "border-box", "alignItems" to "center", "justifyContent" to "flex-start")), "hint-example-success-item-icon" to _uM(".examples-hint-container .hint-example-section .hint-example-success-list " to _uM("width" to "42rpx", "height" to "42rpx", "marginRight" to "28rpx")), "hint-example-success-item-text" to _uM(".examples-hint-container .hint-example-section .hint-example-success-list " to _uM("fontSize" to "28rpx", "color" to "#FEFEFE", "wordBreak" to "break-all", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "hint-error-section" to _uM(".examples-hint-container " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "26rpx")), "hint-error-item" to _uM(".examples-hint-container .hint-error-section " to _uM("justifyContent" to "center", "alignItems" to "center")), "hint-error-img" to _uM(".examples-hint-container .hint-error-section .hint-error-item " to _uM("width" to "157rpx", "height" to "209rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "marginBottom" to "14rpx")), "hint-error-info" to _uM(".examples-hint-container .hint-error-section .hint-error-item " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "hint-error-icon" to _uM(".examples-hint-container .hint-error-section .hint-error-item .hint-error-info " to _uM("width" to "31rpx", "height" to "31rpx")), "hint-error-text" to _uM(".examples-hint-container .hint-error-section .hint-error-item .hint-error-info " to _uM("fontSize" to "17rpx", "color" to "#FFFFFF", "marginLeft" to "5rpx", "lineHeight" to "31rpx")), "hint-tips" to _uM(".examples-hint-container " to _uM("fontSize" to "24rpx", "color" to "#B6B6B7", "lineHeight" to "37rpx", "marginBottom" to "50rpx")), "safe-bottom" to _uM(".examples-hint-container " to _uM("height" to "var(--uni-safe-area-inset-bottom)")))
            }
        var inheritAttrs = true
        /**
         * No injections, emits, props or local components are declared: the page takes no input,
         * and its one outgoing signal goes through the global `$emit` rather than a declared emit.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
