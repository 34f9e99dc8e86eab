/*
 * Request block of the TTS body; each instance gets its own reqid from the current millisecond
 * time and a random number.
 */
package uni.app

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

open class RequestInfo (
    open var reqid: String = Date.now().toString(10) + "_" + Math.random().toString(10),
    open var text: String,
    open var text_type: String = "plain",
    open var operation: String = "query",
) : UTSJSONObject()
