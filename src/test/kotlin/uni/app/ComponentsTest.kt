/*
 * Mounts one component at a time under a generated Parent on a text host and drives it with
 * commands, checking both the screen and the events Parent recorded. parent builds Parent's setup.
 * Each model gets a ref that is passed down with its onUpdate handler and echoed as a name=value
 * text. Each listed emit gets a handler that appends to events. Each call gets a tappable view
 * that invokes a method on the child through a ref. mount starts either a bare session or the
 * whole app and keeps the session so tearDown can stop it; the last two tests start the app
 * directly and drive whole pages.
 */
package uni.app

import backend.Store
import io.dcloud.uniapp.framework.UniAppHost
import io.dcloud.uniapp.texthost.TextHostSession
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentOptions
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import javax.imageio.ImageIO
import java.awt.image.BufferedImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The input components, each mounted on the text host inside a small parent that binds its models and records its events. */
class ComponentsTest {
    /**
     * A fresh folder per test, used for session files and for the image files chosen.
     */
    @get:Rule val tmp = TemporaryFolder()
    /**
     * The most recently mounted session, which tearDown stops. Tests that mount twice stop the
     * earlier session themselves.
     */
    private var session: TextHostSession? = null
    /**
     * Each emitted event name with its arguments, in order, kept across every mount in a test
     * unless cleared.
     */
    private val events = mutableListOf<Pair<String, List<Any?>>>()

    /** The test's parent: renders the child with its props, binds `models` two-way, records `emits`, and offers one tap target per exposed call. */
    class Parent(ins: ComponentInternalInstance) : VueComponent(ins)

    /**
     * Returns a component factory. setup runs once per mount, and the render function it returns
     * runs on every render.
     */
    private fun parent(child: CreateVueComponent, props: Map<String, Any?>, models: Map<String, Any?>, emits: List<String>,
                       calls: List<Pair<String, (VueComponent) -> Unit>> = emptyList()) = CreateVueComponent(Parent::class.java, options = {
        ComponentOptions(setup = fun(): Any? {
            // One ref per model, seeded with its start value. Writing to it from onUpdate
            // re-renders Parent and the child with the new value.
            val values = models.mapValues { ref<Any?>(it.value) }
            val childRef = ref<VueComponent?>(null)
            return fun(): Any? {
                // Copied so the caller's props map is not changed when ref and handlers are added.
                val p = LinkedHashMap<String, Any?>(props)
                // Gives the call views access to the child instance.
                p["ref"] = childRef
                for ((name, v) in values) {
                    p[name] = v.value
                    // onUpdate:name is the event that a two-way binding of name listens to.
                    p["onUpdate:$name"] = fun(x: Any?) { v.value = x }
                }
                // The handler name is on plus the capitalized event name. It takes up to two
                // arguments and drops trailing nulls, so emit("change", "1") records listOf("1")
                // and an emit with no argument records an empty list.
                for (e in emits) p["on" + e.replaceFirstChar { it.uppercase() }] = fun(a: Any?, b: Any?) { events.add(e to listOf(a, b).dropLastWhile { it == null }) }
                val children = _uA<Any>(_cV(child, p))
                // Each model is shown after the child as name=value, which the tests search the
                // screen for.
                for ((name, v) in values) children.add(_cE("text", null, "$name=" + v.value))
                // childRef.value!! expects the child to be mounted by the time the view is tapped.
                for ((label, call) in calls) children.add(_cE("view", _uM("onClick" to fun() { call(childRef.value!!) }), "call $label"))
                return _cE("view", null, children)
            }
        })
    })

