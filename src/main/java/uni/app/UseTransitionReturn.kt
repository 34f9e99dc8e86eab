/*
 * Holds five reactive refs and two callbacks together in one object. The constructor sets every
 * field, so none of the lateinit properties is read before it has a value.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UseTransitionReturn : UTSObject {
    constructor(state: Ref<Boolean>, display: Ref<Boolean>, inited: Ref<Boolean>, classes: Ref<String>, name: Ref<String>, finished: () -> Unit, toggle: (visible: Boolean) -> Unit) : super() {
        this.state = state
        this.display = display
        this.inited = inited
        this.classes = classes
        this.name = name
        this.finished = finished
        this.toggle = toggle
    }
    @JsonNotNull
    open lateinit var state: Ref<Boolean>
    @JsonNotNull
    open lateinit var display: Ref<Boolean>
    @JsonNotNull
    open lateinit var inited: Ref<Boolean>
    @JsonNotNull
    open lateinit var classes: Ref<String>
    @JsonNotNull
    open lateinit var name: Ref<String>
    /**
     * finished and toggle are plain Kotlin functions, and unlike the refs above they have no
     * JsonNotNull mark.
     */
    open lateinit var finished: () -> Unit
    open lateinit var toggle: (visible: Boolean) -> Unit
}
