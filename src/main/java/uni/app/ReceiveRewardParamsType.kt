/*
 * Carries one required numeric type value as a plain UTS object.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ReceiveRewardParamsType(
    @JsonNotNull
    var type: Number
) : UTSObject()
