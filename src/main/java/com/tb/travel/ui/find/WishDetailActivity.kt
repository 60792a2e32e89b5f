/*
 * Shows one travel wish passed in by intent, with its steps listed below. startAc packs the
 * TravelWishInfo as the "travel" extra. initView reads it back, binds it to the layout and hands
 * its steps to the adapter. The adapter shows each step's image only when its path is non-empty.
 */
package com.tb.travel.ui.find

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tb.base.base.BaseMVActivity
import com.tb.base.utils.image.ImageLoadUtils
import com.tb.travel.R
import com.tb.travel.bean.TravelStep
import com.tb.travel.bean.TravelWishInfo
import com.tb.travel.databinding.ActivityWishDetailBinding
import com.tb.travel.databinding.LayoutTravelStep2Binding
import com.tb.travel.http.DataViewModel

class WishDetailActivity : BaseMVActivity<DataViewModel, ActivityWishDetailBinding>() {
    private lateinit var travel: TravelWishInfo

    override fun layoutId(): Int {
        return R.layout.activity_wish_detail
    }

    /**
     * Renders each step through data binding and loads its image with a rounded corner radius of
     * 4.
     */
    var adapter = object :
        BaseQuickAdapter<TravelStep, BaseDataBindingHolder<LayoutTravelStep2Binding>>(
            R.layout.layout_travel_step2
        ) {
        override fun convert(holder: BaseDataBindingHolder<LayoutTravelStep2Binding>, item: TravelStep) {
            holder.dataBinding?.step = item
            val imageView = holder.getView<ImageView>(R.id.iv_step_image)
            if (TextUtils.isEmpty(item.travelimgpath)) {
                // Visibility is set in both branches because recycled rows keep the previous
                // item's state.
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                ImageLoadUtils.getInstance().loadRoundedImage(item.travelimgpath, 4, imageView)
            }
        }
    }

    companion object {
        fun startAc(context: Context, travel: TravelWishInfo) {
            context.startActivity(Intent(context, WishDetailActivity::class.java).apply {
                putExtra("travel", travel)
            })
        }
    }

    override fun initView() {
        super.initView()
        setTitle("心愿详情")
        // The !! throws when the activity is started without a "travel" extra, so it must be
        // opened through startAc.
        travel = intent.getParcelableExtra<TravelWishInfo>("travel")!!
        mDataBinding.wishInfo = travel

        mDataBinding.rvStep.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvStep.adapter = adapter
        // The steps list becomes the adapter's data as it stands.
        adapter.setNewInstance(travel.steps)
    }
}
