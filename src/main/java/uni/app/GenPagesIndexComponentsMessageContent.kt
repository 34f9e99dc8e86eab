/*
 * Renders one chat message from three string props: msg, thinkContent and status. While status is
 * "loading", only a thinking-loading indicator is shown. Otherwise the think text appears when it
 * is non-empty, followed by the message body. A fixed label always closes the fragment. When
 * status becomes "pending", an endless opacity animation starts on the think-text element, which
 * is found through a template ref after the next tick.
 */
package uni.app

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Infinity
import io.dcloud.uts.Map
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.replace
import io.dcloud.uts.slice

/**
 * Props are delegated to `$props`, so each read goes through the component's reactive prop store.
 */
open class GenPagesIndexComponentsMessageContent : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    open var msg: String by `$props`
    open var thinkContent: String by `$props`
    open var status: String by `$props`
    companion object {
        var setup = fun(__props: GenPagesIndexComponentsMessageContent): Any? {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesIndexComponentsMessageContent
            val _cache = __instance.renderCache
            // Escaped "\n" sequences become real line breaks; one leading line break is dropped
            val text = computed<String>(fun(): String {
                // For a msg of backslash, n, H, i, the replace yields a line break plus "Hi", and
                // slice(1) then leaves "Hi". Only the first line break is dropped.
                val str = __props.msg.replace(UTSRegExp("\\\\n", "g"), "\n")
                return if (str.startsWith("\n")) str.slice(1) else str
            }
            );
            // Applies the same rules to thinkContent, for the think-text element.
            val _thinkContent = computed<String>(fun(): String {
                val str = __props.thinkContent.replace(UTSRegExp("\\\\n", "g"), "\n")
                return if (str.startsWith("\n")) str.slice(1) else str
            }
            );
            // Bound by the "ref" entry in the render function. It stays null whenever the
            // think-text element is not rendered, such as while loading or when thinkContent is
            // empty.
            val thinkContentRef = ref<Any?>(null);
            // Holds the latest handle returned by animate, which is assigned only here.
            var ani: UniAnimation? = null
            // Endless fade in/out of the referenced element
            val nextAni = fun(){
                // Waiting a tick lets the render triggered by the status change bind the ref
                // first. If the element is still absent, nothing runs.
                nextTick(fun() {
                    if (thinkContentRef.value == null) {
                        return
                    }
                    // With an alternate direction and infinite iterations, opacity goes from 0 to
                    // 1 and back, 500 ms each way, without end.
                    ani = (thinkContentRef.value!! as UniElement).animate(_uA(
                        UniAnimationKeyframe(
                            opacity = "0"
                        ),
                        UniAnimationKeyframe(
                            opacity = "1"
                        )
                    ), UniAnimationOption(
                        direction = "alternate",
                        duration = 500,
                        easing = "linear",
                        iterations = Infinity
                    ));
                }
                )
            }
            // immediate = true also runs the callback once at setup, so a message that starts out
            // pending animates at once. Any other status value is ignored here.
            watch(fun(): String {
                return __props.status
            }, fun(str: String) {
                if (str == "pending") {
                    nextAni()
                }
            }
                , WatchOptions(
                    immediate = true
                ));
            return fun(): Any? {
                val _component_d_ai_thinking_loading = resolveEasyComponent("d-ai-thinking-loading", GenComponentsDAiThinkingLoadingClass)
                return _cE(Fragment, null, _uA(
                    if (_ctx.status == "loading") {
                        // Patch flag 8 with the "thinkingText" list marks only that prop as
                        // dynamic, since it comes from the translation call.
                        _cV(_component_d_ai_thinking_loading, _uM("key" to 0, "dotColor" to "#2ffff9", "showText" to true, "thinkingText" to _ctx.`$t`("index.aiThinking"), "animationSpeed" to 600), null, 8, _uA(
                            "thinkingText"
                        ))
                    } else {
                        // A comment node fills the slot, which keeps the fragment's child
                        // positions stable between renders.
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!(_ctx.status == "loading") && !(_ctx.thinkContent == ""))) {
                        // Rendered only when not loading and thinkContent is non-empty. With
                        // status "pending", this is the element that gets animated.
                        _cE("text", _uM("key" to 1, "ref_key" to "thinkContentRef", "ref" to thinkContentRef, "class" to "think-content-text"), _tD(unref(_thinkContent)), 1)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (_ctx.status != "loading") {
                        // The outer text is selectable, and its inner text uses pre-wrap so the
                        // line breaks restored by the computed text show up.
                        _cE("text", _uM("key" to 2, "selectable" to true, "class" to "message-content-text message-content-container"), _uA(
                            _cE("text", _uM("class" to "message-content-text-content"), _tD(unref(text)), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE("text", _uM("class" to "text_poppins_ai"), _tD("Synera Ai"))
                ), 64)
            }
            ;
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * status defaults to "success". Without that prop, the body shows and no animation starts.
         */
        var props = _nP(_uM("msg" to _uM("type" to "String", "default" to ""), "thinkContent" to _uM("type" to "String", "default" to ""), "status" to _uM("type" to "String", "default" to "success")))
        var propsNeedCastKeys = _uA(
            "msg",
            "thinkContent",
            "status"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access by normalizing styles0 once.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The label is right-aligned, and the think text is smaller and dimmer than the
                // body text.
                return _uM("message-box" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "text_poppins_ai" to _pS(_uM("color" to "#ffffff", "fontSize" to "18rpx", "textAlign" to "right")), "think-content-text" to _pS(_uM("color" to "#e2e2e2", "lineHeight" to "26px", "fontSize" to "20rpx")), "message-content-text-content" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "whiteSpace" to "pre-wrap", "color" to "#ffffff")))
            }
    }
}
