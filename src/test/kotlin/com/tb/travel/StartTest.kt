/*
 * Runs a first launch end to end. The splash's privacy popup must be showing, and agreeing stores
 * 1 under "privacy" before the looper runs. The app must then reach MainActivity with its
 * HomeFragment visible.
 */
package com.tb.travel

import android.view.View
import com.tb.base.utils.SharePrefsUtils
import com.tb.travel.ui.MainActivity
import com.tb.travel.ui.SplashActivity
import com.tb.travel.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun firstStartAgreesAndReachesHomeTab() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().windowFocusChanged(true).get()
        val pop = shadowOf(app).latestPopupWindow
        assertTrue(pop.isShowing)
        pop.contentView.findViewById<View>(R.id.tv_agree).performClick()
        assertEquals(1, SharePrefsUtils.getInstance().getInt("privacy", 0))
        // Either a queued start or the splash finishing ends the wait.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null || splash.isFinishing }
        val main = follow(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(home.isVisible)
    }
}
