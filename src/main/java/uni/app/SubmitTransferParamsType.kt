/*
 * Groups the parameters of a transfer request: required email, code, type and package_id, plus
 * points, which may be null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SubmitTransferParamsType : UTSObject {
    @JsonNotNull
    open lateinit var email: String
    @JsonNotNull
    open lateinit var code: String
    @JsonNotNull
    open lateinit var type: String
    @JsonNotNull
    open lateinit var package_id: Number
    open var points: String? = null
    /**
     * points is the only optional field; when the caller omits it, it defaults to null, while the
     * other four must always be given.
     */
    constructor(email: String, code: String, type: String, package_id: Number, points: String? = null) : super() {
        this.email = email
        this.code = code
        this.type = type
        this.package_id = package_id
        this.points = points
    }
}
