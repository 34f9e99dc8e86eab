/*
 * Response envelope holding an optional friend info payload, which defaults to null, plus a status
 * and message marked @JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FriendInfoResType(data: FriendInfoDataType? = null, status: Number, msg: String) : UTSObject() {
    open var data: FriendInfoDataType? = null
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
