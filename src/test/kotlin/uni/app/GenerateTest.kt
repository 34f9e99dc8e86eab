/*
 * Drives the generate page and the viduGenerate reference page through a text host session, and
 * checks prices, refusals and charges against the screen, HostState and Store. Each test runs
 * inside generating. The helpers read element numbers and the price off the current screen, and
 * param opens the parameter panel first when it is closed. Works are looked up by uid and a type
 * string, and these tests use 0 for image or frame video, 1 for text to video, 3 for text to
 * image, 4 for reference video and 5 for reference image. Points are checked through
 * demo.integral, which the tests expect at 1000 before any charge.
 */
package uni.app

import backend.Store
import backend.int
import io.dcloud.uniapp.extapi.HostState
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.texthost.TextHostSession
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Generation (E1–E19): the generate page (image/frames/text to video, text to image) and the reference page, against the backend stand-in. */
class GenerateTest {
    /**
     * Each test gets a fresh temporary folder, and tmp.png returns image paths in it that are
     * handed to choose.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Returns the demo user's works of one type. The type is compared as a string, so "0" and 0 do
     * not match.
     */
    private fun works(type: String) = Store.works.values.filter { it["uid"] == demo.uid && it["type"] == type }

    /** The numbers of all elements whose line contains [part], in screen order. */
    private fun TextHostSession.nums(part: String): List<Int> =
        screen().lines().filter { it.contains(part) }.mapNotNull { Regex("^\\s*\\[(\\d+)]").find(it)?.groupValues?.get(1)?.toInt() }

    /**
     * The price is the first run of quoted digits after bottom-box-crown-text. If no price is
     * shown, the !! fails the test.
     */
    private fun TextHostSession.price(): String = Regex("bottom-box-crown-text[^\"]*\"(\\d+)\"").find(screen())!!.groupValues[1]

    /** Opens the parameter panel and taps the option of [row] (0 pixel, 1 duration, 2 quantity, ...) at [index]. */
    private fun TextHostSession.param(row: Int, index: Int) {
        // The panel counts as open while its overlay is on screen, and only then is the summary
        // bar left untapped. This way repeated calls never toggle the panel shut.
        if (!screen().contains("view.l-overlay")) command("tap " + num("view.bottom-info"))
        val lines = screen().lines()
        // Each view.mode_title line starts a row, and a row runs to the next title or, for the
        // last row, to the end of the screen.
        val rows = lines.indices.filter { lines[it].contains("view.mode_title") }
        val end = if (row + 1 < rows.size) rows[row + 1] else lines.size
        // A row's options are its mode-box-list lines, counted from 0. An index past them throws
        // rather than tapping another row.
        val options = (rows[row] until end).filter { lines[it].contains("mode-box-list") }
        command("tap " + Regex("\\[(\\d+)]").find(lines[options[index]])!!.groupValues[1])
    }

    @Test
    fun imageToVideoIsChargedAndShowsInTheUsersWorks() = generating {
        command("goto /pages/community/generate/index?type=0")
        // Tapping the upload box first asks for consent, and the picker opens only after modal ok.
        var s = command("tap " + num("view.upload-box"))
        assertTrue(s, s.contains("== modal \"权限提示\" \"请确保照片已获得本人授权同意\""))
        command("modal ok")
        s = command("choose " + tmp.png(400, 300))
        // The uploaded image comes back as a URL under /files/ on the local host, and the profile
        // later shows that same URL.
        val url = Regex("d-upload value=\"([^\"]+)\"").find(s)!!.groupValues[1]
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/files/"))
        command("input " + num("textarea.textarea") + " a cat runs")
        // 10 is the base price for this mode, and it is charged below: 1000 − 10 = 990.
        assertEquals("10", price())
        s = command("tap 生成")
        val work = works("0").single()
        assertEquals("a cat runs", work["text"])
        assertEquals(990, demo.integral)
        // the form is cleared once the backend has the task
        assertFalse(s, s.contains("d-upload value=\"http"))
        // After the wait the work's status is 1, and the profile shows its image.
        command("wait 100")
        assertEquals(1, work["status"])
        s = command("goto /pages/profile/index")
        assertTrue(s, s.contains("src=\"$url\""))
    }

    @Test
    fun uploadConsentRefusedAndTheCloseButtonClearsTheImage() = generating {
        command("goto /pages/community/generate/index?type=0")
        command("tap " + num("view.upload-box"))
        // Cancelling consent toasts and leaves no pending choice, so no picker is open.
        var s = command("modal cancel")
        assertTrue(s, s.contains("== toast: 拒绝"))
        assertTrue(HostState.pendingChoice == null)
        command("tap " + num("view.upload-box"))
        command("modal ok")
        command("choose " + tmp.png(300, 300))
        // The cancel.png icon removes the chosen image, and the upload field loses its http value.
        s = command("tap " + num("cancel.png"))
        assertFalse(s, s.contains("d-upload value=\"http"))
        // without an image the backend refuses the task
        command("input " + num("textarea.textarea") + " x")
        s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 请上传图片"))
        assertTrue(works("0").isEmpty())
    }

