// Stand-in for uni.getFileSystemManager, uni.env and uni.base64ToArrayBuffer: real files on this machine; callbacks posted to the event loop.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.UTSEventLoop
import java.io.File
import java.nio.file.Files
import java.util.Base64
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.UnLinkOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions

/** The app's private writable folder (a temp folder of this run). */
object env {
    val USER_DATA_PATH: String by lazy {
        val dir = Files.createTempDirectory("uniapp-data").toFile()
        dir.deleteOnExit()
        dir.absolutePath
    }
}

fun base64ToArrayBuffer(base64: String): ArrayBuffer {
    return ArrayBuffer(Base64.getMimeDecoder().decode(base64))
}

private object FileSystemManagerImpl : FileSystemManager {
    private fun fail(api: String, code: Number, path: String, e: Throwable?): IFileSystemManagerFail {
        return IFileSystemManagerFail(errCode = code, errMsg = api + ":fail " + (e?.message ?: "no such file or directory, " + path))
    }

    private fun <S> finish(result: Any, success: ((res: S) -> Unit)?, fail: ((res: IFileSystemManagerFail) -> Unit)?, complete: ((res: Any) -> Unit)?) {
        UTSEventLoop.post {
            if (result is IFileSystemManagerFail) {
                fail?.invoke(result)
            } else {
                @Suppress("UNCHECKED_CAST")
                success?.invoke(result as S)
            }
            complete?.invoke(result)
        }
    }

    override fun readFile(options: ReadFileOptions) {
        val file = File(options.filePath)
        val result: Any = if (!file.isFile) {
            fail("readFile", 1300002, options.filePath, null)
        } else {
            try {
                val bytes = file.readBytes()
                // Only base64 and the latin1 family are decoded as named; any other encoding, such
                // as hex or utf16le, is read as UTF-8 here, while the uni file manager turns each
                // into its own text form.
                val data: Any = when (options.encoding?.lowercase()) {
                    null -> ArrayBuffer(bytes)
                    "base64" -> Base64.getEncoder().encodeToString(bytes)
                    "ascii", "latin1", "binary" -> String(bytes, Charsets.ISO_8859_1)
                    else -> String(bytes, Charsets.UTF_8)
                }
                ReadFileSuccessResult(data = data)
            } catch (e: Throwable) {
                fail("readFile", 1300201, options.filePath, e)
            }
        }
        finish(result, options.success, options.fail, options.complete)
    }

    override fun writeFile(options: WriteFileOptions) {
        val result: Any = try {
            val file = File(options.filePath)
            file.absoluteFile.parentFile?.mkdirs()
            val data = options.data
            val bytes = when {
                data is ArrayBuffer -> data.bytes
                // Likewise only base64 is decoded from text; a hex or latin1 encoding is written
                // as UTF-8 bytes here, not converted as the uni file manager does.
                options.encoding?.lowercase() == "base64" -> Base64.getMimeDecoder().decode(data.toString())
                else -> data.toString().toByteArray(Charsets.UTF_8)
            }
            file.writeBytes(bytes)
            FileManagerSuccessResult(errMsg = "writeFile:ok")
        } catch (e: Throwable) {
            fail("writeFile", 1300201, options.filePath, e)
        }
        finish(result, options.success, options.fail, options.complete)
    }

    override fun unlink(options: UnLinkOptions) {
        val file = File(options.filePath)
        val result: Any = if (!file.isFile) {
            fail("unlink", 1300002, options.filePath, null)
        } else if (file.delete()) {
            FileManagerSuccessResult(errMsg = "unlink:ok")
        } else {
            fail("unlink", 1300201, options.filePath, null)
        }
        finish(result, options.success, options.fail, options.complete)
    }

}

fun getFileSystemManager(): FileSystemManager {
    return FileSystemManagerImpl
}
