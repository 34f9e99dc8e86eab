/*
 * Carries one required numeric user id, shield_uid, set by its only constructor.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ShieldUserType : UTSObject {
    @JsonNotNull
    open lateinit var shield_uid: Number
    constructor(shield_uid: Number) : super() {
        this.shield_uid = shield_uid
    }
}
