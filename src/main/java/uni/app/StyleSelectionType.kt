/*
 * Holds a selectable style entry: value, title and img strings plus a numeric id, all required and
 * set together by the constructor.
 */
package uni.app

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class StyleSelectionType : UTSObject {
    @JsonNotNull
    open lateinit var value: String
    @JsonNotNull
    open lateinit var title: String
    @JsonNotNull
    open lateinit var img: String
    @JsonNotNull
    open lateinit var id: Number
    constructor(value: String, title: String, img: String, id: Number) : super() {
        this.value = value
        this.title = title
        this.img = img
        this.id = id
    }
}
