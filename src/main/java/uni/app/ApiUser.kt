package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

// Languages, price config, banners, account, upload, feedback and push id: the backend's /api/lang, /api/config,
// /api/banner, /api/user, /api/upload and /api/report endpoints.

/**
 * The languages the app offers ({name, value}).
 */
fun getLangListApi(): UTSPromise<UTSArray<LangListType>> {
    return request<UTSArray<LangListType>>("/api/lang/list")
}

/**
 * The messages of one language, key → text.
 */
fun getLangConfigApi(lang: String): UTSPromise<UTSJSONObject> {
    return request<UTSJSONObject>("/api/lang/config", _uO("lang" to lang))
}

/**
 * The price config: point costs of every kind of work, version info and the website address.
 */
fun getDiamondConfigApi(): UTSPromise<DiamondConfigType> {
    return request<DiamondConfigType>("/api/config/price")
}

fun getBannerList(): UTSPromise<BannerListType> {
    return request<BannerListType>("/api/banner/list")
}

/**
 * Sends a login code to the email (in field phone).
 */
fun verifyApi(data: GetCodeParams): UTSPromise<Any?> {
    return requestData("/api/user/send_code", data)
}

/**
 * Email + code login; resolves the whole answer, its data holding the token. A new email gets an
 * account.
 */
fun mobileApi(data: EmailLoginParams): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/user/email_login", data)
}

/**
 * User name (or email) + password (MD5, upper case) login.
 */
fun loginApi(data: LoginParamsType): UTSPromise<LoginData> {
    return request<LoginData>("/api/user/login", data)
}

/**
 * The logged-in user; resolves the whole answer, its data holding uid, nickname, phone, account,
 * avatar, intro and integral.
 */
fun userApi(): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/user/info")
}

/**
 * Saves the given profile fields (nickname, intro, avatar).
 */
fun editApi(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/user/edit", data)
}

/**
 * Deletes the logged-in account.
 */
fun writeOffApi(): UTSPromise<Any?> {
    return requestData("/api/user/write_off")
}

/**
 * Uploads a chosen image; resolves {url}.
 */
fun uploadImageApi(data: UploadParamType): UTSPromise<UTSJSONObject> {
    return uploadRaw("/api/upload/image", data.filePath)
}

/**
 * A report on a work, or feedback (type tells which).
 */
fun reportApi(data: ReportType): UTSPromise<Any?> {
    return requestData("/api/report/add", data)
}

/**
 * Registers the device's push id; resolves true.
 */
fun sendJg(data: jgType): UTSPromise<Boolean> {
    return request<Boolean>("/api/user/jg", data)
}
