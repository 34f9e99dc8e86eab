// Stand-in for the host's routing and app-event option classes (io.dcloud.uniapp.framework.extapi).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uts.UTSObject

open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
)

/**
 * Has no fields here, unlike the host's navigateBack options, which carry delta, animation
 * settings and success/fail/complete callbacks.
 */
open class NavigateBackOptions

open class SwitchTabOptions(open var url: String)

open class RedirectToOptions(open var url: String)

open class ReLaunchOptions(open var url: String)

open class OpenDialogPageOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var disableEscBack: Boolean? = null,
    open var parentPage: Any? = null,
    open var triggerParentHide: Boolean? = null,
)

open class CloseDialogPageOptions(
    open var dialogPage: Any? = null,
    open var animationType: String? = null,
)

open class OnLaunchOptions(
    open var path: String = "",
    open var appScheme: String? = null,
    open var appLink: String? = null,
) : UTSObject()

open class OnShowOptions(
    open var path: String = "",
    open var appScheme: String? = null,
    open var appLink: String? = null,
) : UTSObject()
