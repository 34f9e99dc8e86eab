// Stand-in for the host's element events (io.dcloud.uniapp.runtime): the text host builds them when it fires a handler.
package io.dcloud.uniapp.runtime

/**
 * Carries only its type here; the host's UniEvent also has a target, a timestamp and
 * stopPropagation/preventDefault.
 */
open class UniEvent(open val type: String)

open class UniPointerEvent(type: String = "click") : UniEvent(type)

open class UniTouchEvent(type: String) : UniEvent(type)

open class UniInputEventDetail(open val value: String, open val cursor: Number? = null)

open class UniInputEvent(type: String, open val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputConfirmEventDetail(open val value: String)

open class UniInputConfirmEvent(type: String, open val detail: UniInputConfirmEventDetail) : UniEvent(type)

open class UniTextareaFocusEvent(type: String = "focus") : UniEvent(type)

open class UniTextareaBlurEvent(type: String = "blur") : UniEvent(type)

open class UniRefresherEventDetail(open val dy: Number)

open class UniRefresherEvent(type: String, open val detail: UniRefresherEventDetail) : UniEvent(type)

open class UniScrollEventDetail(open val scrollTop: Number, open val scrollHeight: Number)

open class UniScrollEvent(type: String, open val detail: UniScrollEventDetail) : UniEvent(type)

open class UniScrollToLowerEvent(type: String = "scrolltolower") : UniEvent(type)

open class UniSwiperChangeEventDetail(open val current: Number)

open class UniSwiperChangeEvent(type: String, open val detail: UniSwiperChangeEventDetail) : UniEvent(type)

open class UniSwiperAnimationFinishEvent(type: String = "animationfinish") : UniEvent(type)

open class UniWebViewLoadEventDetail(open val src: String)

open class UniWebViewLoadEvent(type: String, open val detail: UniWebViewLoadEventDetail) : UniEvent(type)
