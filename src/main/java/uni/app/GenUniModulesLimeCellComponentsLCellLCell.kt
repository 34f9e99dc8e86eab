/*
 * A list-row component with an optional left icon, image or slot, a title and description, a
 * right-aligned note, and an optional right arrow or icon. Each click emits "click" and, when url
 * is set, starts a page navigation chosen by openType. A cell can join a group injected under
 * "limeCellGroup" by adding its instance uid to the group's shared children list before mount and
 * removing it on unmount. The group's last registered cell, and any cell with bordered false, has
 * its bottom border cleared; other cells draw one through useDrawBorder on the root element. Setup
 * returns the render function, and the companion object holds the static styles and prop
 * declarations.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * Each prop is read through the `$props` delegate, so these properties mirror the declarations in
 * the companion's props map; non-null types match the props that carry defaults.
 */
open class GenUniModulesLimeCellComponentsLCellLCell : VueComponent, CellProps {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override var size: String by `$props`
    override var title: String? by `$props`
    override var description: String? by `$props`
    override var bordered: Boolean by `$props`
    override var hover: Boolean by `$props`
    override var icon: String? by `$props`
    override var image: String? by `$props`
    override var note: String? by `$props`
    override var required: Boolean by `$props`
    override var arrow: Boolean by `$props`
    override var rightIcon: String? by `$props`
    override var url: String? by `$props`
    override var openType: String by `$props`
    override var align: String by `$props`
    override var iconColor: String? by `$props`
    override var rightIconColor: String? by `$props`
    override var iconSize: String? by `$props`
    override var rightIconSize: String? by `$props`
    override var imageWidth: String? by `$props`
    override var imageHeight: String? by `$props`
    override var bgColor: String? by `$props`
    override var lClass: String? by `$props`
    override var lClassLeftIcon: String? by `$props`
    override var lClassRightIcon: String? by `$props`
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenUniModulesLimeCellComponentsLCellLCell) -> Any? = fun(__props: GenUniModulesLimeCellComponentsLCellLCell): Any? {
            // The assertion throws if setup runs outside an active component setup, since there is
            // no instance to emit from.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenUniModulesLimeCellComponentsLCellLCell;
            val _cache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // This nullable instance supplies the uid used for group registration and the
            // last-cell check.
            val instance = getCurrentInstance();
            // The null default lets a cell work on its own, outside any group; every
            // group-dependent step checks for null first.
            val limeCellGroup = inject<CellGroupProvide?>("limeCellGroup", null);
            // True when this cell is the last child registered in its group
            val __injectionIsLast = computed(fun(): Boolean {
                if (limeCellGroup == null) {
                    return false;
                }
                // The uid's position is found in the group list. Example: children [3, 7, 9] and
                // uid 9 gives index 2, which equals 3 - 1, so the result is true; uid 7 gives
                // false; an unregistered uid gives -1 and false.
                val index = limeCellGroup.children.value.findIndex(fun(key: Number): Boolean {
                    return numberEquals(key, instance?.uid);
                }
                );
                return index != -1 && numberEquals(index, limeCellGroup.children.value.length - 1);
            }
            );
            // Each key is a class name and its Boolean says whether it applies. Example: bordered
            // true, last in group, align "top", size "small" gives l-cell--borderless, l-cell--top
            // and l-cell--small all true.
            val hoverClassMapping = computed(fun(): Map<String, Boolean> {
                val classMap = Map<String, Boolean>();
                classMap.set("l-cell--borderless", !__props.bordered || __injectionIsLast.value);
                classMap.set("l-cell--" + __props.align, true);
                classMap.set("l-cell--" + __props.size, true);
                return classMap;
            }
            );
            // With bgColor null the map stays empty, so the stylesheet's white background for
            // l-cell is kept.
            val cellBgStyle = computed(fun(): Map<String, Any> {
                val styleMap = Map<String, Any>();
                if (__props.bgColor != null) {
                    styleMap.set("background", __props.bgColor!!);
                }
                return styleMap;
            }
            );
            // Only "medium" and "small" have default icon sizes; any other size yields null here,
            // and the icons then get no size unless iconSize or rightIconSize is set.
            val sizeMap = Map<String, String>(_uA(_uA("medium", "46rpx"), _uA("small", "42rpx")));
            val iconSizeRes = computed(fun(): String? {
                return sizeMap.get(__props.size);
            }
            );
            // Only the dimensions that were passed are set; the others fall back to the 96rpx
            // square from l-cell__left-image.
            val imageSizeRes = computed(fun(): Map<String, String> {
                val styleMap = Map<String, String>();
                if (__props.imageHeight != null) {
                    styleMap.set("height", __props.imageHeight!!);
                }
                if (__props.imageWidth != null) {
                    styleMap.set("width", __props.imageWidth!!);
                }
                return styleMap;
            }
            );
            // The click event is emitted before any navigation, so listeners run even when url is
            // null. Any openType other than switchTab, reLaunch or redirectTo, including the
            // default "navigateTo", goes through navigateTo.
            val onCellClick = fun(e: UniPointerEvent) {
                emit("click", e);
                if (__props.url == null) {
                    return;
                }
                when (__props.openType) {
                    "switchTab" -> {
                        uni_switchTab(SwitchTabOptions(url = __props.url!!));
                    }
                    "reLaunch" -> {
                        uni_reLaunch(ReLaunchOptions(url = __props.url!!));
                    }
                    "redirectTo" -> {
                        uni_redirectTo(RedirectToOptions(url = __props.url!!));
                    }
                    else -> {
                        uni_navigateTo(NavigateToOptions(url = __props.url!!));
                    }
                }
            }
            ;
            // The render function binds this ref to the root view, so it stays null until mount;
            // useDrawBorder is given the ref and options for a bottom border read from the border
            // and padding style keys.
            val cellRef = ref<UniElement?>(null);
            val __border = useDrawBorder(cellRef, DrawBorderOptions(direction = "bottom", colorKey = "border-bottom-color", startOffsetKey = "padding-right", endOffset = 16));
            val clearBorder = __border.clearBorder;
            val color = __border.color;
            val renderBorder = __border.renderBorder;
            // Registration happens before mount, so the children list follows the order in which
            // cells start mounting, and the cell pushed most recently counts as last.
            onBeforeMount(fun() {
                if (instance != null && limeCellGroup != null) {
                    limeCellGroup.children.value.push(instance.uid);
                }
            }
            );
            // The effect is set up after mount because drawing needs the element in cellRef. It
            // re-runs whenever bordered or the last-cell status changes. Example: appending a new
            // cell makes the previous last cell non-last, so that cell calls renderBorder.
            onMounted(fun() {
                watchEffect(fun() {
                    if (!__props.bordered || __injectionIsLast.value) {
                        clearBorder();
                        return;
                    }
                    renderBorder();
                }
                );
            }
            );
            // A new filtered array is assigned rather than mutated in place, and the assignment
            // notifies every dependent computed. Removing the last cell makes the one before it
            // last, so that cell clears its border.
            onUnmounted(fun() {
                if (instance != null && limeCellGroup != null) {
                    limeCellGroup.children.value = limeCellGroup.children.value.filter(fun(key: Number): Boolean {
                        return !numberEquals(key, instance.uid);
                    }
                    );
                }
            }
            );
            // The l-icon component is resolved on every render and reused for the left icon, the
            // arrow and the right icon.
            return fun(): Any? {
                val _component_l_icon = resolveEasyComponent("l-icon", GenUniModulesLimeIconComponentsLIconLIconClass);
                // Root classes combine the base l-cell, the computed mapping and the caller's
                // lClass. hover-class is l-cell--hover only when hover is true, and onCellClick
                // handles every tap on the row.
                return _cE("view", _uM("class" to _nC(_uA("l-cell", _uA(unref(hoverClassMapping), _ctx.lClass))), "ref_key" to "cellRef", "ref" to cellRef, "style" to _nS(_uA(unref(cellBgStyle))), "hover-class" to if (_ctx.hover) {
                    "l-cell--hover";
                }
                 else {
                    "";
                }
                , "hover-stay-time" to "70", "onClick" to onCellClick), _uA(
                    if (isTrue(_ctx.`$slots`["icon"] != null || _ctx.image != null || _ctx.icon != null)) {
                        // The left column exists when an icon slot, image or icon is given. It
                        // renders the icon, the image and the icon slot in that order, so all
                        // three can appear together.
                        _cE("view", _uM("key" to 0, "class" to "l-cell__left l-cell__left"), _uA(
                            if (_ctx.icon != null) {
                                // An explicit iconSize wins; otherwise the size-based default from
                                // iconSizeRes applies.
                                _cV(_component_l_icon, _uM("key" to 0, "class" to "l-cell__left-icon", "l-class" to _ctx.lClassLeftIcon, "size" to (_ctx.iconSize ?: unref(iconSizeRes)), "color" to _ctx.iconColor, "name" to _ctx.icon), null, 8, _uA(
                                    "l-class",
                                    "size",
                                    "color",
                                    "name"
                                ));
                            }
                             else {
                                _cC("v-if", true);
                            }
                            , if (_ctx.image != null) {
                                _cE("image", _uM("key" to 1, "class" to "l-cell__left-image", "style" to _nS(_uA(unref(imageSizeRes))), "src" to _ctx.image, "mode" to "aspectFill"), null, 12, _uA(
                                    "src"
                                ));
                            }
                             else {
                                _cC("v-if", true);
                            }
                            , renderSlot(_ctx.`$slots`, "icon")));
                        }
                         else {
                            _cC("v-if", true);
                        }
                        , _cE("view", _uM("class" to "l-cell__title"), _uA(
                            renderSlot(_ctx.`$slots`, "title"),
                            if (_ctx.title != null) {
                                // The title slot is rendered before this text when both are given.
                                // The text gets a trailing space, and a red asterisk follows when
                                // required is true.
                                _cE("text", _uM("key" to 0, "class" to "l-cell__title-text"), _uA(
                                    _tD(_ctx.title) + " ",
                                    if (isTrue(_ctx.required)) {
                                        _cE("text", _uM("key" to 0, "class" to "l-cell--required"), "*");
                                    }
                                     else {
                                        _cC("v-if", true);
                                    }
                                ));
                            }
                             else {
                                _cC("v-if", true);
                            }
                            , if (isTrue(_ctx.`$slots`["description"] != null || _ctx.description != null)) {
                                // The spacer class, which adds a top margin of 4, applies only
                                // when a title prop or title slot sits above the description.
                                _cE("view", _uM("key" to 1, "class" to _nC(_uA(
                                    "l-cell__description",
                                    _uM("l-cell__description--spacer" to (_ctx.title != null || _ctx.`$slots`["title"] != null))
                                ))), _uA(
                                    if (_ctx.description != null) {
                                        _cE("text", _uM("key" to 0, "class" to "l-cell__description-text"), _tD(_ctx.description), 1);
                                    }
                                     else {
                                        _cC("v-if", true);
                                    }
                                    ,
                                    renderSlot(_ctx.`$slots`, "description")
                                ), 2);
                            }
                             else {
                                _cC("v-if", true);
                            }
                        )),
                        if (isTrue(_ctx.`$slots`["note"] != null || _ctx.`$slots`["default"] != null || _ctx.note != null)) {
                            // The note text is only the fallback content of the default slot, so a
                            // default slot replaces it. The note slot is rendered after it in
                            // either case.
                            _cE("view", _uM("key" to 1, "class" to "l-cell__note"), _uA(
                                renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("text", _uM("class" to "l-cell__note-text"), _tD(_ctx.note), 1)
                                    );
                                }
                                ),
                                renderSlot(_ctx.`$slots`, "note")
                            ));
                        }
                         else {
                            _cC("v-if", true);
                        }
                        ,
                        if (isTrue(_ctx.`$slots`["rightIcon"] != null || _ctx.arrow || _ctx.rightIcon != null)) {
                            _cE("view", _uM("key" to 2, "class" to "l-cell__right"), _uA(
                                if (isTrue(_ctx.arrow)) {
                                    // The arrow takes priority: when arrow is true the rightIcon
                                    // prop is ignored, though the rightIcon slot is still rendered
                                    // after it.
                                    _cV(_component_l_icon, _uM("key" to 0, "class" to "l-cell__right-icon", "l-class" to _ctx.lClassRightIcon, "color" to _ctx.rightIconColor, "size" to (_ctx.rightIconSize ?: unref(iconSizeRes)), "name" to "chevron-right"), null, 8, _uA(
                                        "l-class",
                                        "color",
                                        "size"
                                    ));
                                }
                                 else {
                                    if (isTrue(_ctx.rightIcon)) {
                                        _cV(_component_l_icon, _uM("key" to 1, "class" to "l-cell__right-icon", "l-class" to _ctx.lClassRightIcon, "color" to _ctx.rightIconColor, "size" to (_ctx.rightIconSize ?: unref(iconSizeRes)), "name" to _ctx.rightIcon), null, 8, _uA(
                                            "l-class",
                                            "color",
                                            "size",
                                            "name"
                                        ));
                                    }
                                     else {
                                        _cC("v-if", true);
                                    }
                                }
                                ,
                                renderSlot(_ctx.`$slots`, "rightIcon")
                            ));
                        }
                         else {
                            _cC("v-if", true);
                        }
                    ),
                    14,
                    _uA(
                        "hover-class"
                    )
                );
            }
            ;
        }
        /**
         * The normalised stylesheet is built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        /**
         * The getter builds a new map on each access. Entries keyed ".l-cell--small " give smaller
         * font sizes to elements inside a small cell. The l-cell--top, middle and bottom rules
         * match the align values used in the class mapping.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("l-cell" to _pS(_uM("flexDirection" to "row", "position" to "relative", "width" to "100%", "overflow" to "hidden", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "height" to "auto", "backgroundColor" to "#ffffff", "borderBottomColor" to "#e7e7e7", "borderBottomWidth" to 0)), "l-cell__description--spacer" to _pS(_uM("marginTop" to 4)), "l-cell__description-text" to _uM("" to _uM("fontSize" to 14, "lineHeight" to 1.5714285714, "color" to "#000000A6"), ".l-cell--small " to _uM("fontSize" to 12)), "l-cell__note" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto")), "l-cell__note-text" to _uM("" to _uM("color" to "#00000073", "fontSize" to 16), ".l-cell--small " to _uM("fontSize" to 14)), "l-cell__title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "auto")), "l-cell__title-text" to _uM("" to _uM("lineHeight" to 1.5, "fontSize" to 16, "color" to "#000000E0", "fontWeight" to "400"), ".l-cell--small " to _uM("fontSize" to 14)), "l-cell__left" to _pS(_uM("alignItems" to "center", "marginRight" to 8)), "l-cell__right" to _pS(_uM("alignItems" to "center", "marginLeft" to 4)), "l-cell__left-icon" to _uM("" to _uM("color" to "#3283ff", "fontSize" to "46rpx"), ".l-cell--small " to _uM("fontSize" to "42rpx")), "l-cell__left-image" to _pS(_uM("height" to "96rpx", "width" to "96rpx")), "l-cell__right-icon" to _pS(_uM("color" to "#00000073", "fontSize" to "44rpx")), "l-cell--hover" to _pS(_uM("backgroundColor" to "#f3f3f3")), "l-cell--required" to _pS(_uM("fontSize" to 16, "color" to "#FF4D4F")), "l-cell--middle" to _pS(_uM("alignItems" to "center")), "l-cell--top" to _pS(_uM("alignItems" to "flex-start")), "l-cell--bottom" to _pS(_uM("alignItems" to "flex-end")));
            }
        /**
         * Attributes that are not declared props fall through to the root view.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * click is the only declared event; it carries the pointer event from onCellClick.
         */
        var emits: Map<String, Any?> = _uM("click" to null);
        /**
         * The seven props with defaults (size "medium", bordered true, hover, required and arrow
         * false, openType "navigateTo", align "middle") are marked required, and the rest are
         * optional nullable strings.
         */
        var props = _nP(_uM("size" to _uM("type" to "String", "required" to true, "default" to "medium"), "title" to _uM("type" to "String", "required" to false), "description" to _uM("type" to "String", "required" to false), "bordered" to _uM("type" to "Boolean", "required" to true, "default" to true), "hover" to _uM("type" to "Boolean", "required" to true, "default" to false), "icon" to _uM("type" to "String", "required" to false), "image" to _uM("type" to "String", "required" to false), "note" to _uM("type" to "String", "required" to false), "required" to _uM("type" to "Boolean", "required" to true, "default" to false), "arrow" to _uM("type" to "Boolean", "required" to true, "default" to false), "rightIcon" to _uM("type" to "String", "required" to false), "url" to _uM("type" to "String", "required" to false), "openType" to _uM("type" to "String", "required" to true, "default" to "navigateTo"), "align" to _uM("type" to "String", "required" to true, "default" to "middle"), "iconColor" to _uM("type" to "String", "required" to false), "rightIconColor" to _uM("type" to "String", "required" to false), "iconSize" to _uM("type" to "String", "required" to false), "rightIconSize" to _uM("type" to "String", "required" to false), "imageWidth" to _uM("type" to "String", "required" to false), "imageHeight" to _uM("type" to "String", "required" to false), "bgColor" to _uM("type" to "String", "required" to false), "lClass" to _uM("type" to "String", "required" to false), "lClassLeftIcon" to _uM("type" to "String", "required" to false), "lClassRightIcon" to _uM("type" to "String", "required" to false)));
        /**
         * These are exactly the props declared with defaults, the same ones typed non-null on the
         * class.
         */
        var propsNeedCastKeys = _uA(
            "size",
            "bordered",
            "hover",
            "required",
            "arrow",
            "openType",
            "align"
        );
        /**
         * No child components are registered here; l-icon is resolved inside the render function
         * instead.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
