/*
 * Holds one page of point packages: the item list and a numeric count.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PointPackagePageType (
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var list: UTSArray<PointPackageItemType>,
) : UTSObject()
