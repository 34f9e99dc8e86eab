/*
 * Holds a list query whose type field accepts Any value, plus page and limit numbers, as a
 * reactive object.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ActivityListQueryType(
    @JsonNotNull
    open var type: Any,
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var limit: Number
) : UTSReactiveObject() {
    /**
     * Returns a new ActivityListQueryTypeReactiveObject built from this instance and the three
     * flags.
     */
    override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ActivityListQueryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
