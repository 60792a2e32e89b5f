/*
 * Tests the friend feed of travel stories, writing a story with pictures, a place and a linked
 * wish, the nine-picture limit, nearby places and the user's own stories. Data is created and read
 * back through fresh DataViewModels against the server. The gallery and picker screens are
 * answered with result intents through Robolectric shadows. after() pairs each paging or refresh
 * gesture with a wait for the LiveData's next answer.
 */
package com.tb.travel

import android.Manifest.permission.*
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.lifecycle.LiveData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.tb.travel.bean.LocationBean
import com.tb.travel.bean.TravelStep
import com.tb.travel.http.DataViewModel
import com.tb.travel.ui.friend.FriendFragment
import com.tb.travel.ui.friend.LocationAroundActivity
import com.tb.travel.ui.friend.StoryActivity
import com.tb.travel.ui.friend.TravelPlayActivity
import com.tb.travel.ui.my.MyStoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class StoryTest : AppTest() {
    /** Runs the action and the main looper until the next answer is shown (a fast answer may land inside the action). */
    fun LiveData<*>.after(action: () -> Unit) {
        // The value is compared by identity, so an answer with equal content still ends the wait;
        // the extra second of looper time lets work posted in response run before assertions.
        val v = value
        action()
        idleUntil { value !== v }
        idle(1000)
    }

    /**
     * Commits n stories with the texts s0, s1, … and no pictures, one at a time; clearing
     * requestSuccess makes each round wait for its own answer.
     */
    fun post(n: Int) = DataViewModel().run {
        repeat(n) {
            commitStory("s$it", arrayListOf(), 0, null)
            idleUntil { requestSuccess.value != null }
            requestSuccess.value = null
        }
    }

    fun stories() = DataViewModel().run { getTravelStore(); idleUntil { travelStoryLd.value != null }; travelStoryLd.value!! }

    fun feed(): FriendFragment {
        val main = login()
        main.mDataBinding.bottomView.selectedItemId = R.id.tab_three
        idle()
        return main.friendFragment!!
    }

    /**
     * Gives null, and so an exception, unless that row has been laid out; callers therefore run
     * the looper briefly first.
     */
    fun FriendFragment.row(i: Int) = mDataBinding.rvList.findViewHolderForAdapterPosition(i)!!.itemView

    /** The layout has no footer (none is served), so autoLoadMore can't open it: fire the listener it holds. */
    fun shows(v: View, vararg s: String) = s.forEach { assertEquals(it, text(find(v, it))) }

    @Test
    fun feedShowsStoriesAndPages() {
        val f = feed()
        // The server starts with two stories. Row 1, by 小红, has two images, likes and a comment,
        // while row 0 has its images and ll_ugc gone.
        idleUntil { f.adapter.data.size == 2 }
        idle(100)
        val a = f.row(1)
        shows(a, "小红", "断桥上看雪", "浙江省杭州市西湖区北山街", "2024-05-01", "小红、旅行者小明", "旅行者小明: 真美")
        assertEquals(2, (a.findViewById<View>(R.id.images) as android.view.ViewGroup).childCount)
        val b = f.row(0)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.images, R.id.ll_ugc).map { b.findViewById<View>(it).visibility })
        // With 9 more stories there are 11. A refresh shows the first 10, and loading more adds
        // the 11th, which is 小红's story at the end.
        post(9)
        f.mViewModel.travelStoryLd.after { f.mDataBinding.refresh.autoRefresh() }
        assertEquals(10, f.adapter.data.size)
        f.mViewModel.travelStoryLd.after { f.mDataBinding.refresh.autoLoadMore() }
        assertEquals(11, f.adapter.data.size)
        assertEquals("断桥上看雪", f.adapter.data.last().content)
    }

    @Test
    fun likeTogglesByWhetherTheUserLiked() {
        val f = feed()
        idleUntil { f.adapter.data.size == 2 }
        // Each call clicks like on row 1, waits for the reloaded list and returns the likers line.
        // The logged-in user 旅行者小明 already likes it, so the first click removes them and the
        // second adds them back.
        val zan = {
            idle(100)
            f.mViewModel.travelStoryLd.after { f.row(1).findViewById<View>(R.id.ll_zan).performClick() }
            text(f.row(1).findViewById(R.id.tv_fabulous))
        }
        assertEquals("小红", zan())
        assertEquals("小红、旅行者小明", zan())
    }

    @Test
    fun commentIsRequiredThenSentAndShown() {
        val f = feed()
        idleUntil { f.adapter.data.size == 2 }
        idle(100)
        // Opens the comment bar for row 0. Sending it empty toasts and keeps the bar open, and the
        // padded text shows trimmed after a successful send.
        f.row(0).findViewById<View>(R.id.ll_comment).performClick()
        f.mDataBinding.run {
            tvComment.performClick()
            assertEquals("请输入评论内容", toast())
            assertEquals(View.VISIBLE, llComment.visibility)
            etComment.setText(" 好看 ")
            f.mViewModel.travelStoryLd.after { tvComment.performClick() }
            assertEquals(View.GONE, llComment.visibility)
        }
        shows(f.row(0), "旅行者小明: 好看")
    }

    fun story(): StoryActivity {
        login()
        // Granted before launch, so the screen's camera, storage and location checks find them
        // already given.
        shadowOf(app).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION)
        return launch(StoryActivity::class.java)
    }

    /**
     * Takes the next activity started for a result, checks its class, and answers it with
     * RESULT_OK and the data.
     */
    fun answer(a: Activity, cls: Class<*>, data: Intent) {
        val i = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(cls.name, i.component!!.className)
        shadowOf(a).receiveResult(i, RESULT_OK, data)
    }

    /** Taps the add tile and picks n small pictures in the gallery; gives the number the gallery allowed. */
    fun pick(a: StoryActivity, n: Int): Int {
        // the gallery's double-tap guard keeps its last tap time across tests, whose clocks restart
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        idle(100)
        // The add tile is the last entry of selPicPath, so it sits at position size - 1.
        a.mDataBinding.rvPic.findViewHolderForAdapterPosition(a.selPicPath.size - 1)!!.itemView.findViewById<View>(R.id.iv_pic).performClick()
        val max = PictureSelectionConfig.getInstance().maxSelectNum
        answer(a, PictureSelectorActivity::class.java, PictureSelector.putIntentResult(List(n) {
            LocalMedia().apply { realPath = File(app.cacheDir, "p$it.png").apply { ImageIO.write(BufferedImage(4, 4, 1), "png", this) }.path }
        }))
        return max
    }

    @Test
    fun writeStory() {
        val a = story()
        // A wish is saved first so that the travel-play answer can carry a real wish id, that of
        // the user's first wish.
        val wish = DataViewModel()
        wish.addTravelWish(File(app.cacheDir, "bg.png").apply { ImageIO.write(BufferedImage(4, 4, 1), "png", this) }.path, "杭州", "2024-06-01", arrayListOf(TravelStep("1", "08:00", "", "", "")))
        idleUntil { wish.requestSuccess.value != null }
        val id = wish.run { getUserTravelWish(); idleUntil { travelWishLd.value != null }; travelWishLd.value!![0].id }
        click(a.window.decorView, "发布")
        assertEquals("请填写此刻心情", toast())
        a.mDataBinding.etProblem.setText("去看海")
        pick(a, 2)
        val place = LocationBean(1, "天安门", "北京市", "北京市北京市东城区东长安街")
        a.mDataBinding.tvLocation.performClick()
        answer(a, LocationAroundActivity::class.java, Intent().putExtra("address", place))
        a.mDataBinding.llTravelPlay.performClick()
        answer(a, TravelPlayActivity::class.java, Intent().putExtra("id", id).putExtra("address", "杭州"))
        assertEquals(listOf("天安门", "杭州"), listOf(text(a.mDataBinding.tvLocation), text(a.mDataBinding.tvSelCity)))
        click(a.window.decorView, "发布")
        idleUntil { a.isFinishing }
        assertEquals("故事发布成功", toast())
        val s = stories()[0]
        assertEquals(listOf("去看海", place.address, id), listOf(s.content, s.address, s.travelWishId))
        // Uploaded picture URLs are joined by '|' in reverse pick order, p1 before p0; the stored
        // text serves as the failure message.
        assertTrue(s.images, s.images.matches(Regex("http\\S+_p1.png\\|http\\S+_p0.png")))
    }

    @Test
    fun atMostNinePicturesWithTheAddTileLast() {
        val a = story()
        // The first opening allows 9, and 3 are picked, so the add tile follows them. The second
        // allows 9 - 3 = 6; picking 6 fills all 9 slots and drops the tile. Deleting one picture
        // brings the tile back at index 8.
        assertEquals(9, pick(a, 3))
        assertEquals("addPic", a.selPicPath.last())
        assertEquals(6, pick(a, 6))
        assertEquals(9, a.selPicPath.size)
        assertTrue("addPic" !in a.selPicPath)
        idle(100)
        a.mDataBinding.rvPic.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_del).performClick()
        assertEquals(listOf(8, "addPic"), listOf(a.selPicPath.indexOf("addPic"), a.selPicPath.last()))
    }

    @Test
    fun nearbyPlacesWithin1000mAndATapReturnsOne() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location("gps").apply { latitude = 39.9087; longitude = 116.3975 })
        val a = launch(LocationAroundActivity::class.java)
        idleUntil { a.mDatas.size > 1 }
        // 故宫博物院 is 850 m away, 王府井百货大楼 1.3 km
        assertEquals(listOf("不使用定位", "天安门", "天安门广场", "中国国家博物馆", "人民英雄纪念碑", "人民大会堂", "故宫博物院"), a.mDatas.map { it.title })
        idle(100)
        val row = a.mDataBinding.rvLocationList.findViewHolderForAdapterPosition(1)!!.itemView
        shows(row, "天安门", "北京市北京市东城区东长安街")
        row.performClick()
        assertEquals(RESULT_OK, shadowOf(a).resultCode)
        assertEquals(a.mDatas[1], shadowOf(a).resultIntent.getParcelableExtra<LocationBean>("address"))
        assertTrue(a.isFinishing)
    }

    @Test
    fun myStoriesAreTheUsersOnFirstLoadRefreshAndMore() {
        login()
        val a = launch(MyStoryActivity::class.java)
        // The server holds one story by user 1, so the first load and a refresh each show one.
        // After 10 more are posted there are 11, and the next page adds the 11th for two in all.
        idleUntil { a.adapter.data.isNotEmpty() }
        val ids = { a.adapter.data.map { it.userId } }
        assertEquals(listOf(1), ids())
        a.mViewModel.travelStoryLd.after { a.mDataBinding.refresh.autoRefresh() }
        assertEquals(listOf(1), ids())
        post(10)
        a.mViewModel.travelStoryLd.after { a.mDataBinding.refresh.autoLoadMore() }
        assertEquals(listOf(1, 1), ids())
    }
}
