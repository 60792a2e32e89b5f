/*
 * Tests travel wishes: the find tab's paged list and its reload on an "update" bus event, writing
 * a wish, the wish detail page, picking a wish in TravelPlayActivity, the order of send checks,
 * and adding and removing steps. Wishes are created through DataViewModel against the server,
 * using small PNGs from the cache directory. The gallery and the permission request are answered
 * by hand through Robolectric shadows.
 */
package com.tb.travel

import android.Manifest.permission.*
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import com.luck.picture.lib.*
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.tb.base.utils.LiveDataBus
import com.tb.travel.bean.TravelStep
import com.tb.travel.http.DataViewModel
import com.tb.travel.ui.find.*
import com.tb.travel.ui.friend.TravelPlayActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class WishTest : AppTest() {
    /**
     * Counts the wishes added in this test, so their addresses run 地1, 地2, … in the order they
     * were added.
     */
    var n = 0

    /**
     * Writes an 8×8 PNG named after s into the cache and returns its path; a repeated name
     * overwrites the file.
     */
    fun pic(s: String) = File(app.cacheDir, "$s.png").also { ImageIO.write(BufferedImage(8, 8, 1), "png", it) }.path

    /** Saves k wishes of the logged-in user through the app's view model. */
    fun add(k: Int) = repeat(k) {
        val vm = DataViewModel()
        // Each wish has two steps, the first with a picture and the second without. A fresh view
        // model per wish starts with requestSuccess null, so the wait is for this wish alone.
        vm.addTravelWish(pic("b"), "地${++n}", "2030-01-01", arrayListOf(TravelStep("第1步", "t", "", "", pic("s")), TravelStep("第2步", "t", "", "", "")))
        idleUntil { vm.requestSuccess.value != null }
    }

    /** Checks the gallery the screen started and returns the picture the way the library does. */
    fun gallery(w: WriteWishActivity, path: String, zip: Boolean = false) {
        val r = shadowOf(w).nextStartedActivityForResult
        // the library ignores an opening within 800 ms (wall clock) of the last one
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        assertEquals(188, r.requestCode)
        assertEquals(PictureSelectorActivity::class.java.name, r.intent.component!!.className)
        // With zip the picture arrives as a compressed path, and without it as the real path.
        val m = LocalMedia().apply { if (zip) { isCompressed = true; compressPath = path } else realPath = path }
        shadowOf(w).receiveResult(r.intent, RESULT_OK, PictureSelector.putIntentResult(arrayListOf(m)))
    }

    /** Answers the system's permission screen: granted (0) or denied (-1). */
    fun answer(w: WriteWishActivity, r: Int) {
        // Drops the start queued by the permission request, so that gallery() later finds the
        // gallery as the next start for a result.
        shadowOf(w).nextStartedActivityForResult
        val q = shadowOf(w).lastRequestedPermission
        if (r == 0) shadowOf(app).grantPermissions(*q.requestedPermissions)
        // Two results, each r, one for each of the camera and storage permissions the screen asks
        // for.
        w.onRequestPermissionsResult(q.requestCode, q.requestedPermissions, IntArray(2) { r })
        idle()
    }

    fun item(i: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, i, 0)
    fun ok() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.base_tv_ok).performClick()
    fun ViewGroup.at(i: Int) = getChildAt(i)
    fun View.v(id: Int) = findViewById<View>(id)
    fun View.set(id: Int, s: String) = (v(id) as TextView).setText(s)
    fun same(p: String, url: String?) = assertArrayEquals(File(p).readBytes(), URL(url).readBytes())

    /**
     * Wishes are added before the tab opens, so its first load already sees them.
     */
    fun findTab(k: Int): FindFragment {
        val main = login()
        add(k)
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_two
        idle()
        return main.findFragment!!
    }

    @Test
    fun wishListPagesRefreshesReloadsOnUpdateAndOpensDetail() {
        // With eleven wishes, the first page holds 10 with the newest, 地11, on top. Loading more
        // adds 1, a refresh goes back to 10, and loading more adds 1 again. A twelfth wish plus an
        // "update" event reloads the first page with 地12 on top.
        val f = findTab(11)
        val a = f.adapter
        idleUntil { a.data.size == 10 }
        assertEquals("地11", a.data[0].address)
        f.mDataBinding.refresh.autoLoadMore()
        idleUntil { a.data.size == 11 }
        idle(1000)
        f.mDataBinding.refresh.autoRefresh()
        idleUntil { a.data.size == 10 }
        idle(1000)
        f.mDataBinding.refresh.autoLoadMore()
        idleUntil { a.data.size == 11 }
        add(1)
        LiveDataBus.get().with("update").postValue("update")
        idleUntil { a.data.size == 10 && a.data[0].address == "地12" }
        val rv = f.mDataBinding.rvList
        rv.scrollToPosition(0)
        idle()
        rv.at(0).performClick()
        find(follow(WishDetailActivity::class.java).window.decorView, "地12")
    }

    @Test
    fun writeWishUploadsPicturesSavesPostsUpdateAndCloses() {
        val f = findTab(0)
        click(f.requireView(), "写心愿")
        val w = follow(WriteWishActivity::class.java)
        val b = w.mDataBinding
        val bg = pic("bg")
        val sp = pic("sp")
        b.ivBg.performClick()
        answer(w, 0)
        gallery(w, bg, true)
        b.llSelCity.performClick()
        // Province 0, city 0 and district 1 in the three picker dialogs give 浙江省 杭州市 上城区.
        item(0); item(0); item(1)
        assertEquals("浙江省 杭州市 上城区", text(b.tvSelCity))
        b.llSelTime.performClick()
        ok()
        b.tvAddStep.performClick()
        // The added step is the second row. It gets a picture and the first step does not, which
        // the empty travelimgpath check relies on.
        val s = b.llStepContent.at(1)
        s.v(R.id.ll_time).performClick()
        ok()
        s.set(R.id.et_travel_mode, "高铁")
        s.set(R.id.et_step_des, "看西湖")
        s.v(R.id.iv_step_image).performClick()
        gallery(w, sp)
        b.llStepContent.at(0).v(R.id.ll_time).performClick()
        ok()
        click(w.window.decorView, "发布")
        idleUntil { w.isFinishing }
        assertEquals("update", LiveDataBus.get().with("update").value)
        idleUntil { f.adapter.data.isNotEmpty() }
        val wish = f.adapter.data[0]
        assertEquals(listOf("浙江省 杭州市 上城区", text(b.tvSelTime)), listOf(wish.address, wish.time))
        same(bg, wish.selbgpic)
        val t = wish.steps[1]
        assertEquals(listOf("第2步", text(s.v(R.id.tv_time)), "高铁", "看西湖"), listOf(t.step, t.time, t.travelmode, t.traveldes))
        same(sp, t.travelimgpath)
        assertEquals("", wish.steps[0].travelimgpath)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun wishDetailShowsTheWishAndHidesAMissingStepPicture() {
        login()
        add(1)
        val vm = DataViewModel()
        vm.getUserTravelWish()
        idleUntil { vm.travelWishLd.value != null }
        val d = launch(WishDetailActivity::class.java, Intent(app, WishDetailActivity::class.java).putExtra("travel", vm.travelWishLd.value!![0]))
        val root = d.mDataBinding.root as ViewGroup
        // Root child 0 is the background image, child 1 the address and child 2 the prefixed start
        // time.
        assertEquals(listOf("地1", "出发时间：2030-01-01"), listOf(text(root.at(1)), text(root.at(2))))
        val rv = d.mDataBinding.rvStep
        idleUntil { rv.childCount == 2 }
        find(rv, "第2步")
        val img = rv.at(0).v(R.id.iv_step_image) as ImageView
        // The second step has no picture, so its image view is gone; the other images load
        // asynchronously.
        assertEquals(View.GONE, rv.at(1).v(R.id.iv_step_image).visibility)
        idleUntil { img.drawable != null && (root.at(0) as ImageView).drawable != null }
    }

    @Test
    fun travelPlayReturnsTheTappedWish() {
        login()
        add(2)
        val t = launch(TravelPlayActivity::class.java)
        idleUntil { t.adapter.data.size == 2 }
        t.mDataBinding.rvList.at(1).performClick()
        assertEquals(RESULT_OK, shadowOf(t).resultCode)
        val r = shadowOf(t).resultIntent
        // Row 1 is the older wish, 地1 with id 1, so the list is newest first.
        assertEquals(listOf(1, "地1"), listOf(r.getIntExtra("id", 0), r.getStringExtra("address")))
        assertTrue(t.isFinishing)
    }

    @Test
    fun sendChecksRunInOrderWithTheirToasts() {
        // The checks fire in this order: background, place, start time, then each step's time,
        // with one toast per send.
        val w = launch(WriteWishActivity::class.java)
        val b = w.mDataBinding
        fun send(t: String) {
            click(w.window.decorView, "发布")
            idle()
            assertEquals(t, toast())
        }
        send("请选择一个背景")
        b.ivBg.performClick()
        // Denial toasts; after the permissions are granted, the next click goes straight to the
        // gallery with no permission request.
        answer(w, -1)
        assertEquals("请同意对应的权限才能使用该功能", toast())
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE)
        b.ivBg.performClick()
        gallery(w, pic("bg"))
        send("请选择希望去的地方")
        b.tvSelCity.text = "四川省 成都市 锦江区"
        send("请选择计划出发时间")
        b.tvSelTime.text = "2030-01-01"
        send("请完善第1步的出发时间")
        b.tvAddStep.performClick()
        b.llStepContent.at(0).set(R.id.tv_time, "2030-01-01 08:00")
        send("请完善第2步的出发时间")
        b.llStepContent.at(1).set(R.id.tv_time, "2030-01-02 08:00")
        // not logged in: the server refuses, the screen stays and sends the steps once
        click(w.window.decorView, "发布")
        idleUntil { toast() == "用户不存在，请重新登录" }
        assertEquals(2, w.travelStep.size)
        assertFalse(w.isFinishing)
    }

    @Test
    fun removingKeepsOneStepRenumbersAndAPictureGoesToTheTappedStep() {
        val w = launch(WriteWishActivity::class.java)
        val l = w.mDataBinding.llStepContent
        fun labels() = (0 until l.childCount).map { text(l.at(it).v(R.id.tv_step)) }
        w.mDataBinding.tvAddStep.performClick()
        w.mDataBinding.tvAddStep.performClick()
        assertEquals(listOf("第1步", "第2步", "第3步"), labels())
        l.at(1).v(R.id.tv_remove).performClick()
        assertEquals(listOf("第1步", "第2步"), labels())
        val p = pic("p")
        l.at(1).v(R.id.iv_step_image).performClick()
        gallery(w, p)
        // A chosen picture's path is kept as the tag of that step's image view; the untouched
        // step's tag stays null.
        assertEquals(listOf(null, p), listOf(l.at(0).v(R.id.iv_step_image).tag, l.at(1).v(R.id.iv_step_image).tag))
        // Two steps remain; the first removal leaves one, and the second is refused with a toast.
        l.at(0).v(R.id.tv_remove).performClick()
        l.at(0).v(R.id.tv_remove).performClick()
        assertEquals("最少添加一个步骤哦", toast())
        assertEquals(listOf("第1步"), labels())
    }
}
