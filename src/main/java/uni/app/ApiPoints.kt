package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// Tasks, points, point packages and transfers, and payment: the backend's /api/task, /api/points and
// /api/pay endpoints.

fun getTaskCenterListApi(): UTSPromise<TaskCenter> {
    return request<TaskCenter>("/api/task/list")
}

/**
 * Claims the reward of the task of that type.
 */
fun receiveRewardApi(data: ReceiveRewardParamsType): UTSPromise<Any?> {
    return requestData("/api/task/receive", data)
}

/**
 * Reports the rate-the-app task as done.
 */
fun completeScoreTaskApi(): UTSPromise<Any?> {
    return requestData("/api/task/complete_score")
}

/**
 * The points history: what was spent and gained.
 */
fun getIntegralApi(data: QueryList): UTSPromise<UTSArray<conList>> {
    return request<UTSArray<conList>>("/api/points/consume", data)
}

/**
 * The points transfers the user made.
 */
fun getPointRecordListApi(data: QueryType): UTSPromise<PointRecordPageType> {
    return request<PointRecordPageType>("/api/points/records", data)
}

fun getPointPackageListApi(data: QueryType): UTSPromise<PointPackagePageType> {
    return request<PointPackagePageType>("/api/points/packages", data)
}

/**
 * Sends the code that confirms a transfer to the user's own email.
 */
fun sendTransferCodeApi(data: SendCodeParamsType): UTSPromise<Any?> {
    return requestData("/api/points/send_code", data)
}

/**
 * Moves a package's points (or the given points) to the account of the email.
 */
fun submitTransferApi(data: SubmitTransferParamsType): UTSPromise<Any?> {
    return requestData("/api/points/transfer", data)
}

/**
 * The price packages; resolves the whole answer, its data the list.
 */
fun payPriceListApi(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/pay/price_list", data)
}

/**
 * An order for the package pay_price_id; resolves the whole answer, its data holding payment_link.
 */
fun payPriceApi(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return requestRaw("/api/pay/create", data)
}