    @Test
    fun firstAndLastFramesUploadDeleteSwapAndSubmit() = generating {
        command("goto /pages/community/generate/index?type=0")
        command("tap 首尾帧")
        command("tap " + num("添加开始帧"))
        var s = command("choose " + tmp.png(400, 300))
        // Right after choosing, the first http src on screen is the start frame.
        val first = Regex("src=\"(http[^\"]+)\"").find(s)!!.groupValues[1]
        command("tap " + num("添加结束帧"))
        s = command("choose " + tmp.png(300, 400))
        // The end frame is the first src that differs from the start frame.
        val last = Regex("src=\"(http[^\"]+)\"").findAll(s).map { it.groupValues[1] }.first { it != first }
        // delete the start frame, then put it back
        s = command("tap " + num("删除"))
        assertFalse(s, s.contains(first))
        command("tap " + num("添加开始帧"))
        s = command("choose " + tmp.png(400, 300))
        // The new start frame is the first src that differs from the end frame.
        val again = Regex("src=\"(http[^\"]+)\"").findAll(s).map { it.groupValues[1] }.first { it != last }
        // Tapping a frame previews it, which the last HostState log entry records.
        command("tap " + num("src=\"$again\""))
        assertTrue(HostState.log.last(), HostState.log.last().contains("previewImage"))
        // This swaps the frames: image_list then starts with the end frame, and last_frame holds
        // the new start frame.
        command("tap " + num("view.vfp-featured"))
        command("input " + num("textarea.textarea") + " frames")
        command("tap 生成")
        val work = works("0").single()
        assertEquals("$last,$again", work["image_list"])
        assertEquals(again, work["last_frame"])
    }

    @Test
    fun textToVideoPricesTheParametersAndChargesThem() = generating {
        command("goto /pages/community/generate/index?type=1")
        var s = command("tap 动漫")
        // The 动漫 style sets style-selection-index to 2, and the work keeps that value for 做同款.
        assertTrue(s, s.contains("style-selection-index value=\"2\""))
        command("input " + num("textarea.textarea") + " a dog")
        // The price per video steps from 10 to 18 with duration (row 1), to 23 with pixel (row 0),
        // and to 26 with row 4. Quantity (row 2) index 1 then doubles it to 52.
        param(1, 1)
        assertEquals("18", price())
        param(0, 1)
        assertEquals("23", price())
        param(4, 1)
        assertEquals("26", price())
        param(2, 1)
        assertEquals("52", price())
        command("tap 生成")
        // Two works are made at 26 each: 1000 − 52 = 948.
        assertEquals(listOf(26, 26), works("1").map { it["points"] })
        assertEquals(948, demo.integral)
        assertEquals("1080p", works("1")[0]["pixel"])
        // the parameters go back to their defaults
        assertEquals("10", price())
        // the work keeps the style: 做同款 brings it back
        command("goto /pages/profile/index")
        // The first flow item on the profile is this work, and its details offer 做同款.
        command("tap " + num("view.pr-flow-item"))
        command("tap 更多详情")
        val same = command("tap 做同款")
        assertTrue(same, same.contains("style-selection-index value=\"2\""))
    }

    @Test
    fun textToImageChargesPerImageAndKeepsTheForm() = generating {
        command("goto /pages/community/generate/index?type=2")
        command("tap 3D")
        command("input " + num("textarea.textarea") + " a bird")
        // Row 0 index 2 yields three images at 12 in total, which is 4 each and gives 1000 − 12 =
        // 988.
        param(0, 2)
        assertEquals("12", price())
        // the mask closes the panel and brings back the summary bar
        val closed = command("tap " + num("view.l-overlay"))
        assertFalse(closed, closed.contains("view.l-overlay"))
        assertTrue(closed, closed.contains("view.bottom-info"))
        val s = command("tap 生成")
        assertEquals(3, works("3").size)
        assertEquals(988, demo.integral)
        // The form keeps its text after generating, and the usage hint stays on screen.
        assertTrue(s, s.contains("textarea.textarea value=\"a bird\""))
        assertTrue(s, s.contains("如何使用文生图片"))
    }

