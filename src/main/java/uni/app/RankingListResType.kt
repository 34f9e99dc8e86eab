/*
 * Response envelope pairing ranking data with a numeric status and a msg string.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RankingListResType (
    @JsonNotNull
    open var data: RankingListDataType,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String,
): UTSObject()
