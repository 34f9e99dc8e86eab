/*
 * Holds the query for an activity's detail: the activity id as text, plus page and limit numbers.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityDetailQueryType(
    @JsonNotNull
    var activity_id: String,
    @JsonNotNull
    var page: Number,
    @JsonNotNull
    var limit: Number
) : UTSObject()
