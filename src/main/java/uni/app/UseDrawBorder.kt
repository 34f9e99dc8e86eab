package uni.app

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class DrawBorderReturn(
    open var clearBorder: () -> Unit,
    open var renderBorder: () -> Unit,
    @JsonNotNull
    open var color: Ref<String>,
    @JsonNotNull
    open var bordered: Ref<Boolean>
) : UTSObject()

/**
 * A hairline border on one side of an element: renderBorder draws it in the options' colour,
 * clearBorder takes it away. Nothing is drawn before the element is mounted.
 */
fun useDrawBorder(el: Ref<UniElement?>, options: DrawBorderOptions): DrawBorderReturn {
    val color = ref(options.color ?: "#e7e7e7")
    val bordered = ref(false)
    return DrawBorderReturn(
        clearBorder = fun() {
            bordered.value = false
        },
        renderBorder = fun() {
            if (el.value == null || options.bordered == false) {
                return
            }
            bordered.value = true
        },
        color = color,
        bordered = bordered
    )
}
