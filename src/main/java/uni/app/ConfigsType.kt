/*
 * Groups five default option lists into one plain object: duration, video quantity, pixel, pixel
 * size and audio. Each list is typed non-null and marked JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

internal open class ConfigsType(
    @JsonNotNull
    open var durationDefaultList: UTSArray<DurationType>,
    @JsonNotNull
    open var videoQuantityDefaultList: UTSArray<VideoQuantityType>,
    @JsonNotNull
    open var pixelDefaultList: UTSArray<PixelType>,
    @JsonNotNull
    open var pixelSizeDefaultList: UTSArray<SizeType>,
    @JsonNotNull
    open var audioDefaultList: UTSArray<AudioType>
) : UTSObject()
