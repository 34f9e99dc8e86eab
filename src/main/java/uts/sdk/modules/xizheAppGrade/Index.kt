package uts.sdk.modules.xizheAppGrade

import android.content.ComponentName
import android.content.Intent
import android.net.Uri

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * 判断 URL 是否能够被支持打开
 */
val canOpenURL = fun(url : String) : Boolean {
	if (UTSAndroid.`typeof`(url) == "string" && url.length > 0) {
		val intent : Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
		// The !! throws when no current activity is available.
		val uniActivity = UTSAndroid.getUniActivity()!!
		// resolveActivity returns null when no installed app handles the Intent, so callers start
		// only URLs with a handler.
		val componentName : ComponentName? = intent.resolveActivity(uniActivity.getPackageManager()) // 检查是否有应用可以处理该 Intent
		return componentName != null
	}
	return false
}

/**
 * @description 跳转到应用商店评分页
 * @param ToAppStoreParamsType
 * @property {string} iosAppId 【ios】指定应用程序的 App ID
 * @property {string} androidPkg 【android】指定应用程序的包名
 * @property {boolean} isAppStoreReview 【ios】指定是否跳转到评论版块
 */
val toAppStoreReview = fun(params: ToAppStoreParamsType) : Boolean {
	// 使用 market://details?id=xxx 链接来跳转到应用的商店页面
	val androidPkg = params.androidPkg
	val urlToOpen : String = "market://details?id=$androidPkg"
	// 检查是否有应用可以处理该 Intent
	if (!canOpenURL(urlToOpen)) {
		console.error("url param Error：", JSON.stringify(urlToOpen))
		return false
	}
	// 创建 Intent
	val intent : Intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen))
	// NEW_TASK opens the store in its own task.
	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	intent.setData(Uri.parse(urlToOpen))
	val uniActivity = UTSAndroid.getUniActivity()!!
	uniActivity.startActivity(intent)
	return true
}
