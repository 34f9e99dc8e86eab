// Stand-in for the JPush FCM channel plugin (jg-jpush-u-fcm): there is no FCM here, so init does nothing.
package uts.sdk.modules.jgJpushUFcm

fun init() {
}
