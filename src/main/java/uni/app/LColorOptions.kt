/*
 * Optional inputs for creating a color: the output format and the gradient type.
 */
package uni.app

import io.dcloud.uts.UTSObject

open class LColorOptions(
    /**
     * 颜色格式
     */
    open var format: String? = null,

    /**
     * 渐变类型
     */
    open var gradientType: String? = null
) : UTSObject()
