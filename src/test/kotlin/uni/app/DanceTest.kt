/*
 * Drives the seeLife dance page through a text host session and checks both the rendered screen
 * text and the Store records behind it. Each test runs inside generating and sends commands such
 * as goto, tap, choose and scroll. The returned screen text is matched with contains checks or
 * regular expressions. The helpers boxes and cost read element numbers and the shown price off the
 * current screen, so they reflect whatever the last command left there. Charges are checked
 * through demo.integral, which the tests expect at 1000 before any charge.
 */
package uni.app

import backend.Store
import backend.int
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** AI dance (T9–T11, DL3): a photo and a dance template make a work, charged from the template or the price config. */
class DanceTest {
    /**
     * Each test gets a fresh temporary folder, and the image paths that tmp.png returns are handed
     * to choose.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * This header line is on screen only while the examples-hint dialog is open, so its presence
     * tells whether the hints show.
     */
    private val hints = "== dialog /pages/dialogPage/examples-hint"

    /**
     * Returns the element number of every template box, in screen order, taken from the bracketed
     * number on each matching line. The size doubles as the count of loaded templates, and a
     * matching line with no bracket fails the test through the !!.
     */
    private fun TextHostSession.boxes(): List<Int> =
        screen().lines().filter { it.contains("view.bottom_dance_template_box") }.map { Regex("\\[(\\d+)]").find(it)!!.groupValues[1].toInt() }

    /**
     * The price is the first run of quoted digits after bottom-box-crown-text. If no price is
     * shown, the !! fails the test.
     */
    private fun TextHostSession.cost(): String = Regex("bottom-box-crown-text[^\"]*\"(\\d+)\"").find(screen())!!.groupValues[1]

    @Test
    fun photoAndTemplateMakeADanceWorkInTheUsersWorks() = generating {
        var s = command("goto /pages/tools/seeLife")
        assertTrue(s, s.contains(hints))
        assertTrue(s, s.contains("text.white \"舞蹈模版1\""))
        // The first template is selected on arrival, so 20 is its price.
        assertEquals("20", cost())
        // 上传 closes the hints and opens the album
        s = command("tap 上传")
        assertFalse(s, s.contains(hints))
        s = command("choose " + tmp.png(300, 400))
        // The photo is shown from the URL the upload returned, and the same URL is later compared
        // with the stored work.
        val url = Regex("seeLife-body-div_img src=\"([^\"]+)\"").find(s)!!.groupValues[1]
        assertTrue(url, url.startsWith("http://127.0.0.1:"))
        // Index 1 is the second box, the template whose name 舞蹈模版2 is checked on the work below.
        command("tap " + boxes()[1])
        // the second template has no price of its own: the config's CVSubmitTask_number
        assertEquals("15", cost())
        s = command("tap 生成")
        assertTrue(s, s.contains("== page /pages/profile/index?activeIndex=0"))
        // single fails if zero or several works of type "2" exist for this user, so exactly one
        // dance work must have been made.
        val work = Store.works.values.single { it["uid"] == demo.uid && it["type"] == "2" }
        assertEquals("舞蹈模版2", work["name"])
        assertEquals(url, work["image_url"])
        // 1000 points less the 15 shown gives 985.
        assertEquals(985, demo.integral)
        command("wait 100")
        assertTrue(screen().contains("src=\"$url\""))
    }

    @Test
    fun hintsComeFirstThenTheAreaPicksOnlyWhenEmpty() = generating {
        command("goto /pages/tools/seeLife")
        var s = command("tap " + num("view.hint-header-cancel"))
        assertFalse(s, s.contains(hints))
        // While the area is empty, tapping it opens the picker directly.
        command("tap " + num("view.seeLife-body-div"))
        val first = Regex("seeLife-body-div_img src=\"([^\"]+)\"").find(command("choose " + tmp.png(300, 400)))!!.groupValues[1]
        // the area no longer picks; the add icon replaces the photo
        s = command("tap " + num("view.seeLife-body-div"))
        assertFalse(s, s.contains("== choose"))
        // The add icon still opens the picker, and the new choice replaces the first photo's URL.
        command("tap " + num("seeLife-body-div_add"))
        s = command("choose " + tmp.png(300, 400))
        assertFalse(s, s.contains("src=\"$first\""))
        // the help icon shows the hints again; 上传 keeps a chosen photo
        s = command("tap " + num("view.help-icon"))
        assertTrue(s, s.contains(hints))
        s = command("tap 上传")
        assertFalse(s, s.contains("== choose"))
    }

    @Test
    fun templatesPreviewAndPageOnlyAfterAFullPage() = generating {
        val dance = Store.templates.first { it.int("id") == 4 }
        // Three copies of template 4 with ids, names and sort 40 to 42 give the list more than one
        // page.
        for (id in 40..42) Store.templates += LinkedHashMap(dance).apply { this["id"] = id; this["name"] = "舞蹈$id"; this["sort"] = id }
        command("goto /pages/tools/seeLife")
        command("tap " + num("view.hint-header-cancel"))
        // The first load shows five boxes. The first scroll adds two, a short page, so the second
        // scroll adds none.
        assertEquals(5, boxes().size)
        // Tapping a box both selects it and opens its video preview.
        var s = command("tap " + boxes()[2])
        assertTrue(s, s.contains("text.white \"舞蹈模版3\""))
        assertTrue(s, s.contains("video.video-player"))
        s = command("tap " + num("view.video-modal-btn"))
        assertFalse(s, s.contains("video.video-player"))
        command("scroll " + num("scroll-view.bottom_dance_template"))
        assertEquals(7, boxes().size)
        // page 2 came back short: no more pages
        command("scroll " + num("scroll-view.bottom_dance_template"))
        assertEquals(7, boxes().size)
    }

    @Test
    fun noPhotoIsRefusedAndATemplateFromTheQueryIsKept() = generating {
        // The query preselects template 6 by id and name, and the list then holds only that box.
        command("goto /pages/tools/seeLife?template_id=6&name=舞蹈模版3")
        command("tap " + num("view.hint-header-cancel"))
        assertEquals(1, boxes().size)
        assertTrue(screen().contains("text.white \"舞蹈模版3\""))
        // Without a photo, 生成 only toasts: no work is made and the points stay at 1000.
        val s = command("tap 生成")
        assertTrue(s, s.contains("== toast: 请上传图片"))
        assertTrue(Store.works.values.none { it["uid"] == demo.uid && it["type"] == "2" })
        assertEquals(1000, demo.integral)
    }
}
