/*
 * Fetches the diamond configuration and stores the awaited result in the given ref.
 */
package uni.app

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.await

/**
 * 获取钻石配置
 */
suspend fun loadDiamondConfig(diamondConfig: Ref<DiamondConfigType?>) {
	val res = await(getDiamondConfigApi())
	diamondConfig.value = res
}
