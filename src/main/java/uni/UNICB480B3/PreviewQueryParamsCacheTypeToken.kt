package uni.UNICB480B3

import io.dcloud.uts.gson.reflect.TypeToken
import uni.app.*

/**
 * Subclassing TypeToken keeps the generic type at runtime for Gson deserialization.
 */
class PreviewQueryParamsCacheTypeToken(): TypeToken<PreviewQueryParamsCacheType>()
