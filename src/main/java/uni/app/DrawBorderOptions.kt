/*
 * Options for drawing a border: only direction is required and marked non-null for JSON, while
 * every other setting is nullable and defaults to null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DrawBorderOptions (
    @JsonNotNull
    var direction: String,
    var color: String? = null,
    var colorKey: String? = null,
    var startOffsetKey: String? = null,
    var startOffset: Any? = null,
    var endOffset: Any? = null,
    var lineWidth: Number? = null,
    var watchSize: Boolean? = null,
    var immediate: Boolean? = null,
    var bordered: Boolean? = null
): UTSObject()