    @Test
    fun aTemplateOverridesTheBasePriceAndShortPointsAreRefused() = generating {
        var s = command("goto /pages/community/generate/index?type=0&videoTemplateId=1")
        // Template 1 sets the base price to 12.
        assertEquals("12", price())
        param(1, 1)
        // the template has no 10 s price: the config's is used
        assertEquals("18", price())
        // With 10 points, the 18 charge is refused with a toast. No work is made, and the points
        // stay at 10.
        demo.integral = 10
        command("tap " + num("view.upload-box"))
        command("modal ok")
        command("choose " + tmp.png(400, 300))
        s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 积分不足"))
        assertTrue(works("0").isEmpty())
        assertEquals(10, demo.integral)
    }

    @Test
    fun prefillsFromStorageAndQueryAndRemovesTheKeys() = generating {
        setStorageSync("t", "sunset\u2063动漫风格：" + convertDecimalToBinaryAndText(2) + "\u2064")
        setStorageSync("image_url", "http://127.0.0.1:1/a.png")
        setStorageSync("last_frame", "http://127.0.0.1:1/b.png")
        setStorageSync("need_music", 1)
        // The page reads the prompt, the frames and need_music from storage on load, and tabIdx=1
        // opens the second swiper tab.
        val s = command("goto /pages/community/generate/index?type=0&tabIdx=1")
        assertTrue(s, s.contains("swiper.swiper current=\"1\""))
        assertTrue(s, s.contains("textarea.textarea value=\"sunset\""))
        assertTrue(s, s.contains("src=\"http://127.0.0.1:1/b.png\""))
        assertTrue(s, s.contains("有音乐"))
        // t and last_frame are emptied after being read, while need_music keeps its value of 1.
        assertEquals("", getStorageSync("t"))
        assertEquals("", getStorageSync("last_frame"))
        assertEquals(1, (getStorageSync("need_music") as Number).toInt())
    }

    // ---- reference video / image (vidu) ----

    private fun TextHostSession.upload(vararg files: String): String {
        // Taps the add box when one is shown, otherwise the upload box. It then accepts consent
        // and chooses all files in one command, returning the screen after choosing.
        command("tap " + (nums("view.upload-add-box").firstOrNull() ?: num("view.upload-box")))
        command("modal ok")
        return command("choose " + files.joinToString(" "))
    }

    @Test
    fun referenceVideoFromUploadedImagesShowsInWorks() = generating {
        command("goto /pages/community/generate/viduGenerate/index?type=generateVideo")
        upload(tmp.png(400, 300), tmp.png(300, 300))
        // A 400x300 image paired with a 300x300 one fails the 4:3 or 3:4 check.
        assertEquals(listOf("首尾帧的图片需要接近4:3或3:4"), toasts(command("tap 生成")))
        // the refused image is swapped for another: the images shown are the ones sent
        command("tap " + nums("upload-item-delete")[1])
        var s = upload(tmp.png(300, 400))
        // The URLs shown, joined with commas, must equal the work's image_list.
        val shown = Regex("upload-item-img src=\"([^\"]+)\"").findAll(s).map { it.groupValues[1] }.joinToString(",")
        assertTrue(s, s.contains("\"图2\""))
        command("input " + num("textarea.textarea") + " two friends")
        assertEquals("13", price())
        // the backend refuses (the points fell since the page read them): no success is shown
        demo.integral = 12
        assertEquals(listOf("积分不足"), toasts(command("tap 生成")))
        demo.integral = 1000
        s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 已提交生成视频任务"))
        val work = works("4").single()
        assertEquals(shown, work["image_list"])
        // 1000 − 13 = 987.
        assertEquals(987, demo.integral)
        // After the wait, the page moves to the profile, which shows the work's image.
        s = command("wait 1600")
        assertTrue(s, s.contains("== page /pages/profile/index?activeIndex=0"))
        assertTrue(s, s.contains("src=\"${work["image_url"]}\""))
    }

    @Test
    fun referenceChecksRefuseBeforeTheBackend() = generating {
        // With 5 points, the refusals are checked in turn: no image, a bad ratio, too many images
        // for vidu1.5, and a cost above the points.
        demo.integral = 5
        command("goto /pages/community/generate/viduGenerate/index?type=generateVideo")
        var s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 请上传参考图"))
        // two frames must be near 4:3 or 3:4
        upload(tmp.png(400, 300), tmp.png(300, 300))
        s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 首尾帧的图片需要接近4:3或3:4"))
        upload(tmp.png(300, 400), tmp.png(400, 300))
        // vidu1.5 takes 3 images
        command("tap " + num("view.tag"))
        command("tap vidu1.5")
        s = command("tap 确认")
        assertFalse(s, s.contains("view.upload-add-box"))
        s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 最多只能上传3张图片"))
        // Deleting the first image leaves three, which is within the limit.
        command("tap " + nums("upload-item-delete")[0])
        // a cost (10) above the points (5) stops without a word
        s = command("tap 生成")
        assertFalse(s, s.contains("已提交生成视频任务") || s.contains("积分不足"))
        assertTrue(works("4").isEmpty())
        assertEquals(5, demo.integral)
    }

