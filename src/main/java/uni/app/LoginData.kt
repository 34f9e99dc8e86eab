package uni.app

import io.dcloud.uts.UTSObject

/**
 * What a login answers: the token of the new session.
 */
open class LoginData(
    open var token: String? = null
) : UTSObject()
