/*
 * Carries one activity, a numeric count, and an array of community video items as the payload of a
 * detail response.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityDetailDataType(
    @JsonNotNull
    var activity: ActivityItemType,
    @JsonNotNull
    var count: Number,
    @JsonNotNull
    var list: UTSArray<CommunityVideoItemType>
) : UTSObject()
