/*
 * Bundles the chat page's streaming state so it can be passed around as a one-argument function.
 * Calling it with a message forwards every captured reference, plus that message, to
 * GenPagesIndexIndex.gen_getMessages_fn and returns its promise. The buffers and flags are ref
 * holders, so writes made through them are seen by any other code holding the same holders.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import uni.app.*
import uts.sdk.modules.DCloudUniNetwork.RequestTask

internal class GetMessagesCallback(
	private var updateScrollTop: () -> Unit,
	private var buffer: ObjectRef<String>,
	private var decoder: ObjectRef<TextDecoder>,
	private var thinkBuffer: ObjectRef<String>,
	private var isOutputing: BooleanRef,
	private var messageLength: ObjectRef<Number>,
	private var chatMessages: Ref<MessageType>,
	private var textBuffer: ObjectRef<String>,
	private var thinkOutputing: BooleanRef,
	private var ttsEngine: VolcengineTTS,
	private var requestTask: ObjectRef<RequestTask?>,
	private var sendStatus: Ref<String>,
	private val handleStreamChunk: (data: ArrayBuffer) -> UTSPromise<Unit>,
	private var isTTSEnabled: Ref<Boolean>
) : Function1<String, UTSPromise<Unit>> {
	/**
	 * Arguments follow the constructor order, and message goes last.
	 */
	override fun invoke(message: String): UTSPromise<Unit> = GenPagesIndexIndex.gen_getMessages_fn(this.updateScrollTop, this.buffer, this.decoder, this.thinkBuffer, this.isOutputing, this.messageLength, this.chatMessages, this.textBuffer, this.thinkOutputing, this.ttsEngine, this.requestTask, this.sendStatus, this.handleStreamChunk, this.isTTSEnabled, message)
}
