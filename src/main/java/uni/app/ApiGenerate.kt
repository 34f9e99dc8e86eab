package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// Templates and generation tasks: the backend's /api/template and /api/generate endpoints. A task is
// charged in points from the price config and is refused when the points are short.

/**
 * Whether the template can still be used.
 */
fun getVideoTemp(data: VideoTemp): UTSPromise<Boolean> {
    return request<Boolean>("/api/template/check", data)
}

fun getVideoTempInfo(data: VideoTemp): UTSPromise<VideoTemplateType> {
    return request<VideoTemplateType>("/api/template/info", data)
}

/**
 * Templates of a type (1 video, 2 dance, 3 reference video, 4 reference image), or the one of id.
 */
fun getVideoTemplateApi(data: VideoQueryType): UTSPromise<VideoTemplateDataType> {
    return request<VideoTemplateDataType>("/api/template/list", data)
}

/**
 * Image (type 0) or text (type 1) to video.
 */
fun getChatVideoApi(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/generate/video", data)
}

/**
 * Text to image.
 */
fun getChatImageApi(data: UTSJSONObject): UTSPromise<Any?> {
    return requestData("/api/generate/image", data)
}

/**
 * Reference images to video (type 4) or to image (type 5).
 */
fun createViduVideoApi(data: ViduGenerateParamsType): UTSPromise<Any?> {
    return requestData("/api/generate/vidu", data)
}

/**
 * AI dance from a photo and a dance template; resolves true once submitted.
 */
fun getCvSubmitTaskApi(data: cvTask): UTSPromise<Boolean> {
    return request<Boolean>("/api/generate/dance", data)
}
