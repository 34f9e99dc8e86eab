/*
 * Reactive wrapper for DialogExpose that copies the raw object's four callbacks into its own
 * inherited fields at construction. It also keeps the raw object and the readonly, shallow and
 * skip flags that IUTSReactive requires.
 */
package uni.app

import io.dcloud.uniapp.vue.IUTSReactive

class DialogExposeReactiveObject (
    __v_raw: DialogExpose,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : DialogExpose(__v_raw.beforeClose, __v_raw.onAction, __v_raw.onConfirm, __v_raw.onCancel), IUTSReactive<DialogExpose> {
    override var __v_raw: DialogExpose = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Uses this.__v_raw rather than this, so a clone wraps the same raw DialogExpose instead of
     * wrapping this wrapper; only the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DialogExposeReactiveObject {
        return DialogExposeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
