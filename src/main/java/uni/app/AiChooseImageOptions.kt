/*
 * Image-choosing options: count, size and source types and isCrop default to null; only the
 * success callback taking ChooseImageSuccess is required.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

open class AiChooseImageOptions (
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var isCrop: Boolean? = null,
    open var success: (res: ChooseImageSuccess) -> Unit
) : UTSObject()
