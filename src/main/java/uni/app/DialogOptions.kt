package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * Every field defaults to null, meaning unset; cancelBtn and confirmBtn accept any type.
 */
open class DialogOptions (
    var actions: UTSArray<UTSJSONObject>? = null,
    var buttonLayout: String? = null,
    var cancelBtn: Any? = null,
    var closeBtn: Boolean? = null,
    var closeOnClickOverlay: Boolean? = null,
    var confirmBtn: Any? = null,
    var content: String? = null,
    var overlayStyle: String? = null,
    var preventScrollThrough: Boolean? = null,
    var overlay: Boolean? = null,
    var title: String? = null,
    var visible: Boolean? = null,
    var zIndex: Number? = null,
    var lStyle: String? = null
) : UTSReactiveObject() {
    /**
     * The reactive wrapper keeps this object as its raw source.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DialogOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