    /** Mounts the child inside the test's parent; [inApp]: inside the started app instead (its texts, stores and the backend stand-in), the parent opening as a page above the entry page. */
    private fun mount(child: CreateVueComponent, props: Map<String, Any?> = emptyMap(), models: Map<String, Any?> = emptyMap(), emits: List<String> = emptyList(),
                      calls: List<Pair<String, (VueComponent) -> Unit>> = emptyList(), inApp: Boolean = false): TextHostSession {
        val root = parent(child, props, models, emits, calls)
        // inApp starts the whole app; otherwise Parent is the root of a bare session.
        val s = if (inApp) TextHostSession.start(tmp.newFile(), null) else TextHostSession.mount(root, null, tmp.newFile())
        session = s
        if (inApp) {
            // Parent is pushed as a page above the entry page, followed by a wait of 0 before
            // returning.
            UniAppHost.mountComponentPage(root)
            s.command("wait 0")
        }
        return s
    }

    @After
    fun tearDown() {
        // Null when the test never mounted or started anything.
        session?.stop()
    }

    private fun image(name: String): String {
        val f = tmp.newFile(name)
        // A 4×3 RGB image written as a real PNG file, so the chooser is given an actual image.
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", f)
        return f.path
    }

    /**
     * Event names only, in order.
     */
    private fun names() = events.map { it.first }

    @Test
    fun zButtonEmitsClickUnlessDisabledOrLoading() {
        val s = mount(GenComponentsZButtonZButtonClass, mapOf("label" to "Go"), emits = listOf("click"))
        assertTrue(s.screen().contains("button.z-btn.z-btn--primary.z-btn--medium \"Go\""))
        s.command("tap Go")
        assertEquals(listOf("click"), names())
        s.stop()
        for (flag in listOf("disabled", "loading")) {
            val t = mount(GenComponentsZButtonZButtonClass, mapOf("label" to "Go", flag to true), emits = listOf("click"))
            assertTrue(t.screen(), t.screen().contains("z-btn--$flag"))
            // disabled and loading each render their class and make the tap report disabled.
            assertTrue(t.command("tap Go").contains("(disabled)"))
            t.stop()
        }
        // Only the click from the first mount was recorded.
        assertEquals(1, events.size)
    }

    @Test
    fun zTabsMoveTheModelAndIgnoreTheActiveTab() {
        val s = mount(GenComponentsZTabsZTabsClass, mapOf("tabs" to _uA(TabsType("Points", "0"), TabsType("Records", "1"))), mapOf("modelValue" to "0"), listOf("change"))
        // Tapping Records moves the model to 1 and emits. Tapping it again emits nothing, and
        // tapping Points emits 0.
        assertTrue(s.command("tap Records").contains("modelValue=1"))
        s.command("tap Records")
        val screen = s.command("tap Points")
        assertTrue(screen.contains("modelValue=0"))
        assertEquals(listOf("change" to listOf<Any?>("1"), "change" to listOf<Any?>("0")), events)
    }

    @Test
    fun horizontalScrollTabsEmitOnEveryTapWithItemAndIndex() {
        val tabs = _uA(TabItem("All", "a"), TabItem("Mine", "m", "/static/x.png"))
        val s = mount(GenComponentsZHorizontalScrollTabsZHorizontalScrollTabsClass, mapOf("tabs" to tabs), mapOf("modelValue" to 0), listOf("change"))
        // The tab at model 0 is the active item.
        assertTrue(s.screen().contains("view.scroll-view-item.item-active\n"))
        s.command("tap Mine")
        val screen = s.command("tap Mine")
        assertTrue(screen, screen.contains("modelValue=1"))
        assertEquals(2, events.size)
        // Unlike z-tabs, a repeat tap on the active tab emits again. The second event carries the
        // tab item and its index.
        assertEquals(listOf<Any?>(tabs[1], 1), events[1].second)
    }

