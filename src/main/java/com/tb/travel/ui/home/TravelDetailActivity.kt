/*
 * Shows one trip's details by binding a TravelInfoBean passed in the launch intent to the layout,
 * with the trip's name as the title.
 */
package com.tb.travel.ui.home

import android.content.Context
import android.content.Intent
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.travel.R
import com.tb.travel.bean.TravelInfoBean
import com.tb.travel.databinding.ActivityTravelDetailBinding

class TravelDetailActivity : BaseMVActivity<NoViewModel, ActivityTravelDetailBinding>() {

    override fun initView() {
        super.initView()
        // The !! makes the screen throw if it is started without the travel extra, so it should be
        // launched through startAc.
        val travelInfoBean: TravelInfoBean = intent.getParcelableExtra("travel")!!
        setTitle(travelInfoBean.name)

        mDataBinding.setTravelInfoBean(travelInfoBean)
    }

    companion object {
        fun startAc(context: Context, travel: TravelInfoBean) {
            val intent = Intent(context, TravelDetailActivity::class.java)
            intent.putExtra("travel", travel)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_travel_detail

}
