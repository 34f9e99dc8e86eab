/*
 * Holds app-wide cache state as a reactive object: data for the target page, the last page path,
 * three flags that default to false, and two video-preview caches. __v_create wraps each instance
 * in a CacheStoreReactiveObject.
 */
package uni.app

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

/**
 * 缓存类型
 */
open class CacheStore(
  @JsonNotNull
  open var toPageCache: UTSJSONObject,     // 去目标页面的存储数据
  @JsonNotNull
  open var lastPagePath: String,          // 上次离开页面的路由地址
  @JsonNotNull
  open var appUpdate: Boolean = false,         // 是否app有更新标记
  @JsonNotNull
  open var isTemplate: Boolean = false,        // 是否模版
  @JsonNotNull
  open var needAuthorization: Boolean = false, // 是否需要授权
  @JsonNotNull
  open var previewVideoCache: PreviewVideoCacheType,  // 预览视频缓存数据
  @JsonNotNull
  open var previewMyVideoCache: PreviewMyVideoCacheType, //我的视频 预览视频缓存数据
) : UTSReactiveObject() {
  /**
   * Each call builds a new wrapper over this same instance, with the given flags.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CacheStoreReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
