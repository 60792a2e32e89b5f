/*
 * Checks that the bottom tabs other than home need a login. When logged out they start
 * LoginActivity and fall back to home, and each update_user post applies this rule again to the
 * checked tab.
 */
package com.tb.travel

import android.view.View
import com.tb.base.utils.LiveDataBus
import com.tb.travel.manager.LoginUserManager
import com.tb.travel.ui.MainActivity
import com.tb.travel.ui.find.FindFragment
import com.tb.travel.ui.home.HomeFragment
import com.tb.travel.ui.login.LoginActivity
import com.tb.travel.ui.friend.FriendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainTabsTest : AppTest() {
    /**
     * Returns the classes of the fragments currently visible, in the manager's order.
     */
    fun shown(m: MainActivity) = m.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    fun tap(m: MainActivity, id: Int) {
        m.findViewById<View>(id).performClick()
        // Idling lets the fragment switch finish before the checks.
        idle()
    }

    @Test
    fun loggedOutTabsOpenLoginAndFallBackHomeThenOpenAfterLogin() {
        val main = launch(MainActivity::class.java)
        for (id in listOf(R.id.tab_two, R.id.tab_three, R.id.tab_fore)) {
            tap(main, id)
            assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            assertEquals(R.id.tab_one, main.mDataBinding.bottomView.selectedItemId)
            assertEquals(listOf(HomeFragment::class.java), shown(main))
        }
        // login opens a new MainActivity while the old one keeps home showing.
        val m2 = login()
        idle()
        assertEquals(listOf(HomeFragment::class.java), shown(main))
        tap(m2, R.id.tab_two)
        assertEquals(listOf(FindFragment::class.java), shown(m2))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun userChangeReshowsTheCheckedTab() {
        val main = login()
        tap(main, R.id.tab_three)
        // While a user is stored, the post keeps the friend tab and starts nothing.
        LiveDataBus.get().with("update_user").postValue("x")
        idle()
        assertEquals(listOf(FriendFragment::class.java), shown(main))
        assertNull(shadowOf(app).nextStartedActivity)
        // Once the user is cleared, the same post sends the app to login and back to home.
        LoginUserManager.clean()
        LiveDataBus.get().with("update_user").postValue("x")
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(R.id.tab_one, main.mDataBinding.bottomView.selectedItemId)
        assertEquals(listOf(HomeFragment::class.java), shown(main))
    }
}
