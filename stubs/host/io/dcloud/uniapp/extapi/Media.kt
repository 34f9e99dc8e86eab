// Stand-in for uni.chooseImage (answered by the text host's `choose`), getImageInfo (size read with javax.imageio), getVideoInfo, saveImage/VideoToPhotosAlbum (copied into an album folder), previewImage, createInnerAudioContext and createVideoContext (calls recorded in HostState.log).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSEventLoop
import java.io.File
import java.net.URI
import java.net.http.HttpResponse
import javax.imageio.ImageIO
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniVideo.VideoContext

/** The size a plain stand-in reports for a video (no decoder here). */
private const val VIDEO_WIDTH = 1280
private const val VIDEO_HEIGHT = 720

fun chooseImage(options: ChooseImageOptions) {
    val count = options.count?.toInt() ?: 9
    var choice: HostState.PendingChoice? = null
    choice = HostState.PendingChoice("image", count, fun(files: List<String>) {
        if (HostState.pendingChoice === choice) {
            HostState.pendingChoice = null
        }
        UTSEventLoop.post {
            if (files.isEmpty()) {
                val err = IMediaError(errCode = 1101001, errMsg = "chooseImage:fail cancel")
                options.fail?.invoke(err)
                options.complete?.invoke(err)
                return@post
            }
            val paths = UTSArray<String>()
            val tempFiles = UTSArray<ChooseImageTempFile>()
            for (f in files.take(count)) {
                val file = File(f).absoluteFile
                paths.add(file.path)
                tempFiles.add(ChooseImageTempFile(path = file.path, size = file.length()))
            }
            val res = ChooseImageSuccess(errSubject = "uni-chooseImage", errMsg = "chooseImage:ok", tempFilePaths = paths, tempFiles = tempFiles)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    })
    HostState.pendingChoice = choice
}

/** A local file for src: itself, or a download of a web address into the temp folder. */
private fun localFile(src: String): File {
    if (src.startsWith("http://") || src.startsWith("https://")) {
        val target = Net.tempFile("image", src)
        val response = Net.client.send(Net.builder(src, null, null).GET().build(), HttpResponse.BodyHandlers.ofFile(target.toPath()))
        if (response.statusCode() >= 400) {
            throw IllegalStateException("HTTP " + response.statusCode())
        }
        return target
    }
    if (src.startsWith("file://")) {
        return File(URI(src))
    }
    return File(src)
}

fun getImageInfo(options: GetImageInfoOptions) {
    runOffLoop(null) {
        var result: Any
        try {
            val file = localFile(options.src)
            val input = ImageIO.createImageInputStream(file) ?: throw IllegalStateException("no such file " + options.src)
            result = input.use {
                val readers = ImageIO.getImageReaders(it)
                if (!readers.hasNext()) {
                    throw IllegalStateException("not an image " + options.src)
                }
                val reader = readers.next()
                try {
                    reader.input = it
                    // Orientation is always "up" here; uni.getImageInfo reads it from the image's
                    // EXIF data.
                    GetImageInfoSuccess(width = reader.getWidth(0), height = reader.getHeight(0), path = file.absolutePath, orientation = "up", type = reader.formatName.lowercase())
                } finally {
                    reader.dispose()
                }
            }
        } catch (e: Throwable) {
            result = IMediaError(errCode = 1101010, errMsg = "getImageInfo:fail " + (e.message ?: e.javaClass.simpleName))
        }
        val done: () -> Unit = {
            if (result is GetImageInfoSuccess) {
                options.success?.invoke(result as GetImageInfoSuccess)
            } else {
                options.fail?.invoke(result as IMediaError)
            }
            options.complete?.invoke(result)
        }
        done
    }
}

/** Plain: no decoder here, so the size is a fixed one; a missing local file fails. */
fun getVideoInfo(options: GetVideoInfoOptions) {
    val src = options.src
    val web = src.startsWith("http://") || src.startsWith("https://")
    val file = if (web) null else File(src)
    UTSEventLoop.post {
        if (file != null && !file.isFile) {
            val err = IMediaError(errCode = 1101010, errMsg = "getVideoInfo:fail no such file " + src)
            options.fail?.invoke(err)
            options.complete?.invoke(err)
            return@post
        }
        // Duration is always 0, and so is a web video's size, here; uni.getVideoInfo reads both
        // from the video itself.
        val res = GetVideoInfoSuccess(duration = 0, size = file?.length() ?: 0, width = VIDEO_WIDTH, height = VIDEO_HEIGHT)
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
}

/** The phone's photo album: a temp folder of this run. */
internal val albumDir: File by lazy {
    java.nio.file.Files.createTempDirectory("uniapp-album").toFile()
}

/** Copies the file into the album folder; the result is the saved copy's path, or null with the error. */
private fun saveToAlbum(api: String, filePath: String): Pair<String?, IMediaError?> {
    return try {
        val source = File(filePath)
        val target = File(albumDir, source.name)
        source.copyTo(target, overwrite = true)
        HostState.log.add(api + " " + target.path)
        Pair(target.path, null)
    } catch (e: Throwable) {
        Pair(null, IMediaError(errCode = 1101006, errMsg = api + ":fail " + (e.message ?: e.javaClass.simpleName)))
    }
}

fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) {
    val (path, err) = saveToAlbum("saveImageToPhotosAlbum", options.filePath)
    UTSEventLoop.post {
        if (err != null) {
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        } else {
            val res = SaveImageToPhotosAlbumSuccess(path = path!!)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

fun saveVideoToPhotosAlbum(options: SaveVideoToPhotosAlbumOptions) {
    val (path, err) = saveToAlbum("saveVideoToPhotosAlbum", options.filePath)
    UTSEventLoop.post {
        if (err != null) {
            options.fail?.invoke(err)
            options.complete?.invoke(err)
        } else {
            val res = SaveVideoToPhotosAlbumSuccess(path = path!!)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }
    }
}

fun previewImage(options: PreviewImageOptions) {
    // Nothing is shown: the call is only logged, with a 1-based position, while uni.previewImage
    // opens a full-screen viewer; callbacks in options never run here.
    val current = options.current
    val index = if (current is Number) current.toInt() else if (current is String) options.urls.indexOf(current) else 0
    HostState.log.add("previewImage " + (index + 1) + "/" + options.urls.size + " " + (options.urls.getOrNull(index) ?: ""))
}

private class InnerAudioContextImpl : InnerAudioContext {
    private val canplay = mutableListOf<(result: Any) -> Unit>()
    private val ended = mutableListOf<(result: Any) -> Unit>()
    private val errors = mutableListOf<(result: ICreateInnerAudioContextFail) -> Unit>()
    private var endTimer: Int? = null

    private var current: String = ""

    override var src: String
        get() = current
        set(value) {
            current = value
            // canplay fires as soon as src is set, for any local file that exists or any web
            // address, without loading anything; uni's audio context fires it only once the audio
            // is ready to play.
            UTSEventLoop.post {
                if (current != value) {
                    return@post
                }
                val local = !(value.startsWith("http://") || value.startsWith("https://"))
                if (local && !File(value).isFile) {
                    val err = ICreateInnerAudioContextFail(errCode = 1107609, errMsg = "no such file " + value)
                    errors.toList().forEach { it(err) }
                } else {
                    canplay.toList().forEach { it(value) }
                }
            }
        }

    override fun play() {
        HostState.log.add("audio play " + src)
        cancelEnd()
        // The clip ends after a fixed 500 ms whatever its length, where uni's audio context fires
        // onEnded when playback reaches the end; pause and stop fire no event here.
        endTimer = UTSEventLoop.setTimer(500, false) {
            endTimer = null
            ended.toList().forEach { it(src) }
        }
    }

    override fun pause() {
        HostState.log.add("audio pause " + src)
        cancelEnd()
    }

    override fun stop() {
        HostState.log.add("audio stop " + src)
        cancelEnd()
    }

    override fun destroy() {
        cancelEnd()
        canplay.clear()
        ended.clear()
        errors.clear()
    }

    private fun cancelEnd() {
        val t = endTimer ?: return
        UTSEventLoop.clearTimer(t)
        endTimer = null
    }

    override fun onCanplay(callback: (result: Any) -> Unit) {
        canplay.add(callback)
    }

    override fun onEnded(callback: (result: Any) -> Unit) {
        ended.add(callback)
    }

    override fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) {
        errors.add(callback)
    }
}

/** Plain: nothing is played; play() logs and ends the clip shortly after, as the callers expect. */
fun createInnerAudioContext(): InnerAudioContext {
    return InnerAudioContextImpl()
}

private class VideoContextImpl(val id: String) : VideoContext {
    override fun play() {
        HostState.log.add("video " + id + " play")
    }

    override fun pause() {
        HostState.log.add("video " + id + " pause")
    }

    override fun seek(position: Number) {
        HostState.log.add("video " + id + " seek " + position)
    }

    override fun stop() {
        HostState.log.add("video " + id + " stop")
    }
}

/** Plain: the calls on the context are recorded. */
fun createVideoContext(videoId: String, component: Any? = null): VideoContext? {
    // component is ignored and any id gives a context, even one that no video on the page has,
    // where uni.createVideoContext returns null.
    return VideoContextImpl(videoId)
}
