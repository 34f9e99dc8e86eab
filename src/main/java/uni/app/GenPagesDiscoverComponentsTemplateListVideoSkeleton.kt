package uni.app

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.infinity

/**
 * Component is a placeholder block that declares no props, events, injections or child components,
 * so all of its behavior lives in the static setup below.
 */
open class GenPagesDiscoverComponentsTemplateListVideoSkeleton(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesDiscoverComponentsTemplateListVideoSkeleton): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesDiscoverComponentsTemplateListVideoSkeleton
            val __renderCache = __ins.renderCache
            // skeletonRef is bound to the rendered view through the ref key in the render
            // function, so it stays null until that element exists.
            val skeletonRef = ref<Any?>(null)
            // Shared between the mount and unmount hooks so the looping animation started on mount
            // can be stopped later.
            var animation: UniAnimation? = null
            onMounted(fun() {
                // Waits for the pending render to flush before reading the ref; if it is still
                // null, no animation starts and the cancel on unmount does nothing.
                nextTick(fun(){
                    if (skeletonRef.value == null) {
                        return
                    }
                    // Pulse the placeholder's opacity back and forth for as long as it is shown
                    animation = (skeletonRef.value!! as UniElement).animate(_uA(
                        UniAnimationKeyframe(
                            opacity = "0.5"
                        ),
                        UniAnimationKeyframe(
                            opacity = "1"
                        )
                    ), UniAnimationOption(
                        easing = "linear",
                        iterations = infinity,
                        direction = "alternate",
                        duration = 1000
                    ))
                })
            }
            )
            onUnmounted(fun() {
                // With infinite iterations the animation never ends by itself, so it is cancelled
                // here; the safe call skips this when none was started.
                animation?.cancel()
            }
            )
            return fun(): Any? {
                // Renders one childless view; the patch flag is set because the element carries a
                // ref.
                return _cE("view", _uM("ref_key" to "skeletonRef", "ref" to skeletonRef, "class" to "skeleton"), null, 512 /* NEED_PATCH */)
            }
        }
        ;
        /**
         * Normalized once, on first access, from the styles0 list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every access, which is why styles caches the normalized
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Fills the parent with a light grey block with equal rounded corners; overflow
                // hidden clips content to those corners.
                return _uM("skeleton" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#f2f2f2", "borderTopLeftRadius" to "27.91rpx", "borderTopRightRadius" to "27.91rpx", "borderBottomRightRadius" to "27.91rpx", "borderBottomLeftRadius" to "27.91rpx", "overflow" to "hidden")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
