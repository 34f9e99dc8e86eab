package uni.UNICB480B3

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the generic type at runtime for Gson deserialization.
 */
class PreviewQueryParamsCacheTypeToken(): TypeToken<PreviewQueryParamsCacheType>()
