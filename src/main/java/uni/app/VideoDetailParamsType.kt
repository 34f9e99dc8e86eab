/*
 * Carries a single required video id, held as a String, for a detail request.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VideoDetailParamsType: UTSObject {
    @JsonNotNull
    var id: String;
    constructor(id: String): super() {
        this.id = id;
    }
}
