/*
 * Holds the five required fields of a shared video detail, all set by the constructor. __v_create
 * turns an instance into its reactive wrapper with the given readonly, shallow and skip flags.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ShareBoxVideoDetailType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var id: String
    @JsonNotNull
    open lateinit var external_link: String
    @JsonNotNull
    open lateinit var type: String
    @JsonNotNull
    open lateinit var download_url: String
    @JsonNotNull
    open lateinit var is_download: Number
    constructor(id: String, external_link: String, type: String, download_url: String, is_download: Number) : super() {
        this.id = id
        this.external_link = external_link
        this.type = type
        this.download_url = download_url
        this.is_download = is_download
    }
    /**
     * The wrapper keeps this instance as its raw object, so writes made through it change this
     * object's fields.
     */
    override open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ShareBoxVideoDetailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
