/*
 * Response holder pairing a FriendsDataType payload with a numeric status and message.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FriendsResType(
    @JsonNotNull
    open var data: FriendsDataType,

    @JsonNotNull
    open var status: Number,

    @JsonNotNull
    open var msg: String
) : UTSObject()
