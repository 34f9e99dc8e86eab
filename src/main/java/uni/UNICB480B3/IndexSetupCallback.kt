/*
 * Holds the index page's refs, component instance, TTS engine, a function reference and a scroll
 * callback so they can be passed as a zero-argument callback. Invoking it passes all of them, in
 * constructor order, to GenPagesIndexIndex.setupCallback and returns whatever that call returns.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uni.app.*

class IndexSetupCallback (private val chatMessagesRef: Ref<MessageType>, private val instance: ComponentInternalInstance, private val inputRef: Ref<*>, private val tts: VolcengineTTS, private val sendStatusRef: Ref<String>, private val isTTSEnabledRef: Ref<Boolean>, private val scrollTopRef: Ref<*>, private val function: KFunction<*>, private val updateScrollTop: () -> Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return GenPagesIndexIndex.setupCallback(
            this.chatMessagesRef,
            this.instance,
            this.inputRef,
            this.tts,
            this.sendStatusRef,
            this.isTTSEnabledRef,
            this.scrollTopRef,
            this.function,
            this.updateScrollTop
        )
    }
}
