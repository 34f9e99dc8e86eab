/*
 * Holds five String values that @JsonNotNull marks as required, and through __v_create lets the
 * reactivity system wrap an instance in a reactive view.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DiamondConfigPageType (
    @JsonNotNull
    open var kouchujifen: String,
    @JsonNotNull
    open var kouchujifen10s: String,
    @JsonNotNull
    open var kouchujifen1080p: String,
    @JsonNotNull
    open var create_images_points: String,
    @JsonNotNull
    open var points_music: String,
) : UTSReactiveObject() {
    /**
     * Passes this instance itself, not a copy, to the wrapper, so writes through the reactive view
     * change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DiamondConfigPageTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
