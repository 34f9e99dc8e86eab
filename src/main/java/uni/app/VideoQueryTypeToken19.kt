/*
 * Another Gson type token for VideoQueryType, with the same behaviour as the token above.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

class VideoQueryTypeToken19 : TypeToken<VideoQueryType> {
  constructor() : super()
}
