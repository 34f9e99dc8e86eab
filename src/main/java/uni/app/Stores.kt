package uni.app

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

/**
 * Data handed between pages: the target page's parameters, the preview lists, the last page left,
 * and the app flags (update, template, privacy authorization pending).
 */
val cacheStore = reactive(CacheStore(
    toPageCache = UTSJSONObject(),
    lastPagePath = "",
    previewVideoCache = PreviewVideoCacheType(_uA(), 0, PreviewQueryParamsCacheType(1, 10), 0, ""),
    previewMyVideoCache = PreviewMyVideoCacheType(_uA(), 0, PreviewQueryParamsCacheType(1, 10), 0)
))

/**
 * The logged-in user (nickname, phone, avatar, uid, intro, integral); empty while logged out.
 */
val userStore = reactive(UserStoreType(UTSJSONObject()))

/**
 * The price and version config from the backend (getDiamondConfig); all zero until it arrives.
 */
internal val configState = reactive(ConfigStateType(DiamondConfigType(
    kouchujifen = "0",
    kouchujifen10s = "0",
    kouchujifen1080p = "0",
    version_number = "",
    mandatory_update = "0",
    version_name = "",
    CVSubmitTask_number = "0",
    create_images_points = "0",
    chat_integral_type_1 = "0",
    chat_integral_type_2 = "0",
    chat_integral_type_3 = "0",
    chat_integral_type_4 = "0",
    chat_integral_type_5 = "0",
    points_music = "0"
)))

@JvmName("getCacheStoreOf")
fun getCacheStore(): CacheStore {
    return cacheStore
}

@JvmName("getUserStoreOf")
fun getUserStore(): UserStoreType {
    return userStore
}

fun setToPageCache(data: UTSJSONObject) {
    cacheStore.toPageCache = data
}

fun clearToPageCache() {
    cacheStore.toPageCache = UTSJSONObject()
}

fun setPreviewVideoCache(data: PreviewVideoCacheType) {
    cacheStore.previewVideoCache = data
}

fun setPreviewMyVideoCache(data: PreviewMyVideoCacheType) {
    cacheStore.previewMyVideoCache = data
}

fun setTemplate(isTemplate: Boolean) {
    cacheStore.isTemplate = isTemplate
}

fun setAppUpdate(appUpdate: Boolean) {
    cacheStore.appUpdate = appUpdate
}

fun setNeedAuthorization(needAuthorization: Boolean) {
    cacheStore.needAuthorization = needAuthorization
}
