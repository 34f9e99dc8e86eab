/*
 * Groups five typed option lists (durations, video quantities, pixels, pixel sizes and audio) into
 * one UTSObject, and each list is a non-null constructor property annotated @JsonNotNull.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ConfigsType__1 (
     @JsonNotNull
    var durationList: UTSArray<DurationType>,@JsonNotNull
    var videoQuantityList: UTSArray<VideoQuantityType>,@JsonNotNull
    var pixelList: UTSArray<PixelType>,@JsonNotNull
    var pixelSizeList: UTSArray<SizeType>,@JsonNotNull
    var audioList: UTSArray<AudioType>
) : UTSObject()
