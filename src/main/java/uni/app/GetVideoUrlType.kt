/*
 * Record holding one required external_link string, the external link address.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetVideoUrlType (
    /**
     * 外链地址
     */
    @JsonNotNull var external_link: String

) : UTSObject()
