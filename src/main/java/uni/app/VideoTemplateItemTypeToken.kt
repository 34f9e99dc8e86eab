/*
 * A Gson type token that captures VideoTemplateItemType for deserializing JSON.
 */
package uni.app

import io.dcloud.uts.gson.reflect.TypeToken

class VideoTemplateItemTypeToken : TypeToken<VideoTemplateItemType> {
  constructor() : super()
}
