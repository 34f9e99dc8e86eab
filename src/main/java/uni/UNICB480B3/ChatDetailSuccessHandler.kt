/*
 * Applies a chat-detail response to the page: it reads data.list, sets the chat id, rebuilds the
 * message list, marks sending stopped, hides the loading indicator and scrolls once the update is
 * rendered. An is_ai value equal to 1 maps to role "assistant", and any other value to "user".
 */
package uni.UNICB480B3

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uni.app.*

internal class ChatDetailSuccessHandler(
	private var chatMessages: Ref<MessageType>,
	private var chatId: String,
	private var sendStatus: Ref<String>,
	private var updateScrollTop: () -> Unit
) : Function1<Any?, Unit> {
	override fun invoke(res: Any?) {
		val chatData = (res as UTSJSONObject).get("data") as UTSJSONObject
		val rawList = chatData.get("list") as UTSArray<UTSJSONObject>
		
		chatMessages.value.id = chatId
		
		// Each id is the add_time date string plus the role, so two messages with the same time
		// and role get the same id.
		chatMessages.value.list = rawList.map(fun(item: UTSJSONObject): MessageItemType {
			// id, role, content, (empty), picture, time, status
			return MessageItemType(
				Date((item.get("add_time") as Number)).toString() + (if (numberEquals(item.get("is_ai"), 1)) {
			  "assistant"
				} else {
			  "user"
				}),
				(if (numberEquals(item.get("is_ai"), 1)) {
			  "assistant"
				} else {
			  "user"
				}),
				item.get("content") as String,
				"",
				(item.get("picture_url") as String),
				Date((item.get("add_time") as Number)).toString(),
				"success"
			)
		}
		)
		sendStatus.value = "stop"
		hideLoading()
		nextTick(fun() {
			updateScrollTop()
		}
		)
	}
}
