/*
 * Exercises the member center, the points transfer form, the transfer and points records, and the
 * pay pages through a text host session. Each test is one withApp expression. Assertions read the
 * returned screen, the toasts parsed from it and Store state: users' integral, transfers, pointLog
 * and orders. The transfer tests follow the form's order of steps: pick a package, enter an email,
 * request a code, enter it, then confirm.
 */
package uni.app

import backend.Store
import backend.int
import backend.row
import io.dcloud.uniapp.texthost.TextHostSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Member center (M1), point packages and their allocation (M7), points transfer (M6), records (M2, M3), pay (M4, M5, M8). */
class MemberTest {
    /**
     * Logs in first because the member page reads the logged-in user.
     */
    private fun TextHostSession.memberPage(): String {
        loggedIn()
        return command("goto /pages/member/index")
    }

    /** Fills the transfer form: package [amount], email, the emailed code. */
    private fun TextHostSession.fillTransfer(amount: String, email: String) {
        // The code is read from Store.codes under the demo user's key whatever email is passed, so
        // the form must have requested it in this session.
        command("tap " + num("text.package-amount \"$amount\""))
        command("input " + num("placeholder=\"请输入邮箱\"") + " " + email)
        command("tap " + num("text.code-btn"))
        command("input " + num("placeholder=\"请输入验证码\"") + " " + Store.codes["transfer:demo@example.com"])
    }

    @Test
    fun memberCenterShowsTheUserThePackagesAndEachPackagesAllocation() = withApp {
        var s = memberPage()
        assertTrue(s, s.contains("text.pr-info-left-name \"demo\""))
        assertTrue(s, s.contains("text.pr-info-left-email \"demo@example.com\""))
        assertTrue(s, s.contains("text.pr-top-left-text \"1000\""))
        assertTrue(s, s.contains("text.package-amount \"100\"") && s.contains("text.package-amount \"500\""))
        // No badge text is shown until an allocation is opened.
        assertFalse(s, s.contains("Package "))
        // the package's own "积分分配" follows its card
        s = command("tap " + (num("text.package-amount \"500\"") + 1))
        assertTrue(s, s.contains("text.badge-text \"Package 500\""))
        // Each regex ties a label to the value on the following line: 250 for AI聊天 and 150 for
        // 语音转文字 in the 500 package.
        assertTrue(s, Regex("\"AI聊天\"\\s+text.item-value \"250\"").containsMatchIn(s))
        assertTrue(s, Regex("\"语音转文字\"\\s+text.item-value \"150\"").containsMatchIn(s))
        // the allocation only shows the package: it is not selected for a transfer
        assertFalse(s, s.contains("package-item-active"))
        s = command("tap " + num("image.close-icon"))
        assertFalse(s, s.contains("Package 500"))
        command("tap " + num("text.pr-top-left-text"))
        assertEquals("/pages/profile/consume", page())
    }

    @Test
    fun transferMovesThePackagesPointsAndShowsInRecordsAndHistory() = withApp {
        memberPage()
        fillTransfer("100", "lily@example.com")
        // Once a code is requested, the code button shows a countdown.
        assertTrue(screen(), screen().contains("s后重试"))
        // The transfer button first opens a confirm dialog that names the amount.
        var s = command("tap " + num("button.z-btn"))
        assertTrue(s, s.contains("text.title \"100积分\""))
        s = command("tap 确认")
        assertEquals(listOf("提交成功"), toasts(s))
        // The sender goes from 1000 to 900 and the recipient from 500 to 600.
        assertEquals(900, Store.users[1]!!.integral)
        assertEquals(600, Store.users[2]!!.integral)
        assertTrue(s, s.contains("text.pr-top-left-text \"900\""))
        s = command("tap 交易状态")
        assertTrue(s, s.contains("\"lily@example.com （成功）\""))
        assertTrue(s, s.contains("\"-100 AI积分\""))
        command("tap " + num("text.pr-top-left-text"))
        s = screen()
        assertTrue(s, Regex("\"AI积分转移\"\\s+text.record-mark \"lily@example.com\"").containsMatchIn(s))
        assertTrue(s, s.contains("text.green \"-100\""))
    }