    @Test
    fun zInputAndTextareaBindTheirModelAndConfirmWithTheValue() {
        for (c in listOf(GenComponentsZInputZInputClass, GenComponentsZTextareaZTextareaClass)) {
            // events is cleared for each component, so each pass compares only its own confirm.
            events.clear()
            val s = mount(c, mapOf("placeholder" to "Name"), mapOf("modelValue" to ""), listOf("confirm"))
            assertTrue(s.screen().contains("placeholder=\"Name\""))
            val screen = s.command("input 1 Lily")
            assertTrue(screen, screen.contains("modelValue=Lily"))
            s.command("confirm 1")
            // confirm sends the current value, typed just before.
            assertEquals(listOf("confirm" to listOf<Any?>("Lily")), events)
            s.stop()
        }
    }

    @Test
    fun zRadioAndInputLabelBindTheirModel() {
        val s = mount(CreateVueComponent(GenComponentsZRadioZRadio::class.java), mapOf("options" to _uA(RadioOptionItem("Male", "m"), RadioOptionItem("Female", "f"))),
            mapOf("modelValue" to "m"), listOf("change"))
        assertTrue(s.screen().contains("radio.z-radio-input value=\"m\" checked"))
        val screen = s.command("check 1 1")
        // Choosing the second option moves both the checked radio and the model to f, and emits
        // it.
        assertTrue(screen, screen.contains("radio.z-radio-input value=\"f\" checked") && screen.contains("modelValue=f"))
        assertEquals(listOf("change" to listOf<Any?>("f")), events)
        s.stop()
        // This second session is not stopped here; tearDown stops it through session.
        val t = mount(CreateVueComponent(GenComponentsZInputLabel::class.java), mapOf("label" to "Email"), mapOf("modelValue" to ""))
        assertTrue(t.command("input 2 a@b.c").contains("modelValue=a@b.c"))
    }

    @Test
    fun dTabsSelectTheirIndexWithTranslatedLabels() {
        // Mounted inside the app, so the labels come from its texts.
        val s = mount(GenComponentsDTabsClass, emits = listOf("select"), inApp = true)
        val screen = s.screen()
        assertTrue(screen, screen.contains("text.tabs-item \"图生视频\"") && screen.contains("text.tabs-item \"首尾帧\""))
        s.command("tap 首尾帧")
        s.command("tap 首尾帧")
        // A repeat tap on the same tab emits select again with index 1.
        assertEquals(listOf("select" to listOf<Any?>(1), "select" to listOf<Any?>(1)), events)
    }

    @Test
    fun dTextareaCountsTypesAndClearsWithoutAnInputEvent() {
        val s = mount(GenComponentsDTextareaClass, mapOf("isRandom" to true), mapOf("modelValue" to "abc"), listOf("input"), inApp = true)
        // The counter shows length/2000: abc gives 3. isRandom adds the random option.
        assertTrue(s.screen().contains("\"3/2000\"") && s.screen().contains("随机的"))
        var screen = s.command("input 1 a cat")
        // a cat is five characters, and the typing emits input.
        assertTrue(screen, screen.contains("\"5/2000\"") && screen.contains("modelValue=a cat"))
        assertEquals(listOf("input"), names())
        screen = s.command("tap 5/2000")
        assertTrue(screen, screen.contains("\"0/2000\"") && screen.contains("\"modelValue=\""))
        // Tapping the counter area clears the text to 0 and empties the model, yet only the
        // earlier input event is recorded.
        assertEquals(1, events.size)
    }

    @Test
    fun dUploadIgnoresAnEmptyChoiceAndReportsTheUploadedUrlWithoutSettingItsModel() {
        val s = mount(GenComponentsDUploadClass, models = mapOf("modelValue" to ""), emits = listOf("cheng"), inApp = true)
        s.command("tap 点击上传")
        // Tapping upload first shows a modal; ok leads to a chooser for one image.
        assertTrue(s.command("modal ok").contains("== choose image x1"))
        val cancelled = s.command("choose")
        // An empty choose, that is a cancel, shows no error, no new chooser and no loading, and
        // emits nothing.
        assertFalse(cancelled, cancelled.contains("选择图片失败") || cancelled.contains("== choose") || cancelled.contains("== loading"))
        assertTrue(events.isEmpty())
        s.command("tap 点击上传")
        s.command("modal ok")
        val screen = s.command("choose " + image("face.png"))
        val url = events.single().second.single() as String
        // The chosen file is uploaded. The emitted url ends with -face.png, and its last path
        // segment is a key in Store.files.
        assertTrue(url, url.endsWith("-face.png") && Store.files.containsKey(url.substringAfterLast('/')))
        // The model stays empty, and loading has ended.
        assertTrue(screen, screen.contains("\"modelValue=\"") && !screen.contains("== loading"))
    }

