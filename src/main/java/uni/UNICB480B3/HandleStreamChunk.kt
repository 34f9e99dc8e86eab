/*
 * Decodes one streamed chunk of server-sent events and folds it into the shared chat state.
 * Decoded text is appended to buffer and split on newlines, and the trailing incomplete line is
 * kept for the next call. Each remaining "data:" line is parsed as JSON. Its output.text goes to
 * thinkBuffer when output.type is "thinking", and to textBuffer otherwise. The finish_reason and
 * textBuffer then decide sendStatus and the status of the message at index messageLength - 1.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.slice
import io.dcloud.uts.split
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import uni.app.*

/**
 * Stream处理函数
 */
internal suspend fun handleStreamChunk(sendStatus: Ref<String>, buffer: ObjectRef<String>, chunkData: ArrayBuffer, decoder: ObjectRef<TextDecoder>, thinkBuffer: ObjectRef<String>, thinkOutputing: BooleanRef, textBuffer: ObjectRef<String>, isOutputing: BooleanRef, messageLength: ObjectRef<Number>, chatMessages: Ref<MessageType>) {
	sendStatus.value = "pending"
	// With stream set to true, a multi-byte character split across chunks stays inside the decoder
	// until the next chunk completes it.
	buffer.element = buffer.element + decoder.element.decode(chunkData, _uO("stream" to true))
	// 处理SSE数据
	var lines = buffer.element.split("\n")
	// For example, "data:a\ndata:b" handles "data:a" now and keeps "data:b" in buffer until a
	// later newline arrives.
	buffer.element = lines.pop() ?: ""
	for(line in resolveUTSValueIterator(lines)){
		if (line.trim().toString() === "" || !line.startsWith("data:")) {
			continue
		}
		try {
			val data = JSON.parse<UTSJSONObject>(line.slice(5)) as UTSJSONObject
			if ((data.get("output") as UTSJSONObject).get("type") != null && (data.get("output") as UTSJSONObject).get("type") == "thinking") {
				// 深度思考
				thinkBuffer.element = thinkBuffer.element + (data.get("output") as UTSJSONObject).get("text") as String
			} else {
				thinkOutputing.element = false
				// 主要输出内容
				textBuffer.element = textBuffer.element + (data.get("output") as UTSJSONObject).get("text") as String
			}
			// 更新状态
			if ((data.get("output") as UTSJSONObject).get("finish_reason") != null) {
				// Any finish_reason other than "stop" keeps isOutputing true.
				isOutputing.element = ((data.get("output") as UTSJSONObject).get("finish_reason") as String) != "stop"
			}
			// 检查完成状态
			if (!isOutputing.element && textBuffer.element.length == 0) {
				// The guard keeps the 1-based messageLength inside the list before indexing.
				if (messageLength.element > 0 && messageLength.element <= chatMessages.value.list.length) {
					(chatMessages.value.list[messageLength.element - 1] as MessageItemType).status = "success"
				}
				sendStatus.value = "stop"
				continue
			} else if (messageLength.element > 0 && messageLength.element <= chatMessages.value.list.length) {
				(chatMessages.value.list[messageLength.element - 1] as MessageItemType).status = "pending"
			}
		}
		 catch (error: Throwable) {
			// A malformed line marks the message as error, but the later lines in the chunk are
			// still processed.
			console.error("JSON解析错误:", error)
			sendStatus.value = "stop"
			if (messageLength.element > 0 && messageLength.element <= chatMessages.value.list.length) {
				(chatMessages.value.list[messageLength.element - 1] as MessageItemType).status = "error"
			}
		}
	}
}
