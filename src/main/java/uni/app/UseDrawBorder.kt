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
    open var color: Ref<String>
) : UTSObject()

/**
 * A hairline border on one side of an element in the options' colour. The element's stylesheet
 * draws the border, so renderBorder and clearBorder have nothing left to do.
 */
fun useDrawBorder(el: Ref<UniElement?>, options: DrawBorderOptions): DrawBorderReturn {
    val color = ref(options.color ?: "#e7e7e7")
    return DrawBorderReturn(
        clearBorder = fun() {
        },
        renderBorder = fun() {
        },
        color = color
    )
}