    @Test
    fun dOpacitySwiperGoesToADotAndIgnoresSlidesOutOfRange() {
        val items = _uA(OpacitySwiperItemType("/a.png"), OpacitySwiperItemType("/b.png"), OpacitySwiperItemType("/c.png"))
        // autoplay is off, so only taps and the exposed calls move the slide; the calls become
        // tappable views.
        val s = mount(GenComponentsDOpacitySwiperDOpacitySwiperClass, mapOf("items" to items, "autoplay" to false, "interval" to 300, "show-indicators" to true), calls = listOf(
            "goToSlide 3" to { c: VueComponent -> c.`$callMethod`("goToSlide", 3) },
            "goToSlide -1" to { c: VueComponent -> c.`$callMethod`("goToSlide", -1) },
            "nextSlide" to { c: VueComponent -> c.`$callMethod`("nextSlide") }))
        // Source of the image inside the active slide, read from the line after the active item.
        fun active(screen: String) = Regex("view.opacity-swiper-item.active\n\\s+image.opacity-swiper-image src=\"([^\"]+)\"").find(screen)!!.groupValues[1]
        assertEquals("/a.png", active(s.screen()))
        assertEquals("/c.png", active(s.command("tap 3")))
        assertTrue(s.screen().contains("view.indicator.active"))
        // goToSlide with 3 or -1 is out of range for three items and leaves /c.png in place.
        assertEquals("/c.png", active(s.command("tap goToSlide 3")))
        assertEquals("/c.png", active(s.command("tap goToSlide -1")))
        // nextSlide from the last slide wraps around to the first.
        assertEquals("/a.png", active(s.command("tap nextSlide")))
        // Waiting past the 300 ms interval changes nothing while autoplay is off.
        assertEquals("/a.png", active(s.command("wait 400")))
    }

    @Test
    fun dOpacitySwiperPlaysByItself() {
        val items = _uA(OpacitySwiperItemType("/a.png"), OpacitySwiperItemType("/b.png"))
        val s = mount(GenComponentsDOpacitySwiperDOpacitySwiperClass, mapOf("items" to items, "autoplay" to true, "interval" to 300))
        // After 350 ms, one 300 ms interval has passed and the second slide is active.
        assertTrue(s.command("wait 350").contains("view.opacity-swiper-item.active\n          image.opacity-swiper-image src=\"/b.png\""))
        // Without show-indicators, no indicator is rendered.
        assertFalse(s.screen().contains("indicator"))
    }

    @Test
    fun lCellReportsTheTapThenOpensItsUrlWhoseNavbarGoesBack() {
        // Defines the target page as the navbar inside Parent, so the cell's url leads somewhere.
        UniAppHost.definePage("pages/t/target", parent(GenComponentsZNavbarZNavbarClass, mapOf("title" to "Target"), emptyMap(), emptyList()))
        val s = mount(GenUniModulesLimeCellComponentsLCellLCellClass, mapOf("title" to "Language", "note" to "English", "arrow" to true, "url" to "/pages/t/target?x=1"),
            emits = listOf("click"))
        assertTrue(s.screen().contains("Language") && s.screen().contains("English"))
        var screen = s.command("tap Language")
        assertEquals(listOf("click"), names())
        // The click is emitted first, and the stack then shows the target page above Parent, with
        // its query.
        assertTrue(screen, screen.contains("== stack: /Parent > /pages/t/target?x=1") && screen.contains("text.title \"Target\""))
        screen = s.command("tap " + s.num("view.back-box"))
        // The navbar's back box pops back to Parent only.
        assertTrue(screen, screen.contains("== stack: /Parent\n"))
    }

