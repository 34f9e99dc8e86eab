/*
 * Carries a non-null string type and numeric id, plus an optional like count that defaults to
 * null.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class OnCommunityListType (
	@JsonNotNull
	open var type: String,
	@JsonNotNull
	open var id: Number,
	open var likeNumber: Number? = null,
) : UTSObject() {
}
