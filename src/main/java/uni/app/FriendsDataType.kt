/*
 * Holds a list of friend entries together with a count and statistics. Unlike FriendsListType, it
 * extends UTSObject and defines no __v_create here.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class FriendsDataType(list: UTSArray<FriendsListType>, count: Number, statistics: FriendsStatisticsType) : UTSObject() {
    @JsonNotNull
    open lateinit var list: UTSArray<FriendsListType>
    @JsonNotNull
    open lateinit var count: Number
    @JsonNotNull
    open lateinit var statistics: FriendsStatisticsType
    init {
        this.list = list
        this.count = count
        this.statistics = statistics
    }
}
