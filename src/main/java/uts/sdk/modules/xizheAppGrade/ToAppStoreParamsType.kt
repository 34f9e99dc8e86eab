package uts.sdk.modules.xizheAppGrade

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// used for `toAppStoreReview` function's 'params' param
open class ToAppStoreParamsType(
  @JsonNotNull
  var iosAppId : String,
  @JsonNotNull
  var androidPkg : String,
  var isAppStoreReview : Boolean? = null,
) : UTSObject()
