/*
 * Wraps an optional CommunityVideoItemType; @JvmOverloads lets Java callers construct it with no
 * argument, which leaves item null.
 */
package uni.app

import io.dcloud.uts.UTSObject

open class VideoDetailType: UTSObject {
    var item: CommunityVideoItemType? = null;
    @JvmOverloads
    constructor(item: CommunityVideoItemType? = null) : super() {
        this.item = item;
    }
}
