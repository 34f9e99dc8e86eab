package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * The texts of a generate mode's how-to card. The order of the fields is the order of the
 * positional constructor calls.
 */
open class TextsType(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var subtitle: String,
    @JsonNotNull
    open var step: UTSArray<String>,
    open var placeholder: String? = null,
    @JsonNotNull
    open var button: String,
    @JsonNotNull
    open var previewImg: String
) : UTSObject()
