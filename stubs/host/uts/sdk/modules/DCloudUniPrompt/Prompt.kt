// Stand-in for the uni-app x module DCloudUniPrompt (showToast / showLoading options).
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Lacks uni-app's success, fail and complete callbacks.
 */
open class ShowToastOptions(
    @JsonNotNull
    open var title: String,
    open var icon: String? = null,
    open var image: String? = null,
    open var mask: Boolean? = null,
    open var duration: Number? = null,
    open var position: String? = null,
) : UTSObject()

open class ShowLoadingOptions(
    @JsonNotNull
    open var title: String,
    open var mask: Boolean? = null,
) : UTSObject()
