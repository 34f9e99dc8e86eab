/*
 * Shows a fixed loading image that keeps spinning. Setup holds a ref to the rendered element and a
 * plain variable holding the current animation. `initAnimLoading` runs on mount and on every page
 * show, and waits for `nextTick` so that the element ref has been filled. It cancels any running
 * animation before starting a new one, and unmounting cancels the last one. The `d-loading` class
 * sizes the image to 30rpx square.
 */
package uni.app

import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.Infinity

open class GenComponentsDLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsDLoading) -> Any? = fun(loading: GenComponentsDLoading): Any? {
            val __temp = getCurrentInstance()!!
            val loading = __temp.proxy!! as GenComponentsDLoading
            val ctx = __temp.renderCache
            // The `ref` binding in the render function fills this. It is null until the element
            // exists.
            val elLoadingRef = ref<UniElement?>(null)
            // This is not reactive. It is the only handle kept for cancelling the running
            // rotation.
            var elAnimation: UniAnimation? = null
            // Starts an endless 360° rotation once the image element is rendered
            fun initAnimLoading() {
                nextTick(fun() {
                    // If the element is missing when the deferred callback runs, no animation is
                    // started.
                    if (elLoadingRef.value == null) {
                        return
                    }
                    // Without this cancel, each page show would stack another rotation on the same
                    // element.
                    elAnimation?.cancel()
                    // Two keyframes, 0° to 360°, over 1000 ms, linear, with Infinity iterations,
                    // give one full turn per second that never ends.
                    elAnimation = elLoadingRef.value!!.animate(_uA(
                        UniAnimationKeyframe(transform = "rotate(0deg)"),
                        UniAnimationKeyframe(transform = "rotate(360deg)")
                    ), UniAnimationOption(duration = 1000, iterations = Infinity, easing = "linear"))
                })
            }
            // Page show restarts the rotation, for example when returning to this page.
            onPageShow(::initAnimLoading)
            onMounted(::initAnimLoading)
            // Cancels the last animation so it does not keep running after the component is gone.
            onUnmounted(fun() {
                elAnimation?.cancel()
            })
            return fun(): Any? {
                return _cE("image", _uM("ref_key" to "loadingRef", "ref" to elLoadingRef, "class" to "d-loading", "src" to "/static/images/common/loading.png"), null, 512 /* NEED_PATCH */)
            }
        }
        // Built lazily, once, from `styles0`, which holds only the `d-loading` size rule.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("d-loading" to _pS(_uM("width" to "30rpx", "height" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = _uA<String>(
            
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
