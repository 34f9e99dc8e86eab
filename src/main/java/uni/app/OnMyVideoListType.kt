/*
 * Carries a string type and a numeric id, both marked non-null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class OnMyVideoListType (
	@JsonNotNull
	open var type: String,
	@JsonNotNull
	open var id: Number,
) : UTSObject() {
}
