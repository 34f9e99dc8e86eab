/*
 * Awaits the diamond config request and stores its five fields as a new DiamondConfigPageType in
 * the wrapped ref.
 */
package uni.UNICB480B3

import io.dcloud.uts.await
import kotlin.jvm.internal.Ref
import uni.app.*

suspend fun fetchDiamondConfig (diamondConfig: Ref.ObjectRef<io.dcloud.uniapp.vue.Ref<DiamondConfigPageType>>) {
  // A failed request throws here and leaves the ref unchanged.
  var type = getDiamondConfigApi().await();
  diamondConfig.element.value = DiamondConfigPageType(
    kouchujifen = type.kouchujifen,
    kouchujifen10s = type.kouchujifen10s, 
    kouchujifen1080p = type.kouchujifen1080p,
    create_images_points = type.create_images_points, 
    points_music = type.points_music
  )
}
