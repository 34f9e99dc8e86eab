/*
 * A Gson type token capturing UTSJSONObject, used for generic type resolution.
 */
package uni.UNICB480B3

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class ParseUTSJSONObjectType: TypeToken<UTSJSONObject>()
