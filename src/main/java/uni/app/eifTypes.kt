/*
 * Plain record of three required strings on UTSObject rather than UTSReactiveObject, so it has no
 * reactive wrapper.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class eifTypes (
    _text: String,
    _placeholder: String,
    _key: String,
) : UTSObject() {
    @JsonNotNull
    open var text: String = _text
    @JsonNotNull
    open var placeholder: String = _placeholder
    @JsonNotNull
    open var key: String = _key
}
