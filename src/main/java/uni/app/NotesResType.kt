/*
 * Plain, non-reactive response holder that combines a NotesDataType payload with a numeric status
 * and a message string, each set from the constructor and marked JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NotesResType(
    data: NotesDataType,
    status: Number,
    msg: String
) : UTSObject() {
    @JsonNotNull
    open lateinit var data: NotesDataType
    @JsonNotNull
    open lateinit var status: Number
    @JsonNotNull
    open lateinit var msg: String
    init {
        this.data = data
        this.status = status
        this.msg = msg
    }
}
