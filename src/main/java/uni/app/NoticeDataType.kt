/*
 * Pairs a list of notice records with a numeric count, as a plain UTSObject.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class NoticeDataType (
    @JsonNotNull 
    var list: UTSArray<NoticeListType>, 
    @JsonNotNull 
    var count: Number,
) : UTSObject()
