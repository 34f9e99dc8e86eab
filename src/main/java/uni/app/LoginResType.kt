/*
 * Envelope of a LoginData payload, a numeric status and a msg, all non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginResType(
    @JsonNotNull
    open var data: LoginData,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var msg: String
) : UTSObject()
