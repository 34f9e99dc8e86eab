package uni.app

import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniAnimationKeyframe
import io.dcloud.uniapp.runtime.UniAnimationOption
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.infinity

/**
 * One grid placeholder of the community list while it loads. The list gives it its size and colour
 * through the "Skeleton" class.
 */
open class GenPagesCommunityComponentsListVideoSkeleton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup: (__props: GenPagesCommunityComponentsListVideoSkeleton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCommunityComponentsListVideoSkeleton
            val _cache = __ins.renderCache
            val skeletonRef: Ref<UniElement?> = ref<UniElement?>(null as UniElement?)
            // Kept outside the mount callback so onUnmounted can reach it.
            var animation: UniAnimation? = null
            onMounted(fun(){
                // Deferred one tick so the ref bound by the render function is filled in first.
                nextTick(fun(){
                    if (skeletonRef.value == null) {
                        return
                    }
                    // Endless opacity pulse while the placeholder is shown
                    animation = skeletonRef.value!!.animate(_uA(
                        UniAnimationKeyframe(opacity = "0.5"),
                        UniAnimationKeyframe(opacity = "1")
                    ), UniAnimationOption(duration = 1000, easing = "linear", direction = "alternate", iterations = infinity))
                }
                )
            }
            )
            onUnmounted(fun(){
                animation?.cancel()
            }
            )
            return fun(): Any? {
                return _cE("view", _uM("ref_key" to "skeletonRef", "ref" to skeletonRef, "class" to "skeleton"), null, 512)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("skeleton" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#303132", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "overflow" to "hidden")))
            }
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenPagesCommunityComponentsListVideoSkeletonClass = CreateVueComponent(GenPagesCommunityComponentsListVideoSkeleton::class.java)
