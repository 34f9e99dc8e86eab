/*
 * Registers every page of the app with the host and then starts it, in a fixed order: routes, app
 * identity, the i18n hooks, the stored locale, the backend messages, then the push object and the
 * host start. The i18n steps come before UniAppHost.start so that the first page's `$t` calls
 * already reach the app's i18n. The messages load asynchronously, so the first screens can show
 * their keys until the backend answers. Route strings here are what navigation elsewhere names, so
 * a renamed route must be renamed at each caller too.
 */
package uni.app

import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.vue.CreateVueComponent

/**
 * Every page of the app under its route (the tab pages marked).
 */
fun definePageRoutes() {
    // The four tab pages pass true as the third argument; routes are written without a leading
    // slash, while calls such as the reLaunch in requestFail add one.
    UniAppHost.definePage("pages/index/index", CreateVueComponent(GenPagesIndexIndex::class.java), true)
    UniAppHost.definePage("pages/community/index", CreateVueComponent(GenPagesCommunityIndex::class.java), true)
    UniAppHost.definePage("pages/discover/index", CreateVueComponent(GenPagesDiscoverIndex::class.java), true)
    UniAppHost.definePage("pages/profile/index", CreateVueComponent(GenPagesProfileIndex::class.java), true)
    // From here on the pages take no third argument, so none of them is marked as a tab page.
    UniAppHost.definePage("pages/discover/previewVideo/index", CreateVueComponent(GenPagesDiscoverPreviewVideoIndex::class.java))
    UniAppHost.definePage("pages/activity/doing/des", CreateVueComponent(GenPagesActivityDoingDes::class.java))
    UniAppHost.definePage("pages/activity/doing/list", CreateVueComponent(GenPagesActivityDoingList::class.java))
    UniAppHost.definePage("pages/activity/publish/publish", CreateVueComponent(GenPagesActivityPublishPublish::class.java))
    UniAppHost.definePage("pages/community/generate/index", CreateVueComponent(GenPagesCommunityGenerateIndex::class.java))
    UniAppHost.definePage("pages/community/generate/viduGenerate/index", CreateVueComponent(GenPagesCommunityGenerateViduGenerateIndex::class.java))
    UniAppHost.definePage("pages/dialogPage/examples-hint", CreateVueComponent(GenPagesDialogPageExamplesHint::class.java))
    UniAppHost.definePage("pages/dialogPage/privacy", CreateVueComponent(GenPagesDialogPagePrivacy::class.java))
    UniAppHost.definePage("pages/dialogPage/version-update-example", CreateVueComponent(GenPagesDialogPageVersionUpdateExample::class.java))
    UniAppHost.definePage("pages/discover/worksPreview/index", CreateVueComponent(GenPagesDiscoverWorksPreviewIndex::class.java))
    UniAppHost.definePage("pages/index/newsContent/index", CreateVueComponent(GenPagesIndexNewsContentIndex::class.java))
    UniAppHost.definePage("pages/index/task/index", CreateVueComponent(GenPagesIndexTaskIndex::class.java))
    UniAppHost.definePage("pages/member/index", CreateVueComponent(GenPagesMemberIndex::class.java))
    UniAppHost.definePage("pages/profile/CommunityGuidelines/index", CreateVueComponent(GenPagesProfileCommunityGuidelinesIndex::class.java))
    UniAppHost.definePage("pages/profile/consume", CreateVueComponent(GenPagesProfileConsume::class.java))
    UniAppHost.definePage("pages/profile/finance/pay/pay", CreateVueComponent(GenPagesProfileFinancePayPay::class.java))
    UniAppHost.definePage("pages/profile/friends/info/index", CreateVueComponent(GenPagesProfileFriendsInfoIndex::class.java))
    UniAppHost.definePage("pages/profile/friends/list/index", CreateVueComponent(GenPagesProfileFriendsListIndex::class.java))
    UniAppHost.definePage("pages/profile/friends/rankingList/index", CreateVueComponent(GenPagesProfileFriendsRankingListIndex::class.java))
    UniAppHost.definePage("pages/profile/info/index", CreateVueComponent(GenPagesProfileInfoIndex::class.java))
    UniAppHost.definePage("pages/profile/info/setInfo", CreateVueComponent(GenPagesProfileInfoSetInfo::class.java))
    UniAppHost.definePage("pages/profile/info/userInfo", CreateVueComponent(GenPagesProfileInfoUserInfo::class.java))
    UniAppHost.definePage("pages/profile/lang", CreateVueComponent(GenPagesProfileLang::class.java))
    // requestFail relaunches to "/pages/profile/login" on status 401, so this route must keep this
    // exact path.
    UniAppHost.definePage("pages/profile/login", CreateVueComponent(GenPagesProfileLogin::class.java))
    UniAppHost.definePage("pages/profile/loginPage/index", CreateVueComponent(GenPagesProfileLoginPageIndex::class.java))
    UniAppHost.definePage("pages/profile/notice/index", CreateVueComponent(GenPagesProfileNoticeIndex::class.java))
    UniAppHost.definePage("pages/profile/privacy/index", CreateVueComponent(GenPagesProfilePrivacyIndex::class.java))
    UniAppHost.definePage("pages/profile/registration", CreateVueComponent(GenPagesProfileRegistration::class.java))
    UniAppHost.definePage("pages/profile/resetPassword", CreateVueComponent(GenPagesProfileResetPassword::class.java))
    UniAppHost.definePage("pages/profile/setPassword", CreateVueComponent(GenPagesProfileSetPassword::class.java))
    UniAppHost.definePage("pages/profile/termsOfService/index", CreateVueComponent(GenPagesProfileTermsOfServiceIndex::class.java))
    UniAppHost.definePage("pages/report/feedback/index", CreateVueComponent(GenPagesReportFeedbackIndex::class.java))
    UniAppHost.definePage("pages/report/report", CreateVueComponent(GenPagesReportReport::class.java))
    UniAppHost.definePage("pages/test/test", CreateVueComponent(GenPagesTestTest::class.java))
    UniAppHost.definePage("pages/tools/eif/des", CreateVueComponent(GenPagesToolsEifDes::class.java))
    UniAppHost.definePage("pages/tools/eif/index", CreateVueComponent(GenPagesToolsEifIndex::class.java))
    UniAppHost.definePage("pages/tools/eif/notes", CreateVueComponent(GenPagesToolsEifNotes::class.java))
    UniAppHost.definePage("pages/tools/eif/speech", CreateVueComponent(GenPagesToolsEifSpeech::class.java))
    UniAppHost.definePage("pages/tools/seeLife", CreateVueComponent(GenPagesToolsSeeLife::class.java))
}

/**
 * The start of the app, called by the host: the routes, the config, the i18n, then the app itself.
 */
fun startUniApp() {
    // Routes go first so that the entry path set next and the start at the end name a page that is
    // already defined.
    definePageRoutes()
    // Must equal one of the routes above; here it is the first tab page.
    UniAppHost.entryPagePath = "pages/index/index"
    UniAppHost.appName = "Synera"
    // The version code is this version with its dots removed (1.1.0 gives 110); change both
    // together.
    UniAppHost.appVersion = "1.1.0"
    UniAppHost.appVersionCode = "110"
    // Sets the global `$t` and `$tc` before any component exists, so every component uses the
    // app's i18n from its first render.
    setupI18n()
    // Reading i18n.global here first builds the lazy instance, whose locale already comes from
    // getLanguage(); the assignment then sets the same stored language again.
    i18n.global.locale.value = getLanguage()
    // Returns before the messages arrive; when they do, setLocaleMessage fills them and the tab
    // bar texts are set.
    setCurrentLangMessages()
    jPush = JPush()
    // Last, after routes, i18n and the push object are in place.
    UniAppHost.start(GenUniApp(), GenAppClass)
}
