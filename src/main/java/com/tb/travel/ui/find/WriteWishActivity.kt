/*
 * Builds a travel wish form with a background image, a destination city, a departure time and a
 * list of step views inflated into llStepContent. CityUtils and TimePicker write their results
 * straight into TextViews. Images picked through PictureSelector come back in onActivityResult,
 * where openGalleryType and currentStepImage decide whether the path goes to selBgPic or to a step
 * ImageView's tag. sendWish reads each step back out of the view tree by child position, builds
 * TravelStep objects and calls addTravelWish. When requestSuccess fires, an "update" message is
 * posted on LiveDataBus and the screen closes.
 */
package com.tb.travel.ui.find

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tb.base.base.BaseMVActivity
import com.tb.base.ext.showToast
import com.tb.base.utils.LiveDataBus
import com.tb.base.utils.image.ImageLoadUtils
import com.tb.base.view.MyEditText
import com.tb.travel.R
import com.tb.travel.bean.TravelStep
import com.tb.travel.databinding.ActivityWriteWishBinding
import com.tb.travel.http.DataViewModel
import com.tb.travel.uts.CityUtils
import com.tb.travel.uts.TimePicker
import com.tb.travel.uts.selPic.SelectPicGlideEngine
import com.tbruyelle.rxpermissions3.RxPermissions

class WriteWishActivity : BaseMVActivity<DataViewModel,ActivityWriteWishBinding>() {
    companion object{
        /**
         * Negative so it cannot collide with a step index, which addStep stores in openGalleryType
         * starting from 0.
         */
        const val OPEN_BG_GALLERY = -1
        fun startAc(context: Context){
            context.startActivity(Intent(context,WriteWishActivity::class.java))
        }
    }
    /**
     * Local path of the chosen background; sendWish refuses to send while it is still empty.
     */
    var selBgPic = ""
    var openGalleryType = 0
    /**
     * Cleared at the start of each sendWish call, so a retry after failed validation does not
     * duplicate entries.
     */
    val travelStep = arrayListOf<TravelStep>()
    /**
     * The step ImageView whose tap opened the gallery; onActivityResult loads the picked image
     * into it and stores the path in its tag.
     */
    var currentStepImage:ImageView ? = null
    override fun initView() {
        super.initView()
        setTitle("旅游心愿单")
        setRightMenu(R.layout.menu_send){
            sendWish()
        }
        mDataBinding.ivBg.setOnClickListener {
            // Permissions are requested on every tap, and the gallery opens in background mode
            // only when they are granted.
            RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe{
                if (it){
                    openGalleryType = OPEN_BG_GALLERY
                    openGallery()
                }else{
                    "请同意对应的权限才能使用该功能".showToast
                }
            }
        }
        mDataBinding.llSelCity.setOnClickListener {
            CityUtils.parseData(this@WriteWishActivity,mDataBinding.tvSelCity)
        }
        mDataBinding.llSelTime.setOnClickListener {
            TimePicker.initTimePicker(this@WriteWishActivity,false,mDataBinding.tvSelTime)
        }
        mDataBinding.tvAddStep.setOnClickListener {
            addStep()
        }
        // One step exists from the start, and the remove handler never lets the count drop below
        // one.
        addStep()
        mViewModel.requestSuccess.observe(this){
            // Posted before finish so that observers of the "update" key can refresh.
            LiveDataBus.get().with("update").postValue("update")
            finish()
        }
    }

    private fun sendWish() {
        if (TextUtils.isEmpty(selBgPic)){
            "请选择一个背景".showToast
            return
        }
        val startCity = mDataBinding.tvSelCity.text.trim()
        val time = mDataBinding.tvSelTime.text.trim()
        if (TextUtils.isEmpty(startCity)){
            "请选择希望去的地方".showToast
            return
        }
        if (TextUtils.isEmpty(time)){
            "请选择计划出发时间".showToast
            return
        }
        // Fields are found by child position rather than by id: children 0 to 4 of each step, then
        // a fixed child inside each row. Reordering layout_travel_step breaks these casts or makes
        // them read the wrong field.
        val stepCount = mDataBinding.llStepContent.childCount
        travelStep.clear()
        if (stepCount > 0){
            for (index in 0 until stepCount){
                val stepView = mDataBinding.llStepContent.getChildAt(index) as ViewGroup
                val tvTime = (stepView.getChildAt(0) as ViewGroup).getChildAt(3) as TextView
                val startTime = tvTime.text.toString()
                val endTime = ((stepView.getChildAt(1) as ViewGroup).getChildAt(1) as TextView).text.toString()
                val travelMode = ((stepView.getChildAt(2) as ViewGroup).getChildAt(1) as MyEditText).text.toString()
                val stepDes = ((stepView.getChildAt(3) as ViewGroup).getChildAt(1) as MyEditText).text.toString()
                val stepImageView = ((stepView.getChildAt(4) as ViewGroup).getChildAt(1) as ImageView)
                // Only the end time is required per step; a gap at index 1 shows a message about
                // step 2. Nothing is sent, but travelStep keeps the steps added so far.
                if (TextUtils.isEmpty(endTime)){
                    "请完善第${index + 1}步的出发时间".showToast
                    return
                }
                // A step with no picked image has no String tag, so the path falls back to an
                // empty string.
                val image = stepImageView.tag as? String ?: ""
                travelStep.add(TravelStep(startTime,endTime,travelMode,stepDes,image))
            }
        }
        mViewModel.addTravelWish(selBgPic,startCity,time,travelStep)
    }


