/*
 * Gson type token for Any, supplying the response type for network requests.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

internal open class ObjectTypeToken() : TypeToken<Any>() {
}