    @Test
    fun parameterPanelOpensSetsEachModelClosesAndResets() {
        // All five parameter kinds are shown, each model is seeded, and reset is exposed as a
        // call.
        val s = mount(GenPagesCommunityGenerateComponentsParameterIndexClass, mapOf("showTypes" to _uA("pixel", "duration", "quantity", "size", "audio")),
            mapOf("quantity" to 1, "duration" to 5, "pixel" to "480p", "size" to "16:9", "audio" to 0), calls = listOf("reset" to { c: VueComponent -> c.`$callMethod`("reset") }), inApp = true)
        // The summary texts in screen order.
        fun summary(screen: String) = Regex("bottom-info-scroll-item-text \"([^\"]*)\"").findAll(screen).map { it.groupValues[1] }.toList()
        assertEquals(listOf("480p", "5s", "x1", "16:9", "无音乐"), summary(s.screen()))
        // Tapping the duration summary opens an overlay.
        assertTrue(s.command("tap 5s").contains("[1] view.l-overlay"))
        s.command("tap 10s")
        s.command("tap 9:16")
        s.command("tap 有音乐")
        var screen = s.command("tap 1")
        assertFalse(screen, screen.contains("view.l-overlay"))
        // Once the overlay is closed, the summary shows the new duration, size and audio picks.
        assertEquals(listOf("480p", "10s", "x1", "9:16", "有音乐"), summary(screen))
        // The models carry the picks as well, with audio stored as 1.
        assertTrue(screen.contains("\"duration=10\"") && screen.contains("\"size=9:16\"") && screen.contains("\"audio=1\""))
        screen = s.command("tap call reset")
        // reset puts both the summary and the models back to their start values.
        assertEquals(listOf("480p", "5s", "x1", "16:9", "无音乐"), summary(screen))
        assertTrue(screen.contains("\"duration=5\"") && screen.contains("\"size=16:9\"") && screen.contains("\"audio=0\""))
    }

    @Test
    fun styleSelectionSelectsAStyleAndARepeatTapSendsNone() {
        val s = mount(GenPagesCommunityGenerateComponentsStyleSelectionIndexClass, models = mapOf("modelValue" to 0), emits = listOf("select"), inApp = true)
        // With model 0, the first style item is active.
        assertTrue(s.screen().contains("[1] view.style-item.active"))
        assertTrue(s.command("tap 3D").contains("[4] view.style-item.active"))
        val screen = s.command("tap 3D")
        // Tapping 3D activates item 4 and sets the model to 4. Tapping it again keeps that item
        // active and emits select with no argument.
        assertTrue(screen, screen.contains("\"modelValue=4\"") && screen.contains("[4] view.style-item.active"))
        // The first select carries the whole style entry: id 4, with a value containing 3D风格.
        val picked = events[0].second.single() as StyleSelectionType
        assertEquals(4, picked.id.toInt())
        assertTrue(picked.value, picked.value.contains("3D风格"))
        assertEquals("select" to emptyList<Any?>(), events[1])
    }

    @Test
    fun feedbackFunctionPickerTakesACellAndClosesItsPopup() {
        val s = mount(CreateVueComponent(GenPagesReportFeedbackComponentsFunctionModule::class.java), models = mapOf("modelValue" to "", "show" to true), inApp = true)
        assertTrue(s.screen().contains("选择反馈功能") && s.screen().contains("其他"))
        val screen = s.command("tap 文生视频")
        // Tapping a cell sets the model to its text and sets show to false, which closes the
        // popup.
        assertTrue(screen, screen.contains("\"modelValue=文生视频\"") && screen.contains("\"show=false\"") && !screen.contains("选择反馈功能"))
    }

