/*
 * Fetches the banner list and stores it in siteBanner, keeping the previous value when the list is
 * null.
 */
package uni.UNICB480B3

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import uni.app.*

internal suspend fun loadSiteBanner(siteBanner: Ref<UTSArray<BannerItemType>>) {
	var bannerData = await(getBannerList())
	val bannerList = bannerData.list
	if (bannerList != null) {
		siteBanner.value = bannerList
	}
}
