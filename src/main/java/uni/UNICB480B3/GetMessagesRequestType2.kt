/*
 * A second Gson type token capturing Any, like GetMessagesRequestType1.
 */
package uni.UNICB480B3

import io.dcloud.uts.gson.reflect.TypeToken

class GetMessagesRequestType2: TypeToken<Any>()
