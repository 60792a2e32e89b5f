/*
 * Drives SplashActivity under Robolectric through its privacy popup, the remembered agreement and
 * the remote "SplashSwitch" record that decides where the splash goes next. start() builds the
 * activity and reports window focus, pop() clicks a view by id inside the latest popup window, and
 * started() runs the main looper until an activity start is queued and then takes it. Each test
 * that gets past the popup must click agree first, as switchTo() does.
 */
package com.tb.travel

import android.content.Intent
import android.os.SystemClock
import android.view.View
import com.tb.base.common.WebViewActivity
import com.tb.base.utils.SharePrefsUtils
import com.tb.travel.ui.MainActivity
import com.tb.travel.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTest() {
    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().windowFocusChanged(true).get()

    private fun pop(id: Int) = shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()

    /**
     * Peeking leaves the intent queued; nextStartedActivity then returns and removes it, so each
     * call consumes one start.
     */
    private fun started(): Intent? {
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun privacyPopupLinksOpenTheAgreementPagesAndDisagreeCloses() {
        val splash = start()
        pop(R.id.tv_user_rule)
        var page = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("file:///android_asset/user_rule.html", page.getStringExtra("url"))
        assertEquals("用户协议", page.getStringExtra("title"))
        pop(R.id.tv_privacy)
        page = shadowOf(app).nextStartedActivity
        assertEquals("https://static.example/html/privacy.html", page.getStringExtra("url"))
        assertEquals("隐私政策", page.getStringExtra("title"))
        // Both link starts were already taken off the queue, so the null check below shows that
        // disagree finished the splash without starting anything.
        pop(R.id.tv_disagree)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun agreementIsRememberedAndTheNextStartShowsNoPopup() {
        start()
        pop(R.id.tv_agree)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        val popups = shadowOf(app).latestPopupWindow
        val again = start()
        // The same object and not showing means the second start created no new popup window.
        assertTrue(shadowOf(app).latestPopupWindow === popups && !popups.isShowing)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertTrue(again.isFinishing)
    }

    /**
     * A null switch seeds no record and leaves the server as it is; otherwise one record with this
     * switch and a fixed URL is stored.
     */
    private fun switchTo(switch: String?): Intent? {
        if (switch != null) server.setClassRecords("SplashSwitch", listOf(mapOf("switch" to switch, "url" to "https://trip.example/a")))
        start()
        pop(R.id.tv_agree)
        return started()
    }

    @Test
    fun remoteSwitchOneOpensTheUrlInTheApp() {
        val page = switchTo("1")!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("https://trip.example/a", page.getStringExtra("url"))
    }

    @Test
    fun remoteSwitchTwoOpensTheUrlOutside() {
        val page = switchTo("2")!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://trip.example/a", page.dataString)
    }

    @Test
    fun otherSwitchNoRecordOrNoServerGoToMainAfterAPause() {
        // Agreeing stores this same 1 under "privacy", so these starts show no popup and need no
        // click.
        SharePrefsUtils.getInstance().putInt("privacy", 1)
        // Case 0 is a record with switch "3", case 1 no records, and case 2 the server stopped;
        // the stop comes last because nothing here restarts it.
        for (case in 0..2) {
            if (case == 0) server.setClassRecords("SplashSwitch", listOf(mapOf("switch" to "3", "url" to "https://trip.example/a")))
            if (case == 1) server.setClassRecords("SplashSwitch", emptyList())
            if (case == 2) server.stop()
            val t0 = SystemClock.uptimeMillis()
            val splash = start()
            assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
            assertTrue(SystemClock.uptimeMillis() - t0 >= 1500)
            assertTrue(splash.isFinishing)
        }
    }
}
