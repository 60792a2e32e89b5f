/*
 * Lists the user's travel plans and hands one back to the caller: tapping a row returns its id and
 * address with RESULT_OK and closes the screen. The list is requested in initData and filled by
 * the travelWishLd observer, so later pages are added to what is already shown.
 */
package com.tb.travel.ui.friend

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tb.base.base.BaseMVActivity
import com.tb.travel.R
import com.tb.travel.bean.TravelWishInfo
import com.tb.travel.databinding.ActivityTravelPlayBinding
import com.tb.travel.databinding.LayoutWishItem2Binding
import com.tb.travel.http.DataViewModel

class TravelPlayActivity : BaseMVActivity<DataViewModel, ActivityTravelPlayBinding>() {
    companion object {
        /**
         * Request code passed to startActivityForResult; StoryActivity matches it in
         * onActivityResult to read the picked plan.
         */
        const val REQUEST_CODE = 1000
        fun startAc(context: AppCompatActivity) {
            val intent = Intent(context, TravelPlayActivity::class.java)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    val adapter = object : BaseQuickAdapter<TravelWishInfo, BaseDataBindingHolder<LayoutWishItem2Binding>>(
        R.layout.layout_wish_item2
    ) {
        override fun convert(holder: BaseDataBindingHolder<LayoutWishItem2Binding>, item: TravelWishInfo) {
            holder.dataBinding?.wish = item
            holder.itemView.setOnClickListener {
                val intent = Intent().apply {
                    // The id and address keys are the ones StoryActivity reads back.
                    putExtra("id", item.id)
                    putExtra("address", item.address)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        setTitle("关联我的计划")
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mViewModel.travelWishLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            // A first-page result replaces the list; any other page is appended to it.
            if (mViewModel.pageIndex == 1) adapter.data.clear()
            adapter.addData(it)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserTravelWish()
    }

    override fun layoutId(): Int = R.layout.activity_travel_play
}
