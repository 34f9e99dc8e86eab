/*
 * Connects the app to the JPush Android plugin. initJPush registers a single event callback,
 * initializes the push modules, switches debug logging on when isProduction is false, asks for
 * notification permission, and then, on a deferred timer, sends the registration id to the server.
 * Incoming events are dropped if the same event name arrived within the last 50 ms, and the rest
 * are dispatched by name. Tapping a notification opens the notice page, and an arriving
 * notification raises the badge. badgeNumber is read from local storage at construction, and both
 * setBadgeNumber and clearBadge write it back to storage and to the plugin.
 */
package uni.app

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.properties.Delegates
import uts.sdk.modules.jgJpushU.EventCallBackParams
import uts.sdk.modules.jgJpushU.getRegistrationId
import uts.sdk.modules.jgJpushU.isNotificationEnabled
import uts.sdk.modules.jgJpushU.requestPermission
import uts.sdk.modules.jgJpushU.setDebug
import uts.sdk.modules.jgJpushU.setEventCallBack

/**
 * Android 极光推送事件处理类
 */
open class JPush {
    /**
     * Guards onMessage, so each instance registers the event callback at most once.
     */
    private var isEventCallbackSet: Boolean = false
    /**
     * A notNull delegate throws if the value is read before it is assigned, so init assigns it
     * before anything else can read it.
     */
    open var isProduction by Delegates.notNull<Boolean>()
    open var isSendJPushId by Delegates.notNull<Boolean>()
    open var badgeNumber: Number = 0
    /**
     * lastEventTime and lastEventName record the last event that was actually processed, and the
     * debounce check compares against them.
     */
    private var lastEventTime: Number = 0
    private var lastEventName: String = ""
    /**
     * Reentrancy flag for setBadgeNumber. A call made while an update is running is dropped, not
     * queued.
     */
    private var isSettingBadge: Boolean = false

    init {
        this.isProduction = true
        this.isSendJPushId = false
        // Restores the count persisted under the storage key badgeNumber, so the badge carries
        // over across app restarts.
        this.badgeNumber = strToNumber(getStorageSync("badgeNumber"))
    }

    open fun onMessage() {
        if (this.isEventCallbackSet) {
            console.log("回调已注册，跳过")
            return
        }

        // The flag is set before the callback is registered, so a repeated onMessage or initJPush
        // call returns early.
        this.isEventCallbackSet = true
        console.log("注册 JPush 事件回调")

        setEventCallBack(EventCallBackParams({ it ->
            // 防抖动：50ms 内相同事件只处理一次
            val currentTime = Date.now()
            // The window is 100/2 = 50 ms, and only identical names are suppressed. For example,
            // onClickMessage at 1000 and again at 1030 means the second is ignored, while one at
            // 1060 is handled. The time is updated only for handled events, so the window counts
            // from the last handled one.
            if ((it.eventName == this.lastEventName) && currentTime - this.lastEventTime < 100/2) {
                return@EventCallBackParams
            }
            this.lastEventTime = currentTime
            this.lastEventName = it.eventName

            console.log("收到推送事件:", it.eventName, it.eventData)

            when (it.eventName) {
                "onTagOperatorResult" -> {
                    console.log("标签操作结果:", it.eventData)
                }
                "onAliasOperatorResult" -> {
                    console.log("别名操作结果:", it.eventData)
                }
                "onCommandResult" -> {
                    console.log("id:", it.eventData)
                }
                "onConnected" -> {
                    // 通知权限状态
                    if (it.eventData == "true") {
                        console.log("通知权限状态:", isNotificationEnabled())
                    }
                }
                "onClickMessage" -> {
                    // 点击通知后的处理
                    console.log("点击通知:", it.eventData)

                    // Every notification tap goes to the same notice page, whatever the event
                    // payload contains.
                    navigateTo(NavigateToOptions(
                        url = "/pages/profile/notice/index",
                        animationType = "slide-in-right"
                    ))
                }
                "onNotifyMessageArrived" -> {

                    console.log("收到通知:", it.eventData)

                    // 增加角标数
                    try {
                        // If the payload is not a JSON object, the parse or the cast throws, and
                        // the catch block still adds 1 to the badge.
                        val data = JSON.parse(it.eventData) as UTSJSONObject
                        // The increment defaults to 1 when the payload has no notificationExtras
                        // or no badge_add_num.
                        var badgeNum: Number = 1

                        // Android 从 notificationExtras 获取 badge_add_num
                        val notificationExtras = data["notificationExtras"] as String?
                        if (notificationExtras != null && notificationExtras != "") {
                            val extrasData = JSON.parse(notificationExtras) as UTSJSONObject
                            val badgeAddNum = extrasData["badge_add_num"]
                            if (badgeAddNum !== null) {
                                // 支持字符串或数字类型
                                badgeNum = if (UTSAndroid.`typeof`(badgeAddNum) == "number")
                                    badgeAddNum as Number
                                else
                                    parseInt(badgeAddNum as String)

                                console.log("Android badge_add_num:", badgeNum)
                            }
                        }

                        // An extra of 0 or "0" leaves the badge unchanged.
                        if (badgeNum > 0) {
                            this.setBadgeNumber("add", badgeNum)
                            console.log("增加角标:", badgeNum)
                        } else {
                            console.log("badge 为 0，不增加角标")
                        }
                    } catch (e: Throwable) {
                        console.error("解析通知数据失败:", e)
                        // 降级处理，至少增加 1
                        this.setBadgeNumber("add", 1)
                    }
                }
                "onMobileNumberOperatorResult" -> {
                    console.log("手机号码操作结果:", it.eventData)
                }
                "onCustomMessage" -> {
                    // 收到自定义消息
                    console.log("收到自定义消息:", it.eventData)
                }
            }
        }));

    }

