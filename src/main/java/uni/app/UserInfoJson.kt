/*
 * Holds the current user's profile fields, copied from userStore.userInfo when the object is
 * created, plus the app version taken from the base info result.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult

class UserInfoJson : UTSJSONObject {
    constructor(appInfo: GetAppBaseInfoResult) {
        this.appVersion = appInfo.appVersion
    }
    var nickname: Any? = userStore.userInfo["nickname"]
    var phone: Any? = userStore.userInfo["phone"]
    var avatar: Any? = userStore.userInfo["avatar"]
    var uid: Any? = userStore.userInfo["uid"]
    var intro: Any? = userStore.userInfo["intro"]
    var appVersion: String? = null
}
