/*
 * One ranking entry with uid, count, nickname and avatar required and rank optional, defaulting to
 * null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RankingListItemType (
    @JsonNotNull
    open var uid: Number,
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var avatar: String,
    open var rank: Number? = null,
): UTSReactiveObject() {
    /**
     * Returns a RankingListItemTypeReactiveObject wrapping this instance, so reactive access reads
     * and writes this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return (RankingListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip))
    }
}
