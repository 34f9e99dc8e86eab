/*
 * Builds a language-picker page with a header (a back image and a translated title) and one
 * tappable row for each entry in languageState.langList. The setup function holds the current
 * language in a Ref and reads it again each time the page is shown. Tapping a row runs the
 * language-switch calls in a fixed order and then navigates back. The companion also holds the
 * page's style table, merged lazily with GenApp.styles, and empty props, emits and inject maps.
 */
package uni.app

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "LocalVariableName", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
open class GenPagesProfileLang(__ins: ComponentInternalInstance, renderer: String?): Page(__ins, renderer) {
    companion object {
        var setup: (__props: GenPagesProfileLang) -> Any = fun(__props: GenPagesProfileLang): Any {
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesProfileLang
            val _cache = __instance.renderCache
            val instance = getCurrentInstance()!!
            // Seeded once when setup runs; the onPageShow hook reads it again, so the value also
            // updates when the page is shown again later, not only at creation.
            val currentLanguage: Ref<String> = ref(getLanguage())
            onPageShow(fun() {
                // getLangList() runs before the language is read again.
                getLangList()
                currentLanguage.value = getLanguage()
            })
            // Runs setLanguage, then setCurrentLangMessages, then setupI18nTabBar, and leaves the
            // page only after all three. The tab-bar step gets the instance captured during setup,
            // because getCurrentInstance() is only available while setup is running, not inside a
            // later click handler.
            val onLanguageSelected = fun(language: String) {
                setLanguage(language)
                setCurrentLangMessages()
                setupI18nTabBar(instance)
                uni_navigateBack(null)
            }
            val onBack = fun() {
                uni_navigateBack(null)
            }
            // The render closure returns a Fragment. Its numeric flags are Vue patch flags: 1
            // marks dynamic text, 8 dynamic props, 64 a stable fragment, and 128 a keyed list.
            return fun(): Any? {
                // The header's third text element is empty. With justifyContent space-between, it
                // balances the back image so the title sits in the middle.
                return _cE<Any, Any?, UTSJSONObject>(Fragment, null, _uA(
                    _cE("view", _uM("class" to "info-top"), _uA(
                        _cE("image", _uM("onClick" to onBack, "src" to "/static/images/left.png", "class" to "info-top-img")),
                        _cE("text", _uM("class" to "text_poppins info-top-text"), _tD(_ctx.`$t`("user.语言设置")), 1),
                        _cE("text", _uM("class" to "text_poppins info-top-text"))
                    )),
                    _cE("view", _uM("class" to "language-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(languageState).langList, fun(lang, index, _index2, _cached): Any {
                            // Rows are keyed by list position. The trailing "onClick" entry marks
                            // that prop as dynamic, so the new closure created on each render gets
                            // patched in.
                            return _cE("view", _uM("key" to index, "class" to "language-item", "onClick" to fun(){
                                onLanguageSelected(lang.value)
                            }), _uA(
                                _cE("text", _uM("class" to "language-name"), _tD(lang.name), 1)
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Merged on first access only. The styles0 getter below builds a new map each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0), _uA(GenApp.styles)) }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("info-top" to _pS(_uM("width" to "750rpx", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "paddingTop" to "27.91rpx", "paddingRight" to "27.91rpx", "paddingBottom" to "27.91rpx", "paddingLeft" to "27.91rpx", "display" to "flex", "justifyContent" to "space-between", "alignItems" to "center", "flexDirection" to "row")), "info-top-text" to _uM(".info-top " to _uM("fontSize" to "27.91rpx", "fontWeight" to "400", "color" to "#FEFEFE")), "info-top-img" to _uM(".info-top " to _uM("width" to "28rpx", "height" to "28rpx")), "language-list" to _pS(_uM("marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "language-item" to _pS(_uM("height" to "100rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#2F3133", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx")), "language-name" to _uM(".language-item " to _uM("fontSize" to "28rpx", "color" to "#FFFFFF")), "language-check" to _uM(".language-item " to _uM("width" to "40rpx", "height" to "40rpx")))
            }
        ;
        /**
         * No injections, emits or props are declared, so the page takes no input apart from its
         * component instance.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
    }
}
