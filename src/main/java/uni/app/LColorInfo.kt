/*
 * Holds the result of creating a color: an optional success flag, an optional string in the
 * requested format, and the red, green, blue and alpha values, which must always be present when
 * serialized.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LColorInfo(
    /**
     * 一个布尔值，若为 true，则表示颜色创建成功
     */
    open var ok: Boolean? = null,

    /**
     * 最终颜色的字符串，按指定的 format 值转换得到
     */
    open var format: String? = null,

    /**
     * 分别为红、绿、蓝和透明度值
     */
    @JsonNotNull
    open var r: Number,

    /**
     * 分别为红、绿、蓝和透明度值
     */
    @JsonNotNull
    open var g: Number,

    /**
     * 分别为红、绿、蓝和透明度值
     */
    @JsonNotNull
    open var b: Number,

    /**
     * 分别为红、绿、蓝和透明度值
     */
    @JsonNotNull
    open var a: Number
) : UTSObject()
