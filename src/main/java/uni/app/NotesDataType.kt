/*
 * Plain, non-reactive container pairing an array of NotesType with a count; both fields are set
 * from the constructor and marked JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class NotesDataType(
    list: UTSArray<NotesType>,
    count: Number
) : UTSObject() {
    @JsonNotNull
    open lateinit var list: UTSArray<NotesType>
    @JsonNotNull
    open lateinit var count: Number
    init {
        this.list = list
        this.count = count
    }
}
