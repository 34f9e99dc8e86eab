/*
 * A Gson type token that captures VideoQueryType for deserializing JSON.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

class VideoQueryTypeToken12 : TypeToken<VideoQueryType> {
  constructor() : super()
}
