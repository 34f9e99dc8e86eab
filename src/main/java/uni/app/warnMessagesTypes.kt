/*
 * Groups four numeric warning codes, each marked JsonNotNull; the class has fields only, no
 * behaviour.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class warnMessagesTypes (
        @JsonNotNull open var FALLBACK_TO_ROOT: Number,
        @JsonNotNull open var NOT_FOUND_PARENT_SCOPE: Number,
        @JsonNotNull open var IGNORE_OBJ_FLATTEN: Number,
        @JsonNotNull open var DEPRECATE_TC: Number,
) : UTSObject()
