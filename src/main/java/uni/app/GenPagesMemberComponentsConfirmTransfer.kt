/*
 * Renders a modal confirmation dialog driven by three props: while visible is true it draws a
 * full-screen dimmed mask holding a dialog with a translated header, the number prop followed by a
 * translated label, a confirm button, an optional note and a cancel link. The setup closure builds
 * the click handlers once, and the render closure it returns reads the props again on every
 * render. Confirm emits "confirm"; cancel and taps on the mask both emit "cancel". The parent owns
 * visibility and must set visible to false in response, because nothing here changes it.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMemberComponentsConfirmTransfer(__ins: ComponentInternalInstance): VueComponent(__ins), ConfirmTransferProps {
    /**
     * Each prop property reads and writes through the `$props` delegate, so values always reflect
     * what the parent passed.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override var visible: Boolean by `$props`
    override var number: String by `$props`
    override var type: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMemberComponentsConfirmTransfer) -> Any? = fun(__props): Any? {
            // getCurrentInstance only returns an instance while setup is running, so the `!!`
            // throws if this closure is ever called outside that phase.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMemberComponentsConfirmTransfer
            val _cache = __ins.renderCache
            // Forwards to the instance emitter; the event names passed here match the two keys
            // declared in emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Same event as cancelClick, so a parent cannot tell a mask tap from a cancel tap.
            val maskClick = fun() {
                emit("cancel")
            }
            // Does nothing by itself; it exists as a handler to carry the "stop" modifier on the
            // dialog.
            val dialogClick = fun(_event: Any?) {
            }
            val cancelClick = fun() {
                emit("cancel")
            }
            val confirmClick = fun() {
                emit("confirm")
            }
            return fun(): Any? {
                // When visible is false only a placeholder comment node is produced, so the mask
                // and its handlers are not in the tree at all.
                return if (isTrue(_ctx.visible)) {
                    // The mask handler list runs maskClick and then a no-op with "stop", so a mask
                    // tap emits cancel once and goes no further up.
                    _cE("view", _uM("key" to 0, "class" to "version-update-mask", "onClick" to _uA(maskClick, withModifiers(fun() {}, _uA("stop")))), _uA(
                        // taps inside the dialog don't bubble up to the mask
                        _cE("view", _uM("class" to "version-update-dialog", "onClick" to withModifiers(dialogClick, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "dialog-header"), _uA(
                                _cE("text", _uM("class" to "header-text"), _tD(_ctx.`$t`("api.转出提示文案")), 1)
                            )),
                            _cE("view", _uM("class" to "dialog-content"), _uA(
                                _cE("text", _uM("class" to "title"), _tD(_ctx.number) + _tD(_ctx.`$t`("api.积分")), 1)
                            )),
                            _cE("view", _uM("class" to "dialog-actions"), _uA(
                                _cE("view", _uM("class" to "action-button confirm-button", "onClick" to confirmClick), _uA(
                                    _cE("text", _uM("class" to "button-text confirm-text"), _tD(_ctx.`$t`("other.确认")), 1)
                                )),
                                if (_ctx.type == "0") {
                                    // Shown only when type is exactly the string "0"; for example
                                    // type "1" or "" renders the placeholder instead of the note.
                                    _cE("view", _uM("key" to 0, "class" to "mandatory-tip"), _uA(
                                        _cE("text", _uM("class" to "tip-text"), _tD(_ctx.`$t`("api.转出备注文案")), 1)
                                    ))
                                } else {
                                    // The comment node keeps the cancel button at the same child
                                    // position whether or not the note is rendered.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "cancel-button", "onClick" to cancelClick), _uA(
                                    _cE("text", _uM("class" to "button-text cancel-text"), _tD(_ctx.`$t`("other.取消")), 1)
                                ))
                            ))
                        ))
                    ), 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalized once, on first access, and shared by every instance of this component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map; within this class it is read only through the
         * lazy styles above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries keyed like ".dialog-header " apply the style only when the element sits
                // inside that parent class; "opacity:active" dims a pressed button to 0.8, with
                // the 0.2s opacity transition under "@TRANSITION".
                return _uM("version-update-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 9999)), "version-update-dialog" to _pS(_uM("width" to "694rpx", "backgroundColor" to "#1a1a1a", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "overflow" to "hidden", "boxShadow" to "0 16rpx 64rpx rgba(0, 0, 0, 0.3)")), "dialog-header" to _pS(_uM("paddingTop" to "42rpx", "paddingBottom" to "42rpx")), "header-text" to _uM(".dialog-header " to _uM("color" to "#FFFFFF", "textAlign" to "center")), "dialog-content" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)), "title" to _uM(".dialog-content " to _uM("fontWeight" to "bold", "fontSize" to "56rpx", "color" to "#864AF9", "textAlign" to "center", "marginBottom" to "16rpx")), "dialog-actions" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")), "action-button" to _pS(_uM("height" to "84rpx", "backgroundImage" to "none", "backgroundColor" to "#864AF9", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "lineHeight" to "84rpx", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "marginTop" to "14rpx", "marginRight" to 0, "marginBottom" to "14rpx", "marginLeft" to 0, "opacity:active" to 0.8)), "confirm-text" to _uM(".action-button " to _uM("color" to "#ffffff")), "cancel-button" to _pS(_uM("paddingTop" to "15rpx", "paddingRight" to 0, "paddingBottom" to "5rpx", "paddingLeft" to 0)), "cancel-text" to _uM(".cancel-button " to _uM("fontWeight" to "bold", "fontSize" to "28rpx", "color" to "#A80000", "lineHeight" to "38rpx")), "button-text" to _pS(_uM("textAlign" to "center")), "mandatory-tip" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "20rpx", "paddingLeft" to "40rpx")), "tip-text" to _uM(".mandatory-tip " to _uM("fontSize" to "21rpx", "color" to "#898D8F", "textAlign" to "center")), "@TRANSITION" to _uM("action-button" to _uM("property" to "opacity", "duration" to "0.2s")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events this component emits; both carry no payload.
         */
        var emits: Map<String, Any?> = _uM("confirm" to null, "cancel" to null)
        /**
         * All three props are marked required yet have defaults; type defaults to "0", which shows
         * the note under the confirm button.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "number" to _uM("type" to "String", "required" to true, "default" to ""), "type" to _uM("type" to "String", "required" to true, "default" to "0")))
        /**
         * Lists every declared prop so each value is cast to its declared type when read.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "number",
            "type"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
