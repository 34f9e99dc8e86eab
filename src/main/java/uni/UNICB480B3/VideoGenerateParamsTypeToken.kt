package uni.UNICB480B3

import io.dcloud.uts.gson.reflect.TypeToken
import uni.app.*

/**
 * Keeps the generic ViduGenerateParamsType available at runtime for gson.
 */
class VideoGenerateParamsTypeToken : TypeToken<ViduGenerateParamsType>() {
}
