package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Password login: the account (email or user name) and the MD5 of the password.
 */
open class LoginParamsType(
    @JsonNotNull
    open var account: String,
    @JsonNotNull
    open var password: String
) : UTSObject()
