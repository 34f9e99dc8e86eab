/*
 * One page of point records: a count number and the item list, both marked non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PointRecordPageType (
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var list: UTSArray<PointRecordItemType>,
) : UTSObject()
