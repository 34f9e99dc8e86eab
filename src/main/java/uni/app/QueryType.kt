/*
 * Same page and limit fields as QueryList, both @JsonNotNull, but a separate type whose __v_create
 * wraps this instance in QueryTypeReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class QueryType constructor(@JsonNotNull open var page: Number, @JsonNotNull open var limit: Number) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return QueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
