/*
 * Holds four optional dialog callbacks, all null by default: an async beforeClose that takes a
 * string and resolves to a Boolean, plus action, confirm and cancel handlers.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSPromise

open class DialogExpose (
    var beforeClose: ((String) -> UTSPromise<Boolean>)? = null,
    var onAction: ((Number) -> Unit)? = null,
    var onConfirm: ((Number) -> Unit)? = null,
    var onCancel: ((Any?) -> Unit)? = null
) : UTSReactiveObject() {
    /**
     * Builds the reactive proxy around this instance and forwards the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DialogExposeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
