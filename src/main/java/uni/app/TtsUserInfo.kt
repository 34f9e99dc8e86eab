/*
 * A JSON object that carries a uid, defaulting to the fixed "user_uniapp_x" when none is given.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

open class TtsUserInfo (
    open var uid: String = "user_uniapp_x",
) : UTSJSONObject()
