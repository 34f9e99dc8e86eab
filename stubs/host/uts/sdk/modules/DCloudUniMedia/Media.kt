// Stand-in for the uni-app x module DCloudUniMedia (chooseImage / getImageInfo / getVideoInfo types).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Unlike uni-app x, these options have no crop setting.
 */
open class ChooseImageOptions(
    open var count: Number? = null,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var albumMode: String? = null,
    open var success: ((res: ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((res: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class ChooseImageSuccess(
    @JsonNotNull
    open var errSubject: String,
    @JsonNotNull
    open var errMsg: String,
    @JsonNotNull
    open var tempFilePaths: UTSArray<String>,
    @JsonNotNull
    open var tempFiles: Any,
) : UTSObject()

open class ChooseImageTempFile(
    @JsonNotNull
    open var path: String,
    @JsonNotNull
    open var size: Number,
) : UTSObject()

open class IMediaError(
    @JsonNotNull
    open var errCode: Number,
    @JsonNotNull
    open var errMsg: String,
    open var errSubject: String = "uni-media",
) : UTSObject()

open class GetImageInfoOptions(
    @JsonNotNull
    open var src: String,
    open var success: ((res: GetImageInfoSuccess) -> Unit)? = null,
    open var fail: ((res: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class GetImageInfoSuccess(
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var path: String,
    open var orientation: String? = null,
    open var type: String? = null,
) : UTSObject()

open class GetVideoInfoOptions(
    @JsonNotNull
    open var src: String,
    open var success: ((res: GetVideoInfoSuccess) -> Unit)? = null,
    open var fail: ((res: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class GetVideoInfoSuccess(
    @JsonNotNull
    open var duration: Number,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
) : UTSObject()

open class SaveImageToPhotosAlbumOptions(
    @JsonNotNull
    open var filePath: String,
    open var success: ((res: SaveImageToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((res: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class SaveImageToPhotosAlbumSuccess(
    @JsonNotNull
    open var path: String,
) : UTSObject()

open class SaveVideoToPhotosAlbumOptions(
    @JsonNotNull
    open var filePath: String,
    open var success: ((res: SaveVideoToPhotosAlbumSuccess) -> Unit)? = null,
    open var fail: ((res: IMediaError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()

open class SaveVideoToPhotosAlbumSuccess(
    @JsonNotNull
    open var path: String,
) : UTSObject()
