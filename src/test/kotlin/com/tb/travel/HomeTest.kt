/*
 * Exercises the home tab: the banner, the icon row and three lazily loaded list tabs, paging and
 * pull-to-refresh. It also covers detail pages opened from the banner, icons and rows, and the tag
 * picker that returns the chosen filters as result extras.
 */
package com.tb.travel

import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tb.travel.bean.TravelInfoBean
import com.tb.travel.ui.MainActivity
import com.tb.travel.ui.home.HomeFragment
import com.tb.travel.ui.home.HomeTravelChildFragment
import com.tb.travel.ui.home.SelTagActivity
import com.tb.travel.ui.home.TravelDetailActivity
import com.tb.travel.view.TagBottomSheetDialogFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTest() {
    /**
     * Set by home() and read by count(), so home() must run first in each test.
     */
    lateinit var home: HomeFragment

    fun home(): List<HomeTravelChildFragment> {
        home = launch(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Ready means three child pages, with the first list holding its first 10 items.
        idleUntil { home.childPage.size == 3 && count(0) == 10 }
        return home.childPage.map { it as HomeTravelChildFragment }
    }

    /**
     * Gives -1 while the page's binding, list or adapter is missing, so a wait on a count keeps
     * polling.
     */
    fun count(i: Int) = (home.childPage[i] as HomeTravelChildFragment).mDataBinding?.rvList?.adapter?.itemCount ?: -1

    /**
     * Reads the second child of each attached row, so only laid-out rows are listed.
     */
    fun names(rv: RecyclerView) = (0 until rv.childCount).map { text((rv.getChildAt(it) as ViewGroup).getChildAt(1)) }

    /**
     * Only the first tab loads at start; the third tab fetches when selected, and the second stays
     * empty.
     */
    @Test
    fun homeShowsBannerIconsTabsAndLazyPages() {
        val kids = home()
        assertEquals(3, home.mDataBinding.banner.realCount)
        assertEquals(listOf("景点", "酒店", "美食", "攻略"), names(home.mDataBinding.rvIcon))
        assertEquals(listOf("热门推荐", "周边游", "出境游"), (0..2).map { home.mDataBinding.tabLayout.getTabAt(it)!!.text })
        assertNull(kids[2].mViewModel.travelType.value)
        home.mDataBinding.tabLayout.getTabAt(2)!!.view.performClick()
        idleUntil { count(2) == 3 }
        assertEquals("泰国普吉岛", kids[2].mViewModel.travelType.value!![0].name)
        assertNull(kids[1].mViewModel.travelType.value)
    }

    fun pull(l: SmartRefreshLayout, down: Boolean) {
        if (down) l.autoRefresh() else l.autoLoadMore()
        idleUntil { l.state == RefreshState.None }
    }

    /**
     * Load-more appends, so 10 plus 3 gives 13, and an empty further page still moves pageIndex to
     * 3. The home refresh reloads only the selected tab, resetting its pageIndex to 1 and
     * replacing its list.
     */
    @Test
    fun firstPageReplacesLaterPagesAppendAndRefreshReloadsTheShownPage() {
        val kids = home()
        val more = kids[0].mDataBinding.childRef
        pull(more, false)
        assertEquals(13, count(0))
        pull(more, false)
        assertEquals(listOf(3, 13), listOf(kids[0].mViewModel.pageIndex, count(0)))
        home.mDataBinding.tabLayout.getTabAt(2)!!.view.performClick()
        idleUntil { count(2) == 3 }
        pull(home.mDataBinding.refresh, true)
        assertEquals(listOf(13, 3, 1), listOf(count(0), count(2), kids[2].mViewModel.pageIndex))
        home.mDataBinding.tabLayout.getTabAt(0)!!.view.performClick()
        pull(home.mDataBinding.refresh, true)
        assertEquals(listOf(1, 10), listOf(kids[0].mViewModel.pageIndex, count(0)))
    }

    @Test
    fun pullBeforeTheTabsArriveJustEnds() {
        // With the server down no tabs arrive, yet the refresh must still finish, leaving no child
        // pages.
        server.stop()
        home = launch(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        idle(1000)
        pull(home.mDataBinding.refresh, true)
        assertEquals(0, home.childPage.size)
    }

    @Test
    fun bannerIconAndListItemOpenTheirDetail() {
        val list = home()[0].mDataBinding.rvList
        fun opened(v: View): TravelInfoBean {
            // Clearing first drops older starts, and peeking keeps the intent queued so a later
            // follow can launch it.
            shadowOf(app).clearNextStartedActivities()
            v.performClick()
            return shadowOf(app).peekNextStartedActivity().getParcelableExtra("travel")!!
        }
        // The banner's page is the first child of the ViewPager2's inner RecyclerView.
        assertEquals("三亚海岛游", opened((home.mDataBinding.banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)).name)
        assertEquals("酒店", opened(home.mDataBinding.rvIcon.getChildAt(1)).name)
        val b = opened(list.getChildAt(2))
        assertEquals(names(list)[2], b.name)
        val d = follow(TravelDetailActivity::class.java)
        val page = (d.mDataBinding.root as ViewGroup).getChildAt(0) as ViewGroup
        // Child 0 of the detail page is the picture, and children 1 to 5 show name, category,
        // price, score with its suffix, and details.
        assertEquals(listOf(b.name, b.category, b.price, b.fen + "分", b.details), (1..5).map { text(page.getChildAt(it)) })
        assertEquals(b.name, d.title)
        idleUntil { (page.getChildAt(0) as ImageView).drawable != null }
    }

    @Test
    fun selTagReturnsOnlyTheChosenTags() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SelTagActivity.startAc(caller)
        val s = follow(SelTagActivity::class.java)
        fun sheet(row: View): TagBottomSheetDialogFragment {
            row.performClick()
            idle()
            return s.supportFragmentManager.findFragmentByTag("tag_dialog") as TagBottomSheetDialogFragment
        }
        // The number sheet lists 6 rows and is cancelled without a choice, which is why selPerNum
        // comes back null.
        val num = sheet(s.mDataBinding.llTravelNum)
        assertEquals(6, num.recyclerview.childCount)
        num.dialog!!.cancel()
        idle()
        val types = sheet(s.mDataBinding.llTravelType).recyclerview
        assertEquals(listOf("自驾游", "跟团"), (0..1).map { text(types.getChildAt(it)) })
        types.getChildAt(1).performClick()
        idle()
        assertEquals("跟团", text(s.mDataBinding.tvTravelType))
        s.mDataBinding.llTravelTime.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // DatePicker months count from zero, so 4 is May and the result reads 2023-05-06.
        picker.findViewById<DatePicker>(R.id.base_date_picker).updateDate(2023, 4, 6)
        picker.findViewById<View>(R.id.base_tv_ok).performClick()
        // The first child of the title bar's right area sets RESULT_OK with the chosen extras.
        s.findViewById<ViewGroup>(R.id.base_fl_right).getChildAt(0).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(s).resultCode)
        val r = shadowOf(s).resultIntent
        assertEquals(listOf(null, "跟团", "2023-05-06"), listOf("selPerNum", "selType", "selTime").map { r.getStringExtra(it) })
    }
}
