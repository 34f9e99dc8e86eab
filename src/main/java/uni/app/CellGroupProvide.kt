package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * l-cell-group 本身元素的属性
 */
open class CellGroupProvide (
    @JsonNotNull
    open var children: Ref<UTSArray<Number>>,
    @JsonNotNull
    open var props: GenUniModulesLimeCellComponentsLCellGroupLCellGroup,

    ): UTSObject() {
}

/** The uid of each l-cell in the group, in mount order. */
typealias CellGroupItem = Number
