/*
 * Holds a paged query: page and limit are required, type is optional.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class proflieQueryType (
        @JsonNotNull
        open var page: Number,
        @JsonNotNull
        open var limit: Number,
        open var type: Number? = null,
) : UTSReactiveObject() {
    /**
     * Wraps this very instance, so the reactive wrapper reads and writes these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return proflieQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
