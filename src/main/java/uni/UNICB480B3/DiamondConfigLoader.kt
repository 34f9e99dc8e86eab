/*
 * Fetches the diamond config and writes the same result into both the nested page ref and the
 * global cache ref.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await
import uni.app.*

suspend fun loadDiamondConfig(diamondConfig: Ref<Ref<DiamondConfigType?>>, cacheGlobalDiamondConfig: Ref<DiamondConfigType?>) {
    val res = await(getDiamondConfigApi()) as DiamondConfigType
    diamondConfig.value.value = res
    cacheGlobalDiamondConfig.value = res
}
