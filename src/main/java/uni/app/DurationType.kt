/*
 * Record with three required non-null fields, text, value and activeText, that can be turned into
 * a reactive wrapper.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * DurationType
 * @description 扣减内容时间单位和数据中的key
 */
open class DurationType (
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var value: Number,
    @JsonNotNull
    open var activeText: String
): UTSReactiveObject() {
    /**
     * The wrapper is built around this instance itself, not a copy, so writes accepted through the
     * wrapper change these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DurationTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