    @Test
    fun transferRefusesMissingPackageEmailOrCodeAndAWrongCodeAndCancelSendsNothing() = withApp {
        memberPage()
        val transfer = num("button.z-btn")
        assertEquals(listOf("请选择一个套餐"), toasts(command("tap $transfer")))
        command("tap " + num("text.package-amount \"100\""))
        assertEquals(listOf("请输入邮箱"), toasts(command("tap " + num("text.code-btn"))))
        // An address without a domain ending fails the format check.
        command("input " + num("placeholder=\"请输入邮箱\"") + " lily@example")
        assertEquals(listOf("邮箱错误"), toasts(command("tap $transfer")))
        // an address without an account gets no code
        command("input " + num("placeholder=\"请输入邮箱\"") + " nobody@example.com")
        var s = command("tap " + num("text.code-btn"))
        assertEquals(listOf("接收邮箱不存在"), toasts(s))
        // The refused code request leaves the button at its default label instead of a countdown.
        assertTrue(s, s.contains("\"获取验证码\""))
        command("input " + num("placeholder=\"请输入邮箱\"") + " lily@example.com")
        assertEquals(listOf("请输入验证码"), toasts(command("tap $transfer")))
        command("tap " + num("text.code-btn"))
        command("input " + num("placeholder=\"请输入验证码\"") + " 000000")
        // 000000 passes the client checks and opens the confirm dialog. Cancelling it closes the
        // dialog without sending.
        s = command("tap $transfer")
        s = command("tap 取消")
        assertFalse(s, s.contains("100积分"))
        command("tap $transfer")
        // Both balances are unchanged and no transfer row exists.
        assertEquals(listOf("验证码错误"), toasts(command("tap 确认")))
        assertEquals(1000, Store.users[1]!!.integral)
        assertEquals(500, Store.users[2]!!.integral)
        assertTrue(Store.transfers.isEmpty())
    }

    @Test
    fun recordsAndHistoryLoadTwentyAtATimeAndRefresh() = withApp {
        for (i in 1..25) {
            // The state is i % 3, so 25, 24 and 23 give states 1, 0 and 2, shown as failed,
            // processing and success. pm is i % 2, so 25 shows +25 and 24 shows -24.
            Store.transfers += row("id" to 9000 + i, "uid" to 1, "credit_amount" to "$i", "state" to (i % 3), "email" to "r$i@example.com", "created_at" to "2025-01-01 10:00")
            Store.pointLog += row("id" to 9100 + i, "uid" to 1, "title" to "任务奖励", "number" to i, "pm" to (i % 2), "mark" to "m$i", "add_time" to "2025-01-01 10:00")
        }
        memberPage()
        var s = command("tap 交易状态")
        assertTrue(s, s.contains("\"r25@example.com （失败）\"") && s.contains("\"r24@example.com （处理中）\"") && s.contains("\"r23@example.com （成功）\""))
        // The first page holds 20 of the 25 rows, including r23 to r25.
        assertEquals(20, Regex("record-header").findAll(s).count())
        s = command("scroll " + num("list-view.trading-record"))
        assertEquals(25, Regex("record-header").findAll(s).count())
        s = command("refresh " + num("list-view.trading-record"))
        assertEquals(listOf("刷新成功"), toasts(s))
        assertEquals(20, Regex("record-header").findAll(s).count())
        s = command("tap " + num("text.pr-top-left-text"))
        assertEquals(20, Regex("record-title").findAll(s).count())
        assertTrue(s, s.contains("\"+25\"") && s.contains("\"-24\""))
        s = command("scroll " + num("list-view.seeLife-body"))
        assertEquals(25, Regex("record-title").findAll(s).count())
        // m1, from the first inserted row, appears only after the second page is loaded.
        assertTrue(s, s.contains("\"m1\""))
    }

    @Test
    fun payOpensTheBillingLinkAndTheOrderStaysUnpaid() = withApp {
        loggedIn()
        var s = command("goto /pages/profile/finance/pay/pay")
        // The first card, $4.99 for 1200 points, starts out selected.
        assertTrue(s, s.contains("view.price-card.selected") && s.contains("\"$4.99\"") && s.contains("\"1200 AI积分\""))
        // without the agreement the pay button is disabled
        assertTrue(s, s.contains("button.pay-btn disabled"))
        command("tap " + num("\"$19.99\""))
        command("check " + num("checkbox.agreement-checkbox"))
        s = command("tap " + num("button.pay-btn"))
        val order = Store.orders.single()
        // Choosing $19.99 makes the order use price id 2.
        assertEquals(2, order.int("pay_price_id"))
        assertTrue(s, s.contains("web-view.webview src=\"" + HTTP_REQUEST_URL + "/pay/" + order["id"] + "\""))
        // coming back from the payment site without paying leaves the page paying
        command("goto /pages/profile/consume")
        // Coming back from another page keeps the web-view open.
        s = command("back")
        assertTrue(s, s.contains("web-view.webview"))
        s = command("tap 取消支付")
        assertFalse(s, s.contains("web-view"))
        assertTrue(s, s.contains("\"立即支付\""))
        // The order stays unpaid and the points stay at 1000.
        assertEquals(false, order["paid"])
        assertEquals(1000, Store.users[1]!!.integral)
    }

    @Test
    fun testPayPageReportsSuccessOneSecondAfterReturning() = withApp {
        loggedIn()
        command("goto /pages/test/test")
        var s = command("tap " + num("button.pay-btn"))
        assertTrue(s, s.contains("web-view.webview src=\"" + HTTP_REQUEST_URL + "/pay/"))
        command("goto /pages/profile/consume")
        s = command("back")
        assertTrue(s, s.contains("text.result-msg \"支付成功!\""))
        s = command("tap 确定")
        assertFalse(s, s.contains("result-msg"))
        assertEquals(false, Store.orders.single()["paid"])
    }
}