    @Test
    fun squareMediaAsksForConfirmation() = generating {
        command("goto /pages/community/generate/viduGenerate/index?type=generateImage")
        upload(tmp.png(300, 300))
        var s = command("tap 生成")
        // A 300x300 image asks for confirmation first. Cancel makes no work, and ok submits one.
        assertTrue(s, s.contains("== modal \"提示\" \"您上传的是竖屏视频"))
        assertTrue(s, s.contains("视频分辨率:300x300"))
        command("modal cancel")
        assertTrue(works("5").isEmpty())
        command("tap 生成")
        s = command("modal ok")
        assertTrue(s, s.contains("== toast: 已提交生成图片任务"))
        assertEquals(1, works("5").size)
    }

    @Test
    fun uploadLimitFollowsTheModel() = generating {
        command("goto /pages/community/generate/viduGenerate/index")
        command("tap " + num("view.tag"))
        command("tap vidu1.5")
        command("tap 确认")
        command("tap " + num("view.upload-box"))
        var s = command("modal cancel")
        assertTrue(s, s.contains("== toast: 拒绝"))
        // Of the four files chosen with vidu1.5 only three are kept, and the add box disappears.
        s = upload(tmp.png(400, 300), tmp.png(400, 300), tmp.png(400, 300), tmp.png(400, 300))
        assertEquals(3, Regex("upload-item-text \"图\\d\"").findAll(s).count())
        assertFalse(s, s.contains("view.upload-add-box"))
    }

    @Test
    fun sampleTemplateFillsAndDeselectRestoresPrices() = generating {
        // Template 8 gets a reference-video price before the page loads. The selected template
        // then shows 33, and deselecting it restores 13.
        Store.templates.first { it.int("id") == 8 }["reference_video_5s_points"] = "30"
        command("goto /pages/community/generate/viduGenerate/index")
        // The plus.png icon opens the template list.
        command("tap " + num("plus.png"))
        var s = command("tap 参考视频模版1")
        assertTrue(s, s.contains("textarea.textarea value=\"参考视频模版1的说明\""))
        assertEquals(2, Regex("upload-item-text \"图\\d\"").findAll(s).count())
        assertEquals("33", price())
        // a tag goes in at the cursor, which is the end of the template text
        s = command("tap " + num("text.image-list-item \"图2\""))
        assertTrue(s, s.contains("value=\"参考视频模版1的说明图2\""))
        // Tapping the same template again deselects it and clears its text and images.
        s = command("tap 参考视频模版1")
        assertFalse(s, s.contains("\"图1\""))
        assertFalse(s, s.contains("参考视频模版1的说明"))
        assertEquals("13", price())
    }

    @Test
    fun modelPickerClampsParametersAndImageModePricesPerImage() = generating {
        command("goto /pages/community/generate/viduGenerate/index")
        // Picking vidu1.5 limits resolution to 360p and duration to 4s, priced at 10.
        command("tap " + num("view.tag"))
        command("tap vidu1.5")
        val s = command("tap 确认")
        assertTrue(s, s.contains("text.tag-text.text_poppins \"vidu1.5\""))
        assertTrue(s, s.contains("\"360p\"") && s.contains("\"4s\""))
        assertEquals("10", price())
        command("back")
        command("goto /pages/community/generate/viduGenerate/index?type=generateImage")
        command("tap " + num("view.tag"))
        // In image mode the tag opens no l-picker, and the price is 4 per image.
        assertFalse(screen().contains("l-picker"))
        assertEquals("4", price())
        // Row 0 index 2 triples the 4-point price to 12.
        param(0, 2)
        assertEquals("12", price())
    }

    @Test
    fun prefillsFromThePageCacheOnce() = generating {
        // The page cache is read once on load: the model and music apply, and template 9 is
        // selected. That template's text then replaces the cached prompt, and prompt is removed
        // from the cache.
        setToPageCache(UTSJSONObject().apply {
            set("template_id", 9); set("prompt", "cached"); set("model", "viduq1"); set("need_music", 1)
        })
        val s = command("goto /pages/community/generate/viduGenerate/index?type=generateVideo")
        assertTrue(s, s.contains("text.tag-text.text_poppins \"viduq1\""))
        assertTrue(s, s.contains("\"有音乐\""))
        // the template list opens on the cached template, whose text and images then replace the cached prompt
        assertTrue(s, s.contains("template-list-index value=\"9\""))
        assertTrue(s, s.contains("\"参考视频模版2\""))
        assertTrue(s, s.contains("value=\"参考视频模版2的说明\""))
        assertEquals(null, cacheStore.toPageCache.get("prompt"))
    }
}
