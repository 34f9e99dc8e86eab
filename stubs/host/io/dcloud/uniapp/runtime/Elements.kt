// Stand-in for the host's native elements (io.dcloud.uniapp.runtime): no renderer here, so measuring answers zeros and animations do nothing.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uts.UTSArray

open class UniElement(open val tagName: String = "VIEW") {
    open fun animate(keyframes: UTSArray<UniAnimationKeyframe>, options: UniAnimationOption): UniAnimation? {
        return UniAnimation()
    }

    open fun getBoundingClientRect(): DOMRect {
        return DOMRect()
    }

    open fun focus() {}

    open fun blur() {}
}

open class UniScrollViewElement(tagName: String = "SCROLL-VIEW") : UniElement(tagName) {
    open fun setScrollTop(value: Number) {}
}

open class UniWebViewElement(tagName: String = "WEB-VIEW") : UniElement(tagName) {
    /**
     * Only records the first 80 characters of the script in HostState.log; a device's web-view
     * runs the script inside its loaded page.
     */
    open fun evalJS(js: String) {
        HostState.log.add("evalJS " + js.take(80))
    }
}

/** The element object for a tag, as template refs and getElementById hand it out. */
fun createUniElement(tag: String): UniElement {
    return when (tag) {
        "scroll-view", "list-view" -> UniScrollViewElement(tag.uppercase())
        "web-view" -> UniWebViewElement(tag.uppercase())
        else -> UniElement(tag.uppercase())
    }
}

open class DOMRect(
    open var x: Number = 0,
    open var y: Number = 0,
    open var width: Number = 0,
    open var height: Number = 0,
)

open class UniAnimation {
    open fun cancel() {}
}

open class UniAnimationKeyframe(
    open var opacity: String? = null,
    open var transform: String? = null,
    open var transformOrigin: String? = null,
)

open class UniAnimationOption(
    open var delay: Number? = null,
    open var direction: String? = null,
    open var duration: Number? = null,
    open var easing: String? = null,
    open var fill: String? = null,
    open var iterations: Number? = null,
)
