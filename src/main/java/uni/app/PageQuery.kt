package uni.app

import io.dcloud.uts.UTSJSONObject

/**
 * 页码查询
 */
class PageQuery : UTSJSONObject() {
  // 当前页码
  var page: Number = 1
}
