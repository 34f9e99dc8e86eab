/*
 * Shows an image that falls back to other sources when its main source fails to load. The four
 * string props are read through `$props`, and `props` below declares their defaults. Setup keeps
 * one reactive `srcFailed` flag per instance. Only the main-source branch's error handler sets it,
 * and the returned render function reads it together with the props to choose one of three image
 * branches. Nothing shown ever resets the flag, so once it is set a later change to `src` still
 * renders a fallback.
 */
package uni.app

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsDImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var src: String by `$props`
    open var defaultSrc: String by `$props`
    open var errorSrc: String by `$props`
    open var objectFit: String by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenComponentsDImage) -> Any? = fun(image: GenComponentsDImage): Any? {
            val __temp = getCurrentInstance()!!
            val image = __temp.proxy!! as GenComponentsDImage
            val ctx = __temp.renderCache
            // Because this is a ref, setting it from `onError` makes the render function run again
            // and switch branches.
            val srcFailed = ref(false)
            val onError = fun() {
                srcFailed.value = true
            }
            // Shows src until it fails to load, then errorSrc if set, otherwise defaultSrc
            return fun(): Any? {
                // An empty `src` skips straight to the fallbacks before any error. With `src` ""
                // and the flag false, the second test also fails, so `defaultSrc` is shown.
                return if (isTrue(image.src != "" && !srcFailed.value)) {
                    // Only this branch has `onError`, so a failing `errorSrc` or `defaultSrc`
                    // leaves the state unchanged. Each branch has its own key (0, 1, 2), so they
                    // are never patched into one another.
                    _cE("image", _uM("key" to 0, "mode" to image.objectFit, "onError" to onError, "src" to image.src), null, 40, _uA(
                        "mode",
                        "src"
                    ))
                } else {
                    // If `errorSrc` is empty after a failure, this test fails and `defaultSrc` is
                    // used instead.
                    if (isTrue(srcFailed.value && image.errorSrc != "")) {
                        _cE("image", _uM("key" to 1, "mode" to image.objectFit, "src" to image.errorSrc), null, 8, _uA(
                            "mode",
                            "src"
                        ))
                    } else {
                        _cE("image", _uM("key" to 2, "src" to image.defaultSrc, "mode" to image.objectFit), null, 8, _uA(
                            "src",
                            "mode"
                        ))
                    }
                }
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA<Map<String, Map<String, Map<String, Any?>>>>()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Every source defaults to "", so unset props lead to the `defaultSrc` branch. `objectFit`
         * defaults to "scaleToFill" and is passed as the image `mode`.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to ""), "defaultSrc" to _uM("type" to "String", "default" to ""), "errorSrc" to _uM("type" to "String", "default" to ""), "objectFit" to _uM("type" to "String", "default" to "scaleToFill")))
        var propsNeedCastKeys = _uA(
            "src",
            "defaultSrc",
            "errorSrc",
            "objectFit"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
