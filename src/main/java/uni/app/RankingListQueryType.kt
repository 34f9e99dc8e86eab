/*
 * Request parameters for a ranking list: a type string plus numeric page and limit, all non-null.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RankingListQueryType (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var limit: Number,
): UTSReactiveObject() {
    /**
     * Wraps this instance in a RankingListQueryTypeReactiveObject carrying the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return (RankingListQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip))
    }
}
