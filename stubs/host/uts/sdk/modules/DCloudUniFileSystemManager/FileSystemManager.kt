// Stand-in for the uni-app x module DCloudUniFileSystemManager (FileSystemManager and its option/result types).
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only three methods are declared, whereas the uni-app x FileSystemManager also has others such as
 * mkdir, readdir, stat and copyFile.
 */
interface FileSystemManager {
    fun readFile(options: ReadFileOptions)
    fun writeFile(options: WriteFileOptions)
    fun unlink(options: UnLinkOptions)
}

open class ReadFileOptions(
    @JsonNotNull
    open var filePath: String,
    open var encoding: String? = null,
    open var success: ((res: ReadFileSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ReadFileSuccessResult(
    @JsonNotNull
    open var data: Any,
) : UTSObject()

open class WriteFileOptions(
    @JsonNotNull
    open var filePath: String,
    @JsonNotNull
    open var data: Any,
    open var encoding: String? = null,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class UnLinkOptions(
    @JsonNotNull
    open var filePath: String,
    open var success: ((res: FileManagerSuccessResult) -> Unit)? = null,
    open var fail: ((res: IFileSystemManagerFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class FileManagerSuccessResult(
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()

open class IFileSystemManagerFail(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var errSubject: String = "uni-fileSystemManager",
) : UTSObject()
