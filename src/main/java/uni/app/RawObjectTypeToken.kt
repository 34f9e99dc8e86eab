/*
 * Gson type token for Any whose raw type name goes to the network listener.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

internal open class RawObjectTypeToken() : TypeToken<Any>() {
}
