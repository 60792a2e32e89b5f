/*
 * Lets the user compose a story from mood text, up to nine pictures, an optional location and an
 * optional linked travel plan, then submits it through DataViewModel.commitStory. Pictures are
 * held in selPicPath, which the grid adapter displays directly. A trailing addPic sentinel in that
 * list draws the add button and is kept or dropped as the picture count changes. Location and plan
 * come back through onActivityResult from LocationAroundActivity and TravelPlayActivity, and a
 * success signal from the view model closes the screen.
 */
package com.tb.travel.ui.friend

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tb.base.base.BaseMVActivity
import com.tb.base.ext.showToast
import com.tb.base.utils.image.ImageLoadUtils
import com.tb.travel.R
import com.tb.travel.bean.LocationBean
import com.tb.travel.databinding.ActivityStoryBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.uts.selPic.SelectPicGlideEngine
import com.tbruyelle.rxpermissions3.RxPermissions

class StoryActivity : BaseMVActivity<DataViewModel,ActivityStoryBinding>() {
    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, StoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var location: LocationBean? = null

    /**
     * Id of the linked travel plan; it stays 0 until TravelPlayActivity returns one, and
     * commitToSer sends it as is.
     */
    var selTravelId = 0

    /**
     * Sentinel entry in selPicPath; convert draws it as the add button without a delete icon, and
     * tapping it is the only way to open the gallery.
     */
    val addPic = "addPic"
    /**
     * Backing list of addPicAdapter, so each change here must be followed by notifyDataSetChanged;
     * real paths come first and the sentinel, when present, sits last.
     */
    val selPicPath = arrayListOf<String>()
    val selMax = 9
    val addPicAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.layout_story_add_pic_item,
        selPicPath
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val iv_pic = holder.getView<ImageView>(R.id.iv_pic)
            val iv_del = holder.getView<ImageView>(R.id.iv_del)
            if (item == addPic) {
                iv_pic.setImageResource(R.mipmap.ic_add_pic)
                iv_del.visibility = View.GONE
            } else {
                ImageLoadUtils.getInstance().loadLocaltionPic(item, iv_pic)
                iv_del.visibility = View.VISIBLE
            }
            iv_del.setOnClickListener {
                // Removes by the holder's current position rather than by value, so only that one
                // entry goes even if the same path appears twice. Deleting from a full grid brings
                // the sentinel back: nine pictures minus one gives size 8, below selMax, so addPic
                // is appended.
                selPicPath.removeAt(holder.adapterPosition)
                if (selPicPath.size < selMax && !selPicPath.contains(addPic)) {
                    selPicPath.add(addPic)
                }
                notifyDataSetChanged()
            }
            iv_pic.setOnClickListener {
                if (item == addPic) {
                    RxPermissions(this@StoryActivity).request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe { granted ->
                        if (granted) {
                            openGallery()
                        } else {
                            "请同意对应的权限才能使用该功能".showToast
                        }
                    }
                }
            }
        }
    }

    private fun openGallery() {
        // The +1 offsets the sentinel counted in size: three pictures plus addPic give size 4, so
        // 9 - 4 + 1 = 6 more may be picked, reaching nine.
        val num = selMax - selPicPath.size + 1
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(SelectPicGlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .isSingleDirectReturn(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .previewImage(false)
            .maxSelectNum(num)
            .isCamera(true)// 是否显示拍照按钮
            .enableCrop(false)// 是否裁剪 true or false
            .circleDimmedLayer(true)
            .compress(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .compressQuality(100)
            .previewEggs(false)
            .cutOutQuality(100)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun initView() {
        super.initView()
        setTitle("我的故事")
        // Seeds the sentinel before the adapter is attached, so the grid starts with only the add
        // button.
        selPicPath.add(addPic)
        setRightMenu(R.layout.menu_send) {
            commitToSer()
        }
        mDataBinding.rvPic.layoutManager = GridLayoutManager(mContext, 3)
        mDataBinding.rvPic.adapter = addPicAdapter
        mDataBinding.tvLocation.setOnClickListener {
            RxPermissions(this).request(
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe { granted ->
                if (granted) {
                    LocationAroundActivity.startAcForResult(
                        this
                    )
                } else {
                    "请打开定位权限才能使用该功能".showToast
                }
            }

        }
        mDataBinding.llTravelPlay.setOnClickListener {
            TravelPlayActivity.startAc(this)
        }
        // Fires once the view model reports success, after which the screen closes.
        mViewModel.requestSuccess.observe(this) {
            "故事发布成功".showToast
            finish()
        }
    }

    private fun commitToSer() {
        val s = mDataBinding.etProblem.text.toString()
        // Only the mood text is required; pictures, location and plan may all be left empty.
        if (TextUtils.isEmpty(s)) {
            "请填写此刻心情".showToast
            return
        }
        mViewModel.commitStory(s, selPicPath, selTravelId, location)
    }

    override fun layoutId(): Int = R.layout.activity_story

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    //选中图片回调
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList != null && selectList.size > 0) {
                        for (media in selectList) {
                            // Each path is inserted at index 0, which keeps the sentinel last; the
                            // picked items end up in the reverse of the returned order.
                            if (media.isCompressed) selPicPath.add(0, media.compressPath)
                            else selPicPath.add(0, media.realPath)
                        }
                        // Size exceeds selMax only when nine real pictures sit beside the sentinel
                        // (size 10), and then the add button is dropped.
                        if (selPicPath.size > selMax) selPicPath.remove(addPic)
                        addPicAdapter.notifyDataSetChanged()
                    }
                }
                LocationAroundActivity.REQUESTCODE -> {
                    // A missing extra leaves location null, which also blanks the label.
                    location = data?.getParcelableExtra<LocationBean>("address")
                    mDataBinding.tvLocation.text = location?.title
                }
                // TravelPlayActivity reports RESULT_OK only with an intent carrying "id" and
                // "address", so data is non-null here.
                TravelPlayActivity.REQUEST_CODE -> { // 选中旅行计划
                    selTravelId = data!!.getIntExtra("id", 0)
                    val title = data.getStringExtra("address")
                    mDataBinding.tvSelCity.text = title
                }
            }
        }
    }
}
