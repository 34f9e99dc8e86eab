package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/**
 * The form fields of the writing assistant, one list per card (1 speech, 2 promotion copy,
 * 3 naming, 4 horoscope, 5 short video script). Each field is (label, placeholder, form key); the
 * first two fields (text1, text2) are required. The lists are built on each read, so the labels
 * follow the current language.
 */
val speechForm: UTSArray<eifTypes>
    get() {
        return _uA(
            eifTypes(i18nT("api.演讲主题"), i18nT("api.请输入演讲主题"), "text1"),
            eifTypes(i18nT("api.演讲场合"), i18nT("api.请输入演讲场合"), "text2"),
            eifTypes(i18nT("api.听众对象"), i18nT("api.请输入听众对象"), "text3"),
            eifTypes(i18nT("api.演讲时长"), i18nT("api.请输入演讲时长"), "text4"),
            eifTypes(i18nT("api.其他要求"), i18nT("api.请输入其他要求"), "text5")
        )
    }

val spreadForm: UTSArray<eifTypes>
    get() {
        return _uA(
            eifTypes(i18nT("api.产品名称"), i18nT("api.请输入产品名称"), "text1"),
            eifTypes(i18nT("api.产品卖点"), i18nT("api.请输入产品卖点"), "text2"),
            eifTypes(i18nT("api.目标人群"), i18nT("api.请输入目标人群"), "text3"),
            eifTypes(i18nT("api.推广平台"), i18nT("api.请输入推广平台"), "text4"),
            eifTypes(i18nT("api.其他要求"), i18nT("api.请输入其他要求"), "text5")
        )
    }

val namingForm: UTSArray<eifTypes>
    get() {
        return _uA(
            eifTypes(i18nT("api.起名对象"), i18nT("api.请输入起名对象"), "text1"),
            eifTypes(i18nT("api.名字寓意"), i18nT("api.请输入名字寓意"), "text2"),
            eifTypes(i18nT("api.名字风格"), i18nT("api.请输入名字风格"), "text3"),
            eifTypes(i18nT("api.其他要求"), i18nT("api.请输入其他要求"), "text4")
        )
    }

val starForm: UTSArray<eifTypes>
    get() {
        return _uA(
            eifTypes(i18nT("api.星座名称"), i18nT("api.请输入星座名称"), "text1"),
            eifTypes(i18nT("api.运势时间"), i18nT("api.请输入运势时间"), "text2"),
            eifTypes(i18nT("api.关注方面"), i18nT("api.请输入关注方面"), "text3")
        )
    }

val videoForm: UTSArray<eifTypes>
    get() {
        return _uA(
            eifTypes(i18nT("api.视频主题"), i18nT("api.请输入视频主题"), "text1"),
            eifTypes(i18nT("api.视频时长"), i18nT("api.请输入视频时长"), "text2"),
            eifTypes(i18nT("api.目标人群"), i18nT("api.请输入目标人群"), "text3"),
            eifTypes(i18nT("api.视频风格"), i18nT("api.请输入视频风格"), "text4"),
            eifTypes(i18nT("api.其他要求"), i18nT("api.请输入其他要求"), "text5")
        )
    }
