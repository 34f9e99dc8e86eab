package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

private fun durationList(vararg seconds: Number): UTSArray<DurationType> {
    val list = _uA<DurationType>()
    for (second in seconds) {
        list.push(DurationType(second.toString() + "s", second, second.toString() + "s"))
    }
    return list
}

private fun quantityList(max: Int): UTSArray<VideoQuantityType> {
    val list = _uA<VideoQuantityType>()
    for (n in 1..max) {
        list.push(VideoQuantityType(n.toString(), n, "x" + n.toString()))
    }
    return list
}

/**
 * Pixel modes shown as "默认" entries: the page labels them mode 1, 2, ... with the pixel below.
 */
private fun pixelList(vararg pixels: String): UTSArray<PixelType> {
    val list = _uA<PixelType>()
    for (pixel in pixels) {
        list.push(PixelType("\u9ed8\u8ba4", pixel, pixel))
    }
    return list
}

private fun sizeList(): UTSArray<SizeType> {
    return _uA(
        SizeType("16:9", "16:9", "16:9", "/static/images/discover/16_9.png"),
        SizeType("9:16", "9:16", "9:16", "/static/images/discover/9_16.png"),
        SizeType("1:1", "1:1", "1:1", "/static/images/discover/1_1.png")
    )
}

private fun audioList(): UTSArray<AudioType> {
    return _uA(
        AudioType(i18nT("api.无音乐"), 0, i18nT("api.无音乐")),
        AudioType(i18nT("api.有音乐"), 1, i18nT("api.有音乐"))
    )
}

/**
 * The parameter options of the generate page (image/text to video): 5 or 10 s, 1 to 4 videos,
 * 480p or 1080p, three frame sizes, with or without music.
 */
internal fun getConfigs(): ConfigsType {
    return ConfigsType(
        durationDefaultList = durationList(5, 10),
        videoQuantityDefaultList = quantityList(4),
        pixelDefaultList = pixelList("480p", "1080p"),
        pixelSizeDefaultList = sizeList(),
        audioDefaultList = audioList()
    )
}

/**
 * The parameter options of the reference generate page for a model and duration: viduq2 4/5/8 s
 * in 540p to 1080p, viduq1 5 s in 1080p, vidu2.0 and vidu1.5 4 s (360p to 1080p) or 8 s (720p).
 */
fun getConfigs__1(model: String, duration: Number): ConfigsType__1 {
    var durations = durationList(4, 8)
    var pixels = if (numberEquals(duration, 8)) pixelList("720p") else pixelList("360p", "720p", "1080p")
    if (model == "viduq2") {
        durations = durationList(4, 5, 8)
        pixels = pixelList("540p", "720p", "1080p")
    } else if (model == "viduq1") {
        durations = durationList(5)
        pixels = pixelList("1080p")
    }
    return ConfigsType__1(
        durationList = durations,
        videoQuantityList = quantityList(1),
        pixelList = pixels,
        pixelSizeList = sizeList(),
        audioList = audioList()
    )
}

/**
 * The parameter options of reference to image: 1 to 4 images in three frame sizes.
 */
fun getGenerateImageConfigs(): ConfigsType__1 {
    return ConfigsType__1(
        durationList = _uA(),
        videoQuantityList = quantityList(4),
        pixelList = _uA(),
        pixelSizeList = sizeList(),
        audioList = _uA()
    )
}
