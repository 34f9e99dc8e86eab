/*
 * Paging query holding page and limit, both @JsonNotNull; __v_create wraps this very instance in
 * QueryListReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class QueryList constructor(@JsonNotNull open var page: Number, @JsonNotNull open var limit: Number) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return QueryListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
