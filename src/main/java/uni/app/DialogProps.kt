/*
 * Declares the dialog's configurable settings as mutable properties that implementers must supply.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface DialogProps {
    var actions: UTSArray<UTSJSONObject>?
    var buttonLayout: String?
    var cancelBtn: Any?
    var closeBtn: Boolean?
    var closeOnClickOverlay: Boolean
    var confirmBtn: Any?
    var content: String?
    var overlayStyle: String?
    var preventScrollThrough: Boolean
    var overlay: Boolean
    var title: String?
    var visible: Boolean?
    var zIndex: Number?
    var lStyle: String?
}