    /**
     * 设置角标
     * @param type - 操作类型：'add' 增加 | 其他值 减少
     * @param num - 增加数量：默认 1
     *
     * 注意：部分机型/启动器不支持角标显示
     */
    open fun setBadgeNumber(type: String, num: Number = 1): Unit {
        // 防并发：如果正在设置角标，跳过本次调用
        if (this.isSettingBadge) {
            console.warn("角标设置中，跳过本次调用")
            return
        }

        this.isSettingBadge = true

        try {
            if (type == "add") {
                // For example, a badge of 2 with num 3 becomes 5.
                this.badgeNumber = this.badgeNumber + num
            } else {
                // Any type other than "add" subtracts. For example, 2 minus 5 gives -3, which the
                // next step clamps to 0.
                this.badgeNumber = this.badgeNumber - num
                // 防止负数
                this.badgeNumber =
                    if (this.badgeNumber < 0)
                        0
                    else
                        this.badgeNumber
            }

            // 保存到本地存储
            setStorageSync("badgeNumber", this.badgeNumber)
            console.log("角标数量:", this.badgeNumber)

            // The plugin expects the count as a base-10 string.
            uts.sdk.modules.jgJpushU.setBadgeNumber(this.badgeNumber.toString(10))
            console.log("Android 设置角标:", this.badgeNumber, "（注：部分机型/启动器不支持角标显示）")
        } finally {
            // Clearing the flag in finally means a thrown storage or plugin error cannot block
            // later badge updates.
            this.isSettingBadge = false
        }
    }

    /**
     * 用于清除小红点
     */
    open fun clearBadge(): Unit {
        // Resets the count in memory, in storage and in the plugin, so all three agree at zero.
        this.badgeNumber = 0
        setStorageSync("badgeNumber", 0)
        uts.sdk.modules.jgJpushU.setBadgeNumber("0")
        console.log("Android 清除角标")
    }

    /**
     * 初始化推送
     */
    open fun initJPush(): Unit {
        // 注册推送事件
        this.onMessage()

        io.dcloud.uniapp.framework.init()

        // 推送相关初始化
        uts.sdk.modules.jgJpushUFcm.init()
        // Debug logging is on only when isProduction is false.
        setDebug(!this.isProduction);
        requestPermission()
        console.log("通知权限状态:", isNotificationEnabled())
        // With no delay given, the upload runs after the current initialization call has finished.
        setTimeout(fun(){
            this.JPushIdToServer()
        })
    }

    open fun JPushIdToServer() : Unit{
        // The id is cast to a non-null String below, so a null id throws there instead of being
        // sent.
        val rid: String? = getRegistrationId()

        console.log("推送标识:", rid)
        // 发送推送标识
        sendJg(jgType(
            rid as String,
            "1"
        )).then(fun(res: Boolean){
            // The id is stored and isSendJPushId is set only after sendJg resolves, and its
            // Boolean result is ignored.
            setStorageSync("rid", rid)
            this.isSendJPushId = true
        })
    }
}