    private fun addStep() {
        val stepView = mLayoutInflater.inflate(R.layout.layout_travel_step,mDataBinding.llStepContent,false)
        val tvStep = stepView.findViewById<TextView>(R.id.tv_step)
        val tvRemove = stepView.findViewById<TextView>(R.id.tv_remove)
        val llTime = stepView.findViewById<LinearLayout>(R.id.ll_time)
        val tvTime = stepView.findViewById<TextView>(R.id.tv_time)
        val etTravelMode = stepView.findViewById<MyEditText>(R.id.et_travel_mode)
        val etDes = stepView.findViewById<MyEditText>(R.id.et_step_des)
        val imageView = stepView.findViewById<ImageView>(R.id.iv_step_image)
        // Read before addView, so this is the new step's zero-based index; with two steps already
        // present, the label shows 3.
        val stepCount = mDataBinding.llStepContent.childCount
        tvStep.text = "第${stepCount + 1}步"
        llTime.setOnClickListener {
            TimePicker.initTimePicker(this,true,tvTime)
        }
        tvRemove.setOnClickListener {
            // Removing the only remaining step is refused.
            if (mDataBinding.llStepContent.childCount == 1){
                "最少添加一个步骤哦".showToast
                return@setOnClickListener
            }
            mDataBinding.llStepContent.removeView(stepView)
            // Removing a step shifts the later ones up, so their labels are rebuilt from position.
            chageStepValue()
        }
        imageView.setOnClickListener {
            // stepCount is captured when the step is added and does not change after removals; it
            // only has to differ from OPEN_BG_GALLERY, while currentStepImage picks the target
            // view.
            openGalleryType = stepCount
            currentStepImage = imageView
            openGallery()
        }
        mDataBinding.llStepContent.addView(stepView)
    }

    /**
     * 删除后改变步骤数据
     */
    private fun chageStepValue() {
        // Relabels each step by its 1-based position; after removing the first of three steps, the
        // other two become 1 and 2.
        val stepCount = mDataBinding.llStepContent.childCount
        if (stepCount > 0){
            for (index in 0 until stepCount){
                val stepView = mDataBinding.llStepContent.getChildAt(index) as ViewGroup
                val tvStep = (stepView.getChildAt(0) as ViewGroup).getChildAt(3) as TextView
                tvStep.text = "第${index + 1}步"
            }
        }
    }

    private fun openGallery() {
        // Single image, camera allowed, no crop, compressed; the result arrives in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(SelectPicGlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(false)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .previewImage(false)
            .maxSelectNum(1)
            .isCamera(true)
            .enableCrop(false)
            .circleDimmedLayer(true)
            .compress(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .compressQuality(100)//压缩图片的质量
            .previewEggs(false)
            .cutOutQuality(100)
            .minimumCompressSize(100)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST){
            val localList = PictureSelector.obtainMultipleResult(data)
            if (localList != null && localList.size > 0){
                // Uses the compressed path when compression produced one, otherwise the real path.
                val selPath = if (localList[0].isCompressed) localList[0].compressPath else localList[0].realPath
                // openGalleryType was set by the tap that opened the gallery.
                if (openGalleryType == OPEN_BG_GALLERY){
                    selBgPic = selPath
                    ImageLoadUtils.getInstance().loadLocaltionPic(selPath,2,mDataBinding.ivBg)
                }else{
                    ImageLoadUtils.getInstance().loadLocaltionPic(selPath,2,currentStepImage)
                    // This tag is where sendWish later reads the step's image path.
                    currentStepImage?.tag = selPath
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_write_wish
    }
}
