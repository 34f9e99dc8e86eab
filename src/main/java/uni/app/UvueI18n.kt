/*
 * Builds a composition-mode i18n object. Its global Composer is created inside a private effect
 * scope, so dispose can stop together every effect made during that creation. availableLocales
 * returns the keys collected by getAllKeys from the global messages, sorted. getInstall returns a
 * plugin that sets six dollar-prefixed global properties on the app.
 */
package uni.app

import io.dcloud.uniapp.vue.EffectScope
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uniapp.vue.effectScope
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UvueI18n {
    private var __scope: EffectScope
    private var __global: Composer
    constructor(options: UTSJSONObject = UTSJSONObject(), root: Composer? = null) {
        this.__scope = effectScope()
        // The options are merged into a fresh object before they reach createComposer, so the
        // caller's own object is not the one passed on. The !! throws if run yields null.
        this.__global = (__scope.run(fun(): Composer {
            return createComposer(UTSJSONObject.assign<Any>(UTSJSONObject(), options), root)
        }))!!
    }
    open val mode: String
        get() {
            return "composition"
        }
    open val global: Composer
        get() {
            return __global
        }
    open val availableLocales: UTSArray<String>
        get() {
            return getAllKeys(this.global.messages.value as Map<String, Any>).sort()
        }
    open fun dispose() {
        this.__scope.stop()
    }
    open fun getInstall(): VuePlugin {
        return definePlugin(VuePlugin(fun(app: VueApp){
            // Each global property is set to the marker true, not to a function or to the i18n
            // instance.
            app.config.globalProperties["\$i18n"] = true
            app.config.globalProperties["\$t"] = true
            app.config.globalProperties["\$tc"] = true
            app.config.globalProperties["\$d"] = true
            app.config.globalProperties["\$n"] = true
            app.config.globalProperties["\$locale"] = true
        }
        ))
    }
}
