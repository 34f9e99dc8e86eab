/*
 * Groups the ranking entries in list with the single entry held in me and a numeric count, all
 * non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RankingListDataType (
    @JsonNotNull
    open var list: UTSArray<RankingListItemType>,
    @JsonNotNull
    open var me: RankingListItemType,
    @JsonNotNull
    open var count: Number,
): UTSObject()
