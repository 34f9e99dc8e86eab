package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One points record: pm 1 a gain, 0 a spend; mark an optional note.
 */
open class conList(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var number: Number,
    @JsonNotNull
    open var pm: Number,
    @JsonNotNull
    open var mark: String,
    @JsonNotNull
    open var add_time: String
) : UTSObject()