    @Test
    fun memberPopupsReportATapOnTheirMaskAsClosing() {
        val pkg = PointPackageItemType(1, "100", 25, 50, 10, 10, 30, 30, 10)
        var s = mount(GenPagesMemberComponentsPointsDetailClass, mapOf("packageData" to pkg), mapOf("visible" to true), listOf("close"))
        assertTrue(s.screen(), s.screen().contains("\"Package 100\""))
        var screen = s.command("tap " + s.num("view.l-popup__overlay"))
        // Tapping the overlay sets visible to false, hides the package, and emits close.
        assertTrue(screen, screen.contains("\"visible=false\"") && !screen.contains("Package"))
        assertEquals(listOf("close"), names())
        s.stop()
        // The first popup is stopped and its events cleared before the second popup is mounted.
        events.clear()
        s = mount(GenPagesMemberComponentsConfirmTransferClass, mapOf("visible" to true, "number" to "50", "type" to "0"), emits = listOf("confirm", "cancel"))
        // (texts are keys or messages, whichever the app's i18n last held)
        assertTrue(s.screen(), Regex("text.title \"50(api.)?积分\"").containsMatchIn(s.screen()) && s.screen().contains("转出备注文案"))
        screen = s.command("tap " + s.num("view.version-update-mask"))
        assertEquals(listOf("cancel"), names())
        // The mask tap emits cancel, and the popup stays shown, since visible here is a plain prop
        // rather than a model.
        assertTrue(screen, screen.contains("转出备注文案"))
    }

    @Test
    fun reportPageTypesIntoLimeInputsAndSubmitsByTheLimeButton() {
        val s = startApp()
        // The app is started directly, and the session is kept for tearDown.
        session = s
        s.agreePrivacy()
        s.command("goto /pages/report/report?type=2")
        assertTrue(s.command("tap 提交").contains("== toast: 请输入举报标题"))
        s.command("input " + s.num("l-input__control") + " Crash")
        // Submit checks the title first, then the content, each with its own toast.
        assertTrue(s.command("tap 提交").contains("== toast: 请输入举报内容"))
        s.command("input " + s.num("l-textarea__control") + " It closes on start")
        assertTrue(s.command("tap 提交").contains("== toast: 提交成功"))
        val row = Store.reports.single()
        // In the stored row, report_type holds the title, text the content, and type the query's
        // type.
        assertEquals(listOf<Any?>("Crash", "It closes on start", 2), listOf(row["report_type"], row["text"], row["type"]))
        // After 1300 ms, the index page is the only page left on the stack.
        assertTrue(s.command("wait 1300").contains("== stack: /pages/index/index\n"))
        val screen = s.command("goto /pages/report/report?type=0&title=Spam&video_id=3")
        // A title in the query is filled into the title input, which is disabled.
        assertTrue(screen, screen.contains("input.l-input__control value=\"Spam\" placeholder=\"请输入\" disabled\n"))
    }

    @Test
    fun viduModelPickerCancelKeepsTheModel() {
        val s = startApp()
        session = s
        s.loggedIn()
        s.command("goto /pages/community/generate/viduGenerate/index?type=generateVideo")
        // Tapping the model tag opens a picker with the model options.
        assertTrue(s.command("tap viduq2").contains("text.l-picker__item \"viduq1\""))
        s.command("tap vidu1.5")
        val screen = s.command("tap 取消")
        // Cancel keeps viduq2 even though vidu1.5 was tapped, and the picker closes.
        assertTrue(screen, screen.contains("text.tag-text.text_poppins \"viduq2\"") && !screen.contains("l-picker__item"))
        // The resolution and duration summaries are unchanged.
        assertTrue(screen, screen.contains("bottom-info-scroll-item-text \"540p\"") && screen.contains("bottom-info-scroll-item-text \"5s\""))
    }
}
